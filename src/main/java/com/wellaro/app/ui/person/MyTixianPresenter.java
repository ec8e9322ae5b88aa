/*
 * Runs the withdrawal flow: it fetches the balance and the list of withdrawal amounts, submits a
 * withdrawal and binds a WeChat account, each as one ApiService call created through
 * RetrofitManager. Every call composes RxSchedulers.applySchedulers() and the view's bindToLife()
 * before it subscribes with a result consumer and an error consumer. Code 200 leads to a callback
 * specific to each method, other codes to a toast of the server message plus emptyData, and errors
 * to showFaild with a debug log. The presenter stores nothing itself. The inherited view must be
 * non-null when any method is called.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.MyTixianContract;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.ui.mine.bean.TixianMoney;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MyTixianPresenter extends BasePresenter<MyTixianContract.View> implements MyTixianContract.Presenter {

    @Inject
    public MyTixianPresenter() {
    }


    /**
     * 获取我的余额
     */
    @Override
    public void loadMyMoney(String token, String deviceId) {
        // This uses the same postMyMoney endpoint as MyShouZPresenter.loadMyMoney, but hands the
        // MyMoney payload to showWithdrawMoney instead.
        RetrofitManager.create(ApiService.class)
                .postMyMoney(token, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<MyMoney>>() {
                    @Override
                    public void accept(DataResponse<MyMoney> response) throws Exception {
                        if (response.getCode() == 200) {
                            view.showWithdrawMoney(response.getInfo());
                        } else {
                            ToastUtils.show(response.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("我的余额网络异常！");
                    }
                });
    }

    /**
     * 获取提现金额列表
     */
    @Override
    public void loadWithdrawList(String token, String type, String deviceId) {
        // type is sent exactly as given. Null or empty values are not checked here.
        RetrofitManager.create(ApiService.class)
                .postTiMoneyList(token, type, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<TixianMoney>>() {
                    @Override
                    public void accept(DataResponse<TixianMoney> response) throws Exception {
                        if (response.getCode() == 200) {
                            // The TixianMoney payload is passed to the view exactly as received.
                            // Nothing here filters it or picks an amount.
                            view.showTixianMoney(response.getInfo());
                        } else {
                            ToastUtils.show(response.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("获取提现金额列表网络异常！");
                    }
                });
    }

    /**
     * 申请提现
     */
    @Override
    public void applyWithdraw(String token, String username, String account, String type, String shopid, String deviceId) {
        // The arguments are forwarded by position as token, username, account, type, shopid,
        // deviceId, then "android". Reordering the parameters here without changing postTiXian
        // would send values in the wrong fields.
        RetrofitManager.create(ApiService.class)
                .postTiXian(token, username, account, type, shopid, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> response) throws Exception {
                        // The String payload of a successful withdrawal is never read, because
                        // showWithdrawSuccess takes no arguments.
                        if (response.getCode() == 200) {
                            view.showWithdrawSuccess();
                        } else {
                            ToastUtils.show(response.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("申请提现网络异常！");
                    }
                });
    }

    /**
     * 微信授权
     */
    @Override
    public void bindWeChatAccount(String token, String type, String openid, String nickname, String img,
                                  String info, String deviceId) {
        // openid, nickname, img and info are forwarded unchanged after type. The reply is a
        // DataResponse<String> whose payload is not used.
        RetrofitManager.create(ApiService.class)
                .postWXShou(token, type, openid, nickname, img,
                        info, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> response) throws Exception {
                        // Unlike the other methods of this class, this handler checks for a null
                        // response. A null response calls emptyData with no toast.
                        if (response != null) {
                            //200代表成功
                            if (response.getCode() == 200) {
                                view.showWeChatBound();
                            } else {
                                // Here emptyData runs before the toast, the reverse of the order
                                // used by the other three methods of this class.
                                view.emptyData();
                                ToastUtils.show(response.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("微信授权网络异常！");
                    }
                });
    }
}
