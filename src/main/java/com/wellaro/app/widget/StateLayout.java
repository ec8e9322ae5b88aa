/*
 * Switches a FrameLayout between its own content and three state views it adds itself: a progress
 * bar for loading, and two tappable texts for error and empty. onFinishInflate records the
 * inflated children as content before adding the state views, which start hidden. Each show method
 * goes through showState, which makes exactly one group visible and fades each change in or out.
 * The error and empty texts forward taps to the same retry listener.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one state at a time: the content (the children given in the layout), loading, error or
 * empty. A tap on the error or empty view goes to the retry listener.
 */
public class StateLayout extends FrameLayout {
    /**
     * Filled once in onFinishInflate; views added to the layout later are not in this list and are
     * never switched.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View errorView;
    private View emptyView;
    private OnClickListener onRetryClickListener;
    /**
     * Fades a view in when it is shown and out when it is hidden.
     */
    private final ViewAnimProvider animProvider = new ViewAnimProvider() {
        @Override
        public Animation getShowAnimation() {
            // A fresh animation per call, so each view runs its own instance.
            Animation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(200);
            return animation;
        }

        @Override
        public Animation getHideAnimation() {
            Animation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(200);
            return animation;
        }
    };

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the state views are added, so only children from the layout count as
        // content.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        // The state views exist only after onFinishInflate, so the show methods are to be used
        // only on an inflated layout.
        loadingView = addStateView(new ProgressBar(getContext()));
        // The two texts read "load failed, tap to retry" and "no data, tap to retry".
        errorView = addStateView(newTextView("加载失败，点击重试"));
        emptyView = addStateView(newTextView("暂无数据，点击重试"));
    }

    private TextView newTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after inflation.
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            }
        });
        return textView;
    }

    private View addStateView(View view) {
        view.setVisibility(GONE);
        // Added after the content, so the state views draw above it, centered at their natural
        // size.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContentView() {
        // showState takes null to mean the content views.
        showState(null);
    }

    public void showLoadingView() {
        showState(loadingView);
    }

    public void showErrorView() {
        showState(errorView);
    }

    public void showEmptyView() {
        showState(emptyView);
    }

    /**
     * Shows the given state view, or the content views for null, and hides the rest.
     */
    private void showState(View state) {
        // Content is shown only when no state view is asked for, and each state view only when it
        // is the one asked for.
        for (View view : contentViews) {
            setShown(view, state == null);
        }
        setShown(loadingView, state == loadingView);
        setShown(errorView, state == errorView);
        setShown(emptyView, state == emptyView);
    }

    private void setShown(View view, boolean shown) {
        int visibility = shown ? VISIBLE : GONE;
        // Views already at the target visibility are skipped, so calling the same show method
        // twice starts no new fade.
        if (view.getVisibility() != visibility) {
            // The 200 ms fade from animProvider is started as the view changes visibility.
            view.startAnimation(shown ? animProvider.getShowAnimation() : animProvider.getHideAnimation());
            view.setVisibility(visibility);
        }
    }
}
