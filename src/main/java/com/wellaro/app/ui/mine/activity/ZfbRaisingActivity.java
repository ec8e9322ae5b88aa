/*
 * Lets the user withdraw balance to an account typed into a text field. It follows the same
 * presenter flow as WXRaisingActivity, but loads and submits with type "2". initView requests the
 * balance and the amount list. showTixianMoney prefills name and account, and tapping an amount
 * enables the button only when the stored balance covers it. There is no authorization step, so
 * showWeChatBound does nothing here.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.MyTixianContract;
import com.wellaro.app.ui.mine.adapter.MoneyListAdapter;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.ui.mine.bean.TixianMoney;
import com.wellaro.app.ui.person.MyTixianPresenter;
import com.wellaro.app.widget.EditTextWithDelete;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;

public class ZfbRaisingActivity extends BaseActivity<MyTixianPresenter> implements MyTixianContract.View {


  @BindView(R.id.title_tvc)
  TextView titleTvc;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.zfb_raising_money)
  TextView zfbRaisingMoney;
  @BindView(R.id.edit_name)
  EditTextWithDelete editName;
  @BindView(R.id.edit_account)
  EditTextWithDelete editAccount;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.zfb_raising_btn)
  Button zfbRaisingBtn;

  /**
   * Read once in initView and passed to every presenter call.
   */
  private String token;
  private String deviceId;

  private MoneyListAdapter moneyAdapter;
  /**
   * Balance from showWithdrawMoney. While it is null, every tapped amount leaves the button
   * disabled.
   */
  private MyMoney myMoney;
  /**
   * Stays 0 until an amount is tapped; submitting before that sends "0".
   */
  private int moneyId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_zfb_raising;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    titleTvc.setText("支付宝提现");

    token = SPUtils.getInstance().getString("token");
    deviceId = SPUtils.getInstance().getString("device_id");

    initRecyclerView();

    // One dialog covers both requests and is dismissed by whichever callback answers first.
    ViewLoading.show(this);
    mPresenter.loadMyMoney(token, deviceId);
    // "2" selects this screen's amount list; the WeChat screen passes "1".
    mPresenter.loadWithdrawList(token, "2", deviceId);
  }

  private void initRecyclerView() {
    GridLayoutManager manager = new GridLayoutManager(this, 3);
    manager.setOrientation(GridLayoutManager.VERTICAL);
    recyclerView.setHasFixedSize(true);
    recyclerView.setFocusable(true);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(manager);

    // Touching the grid does not take focus, so focus can stay on the text fields.
    recyclerView.setFocusableInTouchMode(false);

  }

  @OnClick({R.id.title_tvl_l, R.id.zfb_raising_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_tvl_l:
        finish();
        break;
      case R.id.zfb_raising_btn:
        // Both values come from the text fields, which showTixianMoney may prefill. The account is
        // checked before the name, so only one prompt shows.
        String account = editAccount.getText().toString();
        String realName = editName.getText().toString();

        if(!StringUtils.isEmpty(account)){
          if(!StringUtils.isEmpty(realName)){
            ViewLoading.show(this);
            // "2" matches the list type loaded in initView. moneyId is sent as decimal text.
            mPresenter.applyWithdraw(token,realName,account,"2",""+moneyId,deviceId);
          }else{
            ToastUtils.show("请填写支付宝对应真实姓名");
          }
        }else{
          ToastUtils.show("请填写支付宝账号");
        }
        break;
    }
  }

  @Override
  public void showWithdrawMoney(MyMoney money) {
    this.myMoney=money;

    ViewLoading.dismiss(this);
    zfbRaisingMoney.setText(""+money.getMoney());
  }

  @Override
  public void showTixianMoney(final TixianMoney tixianMoney) {
    ViewLoading.dismiss(this);

    TixianMoney.UserBean user = tixianMoney.getUser();
    if(user!=null){
      String username = user.getUsername();
      String code = user.getCode();

      // Name and account are prefilled separately, each only when its value is non-empty.
      if(!StringUtils.isEmpty(username)){
        editName.setText(username);
      }
      if(!StringUtils.isEmpty(code)){
        editAccount.setText(code);
      }
    }

    // Each time the list arrives, a new adapter replaces any earlier one.
    moneyAdapter = new MoneyListAdapter(R.layout.item_money_tixian, tixianMoney.getData().getData());
    recyclerView.setAdapter(moneyAdapter);
    moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped cell. notifyDataSetChanged redraws all cells, clearing the earlier
        // highlight.
        moneyAdapter.setSelectedPosition(position);
        String money = tixianMoney.getData().getData().get(position).getMoney();
        moneyId = tixianMoney.getData().getData().get(position).getId();
        // only enable the button when the known balance covers the chosen amount
        if(myMoney!=null && Double.parseDouble(myMoney.getMoney())>=Double.parseDouble(money)){
          zfbRaisingBtn.setBackgroundResource(R.drawable.task_btn_bg);
          zfbRaisingBtn.setText("立即提现");
          zfbRaisingBtn.setEnabled(true);
        }else{
          zfbRaisingBtn.setBackgroundResource(R.drawable.task_btn_no_bg);
          zfbRaisingBtn.setText("当前余额不足");
          zfbRaisingBtn.setEnabled(false);
        }

        moneyAdapter.notifyDataSetChanged();
      }
    });

  }

  @Override
  public void showWithdrawSuccess() {
    ViewLoading.dismiss(this);
    ToastUtils.show("申请提现成功,请您等待审核");
    finish();
  }

  /**
   * Required by MyTixianContract.View; this screen has no binding step, so it has nothing to do.
   */
  @Override
  public void showWeChatBound() {
  }

  @Override
  public void showFaild() {
    // Runs the base handling, then closes the loading dialog.
    super.showFaild();
    ViewLoading.dismiss(this);
  }

  @Override
  public void emptyData() {
    super.emptyData();
    ViewLoading.dismiss(this);
  }
}
