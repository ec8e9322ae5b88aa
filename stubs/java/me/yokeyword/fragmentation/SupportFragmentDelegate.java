// Replaces Fragmentation's SupportFragmentDelegate (me.yokeyword:fragmentation): the fragment side.
// It keeps the support visibility (resumed, shown, hinted visible and a visible parent) and calls
// onLazyInitView / onSupportVisible / onSupportInvisible on changes, plays the start and pop
// animations of the activity's FragmentAnimator and reports the end of the first enter. Its public
// ISupportFragment-named methods are the defaults that the fragment's own ones forward to.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {

    private final ISupportFragment support;
    private final Fragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;
    private Bundle savedInstanceState;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private boolean enterAnimating;
    private boolean enterEnded;

    /**
     * A support object that isn't a Fragment fails here with a ClassCastException, whereas
     * Fragmentation checks first and throws a RuntimeException of its own.
     */
    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    /**
     * Fragmentation's delegate throws here when the activity doesn't implement ISupportActivity;
     * this stub only casts to FragmentActivity, so such an activity fails later, at the
     * ISupportActivity casts in onCreateAnimation or onCreateFragmentAnimator.
     */
    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    /**
     * Fragmentation's delegate puts its animator, hidden flag and visibility state into outState
     * here; this stub writes nothing, so after a restore onCreate takes the animator from
     * onCreateFragmentAnimator again.
     */
    public void onSaveInstanceState(Bundle outState) {
        // Nothing of its own to keep: the visibility is worked out again on resume.
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // The enter animation, if any, is chosen after this; without one the enter ends here.
        handler.post(() -> {
            if (!enterAnimating) {
                enterEnded();
            }
        });
    }

    /** The activity's start or pop animation for this fragment, or null for the transaction's own. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        int res = fragmentAnimator == null ? 0
                : transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN ? (enter ? fragmentAnimator.getEnter() : fragmentAnimator.getExit())
                : transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE ? (enter ? fragmentAnimator.getPopEnter() : fragmentAnimator.getPopExit())
                : 0;
        if (res == 0) {
            return null;
        }
        final SupportActivityDelegate host = ((ISupportActivity) activity).getSupportDelegate();
        final boolean firstEnter = enter && !enterEnded;
        enterAnimating |= firstEnter;
        host.animating = true;
        Animation animation = AnimationUtils.loadAnimation(activity, res);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                host.animating = false;
                if (firstEnter) {
                    enterEnded();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    private void enterEnded() {
        if (!enterEnded) {
            enterEnded = true;
            support.onEnterAnimationEnd(savedInstanceState);
        }
    }

    public void onResume() {
        updateVisible(true);
    }

    public void onPause() {
        updateVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible(fragment.isResumed());
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisible(fragment.isResumed());
    }

    public void onDestroyView() {
        // A new view gets its own lazy init.
        lazyInitDone = false;
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private void updateVisible(boolean resumed) {
        Fragment parent = fragment.getParentFragment();
        boolean visible = resumed && !fragment.isHidden() && fragment.getUserVisibleHint()
                && (!(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible());
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible && !lazyInitDone) {
            lazyInitDone = true;
            support.onLazyInitView(savedInstanceState);
        }
        if (visible) {
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        // Child support fragments follow their parent.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) {
                ((ISupportFragment) child).getSupportDelegate().updateVisible(child.isResumed());
            }
        }
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** The activity's animator. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return ((ISupportActivity) activity).getFragmentAnimator();
    }

    // Defaults of the ISupportFragment callbacks: nothing to do, the back press is not taken.

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }
}
