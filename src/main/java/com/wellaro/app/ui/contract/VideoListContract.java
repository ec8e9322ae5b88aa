package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.video.bean.VideoListBean;

import java.util.List;

/**
 * Video list callback; the request's id is passed through with the items.
 */
public interface VideoListContract {
    interface View extends BaseContract.BaseView {
        void showVideoItems(List<VideoListBean> videoItems, String id);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
