/*
 * Sends avatar, nickname and sex changes and logout requests, and reports each outcome to the
 * bound view. Each method builds its request, gets the client from RetrofitManager, applies the
 * shared scheduler transformer and then the view's bindToLife transformer, and subscribes with a
 * reply handler and an error handler. Replies are handled the same way in all four methods. Code
 * 200 calls a success method, any other code calls emptyData and then toasts the server message, a
 * null reply calls emptyData alone, and an error calls showFaild and logs a debug line. The class
 * keeps no state besides the view from BasePresenter, so calls need no set order.
 */
package com.wellaro.app.ui.person;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.base.BasePresenter;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.DataResponse;
import com.wellaro.app.net.RetrofitManager;
import com.wellaro.app.ui.contract.ChangeUserInfoContract;
import com.wellaro.app.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeUserInfoPresenter extends BasePresenter<ChangeUserInfoContract.View> implements ChangeUserInfoContract.Presenter {
    @Inject
    public ChangeUserInfoPresenter() {
    }

    /**
     * filePath is a local path. The image goes up as a multipart form, with token, deviceId and
     * deviceType fields placed before the image part.
     */
    public void uploadAvatar(String token, String filePath, String deviceId) {
        // RequestBody.create keeps a reference to this file and reads it only when the request
        // body is written. A bad path therefore fails inside the network call and ends in
        // showFaild, not here.
        File file = new File(filePath);
        RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("deviceId", deviceId)
                .addFormDataPart("deviceType","android")
                .addFormDataPart("image", file.getName(), imgFile);
        // The built MultipartBody serves only to produce its parts list. postUserTou takes the
        // parts, not the whole body, in the order they were added.
        List<MultipartBody.Part> parts = builder.build().parts();


        RetrofitManager.create(ApiService.class)
                .postUserTou(parts)
                .compose(RxSchedulers.<DataResponse<String>>applySchedulers())
                .compose(view.<DataResponse<String>>bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {

                    @Override
                    public void accept(DataResponse<String> item) throws Exception {
                        if (item != null) {
                            // Only code 200 counts as success. For example, a reply with code 400
                            // first calls emptyData and then toasts getMessage().
                            if (item.getCode() == 200) {
                                view.showUpdateSuccess();
                            } else {
                                view.emptyData();
                                ToastUtils.show(item.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("修改头像网络异常！");
                    }
                });
    }

    /**
     * Sends the new nickname with the token, deviceId and platform "android". A code 200 reply
     * calls showUpdateSuccess, the same callback that uploadAvatar and updateSex use, so the
     * callback alone does not tell the view which field changed.
     */
    public void updateNickname(String token, String nickName, String deviceId) {
        RetrofitManager.create(ApiService.class)
                .postUserName(token, nickName, deviceId, "android")
                .compose(RxSchedulers.<DataResponse<String>>applySchedulers())
                .compose(view.<DataResponse<String>>bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {

                    @Override
                    public void accept(DataResponse<String> item) throws Exception {
                        if (item != null) {
                            if (item.getCode() == 200) {
                                view.showUpdateSuccess();
                            } else {
                                view.emptyData();
                                ToastUtils.show(item.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("修改昵称网络异常！");
                    }
                });
    }

    /**
     * sex is passed through as the given string, with no checking or mapping here. The reply is
     * handled exactly as in updateNickname.
     */
    public void updateSex(String token, String sex, String deviceId) {
        RetrofitManager.create(ApiService.class)
                .postUserSex(token, sex, deviceId, "android")
                .compose(RxSchedulers.<DataResponse<String>>applySchedulers())
                .compose(view.<DataResponse<String>>bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {

                    @Override
                    public void accept(DataResponse<String> item) throws Exception {
                        if (item != null) {
                            if (item.getCode() == 200) {
                                view.showUpdateSuccess();
                            } else {
                                view.emptyData();
                                ToastUtils.show(item.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("修改性别网络异常！");
                    }
                });
    }

    /**
     * Unlike the three update methods, a code 200 reply here calls showLogoutSuccess. This method
     * clears no local session data itself; it only reports the server's answer.
     */
    public void logout(String token,String deviceId) {
        RetrofitManager.create(ApiService.class)
                .postUserOut(token,deviceId, "android")
                .compose(RxSchedulers.<DataResponse<String>>applySchedulers())
                .compose(view.<DataResponse<String>>bindToLife())
                .subscribe(new Consumer<DataResponse<String>>() {

                    @Override
                    public void accept(DataResponse<String> item) throws Exception {
                        if (item != null) {
                            if (item.getCode() == 200) {
                                view.showLogoutSuccess();
                            } else {
                                view.emptyData();
                                ToastUtils.show(item.getMessage().toString());
                            }
                        } else {
                            view.emptyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showFaild();
                        LogUtils.d("退出登录网络异常！");
                    }
                });
    }
}
