/*
 * Writes a presenter taken from a Provider into a BaseFragmentLazd's presenter field, which it can
 * reach from the same package. injectMembers casts any object to BaseFragmentLazd and passes it
 * on; only injectPresenter rejects null with a NullPointerException, and the static helper writes
 * without that check.
 */
package com.wellaro.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentLazd_MembersInjector<T extends BaseContract.BasePresenter> implements MembersInjector {
  private final Provider<T> presenterProvider;

  public BaseFragmentLazd_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((BaseFragmentLazd<T>) instance);
  }

  public void injectPresenter(BaseFragmentLazd<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is fetched from the provider on each call and replaces any presenter already
    // set.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BaseContract.BasePresenter> void injectPresenterFromProvider(
      BaseFragmentLazd<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
