/*
 * Pairs callbacks for the user's profile and navigation data with a Presenter that has one load
 * for each.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;

public interface UserInfoContract {
    interface View extends BaseContract.BaseView {
        void showUserInfo(UserBean data);

        void showNavigation(UserNavigationBean navigationBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadUserInfo(String token, String deviceId);
        /**
         * Unlike loadUserInfo, this takes no token, only the device id.
         */
        void loadNavigation(String deviceId);
    }
}
