/*
 * Pairs a View that receives a NewsTitleBean via showVideoTitle with a Presenter that adds nothing
 * to BasePresenter.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.news.bean.NewsTitleBean;

public interface VideoTitleContract {
    interface View extends BaseContract.BaseView {
        void showVideoTitle(NewsTitleBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
