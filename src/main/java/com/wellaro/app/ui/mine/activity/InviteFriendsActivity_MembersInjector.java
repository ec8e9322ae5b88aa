/*
 * Injects a UserInfoPresenter into InviteFriendsActivity through the shared BaseActivity injection
 * helper, which takes the presenter from the provider given at construction.
 */
package com.wellaro.app.ui.mine.activity;

import com.wellaro.app.base.BaseActivity_MembersInjector;
import com.wellaro.app.ui.person.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 邀请好友
 */

public final class InviteFriendsActivity_MembersInjector implements
        MembersInjector<InviteFriendsActivity> {
    private final Provider<UserInfoPresenter> presenterProvider;

    public InviteFriendsActivity_MembersInjector(
            Provider<UserInfoPresenter> presenterProvider) {
        // This check runs only when assertions are enabled. Otherwise a null provider is stored
        // and fails later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InviteFriendsActivity> create(
            Provider<UserInfoPresenter> presenterProvider) {
        return new InviteFriendsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InviteFriendsActivity instance) {
        // A null target is rejected explicitly so the error message names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates to the base injector, so the presenter lands in the field declared by
        // BaseActivity.
        BaseActivity_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
    }
}
