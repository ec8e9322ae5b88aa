/*
 * Supplies NewsFragment's presenter from a Provider: the constructor or create stores the
 * provider, and injectMembers rejects a null fragment, then passes the fragment and provider to
 * BaseFragmentPad_MembersInjector.injectPresenter.
 */
package com.wellaro.app.ui.news;

import com.wellaro.app.base.BaseFragmentPad_MembersInjector;
import com.wellaro.app.ui.person.NewsTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsTitlePresenter> presenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsTitlePresenter> presenterProvider) {
    // This assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsTitlePresenter> presenterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentPad_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
