/*
 * Fetches a video list for the given type, id and device and routes the outcome to the view. A 200
 * code with a non-empty list shows the items together with the caller's id. A 200 with a null or
 * empty list, or any other code, shows the empty state, and an error from the stream shows the
 * failure state. The view field is not declared here and must be set before loadVideoList runs,
 * because view.bindToLife() is called while the chain is being built.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.VideoListContract;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class VideoListPresenter extends BasePresenter<VideoListContract.View> implements VideoListContract.Presenter {
    @Inject
    public VideoListPresenter() {
    }

    /**
     * id is final because the anonymous consumer captures it and passes it to showVideoItems
     * with the items.
     */
    public void loadVideoList(String type, final String id, String deviceId) {
        // The request runs under RxSchedulers.applySchedulers and is then tied to the view's
        // lifecycle through bindToLife before subscribing.
        RetrofitManager.create(ApiService.class)
                .postVideoList(type,id,deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<List<VideoListBean>>>() {
                    @Override
                    public void accept(DataResponse<List<VideoListBean>> listDataResponse) throws Exception {
                        if (listDataResponse.getCode()==200){
                            // The info list is checked for null before its size, so a null list
                            // falls through to emptyData rather than throwing.
                            if (listDataResponse.getInfo()!=null && listDataResponse.getInfo().size()>0){
                                view.showVideoItems(listDataResponse.getInfo(),id);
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
                        LogUtils.d("视频列表网络异常！");
                    }
                });
    }
}
