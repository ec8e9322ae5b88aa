/*
 * Handles the actions around one content item: adding and removing it as a favorite, loading and
 * posting comments, fetching related articles and recommended videos, and claiming a reading
 * reward. Each method makes one ApiService call through RetrofitManager, composes
 * RxSchedulers.applySchedulers() and the view's bindToLife(), and subscribes with a result
 * consumer and an error consumer that calls showFaild and logs. The result branches differ from
 * method to method. Some check for a null response, some check the payload, some skip the toast on
 * a non-200 code, and the order of emptyData and the toast varies. Nothing is kept between calls,
 * so page numbers and item identifiers come from the caller every time.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.NewsContentContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class NewsContentPresenter extends BasePresenter<NewsContentContract.View> implements NewsContentContract.Presenter {

    @Inject
    public NewsContentPresenter() {
    }

    /**
     * 新增收藏
     */
    @Override
    public void addFavorite(String token, String aid, String authorType, String articleType, String deviceId) {
        // The item is identified by aid, authorType and articleType. removeFavorite takes
        // the same three identifiers.
        RetrofitManager.create(ApiService.class)
                .postFavoriteAdd(token, aid, authorType, articleType, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> response) throws Exception {
                        // A null response is treated as empty data with no toast. Only a non-null
                        // response with code 200 reaches showCollectSuccess.
                        if (response != null) {
                            //200代表成功
                            if (response.getCode() == 200) {
                                view.showCollectSuccess();
                            } else {
                                // On a failure code, emptyData is called before the server message
                                // is shown.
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
                        LogUtils.d("收藏网络异常！");
                    }
                });
    }

    /**
     * 删除收藏
     */
    @Override
    public void removeFavorite(String token, String aid, String authorType, String articleType, String deviceId) {
        // This follows the same flow as addFavorite against postFavoriteDel. The only difference
        // in outcome is that success calls showCollectRemoved.
        RetrofitManager.create(ApiService.class)
                .postFavoriteDel(token, aid, authorType, articleType, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> response) throws Exception {
                        if (response != null) {
                            //200代表成功
                            if (response.getCode() == 200) {
                                view.showCollectRemoved();
                            } else {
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
                        LogUtils.d("取消收藏网络异常！");
                    }
                });
    }

    /**
     * 获取评论列表
     */
    @Override
    public void loadComments(String token, String aid, String authorType, String articleType, int page, int limit, String deviceId) {
        // page and limit are sent unchanged. The same page value is also captured by the result
        // consumer and returned to showPingList.
        RetrofitManager.create(ApiService.class)
                .postPingList(token, aid, authorType, articleType, page, limit, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<PingListBean>>() {
                    @Override
                    public void accept(DataResponse<PingListBean> response) throws Exception {
                        // Three cases end in emptyData with no toast: a null response, a non-200
                        // code, and a 200 response whose data list is null. For example, code 500
                        // silently shows the empty state.
                        if (response != null) {
                            //200代表成功
                            if (response.getCode() == 200) {
                                // Only a null data list is screened out. An empty but non-null
                                // list still goes to showPingList together with the requested
                                // page.
                                if (response.getInfo().getData() != null) {
                                    // The page passed to the view is the caller's argument, not a
                                    // value read from the response.
                                    view.showPingList(response.getInfo(), page);
                                } else {
                                    view.emptyData();
                                }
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
                        LogUtils.d("获取评论列表网络异常！");
                    }
                });
    }

    /**
     * 添加评论
     */
    @Override
    public void addComment(String token, String aid, String authorType, String articleType, String newsId, String content, String deviceId) {
        // The arguments are forwarded positionally, with newsId before content. Their order must
        // match postPingAdd.
        RetrofitManager.create(ApiService.class)
                .postPingAdd(token, aid, authorType, articleType, newsId, content, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> response) throws Exception {
                        if (response != null) {
                            //200代表成功
                            if (response.getCode() == 200) {
                                // Success only calls hideLoading. The new comment is not returned
                                // to the view, and nothing here reloads the comment list.
                                view.hideLoading();
                            } else {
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
                        LogUtils.d("添加评论网络异常！");
                    }
                });
    }

    /**
     * 相关推荐
     */
    @Override
    public void loadRelatedNews(String type, String deviceId) {
        // type is a string, and this request carries no token.
        RetrofitManager.create(ApiService.class)
                .postTuiList(type, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<List<UserCollectListBean.DataBean>>>() {
                    @Override
                    public void accept(DataResponse<List<UserCollectListBean.DataBean>> response) throws Exception {
                        // The size check runs before the code check. A response with code 500 and
                        // an empty list calls emptyData with no toast, while code 500 with one or
                        // more items shows the toast. Code 200 with three items reaches
                        // showCollectList.
                        if (response != null && response.getInfo().size() > 0) {
                            //200代表成功
                            if (response.getCode() == 200) {
                                // The list from the response goes straight to showCollectList, so
                                // related articles reuse the favorites-list item type
                                // UserCollectListBean.DataBean.
                                view.showCollectList(response.getInfo());
                            } else {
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
                        LogUtils.d("相关推荐列表网络异常！");
                    }
                });
    }

    /**
     * 视频推荐列表
     */
    @Override
    public void loadVideoRecommendations(String type, String deviceId) {
        // type is a string, and this request carries no token.
        RetrofitManager.create(ApiService.class)
                .postVideoTuiList(type, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<List<VideoListBean>>>() {
                    @Override
                    public void accept(DataResponse<List<VideoListBean>> response) throws Exception {
                        // Here the code is checked first. A non-200 code calls emptyData silently,
                        // while code 200 with null info calls emptyData and then shows the server
                        // message.
                        if (response.getCode() == 200) {
                            if (response.getInfo() != null) {
                                // An empty list is not filtered out and still reaches
                                // showVideoList.
                                view.showVideoList(response.getInfo());
                            } else {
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
                        LogUtils.d("视频推荐列表网络异常！");
                    }
                });
    }

    /**
     * 阅读获取金币
     */
    @Override
    public void rewardReadCoins(String token, String aid, String articleType, String number, String deviceId) {
        // number is forwarded as a String together with aid and articleType. Nothing here parses
        // or checks it.
        RetrofitManager.create(ApiService.class)
                .postReadReward(token, aid, articleType, number, deviceId, "android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<ReadBean>>() {
                    @Override
                    public void accept(DataResponse<ReadBean> response) throws Exception {
                        if (response.getCode() == 200) {
                            // Code 200 hands the ReadBean to showRead. The view receives this
                            // result only when the server replies with 200.
                            view.showRead(response.getInfo());
                        } else {
                            // On any other code, emptyData runs and then the server message is
                            // shown. No reward data reaches the view.
                            view.emptyData();
                            ToastUtils.show(response.getMessage().toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("阅读获取金币网络异常！");
                    }
                });
    }
}
