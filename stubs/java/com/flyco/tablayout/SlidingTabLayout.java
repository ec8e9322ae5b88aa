// Replaces FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout): a scrolling row of tabs bound
// to a ViewPager. The tabs show the adapter's page titles, a tap selects the page, and the
// selected tab is coloured, underlined and scrolled into view as the pages change.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    static final int SELECTED_COLOR = 0xFFFF6525;
    static final int UNSELECTED_COLOR = 0xFF666666;

    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private int currentTab;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        // Unlike FlycoTabLayout, this does not read the tl_ attributes in attrs; colours, padding
        // and the underline are fixed.
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page of the pager's adapter (set before this call) and follows the pager. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabs.removeAllViews();
        // A pager with no adapter fails with NullPointerException in the loop below, where
        // FlycoTabLayout throws IllegalStateException.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabs.addView(newTab(getContext(), adapter.getPageTitle(i), i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        onPageSelected(viewPager.getCurrentItem());
    }

    private TextView newTab(Context context, CharSequence title, final int position) {
        TextView tab = new TextView(context);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(10);
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    /**
     * Empty here, so the underline jumps to the new tab only when onPageSelected runs.
     * FlycoTabLayout's SlidingTabLayout moves it and scrolls the row along with the swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** Marks the tab at position as selected and scrolls it to the middle. */
    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas, tabs.getChildAt(currentTab), getHeight(), indicatorPaint);
    }

    /** Underlines tab with a bar a third of its width, centred at the bottom. */
    static void drawIndicator(Canvas canvas, View tab, int height, Paint paint) {
        if (tab != null) {
            float center = tab.getLeft() + tab.getWidth() / 2f;
            float halfWidth = tab.getWidth() / 6f;
            float thickness = 2 * tab.getResources().getDisplayMetrics().density;
            canvas.drawRect(center - halfWidth, height - thickness, center + halfWidth, height, paint);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
