/*
 * Supplies MineFragment's presenter through Dagger's MembersInjector contract. create wraps a
 * Provider of UserInfoPresenter. injectMembers passes that provider and the fragment to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.wellaro.app.ui.mine;

import com.wellaro.app.base.BaseFragment_MembersInjector;
import com.wellaro.app.ui.person.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public MineFragment_MembersInjector(Provider<UserInfoPresenter> userInfoPresenterProvider) {
    assert userInfoPresenterProvider != null;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    return new MineFragment_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, userInfoPresenterProvider);
  }
}
