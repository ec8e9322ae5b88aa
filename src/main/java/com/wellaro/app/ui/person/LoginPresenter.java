/*
 * Drives sign-in: requesting a verification code, logging in with a code or by type and code, and
 * binding a phone number to an account. Each method sends one request through RetrofitManager,
 * applies the shared scheduler transformer and then the view's bindToLife transformer, and
 * subscribes with a reply handler and an error handler. Code 200 calls the matching view method,
 * any other code calls emptyData and toasts the server message, a null reply calls emptyData only,
 * and an error calls showFaild and logs. The presenter holds no state of its own, so call order,
 * such as requesting a code before login, is not enforced here.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.LoginContract;
import com.wellaro.app.ui.login.LoginBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Inject
    public LoginPresenter() {
    }

    /**
     * Unlike the other methods, this one gathers its fields in a map under fixed key names. Any
     * change to the server's field names must be made in these put calls.
     */
    public void requestVerifyCode(String userName, String text, String deviceId) {
      Map<String, String> params = new HashMap<>();
      params.put("username", userName);
      params.put("text", text);
      params.put("deviceId", deviceId);
      params.put("deviceType",  "android");

        RetrofitManager.create(ApiService.class)
                .postUserCode(params)
                .compose(RxSchedulers.<DataResponse<String>>applySchedulers())
                .compose(view.<DataResponse<String>>bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> info) throws Exception {
                        if (info != null) {
                            if (info.getCode() == 200) {
                                // UserCode takes no argument, so nothing from the reply's info is
                                // passed on after a successful request.
                                view.UserCode();
                            } else {
                                view.emptyData();
                                ToastUtils.show(info.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // RxJava routes both request failures and exceptions thrown inside the
                        // reply handler to this handler. A crash while handling a reply therefore
                        // also ends in showFaild.
                        view.showFaild();
                        LogUtils.d("获取验证码网络异常！");
                    }
                });
    }

    /**
     * Sends the username, the verification code, deviceId and platform "android". On code 200,
     * UserLogin receives the LoginBean's info.
     */
    public void login(String userName, String code, String deviceId) {
        RetrofitManager.create(ApiService.class)
                .postUserLogin(userName, code, deviceId, "android")
                .compose(RxSchedulers.<LoginBean>applySchedulers())
                .compose(view.<LoginBean>bindToLife())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean info) throws Exception {
                        if (info != null) {
                            if (info.getCode() == 200) {
                                view.UserLogin(info.getInfo());
                            } else {
                                view.emptyData();
                                ToastUtils.show(info.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("登录网络异常！");
                    }
                });
    }

    /**
     * The caller passes the login type and the device type. Reply handling matches login and
     * also ends in UserLogin on code 200.
     */
    public void wxLogin(String type, String code, String deviceId, String deviceType) {
        RetrofitManager.create(ApiService.class)
                .postWXLogin(type, code, deviceId, deviceType)
                .compose(RxSchedulers.<LoginBean>applySchedulers())
                .compose(view.<LoginBean>bindToLife())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean info) throws Exception {
                        if (info != null) {
                            if (info.getCode() == 200) {
                                view.UserLogin(info.getInfo());
                            } else {
                                view.emptyData();
                                ToastUtils.show(info.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("微信登录网络异常！");
                    }
                });
    }

    /**
     * Sends the code and the platform "android" along with the token and mobile. Success calls
     * BindPhone without passing anything from the reply.
     */
    public void bindPhone(String token, String mobile, String code, String deviceId) {
        // Success depends only on the reply code. The mobile number is not checked here, so any
        // format is sent as given.
        RetrofitManager.create(ApiService.class)
                .postBindPhone(token, mobile, code, deviceId,"android")
                .compose(RxSchedulers.<DataResponse<String>>applySchedulers())
                .compose(view.<DataResponse<String>>bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> info) throws Exception {
                        if (info != null) {
                            if (info.getCode() == 200) {
                                view.BindPhone();
                            } else {
                                view.emptyData();
                                ToastUtils.show(info.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("绑定手机号网络异常！");
                    }
                });
    }
}
