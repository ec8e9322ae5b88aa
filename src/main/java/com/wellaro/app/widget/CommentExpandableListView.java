/*
 * Forces an unbounded AT_MOST height while measuring, so the list sizes itself to all of its rows.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that measures to the full height of its rows, so it shows them all inside a
 * scroll view instead of scrolling itself.
 */
public class CommentExpandableListView extends ExpandableListView {
    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the size must fit below them;
        // Integer.MAX_VALUE >> 2, which is 536870911, does. The parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
