/*
 * Asks the server for app version information and passes it to the bound view. checkVersion gets
 * the client from RetrofitManager, applies the shared scheduler transformer and then the view's
 * bindToLife transformer, and subscribes with a reply handler and an error handler.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.HomeContract;
import com.wellaro.app.ui.news.bean.VersionBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter() {
    }

    /**
     * deviceId is sent along with the platform "android". On code 200 the info goes to showVersion.
     * Any other code only shows the server message as a toast.
     */
    public void checkVersion(String deviceId) {
        RetrofitManager.create(ApiService.class)
                .checkApp(deviceId, "android")
                .compose(RxSchedulers.<DataResponse<VersionBean>>applySchedulers())
                .compose(view.<DataResponse<VersionBean>>bindToLife())
                .subscribe(new Consumer<DataResponse<VersionBean>>() {
                    @Override
                    public void accept(DataResponse<VersionBean> item) throws Exception {
                        // emptyData and showFaild are never called here. A non-200 reply changes
                        // nothing in the view apart from the toast.
                        if (item.getCode() == 200) {
                            view.showVersion(item.getInfo());
                        } else {
                            ToastUtils.show(item.getMessage().toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // An error is only logged and the view gets no callback, so a failed version
                    // check is silent to the user.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.d("版本更新网络异常！");
                    }
                });
    }
}
