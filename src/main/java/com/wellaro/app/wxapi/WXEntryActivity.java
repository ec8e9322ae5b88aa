/*
 * Receives WeChat SDK callbacks for login and sharing. onCreate hands the launching intent to the
 * app's shared wxApi with this activity as the handler, and the SDK then calls onResp. A
 * successful auth response posts its code over EventBus as a WXMessageEvent. Share results and
 * failures are only logged, and failed logins also show a toast. onResume finishes the activity,
 * so it closes as soon as it comes to the foreground.
 */
package com.wellaro.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.app.App;
import com.wellaro.app.eventbus.WXMessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.umeng.weixin.umengwx.b;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements
		IWXAPIEventHandler {
	
	@Override
	public void a(b message) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// App's wxApi must already be set up before WeChat launches this activity.
		App.getInstance().wxApi.handleIntent(
				getIntent(), this);
	}

	@Override
	protected void a(Intent newIntent) {
		super.a(newIntent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideKeyboard();
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		// Each part is checked because there may be no focused view or window token while the
		// activity is being destroyed.
		if(imm.isActive()&&getCurrentFocus()!=null && getCurrentFocus().getWindowToken()!=null){
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtils.d("getPlatformInfo=" + resp.errCode);
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			switch (resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				// The cast holds only because the type was checked as COMMAND_SENDAUTH.
				String code = ((SendAuth.Resp) resp).code;
				LogUtils.d("getPlatformInfo=" + code);
				LogUtils.d("授权成功");
				// Subscribers receive the authorization code through this event.
				EventBus.getDefault().post(new WXMessageEvent(code));
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				LogUtils.d("微信分享成功");
				break;
			default:
				break;
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// A share response is only logged; any other type also shows a toast.
			if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == resp.getType()) {
				LogUtils.d("分享失败");
			} else {
				LogUtils.d("登录失败");
				ToastUtils.show("登录失败");
			}
			break;
		// ERR_BAN gets the same handling as ERR_AUTH_DENIED. All other error codes are ignored.
		case BaseResp.ErrCode.ERR_BAN:
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == resp.getType()) {
				LogUtils.d("分享失败");
			} else {
				LogUtils.d("登录失败");
				ToastUtils.show("登录失败");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Finishing here closes the activity right after the intent has been handled in onCreate.
		finish();
	}
}
