/*
 * Supplies MyCollectActivity's presenter by handing the activity and a
 * Provider<UserCollectPresenter> to BaseActivity_MembersInjector.injectPresenterFromProvider.
 * create and the constructor only store the provider; the work happens when injectMembers is
 * called.
 */
package com.wellaro.app.ui.mine.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.UserCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
  private final Provider<UserCollectPresenter> presenterProvider;

  public MyCollectActivity_MembersInjector(Provider<UserCollectPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectActivity> create(
      Provider<UserCollectPresenter> presenterProvider) {
    return new MyCollectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MyCollectActivity activity) {
    // Fails fast with a NullPointerException instead of passing null on to the base injector.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenterFromProvider(activity, presenterProvider);
  }
}
