/*
 * Supplies the ActivityModule's context through the Factory interface. Each get() calls
 * provideActivityContext, which asks the module again and throws NullPointerException if the
 * result is null, for example when the module was built with a null Activity.
 */
package com.wellaro.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  @Override
  public Context get() {
    return provideActivityContext();
  }

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideActivityContext() {
    return Preconditions.checkNotNull(
        module.getContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }
}
