/*
 * Sets a SettingActivity's presenter from a Provider by delegating to the BaseActivity injector,
 * so mPresenter is filled once injectMembers runs. The static create method is the factory entry
 * point, and the provider is fixed at construction.
 */
package com.wellaro.app.ui.mine.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.ChangeUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector
    implements MembersInjector<SettingActivity> {
  private final Provider<ChangeUserInfoPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<ChangeUserInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<ChangeUserInfoPresenter> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null instance fails at once with a NullPointerException, before the delegated injection
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
