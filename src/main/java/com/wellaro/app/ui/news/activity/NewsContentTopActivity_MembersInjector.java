/*
 * Injects a NewsContentTopActivity, handing its presenter provider to the base activity's
 * injector, which fills the shared presenter field. The static create method is a factory for the
 * injector. injectMembers throws NullPointerException when given a null activity.
 */
package com.wellaro.app.ui.news.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.NewsContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsContentTopActivity_MembersInjector
        implements MembersInjector<NewsContentTopActivity> {
    private final Provider<NewsContentPresenter> presenterProvider;

    public NewsContentTopActivity_MembersInjector(
            Provider<NewsContentPresenter> presenterProvider) {
        // This null check runs only when the JVM has assertions enabled. Otherwise a null provider
        // is stored unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsContentTopActivity> create(
            Provider<NewsContentPresenter> presenterProvider) {
        return new NewsContentTopActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewsContentTopActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenterFromProvider(
                instance, presenterProvider);
    }
}
