/*
 * Requests the video title data for a device and passes the whole NewsTitleBean to the view when
 * its code is 200 and its data is not null. Any other response shows the empty state, and a stream
 * error shows the failure state. Like the list presenter, it schedules the request through
 * RxSchedulers and binds it to the view's lifecycle. Because of that, the view must be attached
 * before loadVideoTitle is called.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.VideoTitleContract;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Presenter that fetches the video title data for a device and reports it to the view.
 */
public class VideoTitlePresenter extends BasePresenter<VideoTitleContract.View> implements VideoTitleContract.Presenter{
    @Inject
    public VideoTitlePresenter() {
    }

    /**
     * The device id and the fixed "android" value are the only request inputs.
     */
    public void loadVideoTitle(String deviceId) {
        RetrofitManager.create(ApiService.class)
                .getVideoTitle(deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<NewsTitleBean>() {
                    @Override
                    public void accept(NewsTitleBean newsTitleBean) throws Exception {
                        // The whole bean is forwarded rather than just its data, so the view reads
                        // the data itself.
                        if (newsTitleBean.getCode()==200){
                            if (newsTitleBean.getData()!=null){
                                view.showVideoTitle(newsTitleBean);
                            }else {
                                view.emptyData();
                            }
                        }else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("新闻标题网络异常！");
                    }
                });
    }
}
