/*
 * Sets the presenter of a PingListActivity from a provider of NewsContentPresenter, using the
 * shared BaseActivity helper. Create it with createMembersInjector or the constructor, then call
 * injectMembers for each activity instance.
 */
package com.wellaro.app.ui.news.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.NewsContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingListActivity_MembersInjector implements MembersInjector<PingListActivity> {
  private final Provider<NewsContentPresenter> newsContentPresenterProvider;

  public PingListActivity_MembersInjector(
      Provider<NewsContentPresenter> newsContentPresenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is kept and fails on
    // the first injectMembers.
    assert newsContentPresenterProvider != null;
    this.newsContentPresenterProvider = newsContentPresenterProvider;
  }

  public static MembersInjector<PingListActivity> createMembersInjector(
      Provider<NewsContentPresenter> newsContentPresenterProvider) {
    return new PingListActivity_MembersInjector(newsContentPresenterProvider);
  }

  @Override
  public void injectMembers(PingListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a NewsContentPresenter from the provider; whether that is a fresh one
    // depends on the provider.
    BaseActivity_MembersInjector.injectPresenterFromProvider(instance, newsContentPresenterProvider);
  }
}
