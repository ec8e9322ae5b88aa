/*
 * Income and balance screen with a balance header over two tabs of list fragments, one for gold
 * coins and one for small change. initView reads the session token, device id and invitation code
 * from shared preferences. initTabs then builds the pager and asks the presenter for balances, and
 * showMyMoney fills the header and records the total earned, which the share button puts into its
 * text. The exchange button sends a request whose result arrives in showDuiH. Every request shows
 * a loading view that the success, failure or empty callbacks hide.
 */
package com.wellaro.app.ui.mine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.base.BasePagerAdapter;
import com.wellaro.app.ui.contract.MyShouZContract;
import com.wellaro.app.ui.mine.bean.DuiHBean;
import com.wellaro.app.ui.mine.bean.MyJinBean;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.ui.mine.fragment.SzFragmentList;
import com.wellaro.app.ui.person.MyShouZPresenter;
import com.wellaro.app.utils.GsonUtils;
import com.wellaro.app.utils.ShareUtils;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

public class ShouZhiActivity extends BaseActivity<MyShouZPresenter> implements MyShouZContract.View {


    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.sz_jin_bi)
    TextView szJinBi;
    @BindView(R.id.sz_ling_bi)
    TextView szLingBi;
    @BindView(R.id.sz_money_btn)
    Button szMoneyBtn;
    @BindView(R.id.sz_dui_btn)
    Button szDuiBtn;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    // 定义一个集合 存放Fragment
    private ArrayList<Fragment> fragments = new ArrayList<>();
    // 定义一个集合 存放tab 的名字
    private ArrayList<String> titles = new ArrayList<>();
    private BasePagerAdapter pagerAdapter;
    private String token;
    private String deviceId;
    /**
     * Total earned, as returned by loadMyMoney. It is null until showMyMoney runs, so a share made
     * before then puts the text null into both messages.
     */
    private String earnedAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_zhi;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleTvc.setText("收支明细");
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        // The share link names the user by the invite code, never by the session token.
        UserBean userBean = GsonUtils.fromJson(SPUtils.getInstance().getString("user_bean"), UserBean.class);
        // When no profile is stored, the code falls back to an empty string, so the link parameter
        // is never the text null in that case.
        invitationCode = userBean == null ? "" : userBean.getInvitation();
        initTabs();
    }

    public void initTabs() {
        titles.add("金币");
        titles.add("零钱");
        // Tab types are 1-based: the first title gets type 1, the second type 2. Fragments are
        // created in title order so the adapter pairs them by index.
        for (int i = 0; i < titles.size(); i++) {
            SzFragmentList szFragmentList = new SzFragmentList();
            fragments.add(szFragmentList);
            szFragmentList.setTabType(i + 1);
        }
        // Both lists must be filled before the adapter is built. initTabs appends to them, so a
        // second call would double the tabs.
        pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
        //给ViewPager 设置适配器
        viewPager.setAdapter(pagerAdapter);
        //将tabLayout 与ViewPager 绑定到一起
        tabLayout.setViewPager(viewPager);
        //设置当前显示Fragment
        viewPager.setCurrentItem(0);
        // The balance request starts only after the tabs are in place; showMyMoney or a failure
        // callback hides the loading view.
        ViewLoading.show(this);
        mPresenter.loadMyMoney(token, deviceId);
    }

    @OnClick({R.id.title_tvl_l, R.id.sz_dui_btn, R.id.sz_ling_btn, R.id.sz_money_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tvl_l:
                finish();
                break;
            case R.id.sz_money_btn://分享好友
                // The share card is a bundled image, a title and description built from the app
                // name and earnedAmount, and a link that carries the invitation code.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cash_hb);
                UMImage image = new UMImage(this, bitmap);
                String appName = getString(R.string.app_name);
                ShareUtils.getInstance().shareWebWithImage(
                        this,
                        "我在" + appName + "已领取" + earnedAmount + "元，赶紧上车！",
                        image,
                        "今日成功领取" + earnedAmount + "元，用微信就可以直接提现，快来加入我们吧！", "https://api.share.example/mine/share?inviteCode=" + invitationCode);
                break;
            case R.id.sz_dui_btn://兑换零钱
                ViewLoading.show(this);
                // The result comes back in showDuiH, which replaces both header balances.
                mPresenter.exchangeGold(token, deviceId);
                break;
        }
    }

    /**
     * Set in initView and read only when building the share link.
     */
    private String invitationCode;

    @Override
    public void showMyMoney(MyMoney myMoney) {
        ViewLoading.dismiss(this);
        // money_num is the cumulative amount used in the button text and the share messages. jinbi
        // and money are the two current balances shown in the header.
        earnedAmount = myMoney.getMoney_num();
        szJinBi.setText(myMoney.getJinbi());
        szLingBi.setText(myMoney.getMoney());
        szMoneyBtn.setText("累计收入" + earnedAmount + "元，炫耀一下");
    }

    @Override
    public void showMyJin(MyJinBean myJinBean) {

    }

    @Override
    public void showDuiH(DuiHBean duiHBean) {
        // An exchange does not change earnedAmount, so the share text keeps the total from
        // loadMyMoney.
        ViewLoading.dismiss(this);
        ToastUtils.show("兑换成功");
        szJinBi.setText(duiHBean.getJinbi());
        szLingBi.setText(duiHBean.getMoney());
    }

    @Override
    public void showFaild() {
        // Failure and empty results run the base handling, then hide the loading view shown by
        // initTabs or the exchange button.
        super.showFaild();
        ViewLoading.dismiss(this);
    }

    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(this);
    }
}
