/*
 * Lets the user withdraw balance to a WeChat account. initView reads the token, device id and
 * saved WeChat name from SPUtils, then asks the presenter for the balance and for the amount list
 * of type "1". The presenter answers through the MyTixianContract.View callbacks below. Tapping an
 * amount sets moneyId and enables the submit button only when the stored balance covers it.
 * Binding runs through UMShareAPI authorization, then bindWeChatAccount, then showWeChatBound.
 * Submitting calls applyWithdraw, and showWithdrawSuccess closes the screen.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WXRaisingActivity extends BaseActivity<MyTixianPresenter> implements MyTixianContract.View {

  @BindView(R.id.title_tvc)
  TextView titleTvc;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.wx_raising_money)
  TextView wxRaisingMoney;
  @BindView(R.id.edit_name)
  EditTextWithDelete editName;
  @BindView(R.id.wx_raising_name)
  TextView wxRaisingName;
  @BindView(R.id.wx_raising_shou)
  TextView wxRaisingShou;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.phone_raising_btn)
  Button phoneRaisingBtn;

  /**
   * Read once in initView and passed to every presenter call on this screen.
   */
  private String token;
  private String deviceId;

  private MoneyListAdapter moneyAdapter;
  /**
   * Set by authListener. showWeChatBound reads the name from it.
   */
  private Map<String, String> wxUserInfo;
  /**
   * Last balance from showWithdrawMoney. It is null until that answer arrives, so any amount
   * tapped before then leaves the submit button disabled.
   */
  private MyMoney myMoney;
  /**
   * Id of the tapped amount. It stays 0 until an item is tapped, and applyWithdraw then sends "0".
   */
  private int moneyId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_wxraising;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    titleTvc.setText("微信提现");

    token = SPUtils.getInstance().getString("token");
    deviceId = SPUtils.getInstance().getString("device_id");
    String wxName = SPUtils.getInstance().getString("wx_name");

    initRecyclerView();

    // a WeChat account is already bound, so hide the bind entry
    if(!StringUtils.isEmpty(wxName)){
      wxRaisingShou.setVisibility(View.GONE);
    }


    // One loading dialog covers both requests. showWithdrawMoney, showTixianMoney, showFaild and
    // emptyData each dismiss it, so the first answer hides it.
    ViewLoading.show(this);
    mPresenter.loadMyMoney(token, deviceId);
    // "1" selects the WeChat amount list. ZfbRaisingActivity passes "2" to the same method.
    mPresenter.loadWithdrawList(token, "1", deviceId);
  }

  private void initRecyclerView() {
    // Shows three amounts per row, filled top to bottom.
    GridLayoutManager manager = new GridLayoutManager(this, 3);
    manager.setOrientation(GridLayoutManager.VERTICAL);
    recyclerView.setHasFixedSize(true);
    recyclerView.setFocusable(true);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(manager);
  }


  @OnClick({R.id.wx_raising_shou, R.id.phone_raising_btn,R.id.title_tvl_l})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.wx_raising_shou:
        ViewLoading.show(this);
        // The result comes back through authListener. The dialog shown here is dismissed in
        // showWeChatBound, onError or onCancel.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        break;
      case R.id.phone_raising_btn:
        // The account is read from the name label, which showTixianMoney or showWeChatBound fills.
        // With no binding it is empty and the user is asked to bind first. The account is checked
        // before the name, so only one prompt shows.
        String wxAccount = wxRaisingName.getText().toString();
        String realName = editName.getText().toString();

        if(!StringUtils.isEmpty(wxAccount)){
          if(!StringUtils.isEmpty(realName)){
            ViewLoading.show(this);
            // "1" matches the list type loaded in initView. moneyId is sent as decimal text, so 12
            // becomes "12".
            mPresenter.applyWithdraw(token,realName,wxAccount,"1",""+moneyId,deviceId);
          }else{
            ToastUtils.show("请填写微信对应的真实姓名");
          }
        }else{
          ToastUtils.show("请绑定微信账号");
        }
        break;
      case R.id.title_tvl_l:
        finish();
        break;
    }
  }

  @Override
  public void showWithdrawMoney(MyMoney money) {
    // Stored for the balance check in the amount grid's click listener.
    this.myMoney=money;

    ViewLoading.dismiss(this);
    wxRaisingMoney.setText(""+money.getMoney());
  }

  @Override
  public void showTixianMoney(final TixianMoney tixianMoney) {
    ViewLoading.dismiss(this);

    TixianMoney.UserBean user = tixianMoney.getUser();
    if(user!=null){
      String username = user.getUsername();

      // Prefills only when the server returns a user with a non-empty username. The account label
      // then takes that user's code.
      if(!StringUtils.isEmpty(username)){
       editName.setText(username);
       wxRaisingName.setText(user.getCode());
      }
    }

    // Each time the list arrives, a new adapter replaces any earlier one.
    moneyAdapter = new MoneyListAdapter(R.layout.item_money_tixian, tixianMoney.getData().getData());
    recyclerView.setAdapter(moneyAdapter);
    moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped cell. notifyDataSetChanged at the end redraws all cells, so the earlier
        // highlight is cleared.
        moneyAdapter.setSelectedPosition(position);
        String money = tixianMoney.getData().getData().get(position).getMoney();
        moneyId = tixianMoney.getData().getData().get(position).getId();
        // only enable the button when the known balance covers the chosen amount
        if(myMoney!=null && Double.parseDouble(myMoney.getMoney())>=Double.parseDouble(money)){
          phoneRaisingBtn.setBackgroundResource(R.drawable.task_btn_bg);
          phoneRaisingBtn.setText("立即提现");
          phoneRaisingBtn.setEnabled(true);
        }else{
          phoneRaisingBtn.setBackgroundResource(R.drawable.task_btn_no_bg);
          phoneRaisingBtn.setText("当前余额不足");
          phoneRaisingBtn.setEnabled(false);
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

  @Override
  public void showWeChatBound() {
    ViewLoading.dismiss(this);
    ToastUtils.show("微信授权成功");
    // Saving the name lets initView hide the bind entry on the next visit. wxUserInfo was set in
    // onComplete before the presenter bound the account.
    SPUtils.getInstance().put("wx_name",wxUserInfo.get("name"));
    wxRaisingName.setText(wxUserInfo.get("name"));
    wxRaisingShou.setVisibility(View.GONE);
  }

  @Override
  public void showFaild() {
    // Runs the base failure handling first, then closes the loading dialog opened for the request.
    super.showFaild();
    ViewLoading.dismiss(this);
  }

  @Override
  public void emptyData() {
    super.emptyData();
    ViewLoading.dismiss(this);
  }

  private UMAuthListener authListener = new UMAuthListener() {


    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
      // Stored before the null check. The bind call reads openid, name, iconurl and gender from
      // this map.
      wxUserInfo = info;
      if(info!=null){
        LogUtils.d("授权返回"+info.toString());
        // bind the authorized WeChat account to the current user
        mPresenter.bindWeChatAccount(token,"wxapp",info.get("openid"),info.get("name"),info.get("iconurl"),info.get("gender"),deviceId);
      }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
      // Authorization failure and cancel both close the dialog that onViewClicked opened, so the
      // screen does not stay blocked.
      Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
      ViewLoading.dismiss(WXRaisingActivity.this);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
      Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
      ViewLoading.dismiss(WXRaisingActivity.this);
    }
  };
}
