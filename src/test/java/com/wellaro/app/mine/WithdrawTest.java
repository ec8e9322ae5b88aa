/*
 * Exercises withdrawal: the entry screen leading to the Alipay, WeChat and phone credit forms, the
 * balance limit on chosen amounts, WeChat account binding, and the paged record list. Each test
 * starts logged in as "t1" with a 30.00 balance reply and an accepted pay reply queued. A form is
 * reached by tapping its entry and reopening the started intent; the test waits for the balance,
 * taps an amount and the send button, reads back the posted pay form, and expects a success toast
 * with the screen finishing.
 */
package com.wellaro.app.mine;

import static com.wellaro.app.Backend.OK;
import static com.wellaro.app.Screens.drag;
import static com.wellaro.app.Screens.field;
import static com.wellaro.app.Screens.open;
import static com.wellaro.app.Screens.page;
import static com.wellaro.app.Screens.row;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.tap;
import static com.wellaro.app.Screens.text;
import static com.wellaro.app.Screens.texts;
import static com.wellaro.app.Screens.toasted;
import static com.wellaro.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.Backend;
import com.wellaro.app.R;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.mine.activity.CashWithdrawalActivity;
import com.wellaro.app.ui.mine.activity.PhoneRaisingActivity;
import com.wellaro.app.ui.mine.activity.RaisingListActivity;
import com.wellaro.app.ui.mine.activity.WXRaisingActivity;
import com.wellaro.app.ui.mine.activity.ZfbRaisingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J23 withdrawal records and their paging end, J24 Alipay, J25 WeChat with binding, J26 phone credit, balance checks. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @Rule
    public Backend backend = new Backend();

    /** The user "t1" is logged in, with a balance, and withdrawals are taken. */
    @Before
    public void logIn() {
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/yaoqing/findUserMoney", "{\"code\":200,\"message\":\"ok\",\"info\":{\"money\":\"30.00\"}}");
        backend.reply("/api/yaoqing/mallPay", OK);
    }

    /**
     * Queues the amount list with the given payee name and account; amount id 7 is 10 and id 8 is
     * 50, so against the 30.00 balance the first can be sent and the second cannot.
     */
    private void options(String name, String account) {
        backend.reply("/api/yaoqing/mallList", "{\"code\":200,\"message\":\"ok\",\"info\":{\"user\":{\"username\":\""
                + name + "\",\"code\":\"" + account + "\"},\"data\":{\"data\":[{\"id\":7,\"money\":\"10\",\"num\":5},"
                + "{\"id\":8,\"money\":\"50\",\"num\":5}]}}}");
    }

    /** Opens the withdrawal screen that the entry id leads to from 提现兑换. */
    private <T extends Activity> T via(int entry, Class<T> screen) throws Exception {
        tap(open(CashWithdrawalActivity.class, null).findViewById(entry));
        return open(screen, started(screen));
    }

    private static void submitted(Activity a) throws Exception {
        toasted("申请提现成功,请您等待审核");
        assertTrue(a.isFinishing());
    }

    @Test
    public void alipaySendsTheChosenAmountToTheFilledAccount() throws Exception {
        options("Wang", "wang@x");
        ZfbRaisingActivity a = via(R.id.cash_zfb_layout, ZfbRaisingActivity.class);
        // The Alipay form asks for its amounts with type 2 and posts the same type with the pay
        // request.
        assertEquals("2", backend.form("/api/yaoqing/mallList").get("type"));
        Wait.until(() -> text(a, R.id.zfb_raising_money).equals("30.00"));
        assertEquals("wang@x", text(a, R.id.edit_account));
        // Row 0 is amount id 7, which the pay form sends as shopid.
        tap(row(a.findViewById(R.id.recycler_view), 0));
        tap(a.findViewById(R.id.zfb_raising_btn));
        Map<String, String> pay = backend.form("/api/yaoqing/mallPay");
        assertEquals("Wang", pay.get("username"));
        assertEquals("wang@x", pay.get("account"));
        assertEquals("2", pay.get("type"));
        assertEquals("7", pay.get("shopid"));
        submitted(a);
    }

    @Test
    public void amountsAboveTheBalanceAndMissingPayeeAreRefused() throws Exception {
        options("", "");
        ZfbRaisingActivity a = via(R.id.cash_zfb_layout, ZfbRaisingActivity.class);
        Wait.until(() -> text(a, R.id.zfb_raising_money).equals("30.00"));
        RecyclerView amounts = a.findViewById(R.id.recycler_view);
        Button send = a.findViewById(R.id.zfb_raising_btn);
        // Row 1 asks 50 from a 30.00 balance, so the button is relabelled and disabled; choosing
        // row 0 enables it again.
        tap(row(amounts, 1));
        assertEquals("当前余额不足", send.getText().toString());
        assertFalse(send.isEnabled());
        tap(row(amounts, 0));
        assertTrue(send.isEnabled());
        tap(send);
        // Send checks the account before the real name: with both empty only the account toast
        // shows, and filling the account moves the check on to the name.
        assertEquals("请填写支付宝账号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_account, "wang@x");
        tap(send);
        assertEquals("请填写支付宝对应真实姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAmountTappedWhileTheBalanceIsUnknownCannotBeSent() throws Exception {
        options("Wang", "wang@x");
        // A cut-off JSON body means the balance never loads; an amount tapped then must leave send
        // disabled on both the Alipay and WeChat forms.
        backend.reply("/api/yaoqing/findUserMoney", "{\"code\":");
        ZfbRaisingActivity zfb = via(R.id.cash_zfb_layout, ZfbRaisingActivity.class);
        tap(row(zfb.findViewById(R.id.recycler_view), 0));
        assertFalse(zfb.findViewById(R.id.zfb_raising_btn).isEnabled());
        WXRaisingActivity wx = via(R.id.cash_wx_layout, WXRaisingActivity.class);
        tap(row(wx.findViewById(R.id.recycler_view), 0));
        assertFalse(wx.findViewById(R.id.phone_raising_btn).isEnabled());
    }

    @Test
    public void wechatBindsTheAccountThenWithdrawsToIt() throws Exception {
        options("", "");
        backend.reply("/api/member/editUserOauth", OK);
        WXRaisingActivity a = via(R.id.cash_wx_layout, WXRaisingActivity.class);
        assertEquals("1", backend.form("/api/yaoqing/mallList").get("type"));
        Wait.until(() -> text(a, R.id.wx_raising_money).equals("30.00"));
        // Tapping bind posts the signed-in openid with type wxapp; the nickname sent equals
        // Build.MODEL, which is then shown, stored as wx_name, and the bind button is hidden.
        tap(a.findViewById(R.id.wx_raising_shou));
        Map<String, String> bind = backend.form("/api/member/editUserOauth");
        assertEquals("wxapp", bind.get("type"));
        Map<String, String> signedIn = field(a, "wxUserInfo");
        assertEquals(signedIn.get("openid"), bind.get("openid"));
        assertFalse(TextUtils.isEmpty(bind.get("openid")));
        assertEquals(Build.MODEL, bind.get("nickname"));
        Wait.until(() -> text(a, R.id.wx_raising_name).equals(Build.MODEL));
        assertEquals(Build.MODEL, SPUtils.getInstance().getString("wx_name"));
        assertEquals(View.GONE, a.findViewById(R.id.wx_raising_shou).getVisibility());
        type(a, R.id.edit_name, "Wang");
        tap(row(a.findViewById(R.id.recycler_view), 0));
        tap(a.findViewById(R.id.phone_raising_btn));
        Map<String, String> pay = backend.form("/api/yaoqing/mallPay");
        // The pay request uses the bound nickname as the account and the typed name as username,
        // with WeChat's type 1.
        assertEquals(Build.MODEL, pay.get("account"));
        assertEquals("Wang", pay.get("username"));
        assertEquals("1", pay.get("type"));
        submitted(a);
    }

    @Test
    public void phoneCreditListsAmountsAndMarksTheChosenOne() throws Exception {
        // No amount list is queued here, yet the phone form must list four amounts.
        PhoneRaisingActivity a = via(R.id.cash_hf_layout, PhoneRaisingActivity.class);
        RecyclerView amounts = a.findViewById(R.id.recycler_view);
        tap(row(amounts, 2));
        // The chosen row's amount turns #FF6525 while unchosen rows stay black.
        Wait.until(() -> ((TextView) amounts.getChildAt(2).findViewById(R.id.item_tixian_money)).getCurrentTextColor()
                == Color.parseColor("#FF6525"));
        assertEquals(4, amounts.getAdapter().getItemCount());
        assertEquals(Color.BLACK, ((TextView) amounts.getChildAt(0).findViewById(R.id.item_tixian_money)).getCurrentTextColor());
    }

    @Test
    public void recordsFollowTheTabStatusAndPageToTheEnd() throws Exception {
        // Two records out of a total of 3: type 1 is shown as 微信 and type 2 as 支付宝.
        String records = "{\"code\":200,\"info\":{\"total\":3,\"data\":[{\"type\":1,\"money\":\"10\",\"time\":\"05-01\"},"
                + "{\"type\":2,\"money\":\"20\",\"time\":\"05-02\"}]}}";
        backend.reply("/api/member/findUserCashList", records);
        RaisingListActivity a = open(RaisingListActivity.class, null);
        Map<String, String> all = backend.form("/api/member/findUserCashList");
        // The first tab lists all records, starting at page 1.
        assertEquals("all", all.get("type"));
        assertEquals("1", all.get("page"));
        ViewPager pager = a.findViewById(R.id.view_pager);
        View list = page(pager, 0);
        Wait.until(() -> texts(list).contains("微信|05-01|提现10元|支付宝|05-02|提现20元|"));
        // Page 2 serves only the first record, bringing the list to three of three.
        backend.reply("/api/member/findUserCashList", records.replace(",{\"type\":2,\"money\":\"20\",\"time\":\"05-02\"}", ""));
        drag(list.findViewById(R.id.refreshLayout), -500);
        assertEquals("2", backend.form("/api/member/findUserCashList").get("page"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Wait.until(() -> rows.getAdapter().getItemCount() == 3);
        drag(list.findViewById(R.id.refreshLayout), -500);
        assertTrue(texts(list).contains("没有更多了"));
        pager.setCurrentItem(1);
        // The second and third tabs ask for status types 0 and 2.
        assertEquals("0", backend.form("/api/member/findUserCashList").get("type"));
        pager.setCurrentItem(2);
        assertEquals("2", backend.form("/api/member/findUserCashList").get("type"));
    }
}
