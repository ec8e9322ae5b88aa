/*
 * Pairs callbacks for the task list, a sign-in message and hiding loading with a Presenter whose
 * three requests each take the token and device id.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.task.bean.TaskListBean;
import com.wellaro.app.ui.task.bean.TaskQianBean;

public interface TaskContract {
    interface View extends BaseContract.BaseView {
        void showTaskList(TaskListBean taskList);

        void showSignMessage(TaskQianBean.MessageBean messageBean);

        void hideLoading();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadTaskList(String token, String deviceId);
        /**
         * signIn is the only request that also takes an Android Context.
         */
        void signIn(String token, android.content.Context context, String deviceId);
        void submitInviteCode(String token, String inviteCode, String deviceId);
    }
}
