package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;

/**
 * Collect list callback; the action code is passed through with the data.
 */
public interface UserCollectContract {
    interface View extends BaseContract.BaseView {

        void showUserCollect(UserCollectListBean data, int action);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadCollectList(String androidId, int page, String token);
    }
}
