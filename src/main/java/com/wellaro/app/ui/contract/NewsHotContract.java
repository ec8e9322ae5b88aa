package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.news.bean.NewsTitleBean;

/**
 * Screen callback for hot titles; the presenter adds nothing to the base.
 */
public interface NewsHotContract {
    interface View extends BaseContract.BaseView {
        void showHotTitle(NewsTitleBean list);
    }

    interface Presenter extends BaseContract.BasePresenter {

    }
}
