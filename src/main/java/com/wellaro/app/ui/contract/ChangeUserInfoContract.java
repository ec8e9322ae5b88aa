package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;

/**
 * Callbacks for a successful profile update and a successful sign-out.
 */
public interface ChangeUserInfoContract {
    interface View extends BaseContract.BaseView {
        void showUpdateSuccess();
        void showLogoutSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
