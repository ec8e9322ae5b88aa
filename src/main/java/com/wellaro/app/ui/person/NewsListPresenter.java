/*
 * Fetches news article lists from the server and passes the outcome to the NewsListContract view.
 * Both loaders build the same chain: an ApiService call from RetrofitManager,
 * RxSchedulers.applySchedulers for threading, and view.bindToLife to tie the request to the view.
 * A success consumer then picks showNewsList or emptyData, and an error consumer calls showFaild
 * and logs. The view field comes from BasePresenter and is used directly, so it must be attached
 * before either loader runs.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.NewsListContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class NewsListPresenter  extends BasePresenter<NewsListContract.View>
        implements NewsListContract.Presenter {

    //初始化  注入依赖关系使用@Inject 注解构造函数
    @Inject
    public NewsListPresenter() {

    }
    
    /**
     * 获取新闻列表
     */
    @Override
    public void loadNewsList(String type, String id, String deviceId) {
        // Only type and id are sent. The reply is a DataResponse whose info is a list of
        // UserCollectListBean.DataBean.
        RetrofitManager.create(ApiService.class).postNewsList(type, id)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<List<UserCollectListBean.DataBean>>>() {
                    @Override
                    public void accept(DataResponse<List<UserCollectListBean.DataBean>> biDataResponse) throws Exception {
                        if (biDataResponse != null) {
                            // The list is shown only when the code is 200 and info holds at least
                            // one item. Code 200 with zero items, or code 500 with items, both
                            // fall to emptyData plus a toast of the server message.
                            if (biDataResponse.getCode() == 200 && biDataResponse.getInfo().size() > 0) {
                                view.showNewsList(biDataResponse.getInfo());
                            } else {
                                view.emptyData();
                                ToastUtils.show(biDataResponse.getMessage().toString());
                            }
                        } else {
                            // A null response clears the view without a toast, since there is no
                            // message to show.
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors land here instead of the success branch, so
                        // the view gets showFaild rather than emptyData.
                        view.showFaild();
                        LogUtils.d("新闻列表网络异常！" + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取热点新闻列表
     */
    @Override
    public void loadNewsHot(String type, String id) {
        // Uses the same handling as loadNewsList against the hot-news endpoint. Results go to the
        // same showNewsList callback, so the view gets no separate signal for hot items.
        RetrofitManager.create(ApiService.class).postNewsHot(type, id)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<List<UserCollectListBean.DataBean>>>() {
                    @Override
                    public void accept(DataResponse<List<UserCollectListBean.DataBean>> biDataResponse) throws Exception {
                        if (biDataResponse != null) {
                            if (biDataResponse.getCode() == 200 && biDataResponse.getInfo().size() > 0) {
                                view.showNewsList(biDataResponse.getInfo());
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
                        LogUtils.d("新闻列表网络异常！" + throwable.getMessage());
                    }
                });
    }
}
