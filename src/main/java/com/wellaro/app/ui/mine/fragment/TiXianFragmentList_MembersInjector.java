/*
 * Supplies TiXianFragmentList's presenter for dependency injection. create wraps a
 * CashListPresenter provider, and injectMembers passes the fragment and that provider to
 * BaseFragmentLazd_MembersInjector.
 */
package com.wellaro.app.ui.mine.fragment;

import com.wellaro.app.base.BaseFragmentLazd_MembersInjector;
import com.wellaro.app.ui.person.CashListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianFragmentList_MembersInjector implements MembersInjector<TiXianFragmentList> {
  private final Provider<CashListPresenter> presenterProvider;

  public TiXianFragmentList_MembersInjector(Provider<CashListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TiXianFragmentList> create(Provider<CashListPresenter> presenterProvider) {
    return new TiXianFragmentList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TiXianFragmentList instance) {
    // A null fragment is rejected here with a clear message before the base injector receives it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentLazd_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
