// Replaces Fragmentation's SupportActivityDelegate (me.yokeyword:fragmentation): the activity side
// of the support fragments. It does their transactions on the activity's support FragmentManager
// (fragments are tagged with their class name; started ones go on the back stack) and hands back
// presses to the visible fragments before the activity.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {

    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentAnimator fragmentAnimator;
    /** The container of the root fragments, for a start with no support fragment on top. */
    private int containerId;
    /** Set by SupportFragmentDelegate while a fragment animation runs; touches wait meanwhile. */
    boolean animating;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        // An activity that is not a FragmentActivity fails here with a ClassCastException;
        // Fragmentation's delegate checks first and throws a RuntimeException of its own.
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
        // Nothing to restore: the FragmentManager brings the fragments back itself.
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** True (consumed) while a fragment animation runs. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return animating;
    }

    /** Offers the back press to the visible fragments, innermost first, then to the activity. */
    public void onBackPressed() {
        if (!dispatchBackPressed(activity.getSupportFragmentManager())) {
            support.onBackPressedSupport();
        }
    }

    private static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        ISupportFragment active = SupportHelper.getActiveFragment(fragmentManager);
        return active != null && (dispatchBackPressed(((Fragment) active).getChildFragmentManager())
                || active.onBackPressedSupport());
    }

    /** Pops the last started fragment, or finishes the activity when none is left. */
    public void onBackPressedSupport() {
        // Root fragments are never put on the back stack in this stub, so any entry is a started
        // fragment and the check is above zero; Fragmentation's loadRootFragment adds the root to
        // the back stack, so it pops only above one entry.
        if (fragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    /** The default: fade in and out, for starts and pops alike. */
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fades in this stub; Fragmentation's default animator is a vertical slide
        // (DefaultVerticalAnimator).
        return new FragmentAnimator(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Runs the runnable on the main thread after the transactions already committed. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadMultipleRootFragment(containerId, 0, toFragment);
    }

    /** Adds all the fragments to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        this.containerId = containerId;
        FragmentTransaction transaction = fragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows showFragment and hides hideFragment, or every other added fragment when it is null. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction transaction = fragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            transaction.hide((Fragment) hideFragment);
        } else {
            for (Fragment fragment : fragmentManager().getFragments()) {
                if (fragment != showFragment) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commit();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /**
     * Adds toFragment in the top fragment's container, hides the top fragment and puts the step
     * on the back stack. SINGLETOP reuses a top fragment of the same class, SINGLETASK any added
     * one (popping what lies over it); the reused fragment gets toFragment's arguments through
     * onNewBundle.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        Fragment to = (Fragment) toFragment;
        FragmentManager fragmentManager = fragmentManager();
        ISupportFragment top = SupportHelper.getTopFragment(fragmentManager);
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) {
            top.onNewBundle(to.getArguments());
            return;
        }
        ISupportFragment existing = SupportHelper.findFragment(fragmentManager, toFragment.getClass());
        if (launchMode == ISupportFragment.SINGLETASK && existing != null) {
            popTo(to.getClass(), false);
            existing.onNewBundle(to.getArguments());
            return;
        }
        String tag = to.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (top != null) {
            transaction.hide((Fragment) top);
        }
        transaction.add(top == null ? containerId : ((Fragment) top).getId(), to, tag).addToBackStack(tag).commit();
    }

    /** Pops back to targetFragmentClass (itself too when includeTargetFragment), then starts toFragment. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
        start(toFragment);
    }

    public void pop() {
        fragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    /**
     * Pops every fragment started over targetFragmentClass (and that one too when
     * includeTargetFragment and it was started), then runs afterPopTransactionRunnable. A root
     * fragment is never popped. The pops play the fragments' pop animations; popAnim picks none
     * of its own here.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,
                      int popAnim) {
        FragmentManager fragmentManager = fragmentManager();
        String tag = targetFragmentClass.getName();
        boolean started = false;
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            started |= tag.equals(fragmentManager.getBackStackEntryAt(i).getName());
        }
        if (started) {
            fragmentManager.popBackStackImmediate(tag, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else if (fragmentManager.findFragmentByTag(tag) != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (afterPopTransactionRunnable != null) {
            afterPopTransactionRunnable.run();
        }
    }

    private FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
