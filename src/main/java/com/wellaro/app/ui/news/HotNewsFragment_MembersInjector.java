/*
 * Supplies HotNewsFragment's presenter by passing the fragment and the provider given at
 * construction to the BaseFragmentPad injector. create is a factory wrapper around the
 * constructor.
 */
package com.wellaro.app.ui.news;

import com.wellaro.app.base.BaseFragmentPad_MembersInjector;
import com.wellaro.app.ui.person.NewsHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotNewsFragment_MembersInjector
    implements MembersInjector<HotNewsFragment> {
  private final Provider<NewsHotPresenter> presenterProvider;

  public HotNewsFragment_MembersInjector(Provider<NewsHotPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotNewsFragment> create(Provider<NewsHotPresenter> presenterProvider) {
    return new HotNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotNewsFragment instance) {
    // A null fragment is rejected before the presenter is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentPad_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
