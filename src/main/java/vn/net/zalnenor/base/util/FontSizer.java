package vn.net.zalnenor.base.util;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class FontSizer {
    /** Sets each view's text size to sizeSp scaled pixels of this context's display. */
    public static void applyTextSize(Context context, int sizeSp, TextView... views) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, context.getResources().getDisplayMetrics());
        for (TextView view : views) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }
}
