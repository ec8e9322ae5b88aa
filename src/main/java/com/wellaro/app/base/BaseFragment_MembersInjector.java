/*
 * Fills the presenter field of a BaseFragment from the Provider passed to its constructor. Through
 * injectMembers and injectFragment a null fragment causes a NullPointerException with a message;
 * the static injectPresenter assigns directly, skips that check and needs no injector instance.
 */
package com.wellaro.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BaseContract.BasePresenter>
        implements MembersInjector<BaseFragment<T>> {
    private final Provider<T> presenterProvider;

    public BaseFragment_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectFragment(instance);
    }

    public void injectFragment(BaseFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static <T extends BaseContract.BasePresenter> void injectPresenter(
            BaseFragment<T> instance, Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
