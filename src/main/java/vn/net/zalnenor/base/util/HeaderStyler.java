package vn.net.zalnenor.base.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import vn.net.zalnenor.android.horoscope.R;

public class HeaderStyler {
    /** Gives the header's title, where it has one, the app's bold font. */
    public static void apply(Context context, View header) {
        TextView title = (TextView) header.findViewById(R.id.lblTitle);
        if (title != null) {
            title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/UVNVan.ttf"));
        }
    }
}
