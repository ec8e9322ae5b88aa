/*
 * Withdrawal menu screen. It sets its title, and of the five clickable views bound through
 * onViewClicked, three rows open their own activities and the back arrow closes the screen.
 */
package com.wellaro.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;

public class CashWithdrawalActivity extends BaseActivity {

	@BindView(R.id.title_tvc)
	TextView titleTvc;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_cash_withdrawal;
	}

	/**
	 * No dependencies are injected, so the base class's injection step is left empty here.
	 */
	@Override
	protected void initInjector() {

	}

	@Override
	protected void initView() {
		titleTvc.setText("提现兑换");
	}


	/**
	 * cash_hb_layout is listed here, but its clicks fall through to the default branch and do
	 * nothing.
	 */
	@OnClick({R.id.title_tvl_l, R.id.cash_hb_layout, R.id.cash_zfb_layout,R.id.cash_hf_layout,R.id.cash_wx_layout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.title_tvl_l:
				finish();
				break;
			case R.id.cash_zfb_layout:
				ActivityUtils.startActivity(ZfbRaisingActivity.class);
				break;
			case R.id.cash_wx_layout:
				ActivityUtils.startActivity(WXRaisingActivity.class);
				break;
			case R.id.cash_hf_layout:
				ActivityUtils.startActivity(PhoneRaisingActivity.class);
				break;
			default:
				break;
		}
	}
}
