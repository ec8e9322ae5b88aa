package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;

/**
 * Update reports exactly one of two outcomes: success or failure.
 */
public interface ChangeUserInfoContract {
    interface View extends BaseContract.BaseView {
        void showUpdateSuccess();
        void showUpdateFailed();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
