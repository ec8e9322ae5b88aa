/*
 * Lets the user bind a phone number to the account whose token is stored in SPUtils preferences.
 * Token and device id are read once in initView, before any click can use them. A valid number
 * triggers a code request through the LoginPresenter. Its success callback UserCode starts a
 * 60-second countdown on the request button, and the bind button sends token, phone, code and
 * device id. Every request first shows ViewLoading, and each presenter callback (UserCode,
 * BindPhone, showFaild, emptyData) dismisses it.
 */
package com.wellaro.app.ui.mine.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.LoginContract;
import com.wellaro.app.ui.login.LoginBean;
import com.wellaro.app.ui.person.LoginPresenter;
import com.wellaro.app.utils.UIUtils;
import com.wellaro.app.widget.EditTextWithDelete;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;

import java.lang.ref.WeakReference;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

	@BindView(R.id.title_tvc)
	TextView titleTvc;
	@BindView(R.id.bind_edit_phone)
	EditTextWithDelete bindEditPhone;
	@BindView(R.id.bind_edit_code)
	EditTextWithDelete bindEditCode;
	@BindView(R.id.btn_reg_vercode)
	Button btnRegVercode;
	@BindView(R.id.bind_phone_btn)
	Button bindPhoneBtn;

	/**
	 * A new timer is created for each successful code request and is cancelled and dropped in
	 * onDestroy.
	 */
	private MyTimer timer;
	/**
	 * Read once in initView. Both requests send deviceId, and the bind request also sends token.
	 */
	private String token;
	private String deviceId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_bind_phone;
	}

	@Override
	protected void initInjector() {
		mActivityComponent.inject(this);
	}


	@Override
	protected void initView() {
		titleTvc.setText("绑定手机号");
		token = SPUtils.getInstance().getString("token");
		deviceId = SPUtils.getInstance().getString("device_id");
		KeyboardUtils.showSoftInput(this);
	}

	/**
	 * The back arrow finishes the screen, the code button requests a code, and the bind button
	 * submits.
	 */
	@OnClick({R.id.title_tvl_l, R.id.btn_reg_vercode, R.id.bind_phone_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.title_tvl_l:
				finish();
				break;
			case R.id.btn_reg_vercode:
				// The phone is trimmed, then checked in order. Empty input shows the first toast.
				// A string that fails RegexUtils.isMobileExact shows the second. Only a matching
				// number shows loading and calls the presenter with a fixed purpose string.
				String phone = bindEditPhone.getText().toString().trim();
				if (!StringUtils.isEmpty(phone)) {
					if (RegexUtils.isMobileExact(phone)) {
						ViewLoading.show(this);
						mPresenter.requestVerifyCode(phone, "注册",deviceId);
					} else {
						ToastUtils.show("请输入正确的手机号");
					}
				} else {
					ToastUtils.show("请输入手机号");
				}
				break;
			case R.id.bind_phone_btn:
				KeyboardUtils.hideSoftInput(bindEditCode);
				ViewLoading.show(this);
				// The bind path sends the trimmed phone and code as typed, with no local format
				// check like the code path has.
				String phoneNumber = bindEditPhone.getText().toString().trim();
				String verifyCode = bindEditCode.getText().toString().trim();
				mPresenter.bindPhone(token, phoneNumber, verifyCode,deviceId);
				break;
		}
	}


	/**
	 * 获取验证码
	 */
	@Override
	public void UserCode() {
		ViewLoading.dismiss(this);
		// A new timer is created for each successful code request. From its first tick the button
		// is unclickable, which blocks another request until onFinish.
		timer = new MyTimer(this);
		timer.start();
	}

	@Override
	public void UserLogin(LoginBean.InfoBean detail) {
		// Part of LoginContract.View but not used by this screen, so it does nothing.
		return;
	}

	/**
	 * 绑定手机号
	 */
	@Override
	public void BindPhone() {
		// On success the screen shows a toast and stays open.
		ViewLoading.dismiss(this);
		ToastUtils.show("绑定成功");
	}

	@Override
	public void showFaild() {
		// Both failure callbacks make the same ViewLoading.dismiss call as the success paths, matching
		// the ViewLoading.show made before each request.
		super.showFaild();
		ViewLoading.dismiss(this);
	}

	@Override
	public void emptyData() {
		super.emptyData();
		ViewLoading.dismiss(this);
	}

	@Override
	protected void onDestroy() {
		// The countdown runs on while the user is away (say, reading the code) and is stopped
		// when the activity is destroyed, so no ticks reach a destroyed screen.
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Static nested class holding the activity only through a WeakReference, so a running
	 * countdown does not by itself keep the activity reachable.
	 */
	private static class MyTimer extends CountDownTimer {

		private final WeakReference<BindPhoneActivity> activityRef;

		public MyTimer(BindPhoneActivity bindPhoneActivity) {
			// Runs for 60000 ms with a tick every 1000 ms, about sixty ticks.
			super(60000, 1000);
			activityRef = new WeakReference<>(bindPhoneActivity);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// btnRegVercode is nulled by the view binding's unbind, so this check stops a tick
			// from touching a released button.
			if (activityRef.get().btnRegVercode != null) {
				activityRef.get().btnRegVercode.setClickable(false);
				// Integer division truncates. For example, 59400 ms left gives 59, which shows as
				// "59s".
				activityRef.get().btnRegVercode.setText(millisUntilFinished / 1000
						+ "s");
				activityRef.get().btnRegVercode.setBackground(UIUtils.getDrawable(R.drawable.shape_btn_vercode_defaule));
				activityRef.get().btnRegVercode.setTextColor(UIUtils.getColor(R.color.task_title));
			}
		}

		@Override
		public void onFinish() {
			// Restores the button's default text, clickability, background and text colour.
			if (activityRef.get().btnRegVercode != null) {
				activityRef.get().btnRegVercode.setText(UIUtils.getString(R.string.text_get_vcode));
				activityRef.get().btnRegVercode.setClickable(true);
				activityRef.get().btnRegVercode.setBackground(UIUtils.getDrawable(R.drawable.shape_btn_login_select));
				activityRef.get().btnRegVercode.setTextColor(UIUtils.getColor(R.color.task_btn_right));
			}
		}
	}
}
