/*
 * The task screen. initView reads the device id and token from SPUtils, sets up two lists, shows
 * the loading state and asks the presenter for the task list. The presenter answers through
 * showTaskList, emptyData or showFaild. showTaskList fills the sign-in strip, the task list and
 * the banner, and stores the sign-in bean. The sign-in button calls presenter.signIn, and
 * showSignMessage then marks the day as signed, reloads the list, shows QianDialog and posts
 * ReFreshMineEvent. TaskItemEvent messages received on the main thread map a task rid to a dialog,
 * an activity or a news event.
 */
package com.wellaro.app.ui.task;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragment;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.eventbus.ReFreshMineEvent;
import com.wellaro.app.eventbus.StartNewsEvent;
import com.wellaro.app.eventbus.TaskItemEvent;
import com.wellaro.app.ui.contract.TaskContract;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.activity.CashWithdrawalActivity;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.person.TaskPresenter;
import com.wellaro.app.ui.task.adapter.TaskNewsListAdapter;
import com.wellaro.app.ui.task.adapter.TaskQianListAdapter;
import com.wellaro.app.ui.task.bean.TaskBannerViewHolder;
import com.wellaro.app.ui.task.bean.TaskListBean;
import com.wellaro.app.ui.task.bean.TaskNewsBean;
import com.wellaro.app.ui.task.bean.TaskQianBean;
import com.wellaro.app.utils.UIUtils;
import com.wellaro.app.widget.StateLayout;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 任务模块Fragment
 */
@BindEventBus
public class TaskFragment extends BaseFragment<TaskPresenter> implements TaskContract.View {
    /**
     * Set by showTaskList, and later changed in place by showSignMessage. A sign-in result
     * therefore expects the task list to have loaded first.
     */
    private TaskListBean.UserSignBean userSign;
    /**
     * A new dialog replaces this one on each successful sign-in.
     */
    private QianDialog qianDialog;
    /**
     * deviceId and token are read once in initView and reused for every presenter call and for the
     * banner login check.
     */
    private String deviceId;
    private String token;
    /**
     * Both the adapter and its list are replaced on every showUserSign call.
     */
    private TaskQianListAdapter qianListAdapter;
    private List<TaskListBean.UserSignBean.ListBean> qianList;
    /**
     * Each showInviteDialog call replaces this dialog, and both of its buttons dismiss whatever
     * this field holds.
     */
    private Dialog inviteDialog;

    @BindView(R.id.recyclerview_qian)
    RecyclerView recyclerviewQian;
    @BindView(R.id.task_qian_tv)
    TextView taskQianTv;
    @BindView(R.id.task_qian_btn)
    Button taskQianBtn;
    @BindView(R.id.newTaskRecyclerview)
    RecyclerView newTaskRecyclerview;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;

    private List<Integer> integerList = new ArrayList<>();
    private List<TaskNewsBean> newsList = new ArrayList<>();

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragemnt_task;
    }

    @Override
    protected void initInjector() {
        // The component fills the presenter field through TaskFragment_MembersInjector, so
        // presenter is usable from initView onward.
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        deviceId = SPUtils.getInstance().getString("device_id");
        token = SPUtils.getInstance().getString("token");
        initRecyclerView();
        // The loading state stays until one of showTaskList, emptyData or showFaild switches it.
        mMultipleStatusView.showLoadingView();
        presenter.loadTaskList(token, deviceId);
    }

    @Override
    protected void initData() {

    }

    /**
     * MAIN thread mode runs this on the main thread, so it can open dialogs and start activities
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageItem(TaskItemEvent taskItemEvent) {
        if (taskItemEvent != null) {
            int rid = taskItemEvent.getRid();
            Log.d("TAG", "通知条目点击跳转：【" + rid + "】");
            // The value is the task's rid. Only the listed rids act; every other one is ignored. Rids
            // 5, 12 and 16 post the same news event.
            switch (rid) {
                // rid 2 opens the invite-code dialog, while rid 10 opens the invite friends screen
                // instead.
                case 2:
                    showInviteDialog();
                    break;
                case 5:
                    EventBus.getDefault().post(new StartNewsEvent("跳转新闻"));
                    break;
                case 8:
                    ActivityUtils.startActivity(CashWithdrawalActivity.class);
                    break;
                case 10:
                    ActivityUtils.startActivity(InviteFriendsActivity.class);
                    break;
                case 12:
                    EventBus.getDefault().post(new StartNewsEvent("跳转新闻"));
                    break;
                case 15:
                    // rid 15 is the one rid that posts the video event rather than the news event.
                    EventBus.getDefault().post(new StartNewsEvent("跳转视频"));
                    break;
                case 16:
                    EventBus.getDefault().post(new StartNewsEvent("跳转新闻"));
                    break;
            }
        }
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The sign-in strip scrolls sideways, while the task list below is vertical.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewQian.setHasFixedSize(true);
        recyclerviewQian.setFocusable(true);
        recyclerviewQian.setItemAnimator(new DefaultItemAnimator());
        recyclerviewQian.setLayoutManager(layoutManager);

        LinearLayoutManager taskLayoutManager = new LinearLayoutManager(getActivity());
        taskLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newTaskRecyclerview.setHasFixedSize(true);
        newTaskRecyclerview.setFocusable(true);
        newTaskRecyclerview.setItemAnimator(new DefaultItemAnimator());
        newTaskRecyclerview.setLayoutManager(taskLayoutManager);
        // With nested scrolling off, the task list does not scroll by itself and moves with its
        // scrolling parent instead.
        newTaskRecyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<TaskListBean.BannerBean> bannerBeans) {
        // The page indicators are hidden.
        banner.setIndicatorVisible(false);
        // Every page acts the same and the index is ignored: with an empty or null token the login
        // screen opens, otherwise the invite friends screen.
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                if (StringUtils.isEmpty(token)) {
                    //跳转登录
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(InviteFriendsActivity.class);
                }
            }
        });
        // The creator returns a new TaskBannerViewHolder each time the banner asks for a page
        // holder.
        banner.setPages(bannerBeans, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new TaskBannerViewHolder();
            }
        });
    }

    public void showUserSign(TaskListBean.UserSignBean userSignBean) {
        //显示签到列表
        qianList = userSignBean.getList();
        qianListAdapter = new TaskQianListAdapter(R.layout.item_task_qian_list, qianList);
        recyclerviewQian.setAdapter(qianListAdapter);
        qianListAdapter.notifyDataSetChanged();
        // "明天可领取 " has six characters, so the span starting at 6 colours the amount and its unit.
        // For tomorrow = 30, the text "明天可领取 30 金币" has length 11, and the span covers 6..11,
        // which is "30 金币".
        taskQianTv.setText("明天可领取 " + userSignBean.getTomorrow() + " 金币");
        SpannableString spannableString = new SpannableString(taskQianTv.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6525")), 6, taskQianTv.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        taskQianTv.setText(spannableString);
        // Only a today value of 1 disables the button. Any other value leaves the button as it is,
        // and nothing in this class enables it again.
        if (userSignBean.getToday() == 1) {//已签到
            taskQianBtn.setEnabled(false);
            taskQianBtn.setBackground(UIUtils.getDrawable(R.drawable.task_btn_no_bg));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner stops while the fragment is paused and starts again in onResume.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }


    @OnClick(R.id.task_qian_btn)
    public void onViewClicked() {
        // Paired with ViewLoading.dismiss, which showSignMessage or the presenter calls.
        ViewLoading.show(getActivity());
        // The token and device id come from initView, and the activity is passed along with them.
        presenter.signIn(token, getActivity(), deviceId);
    }

    @Override
    public void showFaild() {
        super.showFaild();
        // The base handling runs first, and then the status layout switches to its error view.
        mMultipleStatusView.showErrorView();
    }

    @Override
    public void emptyData() {
        super.emptyData();
        // The status layout switches to its empty view after the base emptyData runs.
        mMultipleStatusView.showEmptyView();
    }

    @Override
    public void showTaskList(TaskListBean taskListBean) {
        // The content view is shown before the lists are filled, which replaces the loading state
        // set in initView.
        mMultipleStatusView.showContentView();
        userSign = taskListBean.getUserSign();
        showUserSign(userSign);

        //显示任务列表
        TaskNewsListAdapter newsListAdapter = new TaskNewsListAdapter(R.layout.item_task_list, taskListBean.getTask());
        newTaskRecyclerview.setAdapter(newsListAdapter);
        //显示轮播图
        initBanner(taskListBean.getBanner());
    }

    /**
     * The local sign state, the button and the task list are updated before the reward dialog
     * appears. ReFreshMineEvent then tells its subscribers that a sign-in reward was granted.
     */
    @Override
    public void showSignMessage(TaskQianBean.MessageBean messageBean) {
        ViewLoading.dismiss(getActivity());
        // The stored bean is marked as signed today, matching the check showUserSign makes.
        userSign.setToday(1);
        taskQianBtn.setEnabled(false);
        taskQianBtn.setBackground(UIUtils.getDrawable(R.drawable.task_btn_no_bg));

        //刷新任务列表
        presenter.loadTaskList(token, deviceId);

        //显示签到dialog
        qianDialog = new QianDialog(getActivity(), messageBean);
        // Touching outside does not close the reward dialog; only its close button does.
        qianDialog.setCanceledOnTouchOutside(false);
        qianDialog.show();
        EventBus.getDefault().post(new ReFreshMineEvent("签到奖励"));
    }

    @Override
    public void hideLoading() {
        // The contract's hideLoading callback is where this view shows the invite-code success
        // toast.
        ToastUtils.show("邀请码填写成功");
    }

    /**
     * Builds a fresh invite-code dialog on each call. Cancel only dismisses it. OK with a
     * non-empty input dismisses it and submits the code through the presenter, and an empty input
     * shows a prompt toast while the dialog stays open.
     */
    private void showInviteDialog() {
        inviteDialog = new Dialog(getActivity());
        View settingDialog = getActivity().getLayoutInflater().inflate(R.layout.dialog_setting_code, null);
        final EditText editText = settingDialog.findViewById(R.id.dialog_name_et);
        TextView noButton = settingDialog.findViewById(R.id.name_dialog_no);
        TextView okButton = settingDialog.findViewById(R.id.name_dialog_ok);
        inviteDialog.setContentView(settingDialog);
        inviteDialog.show();
        inviteDialog.setCanceledOnTouchOutside(false);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // length() counts every character, so input made only of spaces still passes and
                // is submitted.
                if (editText.length() > 0) {
                    inviteDialog.dismiss();
                    presenter.submitInviteCode(token, editText.getText().toString(), deviceId);
                } else {
                    ToastUtils.show("请输入您师傅的邀请码");
                }
            }
        });
    }


}
