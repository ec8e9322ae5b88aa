/*
 * Injects a NewsListFragment's presenter by passing the instance and the stored presenterProvider
 * to BaseFragmentLazd_MembersInjector. create and the constructor only store the provider.
 */
package com.wellaro.app.ui.news.fragment;

import com.wellaro.app.base.BaseFragmentLazd_MembersInjector;
import com.wellaro.app.ui.person.NewsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
    private final Provider<NewsListPresenter> presenterProvider;

    public NewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider) {
        // The assert is checked only when JVM assertions are enabled. Otherwise a null provider is
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsListFragment> create(Provider<NewsListPresenter> presenterProvider) {
        return new NewsListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewsListFragment instance) {
        // A null instance is rejected before injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentLazd_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
        }
    }
}
