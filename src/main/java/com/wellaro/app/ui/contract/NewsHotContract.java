package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.news.bean.NewsTitleBean;

/**
 * Screen callback for hot titles; the presenter loads them.
 */
public interface NewsHotContract {
    interface View extends BaseContract.BaseView {
        void showHotTitle(NewsTitleBean list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadHotTitles(String field, String token, String deviceId);
    }
}
