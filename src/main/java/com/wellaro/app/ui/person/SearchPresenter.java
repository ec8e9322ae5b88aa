/*
 * Loads hot search terms and hands them to the SearchContract view. loadSearchHot sends one
 * request through the shared scheduler and lifecycle transforms. It then shows the list, or clears
 * the view when the code is not 200 or the list is null or empty, or reports showFaild on error.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.SearchContract;
import com.wellaro.app.ui.news.bean.SearchHotBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter  extends BasePresenter<SearchContract.View>
        implements SearchContract.Presenter {

    //初始化  注入依赖关系使用@Inject 注解构造函数
    @Inject
    public SearchPresenter() {

    }

    /**
     * 获取搜索数据
     */
    @Override
    public void loadSearchHot(String num, String length, String deviceId) {
        // num and length are sent with the device id and the fixed platform "android".
        RetrofitManager.create(ApiService.class).postSearchHot(num, length, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<List<SearchHotBean>>>() {
                    @Override
                    public void accept(DataResponse<List<SearchHotBean>> biDataResponse) throws Exception {
                        // Non-200 codes clear the view without a toast of the server message.
                        if (biDataResponse.getCode() == 200) {
                            // Null and an empty list both count as no data; for example, code 200
                            // with info [] calls emptyData.
                            if ( biDataResponse.getInfo() != null && biDataResponse.getInfo().size() > 0) {
                                //加载数据
                                view.showSearchHot(biDataResponse.getInfo());
                            } else {
                                //暂无数据
                                view.emptyData();
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors call showFaild and log fixed text without the throwable's
                        // message.
                        view.showFaild();
                        LogUtils.d("搜索热词列表网络异常！");
                    }
                });
    }
}
