/*
 * Performs the task screen's server calls: loading the task list, signing in, and submitting an
 * invite code, each reporting to the TaskContract view. Each method runs one request through
 * RxSchedulers.applySchedulers and view.bindToLife, then branches on code 200. signIn also takes a
 * Context, which it uses to dismiss ViewLoading alongside its view callback. loadTaskList reports
 * through showTaskList, emptyData and showFaild, while submitInviteCode reports only through
 * hideLoading and toasts.
 */
package com.wellaro.app.ui.person;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.TaskContract;
import com.wellaro.app.ui.task.bean.TaskListBean;
import com.wellaro.app.ui.task.bean.TaskQianBean;
import com.wellaro.app.utils.RxSchedulers;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TaskPresenter  extends BasePresenter<TaskContract.View>
        implements TaskContract.Presenter {

    //初始化  注入依赖关系使用@Inject 注解构造函数
    @Inject
    public TaskPresenter() {

    }

    /**
     * 获取任务列表
     */
    @Override
    public void loadTaskList(String token, String deviceId) {
        // Sends token, device id and "android". On a 200, a non-null TaskListBean is shown without
        // checking whether its contents are empty.
        RetrofitManager.create(ApiService.class).postTaskList(token, deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<TaskListBean>>() {
                    @Override
                    public void accept(DataResponse<TaskListBean> biDataResponse) throws Exception {
                        if (biDataResponse.getCode() == 200) {
                            if ( biDataResponse.getInfo() != null) {
                                //加载数据
                                view.showTaskList(biDataResponse.getInfo());
                            } else {
                                //暂无数据
                                view.emptyData();
                            }
                        } else {
                            // Non-200 codes clear the view without showing the server message.
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFaild();
                        LogUtils.d("任务列表网络异常！");
                    }
                });
    }

    /**
     * 签到
     */
    @Override
    public void signIn(String token, Context context,String deviceId) {
        // The callbacks keep the context passed in. They hand it to ViewLoading.dismiss on every path
        // except a 200 that carries a message.
        RetrofitManager.create(ApiService.class).postTaskQian(token, deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<TaskQianBean>() {
                    @Override
                    public void accept(TaskQianBean taskQianBean) throws Exception {
                        if (taskQianBean.getCode() == 200) {
                            // On success the message text is all the view receives; nothing else
                            // in the TaskQianBean is read.
                            if (taskQianBean.getMessage() != null){
                                //签到成功！
                                view.showSignMessage(taskQianBean.getMessage());
                            } else {
                                ViewLoading.dismiss(context);
                            }
                        } else {
                            // A non-200 reply dismisses ViewLoading silently, with no toast and no
                            // view callback.
                            ViewLoading.dismiss(context);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors call ViewLoading.dismiss and never showFaild.
                        ViewLoading.dismiss(context);
                        LogUtils.d("任务签到网络异常！");
                    }
                });
    }

    /**
     * 提交邀请码
     */
    @Override
    public void submitInviteCode(String token, String inviteCode, String deviceId) {
        // Sends the invite code with token, device id and platform "android". The reply's String
        // payload is not read.
        RetrofitManager.create(ApiService.class).postTaskCode(token, inviteCode, deviceId,"android")
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {
                    @Override
                    public void accept(DataResponse<String> biDataResponse) throws Exception {
                        if (biDataResponse.getCode() == 200) {
                            // hideLoading runs only for a 200 with a non-null message. A 200 with
                            // a null message leaves the view unchanged.
                            if (biDataResponse.getMessage() != null){
                                //邀请码提交成功！
                                view.hideLoading();
                            }
                        } else {
                            // Server failures are toasted, but the view gets no callback, so
                            // hideLoading is not called on this path.
                            ToastUtils.show(biDataResponse.getMessage().toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors are only logged; no toast or view callback follows.
                        LogUtils.d("填写邀请码网络异常！");
                    }
                });
    }
}
