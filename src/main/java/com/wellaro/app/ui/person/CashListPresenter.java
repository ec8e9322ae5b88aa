/*
 * Fetches one page of a list and hands the result to the bound view. loadCashList gets the API
 * client from RetrofitManager, applies the shared scheduler transformer and then the view's
 * bindToLife transformer, and subscribes with a reply handler and an error handler. Only a
 * non-null reply with code 200 and non-null info reaches showInfo. Every other reply ends in
 * emptyData, and an error ends in showFaild plus a debug log line.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.CashListContract;
import com.wellaro.app.ui.mine.bean.TiXianListBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CashListPresenter extends BasePresenter<CashListContract.View> implements CashListContract.Presenter {

    @Inject
    public CashListPresenter() {
    }

    /**
     * Loads one page of the list. type is passed through as a string, and the platform is always
     * sent as "android".
     */
    public void loadCashList(String token, int page, String type, String deviceId) {
        RetrofitManager.create(ApiService.class)
                .postTiList(token, page, type, deviceId, "android")
                .compose(RxSchedulers.<TiXianListBean>applySchedulers())
                .compose(view.<TiXianListBean>bindToLife())
                .subscribe(new Consumer<TiXianListBean>() {
                    @Override
                    public void accept(TiXianListBean bean) throws Exception {
                        // A null reply, a non-200 code and a code 200 reply with null info all
                        // share emptyData, so the view has one empty state. For example, code 200
                        // with no info is drawn as empty, not as success.
                        if (bean != null) {
                            if (bean.getCode() == 200 && bean.getInfo() != null) {
                                view.showInfo(bean.getInfo());
                            } else {
                                view.emptyData();
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("提现列表网络异常！");
                    }
                });
    }
}
