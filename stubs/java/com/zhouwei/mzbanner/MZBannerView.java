// Replaces MZBannerView (com.zhouwei.mzbanner): a banner, a ViewPager whose pages the holders of a
// MZHolderCreator make and fill, that moves on by itself every delay between start and pause,
// tells a listener of taps on a page, and shows one dot per page along its bottom.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (count > 1) {
                // From the last page this goes back to page 0 across every page in between;
                // MZBannerView's loops on endlessly by default.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, delayedTime);
        }
    };
    private List<T> pages = new ArrayList<>();
    private BannerPageClickListener pageClickListener;
    private int delayedTime = 3000;

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This pager shows one full-width page at a time; MZBannerView's default also shows the
        // edges of the neighbouring pages.
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int padding = dp(6);
        indicator.setPadding(padding, padding, padding, padding);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    /** Shows one page per item, each made by a new holder of the creator. */
    public void setPages(List<T> pages, final MZHolderCreator creator) {
        this.pages = pages;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MZBannerView.this.pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(getContext());
                holder.onBind(getContext(), position, MZBannerView.this.pages.get(position));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pageClickListener != null) {
                            pageClickListener.onPageClick(v, position);
                        }
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            // Dots here are fixed white ovals; MZBannerView's draws indicator drawables that the
            // app can set.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            indicator.addView(dot, params);
        }
        markDot(0);
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground())
                    .setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
        }
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.pageClickListener = bannerPageClickListener;
    }

    /** Time in milliseconds that each page shows before the next comes. */
    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /** Starts moving on by itself (again, if it was). */
    public void start() {
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, delayedTime);
    }

    public void pause() {
        handler.removeCallbacks(advance);
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorAlign(IndicatorAlign indicatorAlign) {
        indicator.setGravity(indicatorAlign.gravity);
    }

    /** Padding in dp around the row of dots. */
    public void setIndicatorPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        indicator.setPadding(dp(paddingLeft), dp(paddingTop), dp(paddingRight), dp(paddingBottom));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public enum IndicatorAlign {
        /**
         * Only CENTER here; MZBannerView's IndicatorAlign also has LEFT and RIGHT.
         */
        CENTER(Gravity.CENTER_HORIZONTAL);

        final int gravity;

        IndicatorAlign(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface BannerPageClickListener {

        void onPageClick(View view, int position);
    }
}
