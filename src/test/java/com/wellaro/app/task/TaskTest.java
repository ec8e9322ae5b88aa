/*
 * Tests the task tab of HomeActivity for a logged-in user. taskPage() builds the task-page reply
 * with a sign-in strip, a tomorrow reward of 20 and one group of three task rows. openTaskTab()
 * stores a token, opens the tab and waits until the strip shows that reward, leaving the activity
 * in the home field. Row indexes in tapTask() follow the order of the renwu list: 0 the
 * invite-code task, 1 the video task, 2 the invite-friends task.
 */
package com.wellaro.app.task;

import static com.wellaro.app.Backend.OK;
import static com.wellaro.app.Screens.fragment;
import static com.wellaro.app.Screens.row;
import static com.wellaro.app.Screens.shownTab;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.text;
import static com.wellaro.app.Screens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.Backend;
import com.wellaro.app.HomeActivity;
import com.wellaro.app.R;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.task.QianDialog;
import com.wellaro.app.ui.task.TaskFragment;
import com.wellaro.app.ui.video.VideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in, task rows and the invite-code dialog of the task tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by openTaskTab() so later steps can read the bottom tabs and started activities.
     */
    HomeActivity home;

    /**
     * today 1 marks the day as signed in, which leaves the sign-in button disabled; today 0 leaves
     * it enabled.
     */
    static String taskPage(int today) {
        return "{\"code\":200,\"message\":\"ok\",\"info\":{\"userSign\":{\"today\":" + today + ",\"tomorrow\":\"20\","
                + "\"list\":[{\"day\":\"1天\",\"money\":\"10\",\"is_sign\":1},{\"day\":\"2天\",\"money\":\"20\",\"is_sign\":0}]},"
                + "\"task\":[{\"title\":\"新手任务\",\"img\":\"\",\"renwu\":[{\"rid\":2,\"name\":\"填写邀请码\",\"money\":\"100\"},"
                + "{\"rid\":15,\"name\":\"看视频\",\"money\":\"10\"},{\"rid\":10,\"name\":\"邀请好友\",\"money\":\"50\"}]}],"
                + "\"banner\":[{\"image\":\"\"}]}}";
    }

    /** Logs in, opens the task tab and waits for the task page. */
    TaskFragment openTaskTab(int today) throws Exception {
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/yaoqing/renwu", taskPage(today));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.radio_button_task).performClick();
        // The token stored above goes with the task-page request.
        assertEquals("t1", backend.form("/api/yaoqing/renwu").get("token"));
        TaskFragment task = fragment(home, TaskFragment.class);
        // Waiting on the tomorrow text makes sure the reply has been applied, not only that the
        // view exists.
        Wait.until(() -> task.getView() != null
                && "明天可领取 20 金币".equals(((TextView) task.getView().findViewById(R.id.task_qian_tv)).getText().toString()));
        return task;
    }

    /** Taps the task row at index in the first task group. */
    static void tapTask(TaskFragment task, int index) throws Exception {
        RecyclerView groups = task.getView().findViewById(R.id.newTaskRecyclerview);
        // row() is used twice: first for the group row, then for the task row inside that group's
        // own list.
        row(row(groups, 0).findViewById(R.id.TaskListRecyclerview), index).performClick();
    }

    @Test
    public void signingInShowsTheRewardAndDisablesTheButtonAsASignedInDayDoes() throws Exception {
        // Each openTaskTab call builds a new HomeActivity; this first one only checks that a
        // signed-in day leaves the button disabled.
        assertFalse(openTaskTab(1).getView().findViewById(R.id.task_qian_btn).isEnabled());
        TaskFragment task = openTaskTab(0);
        // The message is an object with money and day, which the dialog joins into one sentence.
        backend.reply("/api/yaoqing/qiandaoAjax", "{\"code\":200,\"message\":{\"money\":\"10金币\",\"day\":\"3天\"}}");
        View button = task.getView().findViewById(R.id.task_qian_btn);
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals("t1", backend.form("/api/yaoqing/qiandaoAjax").get("token"));
        // The loading dialog can be the latest one at first, so the wait holds out until the
        // latest is a QianDialog.
        Dialog dialog = Wait.until(() -> ShadowDialog.getLatestDialog() instanceof QianDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("恭喜获得10金币，已连续签到3天", text(dialog, R.id.task_qian_name));
        assertFalse(button.isEnabled());
        // The page is loaded again to show the new sign-in strip.
        backend.take("/api/yaoqing/renwu");
    }

    @Test
    public void aRefusedSignInShowsNoRewardAndClosesTheLoading() throws Exception {
        TaskFragment task = openTaskTab(0);
        // A code 400 reply carries only a text message and no reward.
        backend.reply("/api/yaoqing/qiandaoAjax", "{\"code\":400,\"message\":{\"text\":\"今日已签到\"}}");
        task.getView().findViewById(R.id.task_qian_btn).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        backend.take("/api/yaoqing/qiandaoAjax");
        Wait.until(() -> !loading.isShowing());
        // No dialog shown at any point was a QianDialog, so the refusal showed no reward.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof QianDialog);
        }
    }

    @Test
    public void taskRowsJumpToTheirTargets() throws Exception {
        TaskFragment task = openTaskTab(0);
        // Row 1 switches the home screen to the video tab and hides the task fragment.
        tapTask(task, 1);
        Wait.until(() -> ((RadioButton) home.findViewById(R.id.radio_button_video)).isChecked());
        assertEquals(VideoFragment.class, shownTab(home).getClass());
        assertFalse(task.isVisible());

        tapTask(task, 2);
        started(InviteFriendsActivity.class);
    }

    @Test
    public void theInviteCodeTaskSendsTheMastersCodeAndShowsARefusal() throws Exception {
        TaskFragment task = openTaskTab(0);
        backend.reply("/api/yaoqing/editInviteCode", OK);
        tapTask(task, 0);
        Dialog dialog = Wait.until(ShadowDialog::getLatestDialog);
        // Confirming with an empty field is refused with a toast before any code is sent.
        dialog.findViewById(R.id.name_dialog_ok).performClick();
        assertEquals("请输入您师傅的邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dialog_name_et)).setText("AB12");
        dialog.findViewById(R.id.name_dialog_ok).performClick();
        assertEquals("AB12", backend.form("/api/yaoqing/editInviteCode").get("inviteCode"));
        toasted("邀请码填写成功");

        // A code 400 reply's message is what the toast must show.
        backend.reply("/api/yaoqing/editInviteCode", "{\"code\":400,\"message\":\"邀请码不存在\",\"info\":\"\"}");
        tapTask(task, 0);
        // Waits for a dialog other than the first, so the second tap's new dialog is the one
        // filled in.
        Dialog again = Wait.until(() -> ShadowDialog.getLatestDialog() != dialog ? ShadowDialog.getLatestDialog() : null);
        ((EditText) again.findViewById(R.id.dialog_name_et)).setText("ZZ99");
        again.findViewById(R.id.name_dialog_ok).performClick();
        toasted("邀请码不存在");
    }
}
