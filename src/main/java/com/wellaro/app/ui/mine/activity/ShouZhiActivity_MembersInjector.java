/*
 * Sets a ShouZhiActivity's presenter from a Provider by delegating to the BaseActivity injector,
 * so mPresenter is filled once injectMembers runs. The static create method builds one around the
 * provider, which is fixed at construction.
 */
package com.wellaro.app.ui.mine.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.MyShouZPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouZhiActivity_MembersInjector
    implements MembersInjector<ShouZhiActivity> {
  private final Provider<MyShouZPresenter> presenterProvider;

  public ShouZhiActivity_MembersInjector(Provider<MyShouZPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShouZhiActivity> create(
      Provider<MyShouZPresenter> presenterProvider) {
    return new ShouZhiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShouZhiActivity instance) {
    // A null instance fails at once with a NullPointerException, before the delegated injection
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
