/*
 * Injects the MyTixianPresenter into a WXRaisingActivity for Dagger. create wraps the provider,
 * and injectMembers passes the activity and provider to
 * BaseActivity_MembersInjector.injectPresenterFromProvider.
 */
package com.wellaro.app.ui.mine.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.MyTixianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXRaisingActivity_MembersInjector implements MembersInjector<WXRaisingActivity> {
  private final Provider<MyTixianPresenter> presenterProvider;

  public WXRaisingActivity_MembersInjector(Provider<MyTixianPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXRaisingActivity> create(Provider<MyTixianPresenter> presenterProvider) {
    return new WXRaisingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXRaisingActivity instance) {
    // A null instance fails here with a clear message, before it reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
