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
        void showDuiH(DuiHBean list);
        void showMyJin(MyJinBean list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadMyMoney(String user_id, String token);
        void loadMyGoldList(String user_id, int page, int limit, String token);
        void exchangeGold(String user_id, String token);
    }
}
