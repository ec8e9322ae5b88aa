package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.DuiHBean;
import com.wellaro.app.ui.mine.bean.MyJinBean;
import com.wellaro.app.ui.mine.bean.MyMoney;

/**
 * Three independent callbacks, one per bean: MyMoney, DuiHBean and MyJinBean; the presenter adds
 * nothing.
 */
public interface MyShouZContract {
    interface View extends BaseContract.BaseView {
        void showMyMoney(MyMoney info);
        void showDuiH(DuiHBean list);
        void showMyJin(MyJinBean list);
    }

    interface Presenter extends BaseContract.BasePresenter {

    }
}
