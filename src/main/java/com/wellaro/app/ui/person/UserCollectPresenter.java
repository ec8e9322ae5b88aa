/*
 * Loads one page of the user's collected items and passes it to the UserCollectContract view
 * together with the page number. The request goes through the shared scheduler and lifecycle
 * transforms. A 200 with items calls showUserCollect, other replies call emptyData, and errors
 * call showFaild.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.UserCollectContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UserCollectPresenter extends BasePresenter<UserCollectContract.View>
            implements UserCollectContract.Presenter {
    //初始化  注入依赖关系使用@Inject 注解构造函数
    @Inject
    public  UserCollectPresenter() {
    }


    @Override
    public void loadCollectList(String token, final int page, String deviceId) {
        RetrofitManager.create(ApiService.class).postCollectList(token, page,deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<UserCollectListBean>>() {
                    @Override
                    public void accept(DataResponse<UserCollectListBean> biDataResponse) throws Exception {
                        if (biDataResponse != null) {
                            // Emptiness is judged on info.getData(), the list inside the bean, yet
                            // the whole bean is passed on. Code 200 with an empty data list goes
                            // to emptyData and a toast.
                            if (biDataResponse.getCode() == 200 && biDataResponse.getInfo().getData().size() > 0) {
                                view.showUserCollect(biDataResponse.getInfo(),page);
                            } else {
                                view.emptyData();
                                ToastUtils.show(biDataResponse.getMessage().toString());
                            }
                        } else {
                            // A null response clears the view without a toast, as there is no
                            // message to show.
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("收藏列表网络异常！");
                    }
                });
    }
}
