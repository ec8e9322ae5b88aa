/*
 * Sets the presenter field of a BaseFragmentPad from the Provider given to the constructor.
 * injectMembers goes through injectFragment, which throws NullPointerException for a null
 * fragment; the static injectPresenter makes the same assignment without that check and without an
 * injector instance.
 */
package com.wellaro.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentPad_MembersInjector<T extends BaseContract.BasePresenter>
        implements MembersInjector<BaseFragmentPad<T>> {
    private final Provider<T> presenterProvider;

    public BaseFragmentPad_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseFragmentPad<T> instance) {
        injectFragment(instance);
    }

    public void injectFragment(BaseFragmentPad<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get, so whether fragments share a presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }

    public static <T extends BaseContract.BasePresenter> void injectPresenter(
            BaseFragmentPad<T> instance, Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
