/*
 * Binds the withdrawal screen's View callbacks to a Presenter that is typed to that View through
 * BasePresenter. Each of the four Presenter requests takes the user token first and the device id
 * last.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.ui.mine.bean.TixianMoney;

/**
 * Withdraw and WeChat binding outcome callbacks plus two separate money displays, MyMoney and
 * TixianMoney.
 */
public interface MyTixianContract {
    interface View extends BaseContract.BaseView {
        void showWithdrawSuccess();
        void showWeChatBound();

        void showWithdrawMoney(MyMoney money);
        void showTixianMoney(TixianMoney money);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadMyMoney(String token, String deviceId);
        void loadWithdrawList(String token, String type, String deviceId);
        /**
         * Takes six String arguments in a fixed order; nothing in the types tells username from
         * account or type from shopid, so callers must keep the order.
         */
        void applyWithdraw(String token, String username, String account, String type, String shopid, String deviceId);
        void bindWeChatAccount(String token, String type, String openid, String nickname, String img, String info, String deviceId);
    }
}
