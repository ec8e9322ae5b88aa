/*
 * Loads news title data, submits a title or type choice, and fetches a countdown and a timed
 * reward, reporting each result to the NewsTitleContract view. Every method builds the same Rx
 * chain of ApiService call, scheduler transform and view.bindToLife, then branches on response
 * code 200. The methods share no state besides the view from BasePresenter, and each call starts
 * its own independent request. Failure handling differs: the title and update calls report
 * showFaild, while the countdown and reward calls only log.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.NewsTitleContract;
import com.wellaro.app.ui.news.bean.NewsTaskBean;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NewsTitlePresenter  extends BasePresenter<NewsTitleContract.View>
        implements NewsTitleContract.Presenter {

    //初始化  注入依赖关系使用@Inject 注解构造函数
    @Inject
    public NewsTitlePresenter() {

    }

    /**
     * 获取新闻标题列表
     */
    @Override
    public void loadNewsTitle(String field, String token, String deviceId) {
        // Only field is sent. The whole NewsTitleBean, not just its data list, is handed to
        // showNewsTitle.
        RetrofitManager.create(ApiService.class).postNewsTitle(field)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<NewsTitleBean>() {
                    @Override
                    public void accept(NewsTitleBean titleBean) throws Exception {
                        // The code is read from the bean itself rather than from a DataResponse
                        // wrapper. Any code other than 200 clears the view silently, with no
                        // toast.
                        if (titleBean.getCode() == 200) {
                            // A null or empty data list is treated as no data; for example, code
                            // 200 with zero titles calls emptyData.
                            if ( titleBean.getData() != null && titleBean.getData().size() > 0) {
                                //加载数据
                                view.showNewsTitle(titleBean);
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
                        view.showFaild();
                        LogUtils.d("新闻标题网络异常！" + "+++"+ throwable.getMessage());
                    }
                });
    }

    /**
     * 修改标题
     */
    @Override
    public void updateTitle(String token, String typeid, String deviceId) {
        // Sends token, typeid, device id and the fixed platform string "android". The String
        // payload of the reply is not read.
        RetrofitManager.create(ApiService.class).postUserRemu(token, typeid, deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> biDataResponse) throws Exception {
                        // Success only calls hideLoading; no updated title data is pushed to the
                        // view here.
                        if (biDataResponse.getCode() == 200) {
                            //修改提交成功！
                            view.hideLoading();
                        } else {
                            // On a non-200 code the server message is toasted first, then
                            // emptyData clears the view.
                            ToastUtils.show(biDataResponse.getMessage().toString());
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("修改标题网络异常！");
                    }
                });
    }

    /**
     * 获取倒计时
     */
    @Override
    public void loadCountdown(String token, String deviceId) {
        // Sends token, device id and "android". A 200 passes the info to showCountdown unchanged,
        // while any other code only toasts the message and leaves the view untouched.
        RetrofitManager.create(ApiService.class).postTaskTime(token, deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<NewsTaskBean>() {
                    @Override
                    public void accept(NewsTaskBean taskBean) throws Exception {
                        if (taskBean.getCode() == 200) {
                            view.showCountdown(taskBean.getInfo());
                        } else {
                            ToastUtils.show(taskBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged. The view gets neither showFaild nor emptyData,
                        // so whatever countdown it already shows remains.
                        LogUtils.d("获取倒计时网络异常！");
                    }
                });
    }

    /**
     * 获取时段奖励
     */
    public void loadTimeReward(String token, String deviceId) {
        // Sends the same token, device id and platform arguments as loadCountdown. A 200 hands the
        // ReadBean info to showReadContent, and other codes only toast.
        RetrofitManager.create(ApiService.class).postTaskBi(token, deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<ReadBean>>() {
                    @Override
                    public void accept(DataResponse<ReadBean> biDataResponse) throws Exception {
                        if (biDataResponse.getCode() == 200) {
                            view.showReadContent(biDataResponse.getInfo());
                        } else {
                            ToastUtils.show(biDataResponse.getMessage().toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with the countdown, failures are logged only and the view is not
                        // told.
                        LogUtils.d("获取时段奖励网络异常！");
                    }
                });
    }
}
