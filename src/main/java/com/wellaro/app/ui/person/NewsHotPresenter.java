/*
 * Loads hot news titles for a given field and shows them only when the response holds at least one
 * title. The single method calls postNewsTitle through RetrofitManager, composes
 * RxSchedulers.applySchedulers() and the view's bindToLife(), and subscribes with a result
 * consumer and an error consumer.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.NewsHotContract;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NewsHotPresenter extends BasePresenter<NewsHotContract.View> implements NewsHotContract.Presenter {

    @Inject
    public NewsHotPresenter() {
    }

    /**
     * 获取新闻标题 热点
     */
    @Override
    public void loadHotTitles(String field, String token, String deviceId) {
        // The request carries only field and no platform string.
        RetrofitManager.create(ApiService.class)
                .postNewsTitle(field)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<NewsTitleBean>() {
                    // The response is a NewsTitleBean itself rather than a DataResponse wrapper,
                    // so the code and the data list are read from it directly.
                    @Override
                    public void accept(NewsTitleBean bean) throws Exception {
                        if (bean.getCode() == 200) {
                            // Code 200 with a null or empty list, and any other code, both end in
                            // emptyData with no toast. For example, code 200 with zero titles
                            // shows the empty state.
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                view.showHotTitle(bean);
                            } else {
                                view.emptyData();
                            }
                        } else {
                            view.emptyData();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        // The throwable's message is appended after a "+++" separator, so the log
                        // shows why the request failed.
                        LogUtils.d("新闻标题网络异常！" + "+++" + throwable.getMessage());
                    }
                });
    }
}
