/*
 * Injects a LoginPresenter into a LoginActivity. The provider is fixed at construction, and create
 * is a static factory identical to the constructor. injectMembers checks for null, then delegates
 * to the base-activity helper.
 */
package com.wellaro.app.ui.login;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It gives LoginActivity its LoginPresenter through the base
 * activity's injection helper.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails fast here with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same base-activity helper serves every activity type; only the presenter type differs.
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
