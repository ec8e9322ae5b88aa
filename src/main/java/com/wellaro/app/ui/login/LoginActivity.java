/*
 * Runs a phone-and-code login screen plus a WeChat sign-in path, passing requests to the presenter
 * and taking results through the LoginContract.View callbacks. Editing either field re-checks
 * whether the login button is enabled. The code button checks the phone number before requesting a
 * code, and a successful request starts a 60-second countdown on that button. On a successful
 * login, the token, nickname and image are saved to preferences, a StartTitleEvent is posted and
 * the screen closes; the failure and empty-data callbacks hide the loading dialog.
 */
package com.wellaro.app.ui.login;

import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.app.App;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.eventbus.StartTitleEvent;
import com.wellaro.app.eventbus.WXMessageEvent;
import com.wellaro.app.ui.contract.LoginContract;
import com.wellaro.app.ui.person.LoginPresenter;
import com.wellaro.app.utils.GsonUtils;
import com.wellaro.app.utils.UIUtils;
import com.wellaro.app.widget.EditTextWithDelete;
import com.wellaro.app.widget.MyCountDownTimer;
import com.wellaro.app.widget.StateButton;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_edit_phone)
    EditTextWithDelete loginEditPhone;
    @BindView(R.id.login_edit_code)
    EditTextWithDelete loginEditCode;
    @BindView(R.id.btn_reg_vercode)
    Button btnRegVercode;
    @BindView(R.id.sbtn_login)
    StateButton sbtnLogin;
    @BindView(R.id.login_miaos)
    TextView loginMiaos;
    @BindView(R.id.login_img_wx)
    ImageView loginImgWx;
    /**
     * Read once in initView from the device_id preference and passed to requestVerifyCode and
     * login; the WeChat path sends DeviceUtils.getAndroidID() instead.
     */
    private String deviceId;
    private MyCountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(toolbar);
        initEdit();
        deviceId = SPUtils.getInstance().getString("device_id");
    }

    /**
     * Both fields share one watcher, so any edit to either re-checks the login button; a field
     * that loses focus has its compound drawables removed.
     */
    private void initEdit() {
        loginEditPhone.addTextChangedListener(textWatcher);
        loginEditCode.addTextChangedListener(textWatcher);

        loginEditPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    loginEditPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });
        loginEditCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    loginEditCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit in either field, deletions included, so clearing a field
            // disables the button again.
            enableLoginBtn();
        }
    };

    /**
     * The button is enabled only when both fields hold at least one character; for example, phone
     * length 11 and code length 0 gives false. Spaces count here because the lengths are taken
     * before trimming, unlike the trimmed values sent at login.
     */
    private void enableLoginBtn() {
        sbtnLogin.setEnabled(!(loginEditPhone.getText().length() == 0 ||
                loginEditCode.getText().length() == 0));
    }


    /**
     * One handler serves the back text, the code button, the login button and the WeChat icon,
     * chosen by view id; the binding class sends all four clicks here.
     */
    @OnClick({R.id.title_tvl_l, R.id.btn_reg_vercode, R.id.sbtn_login, R.id.login_img_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tvl_l:
                finish();
                break;
            case R.id.btn_reg_vercode:
                // The phone is trimmed first, so a number typed with spaces around it still passes
                // the empty check and the exact-mobile check.
                String phone = loginEditPhone.getText().toString().trim();
                if (!StringUtils.isEmpty(phone)) {
                    if (RegexUtils.isMobileExact(phone)) {
                        // ViewLoading.show is called only after both checks pass; each failing check
                        // shows a toast instead.
                        ViewLoading.show(this);
                        // Sends the trimmed phone, a fixed purpose string and the stored device
                        // id.
                        mPresenter.requestVerifyCode(phone, "注册", deviceId);
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }

                } else {
                    ToastUtils.show("请输入手机号");
                }

                break;
            case R.id.login_img_wx:
                ViewLoading.show(this);
                // wxApi comes from the App singleton; if the WeChat client is not installed, no
                // SendAuth request is sent and a toast is shown instead.
                if (!App.getInstance().wxApi.isWXAppInstalled()) {
                    ToastUtils.show("请您安装微信客户端~");
                } else {
                    // The reply is not handled in this method; onMessageWX is the handler for
                    // WXMessageEvent.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    App.getInstance().wxApi.sendReq(req);
                }
                break;
            case R.id.sbtn_login:
                // The keyboard is hidden before loading is shown and the trimmed phone and code
                // are sent; because the button only needs non-empty raw text, a field holding only
                // spaces can still arrive here as an empty string.
                KeyboardUtils.hideSoftInput(loginEditCode);
                ViewLoading.show(this);
                String phoneText = loginEditPhone.getText().toString().trim();
                String codeText = loginEditCode.getText().toString().trim();
                mPresenter.login(phoneText, codeText, deviceId);
                break;
            default:
                break;
        }
    }

    /**
     * EventBus calls this on the main thread for each WXMessageEvent; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWX(WXMessageEvent event) {
        if (event != null) {

            String message = event.getMessage().toString();
            // wx_name is stored before the result of wxLogin is known.
            SPUtils.getInstance().put("wx_name", "微信");
            final String device_id = DeviceUtils.getAndroidID();
            mPresenter.wxLogin("wxapp", message, device_id, "android");
        }
    }

    /**
     * Called once a code request succeeds. It hides loading and starts a new 60-second timer on
     * the code button, kept in myTimer so onDestroy can cancel it.
     */
    @Override
    public void UserCode() {
        ViewLoading.dismiss(this);
        myTimer = new MyTimer(this);
        myTimer.start();
        ToastUtils.show("发送验证码成功!");
    }

    // Counts down 60 seconds on the verification code button
    private static class MyTimer extends CountDownTimer {
        /**
         * The WeakReference stops the pending timer from holding a strong reference to the
         * activity.
         */
        private final WeakReference<LoginActivity> ref;

        public MyTimer(LoginActivity activity) {
            // 60000 ms in total with a 1000 ms interval, so onTick runs about once a second.
            super(60000, 1000);
            ref = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Locks the button while counting and shows the whole seconds left by integer division
            // (59400 ms shows 59s); the null check skips updates once unbind has cleared the
            // field.
            if (ref.get().btnRegVercode != null) {
                ref.get().btnRegVercode.setClickable(false);
                ref.get().btnRegVercode.setText(millisUntilFinished / 1000 + "s");
                ref.get().btnRegVercode.setBackground(UIUtils.getDrawable(R.drawable.shape_btn_vercode_defaule));
                ref.get().btnRegVercode.setTextColor(UIUtils.getColor(R.color.task_title));
            }
        }

        @Override
        public void onFinish() {
            // Restores the default label, clickability and colors so a new code can be requested.
            if (ref.get().btnRegVercode != null) {
                ref.get().btnRegVercode.setText(UIUtils.getString(R.string.text_get_vcode));
                ref.get().btnRegVercode.setClickable(true);
                ref.get().btnRegVercode.setBackground(UIUtils.getDrawable(R.drawable.shape_btn_login_select));
                ref.get().btnRegVercode.setTextColor(UIUtils.getColor(R.color.task_btn_right));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer runs on while the user is away (say, reading the code) and is stopped and
        // dropped when the screen is destroyed.
        if (myTimer != null) {
            myTimer.cancel();
            myTimer = null;
        }
    }

    /**
     * Replaced on each successful code request and cleared in onDestroy.
     */
    private MyTimer myTimer;

    /**
     * Loading is always hidden, but only a non-null info is saved and closes the screen; a null
     * info leaves the user on this screen.
     */
    @Override
    public void UserLogin(LoginBean.InfoBean info) {
        ViewLoading.dismiss(this);
        if (info != null) {
            ToastUtils.show("登录成功");
            SPUtils.getInstance().put("token", info.getToken());
            SPUtils.getInstance().put("user_name", info.getNickname());
            SPUtils.getInstance().put("user_img", info.getImage());
            // Posted before finish; every EventBus subscriber for StartTitleEvent receives it.
            EventBus.getDefault().post(new StartTitleEvent("刷新标题"));
            finish();
        }
    }

    @Override
    public void BindPhone() {
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                LogUtils.d("授权返回" + data.toString());

                // Stores the name from the authorization data under wx_name, overwriting the value
                // that onMessageWX writes.
                SPUtils.getInstance().put("wx_name", data.get("name"));
                LogUtils.d("微信信息" + GsonUtils.toJson(data));
            }

        }

        // Error and cancel both show a toast and hide the loading dialog.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
            ViewLoading.dismiss(LoginActivity.this);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "登录取消", Toast.LENGTH_SHORT).show();
            ViewLoading.dismiss(LoginActivity.this);
        }
    };

    /**
     * Runs the base failure handling first, then hides the loading dialog that the click paths may
     * have shown.
     */
    @Override
    public void showFaild() {
        super.showFaild();
        ViewLoading.dismiss(this);
    }

    /**
     * For an empty response, base handling runs first and then loading is hidden.
     */
    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(this);
    }


}
