/*
 * Pairs a View that receives one TiXianListBean.InfoBean via showInfo with a Presenter that adds
 * nothing to BasePresenter.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.TiXianListBean;

public interface CashListContract {
    interface View extends BaseContract.BaseView {
        void showInfo(TiXianListBean.InfoBean info);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
