/*
 * Exposes FragmentModule.getContext() as a Factory<Context>. Each get() asks the module anew, so a
 * detached fragment yields null and checkNotNull throws NullPointerException.
 * DaggerFragmentComponent wraps this factory in DoubleCheck, which keeps the first result.
 */
package com.wellaro.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  @Override
  public Context get() {
    return provideActivityContext();
  }

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideActivityContext() {
    return Preconditions.checkNotNull(
        module.getContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }
}
