/*
 * Turns ApplicationModule.getContext() into a Factory<Context>. The static create() wraps a
 * module, and each get() re-reads the module's application context, throwing NullPointerException
 * with the given message if it is null. The constructor's assert fires only when assertions are
 * enabled.
 */
package com.wellaro.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationContextFactory
    implements Factory<Context> {
  private final ApplicationModule module;

  @Override
  public Context get() {
    return provideApplicationContext();
  }

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideApplicationContext() {
    return Preconditions.checkNotNull(
        module.getContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
