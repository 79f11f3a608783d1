/*
 * Draws a centred row of dots for a ViewPager, one per adapter page, with the current page filled
 * and the others outlined. setViewPager registers the indicator as the pager's page-change
 * listener and takes the pager's current item. onPageSelected updates the current page and
 * redraws. All three callbacks are passed on to the optional listener, so a screen can follow page
 * changes without registering with the pager itself.
 */
package vn.net.zalnenor.base.view.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One circle per page of a ViewPager, the current page's filled. Page changes are passed on to the
 * listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(0xFF4A2C6F);
        strokePaint.setColor(0xFF4A2C6F);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is 2 dp wide, converted to pixels with the display density.
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a pager with an adapter has been set.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float radius = 5 * getResources().getDisplayMetrics().density;
        float spacing = 4 * radius;
        // Centres the row, with a 5 dp radius and centres four radii apart. Example: 3 pages at
        // density 2 give radius 10 px and spacing 40 px, so a 400 px wide view puts centres at
        // 160, 200 and 240.
        float left = getWidth() / 2f - spacing * (count - 1) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * spacing, getHeight() / 2f, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator's own state changes before the forwarded call.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
