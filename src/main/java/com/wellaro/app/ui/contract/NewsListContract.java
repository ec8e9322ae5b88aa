/*
 * Pairs a View that receives UserCollectListBean.DataBean items with a Presenter offering two
 * loads by type and id.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;

import java.util.List;

public interface NewsListContract {
    interface View extends BaseContract.BaseView {
        void showNewsList(List<UserCollectListBean.DataBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadNewsList(String type, String id, String deviceId);
        /**
         * Unlike loadNewsList, this load takes no device id.
         */
        void loadNewsHot(String type, String id);
    }
}
