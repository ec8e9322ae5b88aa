/*
 * Declares the title screen's exchange of titles, read content and a reward countdown; all three
 * Presenter requests take a token and end with the device id.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.ui.news.bean.ReadBean;

/**
 * Title screen callbacks: titles, read content, the reward countdown, and a local hideLoading.
 */
public interface NewsTitleContract {
    interface View extends BaseContract.BaseView {
        void showNewsTitle(NewsTitleBean data);

        void showReadContent(ReadBean data);

        /**
         * The countdown length arrives as whole seconds in an int.
         */
        void showCountdown(int seconds);

        void hideLoading();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadNewsTitle(String field, String token, String deviceId);
        void updateTitle(String token, String typeid, String deviceId);
        void loadCountdown(String token, String deviceId);
    }
}
