/*
 * Members injector for VideoContentActivity: create wraps a provider of NewsContentPresenter, and
 * injectMembers casts the instance and hands it, with the provider, to
 * BaseActivity_MembersInjector to set the presenter. A null instance raises NullPointerException.
 */
package com.wellaro.app.ui.video.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.NewsContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoContentActivity_MembersInjector implements MembersInjector {
    private final Provider<NewsContentPresenter> provider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((VideoContentActivity) instance);
    }

    public VideoContentActivity_MembersInjector(Provider<NewsContentPresenter> provider) {
        // This check runs only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<VideoContentActivity> create(Provider<NewsContentPresenter> provider) {
        return new VideoContentActivity_MembersInjector(provider);
    }

    public void injectActivity(VideoContentActivity instance) {
        if (instance != null) {
            BaseActivity_MembersInjector.injectPresenterFromProvider(instance, provider);
            return;
        }

        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
