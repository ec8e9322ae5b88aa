/*
 * Injects a HomePresenter into a WelcomeActivity. The provider is fixed at construction, and
 * create is a static factory equal to calling the constructor. Each injectMembers call delegates
 * to the base-activity helper.
 */
package com.wellaro.app.ui;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It gives WelcomeActivity its HomePresenter through the base
 * activity's injection helper.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public WelcomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    // This assert only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<HomePresenter> presenterProvider) {
    return new WelcomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Rejects a null activity up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider on to the shared helper, which sets the presenter field declared by
    // BaseActivity.
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
