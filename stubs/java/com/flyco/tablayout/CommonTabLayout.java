// Replaces FlycoTabLayout's CommonTabLayout (com.flyco.tablayout): a row of equal tabs made from
// CustomTabEntity items (title with its selected or unselected icon beside it), not bound to any
// pager: a tap selects the tab and tells the OnTabSelectListener; setCurrentTab selects quietly.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {

    private final Paint indicatorPaint = new Paint();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    /**
     * The tl_ style attributes that FlycoTabLayout reads from attrs are ignored here, so colours,
     * text size and the underline are fixed.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SlidingTabLayout.SELECTED_COLOR);
    }

    /** Rebuilds the tabs from the entities; the selected position is kept. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // An empty list is accepted and just leaves no tabs, while FlycoTabLayout's
        // CommonTabLayout throws IllegalStateException for a null or empty list.
        this.tabEntities = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(tabEntities.size() - 1, 0)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            tab.setTextColor(i == currentTab ? SlidingTabLayout.SELECTED_COLOR : SlidingTabLayout.UNSELECTED_COLOR);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        SlidingTabLayout.drawIndicator(canvas, getChildAt(currentTab), getHeight(), indicatorPaint);
    }
}
