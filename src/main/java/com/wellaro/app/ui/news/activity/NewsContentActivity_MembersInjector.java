/*
 * Dagger member injector for NewsContentActivity: it keeps the presenter Provider and, in
 * injectMembers, lets BaseActivity_MembersInjector set the presenter from it. create is its static
 * factory.
 */
package com.wellaro.app.ui.news.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.NewsContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsContentActivity_MembersInjector implements MembersInjector<NewsContentActivity> {
    private final Provider<NewsContentPresenter> presenterProvider;

    public NewsContentActivity_MembersInjector(Provider<NewsContentPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsContentActivity> create(Provider<NewsContentPresenter> presenterProvider) {
        return new NewsContentActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewsContentActivity instance) {
        // A null instance is rejected with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
        }
    }

}
