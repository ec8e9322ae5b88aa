/*
 * Dagger members injector for BindPhoneActivity. create wraps a LoginPresenter provider, and
 * injectMembers hands the activity to the base-class injector, which sets its presenter from that
 * provider.
 */
package com.wellaro.app.ui.mine.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(Provider<LoginPresenter> presenterProvider) {
      return new BindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BindPhoneActivity instance) {
    // A null activity fails fast with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
