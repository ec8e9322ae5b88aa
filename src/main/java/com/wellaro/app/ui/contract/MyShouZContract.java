package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.DuiHBean;
import com.wellaro.app.ui.mine.bean.MyJinBean;
import com.wellaro.app.ui.mine.bean.MyMoney;

/**
 * Three independent callbacks, one per bean: MyMoney, DuiHBean and MyJinBean; the presenter loads
 * each of them.
 */
public interface MyShouZContract {
    interface View extends BaseContract.BaseView {
        void showMyMoney(MyMoney info);
        void showDuiH(DuiHBean bean);
        void showMyJin(MyJinBean list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadMyMoney(String token, String deviceId);
        void loadMyGoldList(String token, int type, int page, String deviceId);
        void exchangeGold(String token, String deviceId);
    }
}
