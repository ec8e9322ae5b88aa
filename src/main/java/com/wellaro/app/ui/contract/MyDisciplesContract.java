/*
 * Pairs a View that receives a MyApprenticeBean via showMyDisciples with a Presenter that adds
 * nothing to BasePresenter.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.MyApprenticeBean;

public interface MyDisciplesContract {
    interface View extends BaseContract.BaseView {
        void showMyDisciples(MyApprenticeBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
