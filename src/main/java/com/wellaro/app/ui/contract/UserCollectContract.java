package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;

/**
 * Collect list callback; the requested page is passed through with the data.
 */
public interface UserCollectContract {
    interface View extends BaseContract.BaseView {

        void showUserCollect(UserCollectListBean data, int page);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadCollectList(String token, int page, String deviceId);
    }
}
