/*
 * Shows an alert with a title, a message and a single OK button that only dismisses it, built on
 * the Context given at construction.
 */
package vn.net.zalnenor.base.util;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogHelper {
    private final Context context;

    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    public void show(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
