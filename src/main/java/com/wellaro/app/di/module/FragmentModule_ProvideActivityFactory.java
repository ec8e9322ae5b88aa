/*
 * Like the context factory, but returns the host as an Activity. It throws NullPointerException
 * when the fragment has no activity yet, and DaggerFragmentComponent caches its first non-null
 * result through DoubleCheck.
 */
package com.wellaro.app.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  @Override
  public Activity get() {
    return provideActivity();
  }

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.getActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }
}
