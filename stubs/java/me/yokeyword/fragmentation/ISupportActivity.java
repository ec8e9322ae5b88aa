// Replaces Fragmentation's ISupportActivity (me.yokeyword:fragmentation): what an activity offers
// its SupportActivityDelegate.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragmentation's also declares setFragmentAnimator, extraTransaction and post.
 */
public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    /** The back press that no visible fragment took. */
    void onBackPressedSupport();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();
}
