/*
 * Supplies SzFragmentList's presenter for dependency injection. create wraps a presenter provider,
 * and injectMembers passes the fragment and that provider to BaseFragmentLazd_MembersInjector.
 */
package com.wellaro.app.ui.mine.fragment;

import com.wellaro.app.base.BaseFragmentLazd_MembersInjector;
import com.wellaro.app.ui.person.MyShouZPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SzFragmentList_MembersInjector implements MembersInjector<SzFragmentList> {
  private final Provider<MyShouZPresenter> presenterProvider;

  public SzFragmentList_MembersInjector(Provider<MyShouZPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SzFragmentList> create(Provider<MyShouZPresenter> presenterProvider) {
    return new SzFragmentList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SzFragmentList instance) {
    // A null fragment fails at once with a message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentLazd_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
