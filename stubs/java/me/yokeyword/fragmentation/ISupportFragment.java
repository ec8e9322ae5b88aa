// Replaces Fragmentation's ISupportFragment (me.yokeyword:fragmentation): the callbacks that
// SupportFragmentDelegate calls on a support fragment, and the launch modes of start.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragmentation's interface also declares setFragmentResult and putNewBundle, among others, which
 * this one leaves out.
 */
public interface ISupportFragment {

    /** Launch modes of SupportActivityDelegate.start(ISupportFragment, int). */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    SupportFragmentDelegate getSupportDelegate();

    /** Called once, when the fragment's first enter animation has ended (at once without one). */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** Called once per view, before the first onSupportVisible. */
    void onLazyInitView(Bundle savedInstanceState);

    /** Called when the fragment becomes visible to the user (resumed, shown, hinted, parent visible). */
    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    /** Returns true when the fragment took the back press. */
    boolean onBackPressedSupport();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Called instead of a new instance when start finds this fragment (SINGLETOP, SINGLETASK). */
    void onNewBundle(Bundle args);
}
