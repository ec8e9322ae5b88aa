package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.ui.mine.bean.TixianMoney;

/**
 * Withdraw outcome callbacks plus two separate money displays, MyMoney and TixianMoney.
 */
public interface MyTixianContract {
    interface View extends BaseContract.BaseView {
        void showWithdrawSuccess();
        void showWithdrawFailed();

        void showWithdrawMoney(MyMoney money);
        void showTixianMoney(TixianMoney money);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadMyMoney(String user_id, String token);
        void loadWithdrawList(String user_id, String token, String cid);
        void applyWithdraw(String user_id, String token, String sl, String company, String dac, String collector_type);
        void bindWeChatAccount(String user_id, String token, String open_id, String nickname, String headpic, String unionid, String access_token);
    }
}
