package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.news.bean.SearchHotBean;

import java.util.List;

/**
 * Screen callback for hot search entries; the presenter loads them.
 */
public interface SearchContract {
    interface View extends BaseContract.BaseView {
        void showSearchHot(List<SearchHotBean> hots);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadSearchHot(String num, String length, String deviceId);
    }
}
