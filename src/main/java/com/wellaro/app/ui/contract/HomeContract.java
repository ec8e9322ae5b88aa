/*
 * Pairs a View that receives a VersionBean via showVersion with a Presenter that adds nothing to
 * BasePresenter.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.news.bean.VersionBean;

public interface HomeContract {
    interface View extends BaseContract.BaseView {

        void showVersion(VersionBean versionBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
