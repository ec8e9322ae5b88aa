/*
 * Injects a HomePresenter into a SplashADActivity. The provider is kept at construction, and
 * injectMembers passes it on for every activity it receives; create is a static factory identical
 * to the constructor.
 */
package com.wellaro.app.ui;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It gives SplashADActivity its HomePresenter through the base
 * activity's injection helper.
 */
public final class SplashADActivity_MembersInjector implements MembersInjector<SplashADActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public SplashADActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    // Java asserts run only when enabled, so this null check may be skipped at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashADActivity> create(Provider<HomePresenter> presenterProvider) {
    return new SplashADActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashADActivity instance) {
    // A null activity fails here with a clear message instead of somewhere inside the base helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed to the shared base-activity helper, which sets the presenter
    // field.
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
