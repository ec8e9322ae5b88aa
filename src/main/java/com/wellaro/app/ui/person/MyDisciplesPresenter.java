/*
 * Loads a MyApprenticeBean for the signed-in user through postMyInvite and shows it in the bound
 * view. loadDisciples sends the token, deviceId and platform "android", applies the shared
 * scheduler transformer and then the view's bindToLife transformer, and subscribes. Code 200
 * passes the info to showMyDisciples, and an error calls showFaild and logs a debug line.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.MyDisciplesContract;
import com.wellaro.app.ui.mine.bean.MyApprenticeBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MyDisciplesPresenter extends BasePresenter<MyDisciplesContract.View> implements MyDisciplesContract.Presenter {
    @Inject
    public MyDisciplesPresenter() {
    }

    public void loadDisciples(String token, String deviceId) {
        RetrofitManager.create(ApiService.class)
                .postMyInvite(token, deviceId, "android")
                .compose(RxSchedulers.<DataResponse<MyApprenticeBean>>applySchedulers())
                .compose(view.<DataResponse<MyApprenticeBean>>bindToLife())
                .subscribe(new Consumer<DataResponse<MyApprenticeBean>>() {

                    @Override
                    public void accept(DataResponse<MyApprenticeBean> response) throws Exception {
                        // In the non-200 branch the toast comes before emptyData, the reverse of
                        // the other presenters. For example, a code 500 reply shows the server
                        // message first and then the empty state.
                        if (response.getCode() == 200) {
                            view.showMyDisciples(response.getInfo());
                        } else {
                            ToastUtils.show(response.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("获取我的徒弟列表网络异常！");
                    }
                });
    }
}
