package com.wellaro.app.ui.news;

import com.wellaro.app.base.BaseFragmentPad_MembersInjector;
import com.wellaro.app.ui.person.NewsHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills HotNewsFragment's presenter through the base class injector.
 */
public final class HotNewsFragment_MembersInjector
    implements MembersInjector<HotNewsFragment> {
  private final Provider<NewsHotPresenter> provider;

  public HotNewsFragment_MembersInjector(Provider<NewsHotPresenter> pProvider) {
    // This check runs only with assertions enabled. Otherwise a null provider is accepted here.
    assert pProvider != null;
    provider = pProvider;
  }

  public static MembersInjector<HotNewsFragment> create(Provider<NewsHotPresenter> pProvider) {
    return new HotNewsFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(HotNewsFragment instance) {
    // A null instance fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentPad_MembersInjector.injectPresenter(instance, provider);
  }
}
