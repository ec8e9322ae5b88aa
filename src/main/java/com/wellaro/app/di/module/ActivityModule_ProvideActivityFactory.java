/*
 * Same shape as the context factory but typed as Activity. get() delegates to provideActivity,
 * which reads module.getActivity() on every call with no caching and throws NullPointerException
 * with its message when the result is null.
 */
package com.wellaro.app.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  @Override
  public Activity get() {
    return provideActivity();
  }

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.getActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
