/*
 * Loads the user's balance and gold-coin list, and requests a gold exchange, each as one call to
 * ApiService. Every method creates a new service through RetrofitManager, composes
 * RxSchedulers.applySchedulers() and then the view's bindToLife(), and subscribes with a result
 * consumer and an error consumer. A response with code 200 passes its info payload to a view
 * callback that belongs to that method. Any other code shows the server message as a toast and
 * then calls emptyData, and an error calls showFaild and writes a debug log. The class keeps no
 * state except the inherited view, which must be non-null at call time because bindToLife() is
 * called while the request is built.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.MyShouZContract;
import com.wellaro.app.ui.mine.bean.DuiHBean;
import com.wellaro.app.ui.mine.bean.MyJinBean;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MyShouZPresenter extends BasePresenter<MyShouZContract.View> implements MyShouZContract.Presenter {

    @Inject
    public MyShouZPresenter() {
    }

    /**
     * 获取我的收支余额
     */
    @Override
    public void loadMyMoney(String token, String deviceId) {
        // The last argument is the literal "android", and the other methods of this class pass it
        // the same way.
        RetrofitManager.create(ApiService.class)
                .postMyMoney(token, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<MyMoney>>() {
                    @Override
                    public void accept(DataResponse<MyMoney> response) throws Exception {
                        // Only code 200 counts as success. For example, a response with code 401
                        // skips showMyMoney and goes to the toast branch.
                        if (response.getCode() == 200) {
                            view.showMyMoney(response.getInfo());
                        } else {
                            // The toast comes before emptyData, so the message appears even though
                            // the view is then put into its empty state.
                            ToastUtils.show(response.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This consumer runs for request errors, not for non-200 codes, so the
                        // view gets showFaild rather than emptyData.
                        view.showFaild();
                        LogUtils.d("我的余额网络异常！");
                    }
                });
    }

    /**
     * 获取我的金币列表
     */
    @Override
    public void loadMyGoldList(String token, int type, int page, String deviceId) {
        // type and page are forwarded unchanged. Nothing here tracks or checks the page number,
        // so the caller owns paging.
        RetrofitManager.create(ApiService.class)
                .postMyJinList(token, type, page, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<MyJinBean>>() {
                    @Override
                    public void accept(DataResponse<MyJinBean> response) throws Exception {
                        // A 200 response hands the whole MyJinBean to showMyJin. The page the
                        // caller asked for is not passed back with it.
                        if (response.getCode() == 200) {
                            view.showMyJin(response.getInfo());
                        } else {
                            ToastUtils.show(response.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("我的金币列表网络异常！");
                    }
                });
    }

    /**
     * 兑换金币
     */
    @Override
    public void exchangeGold(String token, String deviceId) {
        RetrofitManager.create(ApiService.class)
                .postUserGold(token, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<DuiHBean>>() {
                    @Override
                    public void accept(DataResponse<DuiHBean> response) throws Exception {
                        // On success the DuiHBean payload goes to showDuiH. Nothing here reloads
                        // the balance or the gold list afterwards.
                        if (response.getCode() == 200) {
                            view.showDuiH(response.getInfo());
                        } else {
                            ToastUtils.show(response.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("兑换金币网络异常！");
                    }
                });
    }
}
