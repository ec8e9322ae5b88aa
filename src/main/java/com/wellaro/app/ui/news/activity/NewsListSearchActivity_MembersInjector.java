/*
 * Sets the presenter of a NewsListSearchActivity from a provider of SearchPresenter, using the
 * shared BaseActivity helper. Create it with createMembersInjector or the constructor, then call
 * injectMembers for each activity instance.
 */
package com.wellaro.app.ui.news.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListSearchActivity_MembersInjector implements MembersInjector<NewsListSearchActivity> {
  private final Provider<SearchPresenter> searchPresenterProvider;

  public NewsListSearchActivity_MembersInjector(Provider<SearchPresenter> searchPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails on the first injectMembers.
    assert searchPresenterProvider != null;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<NewsListSearchActivity> createMembersInjector(
      Provider<SearchPresenter> searchPresenterProvider) {
    return new NewsListSearchActivity_MembersInjector(searchPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a SearchPresenter from the provider; whether it is a fresh instance depends
    // on the provider.
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, searchPresenterProvider);
  }
}
