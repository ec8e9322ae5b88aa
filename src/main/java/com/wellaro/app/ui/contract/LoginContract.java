/*
 * Declares the login screen's three View callbacks, for a sent code, a login result and phone
 * binding; Presenter adds nothing to BasePresenter.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.login.LoginBean;

public interface LoginContract {
    interface View extends BaseContract.BaseView {
       void UserCode();
        void UserLogin(LoginBean.InfoBean info);
        void BindPhone();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
