/*
 * Writes a presenter taken from a Provider into a BaseActivity's mPresenter field, which it can
 * reach from the same package. injectMembers casts any object to BaseActivity and passes it on;
 * only injectPresenter rejects null with a NullPointerException, while the static helper writes
 * without that check.
 */
package com.wellaro.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BaseContract.BasePresenter> implements MembersInjector {
  private final Provider<T> presenterProvider;

  public BaseActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((BaseActivity<T>) instance);
  }

  public void injectPresenter(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is fetched from the provider on each call and replaces any presenter already
    // set.
    instance.mPresenter = presenterProvider.get();
  }

  public static <T extends BaseContract.BasePresenter> void injectPresenterFromProvider(
      BaseActivity<T> instance, Provider<T> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
