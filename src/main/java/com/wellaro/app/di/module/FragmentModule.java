/*
 * Derives both Context and Activity from the fragment's host activity, which
 * Fragment.getActivity() returns as null while the fragment is not attached.
 */
package com.wellaro.app.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Context getContext() {
        return fragment.getActivity();
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }
}
