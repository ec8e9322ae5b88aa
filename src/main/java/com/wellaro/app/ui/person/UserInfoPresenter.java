/*
 * Fetches the current user's profile and the entries for the mine and settings page, delivering
 * each to the UserInfoContract view. Both methods share the Rx chain of ApiService request,
 * RxSchedulers.applySchedulers and view.bindToLife, and on error call showFaild and log. They
 * differ in the payload check. loadUserInfo shows whatever info a 200 carries, while
 * loadNavigation treats null info as no data.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.UserInfoContract;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UserInfoPresenter  extends BasePresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter {

    //初始化  注入依赖关系使用@Inject 注解构造函数
    @Inject
    public UserInfoPresenter() {

    }

    /**
     * 描述 : 我的页面/设置/个人信息
     */
    @Override
    public void loadUserInfo(String token, String deviceId) {
        // Token and device id are sent with the platform string "android".
        RetrofitManager.create(ApiService.class).postUserInfo(token,deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<UserBean>>() {
                    @Override
                    public void accept(DataResponse<UserBean> biDataResponse) throws Exception {
                        // A null response clears the view without a toast. A non-null response
                        // with another code clears the view and toasts the server message.
                        if (biDataResponse != null) {
                            // Any 200 is passed through unchecked, so showUserInfo may receive a
                            // null UserBean.
                            if (biDataResponse.getCode() == 200) {
                                view.showUserInfo(biDataResponse.getInfo());
                            } else {
                                view.emptyData();
                                ToastUtils.show(biDataResponse.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("个人信息网络异常！");
                    }
                });
    }

    /**
     * 描述 : 我的页面/设置
     */
    @Override
    public void loadNavigation(String deviceId) {
        // Only the device id is sent, with no token or platform argument.
        RetrofitManager.create(ApiService.class).getMineNavigation(deviceId)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<UserNavigationBean>>() {
                    @Override
                    public void accept(DataResponse<UserNavigationBean> biDataResponse) throws Exception {
                        if (biDataResponse.getCode() == 200) {
                            // A 200 with null info means no data and gives no toast, whereas a
                            // non-200 reply also toasts the message.
                            if (biDataResponse.getInfo() != null){
                                view.showNavigation(biDataResponse.getInfo());
                            } else {
                                view.emptyData();
                            }
                        } else {
                            view.emptyData();
                            ToastUtils.show(biDataResponse.getMessage().toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors report showFaild and log fixed text without the throwable's
                        // details.
                        view.showFaild();
                        LogUtils.d("我的设置列表网络异常！");
                    }
                });
    }
}
