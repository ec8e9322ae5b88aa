/*
 * Covers the income screen: its header balances, the coin and cash lists on two tabs, paging,
 * exchanging coins and sharing earnings. Before each test the token "t1" is stored and a balance
 * reply with 500 coins, 3.50 cash and 12.5 total earned is queued, which every test relies on.
 * Lists are built from one fixed row, so only the row counts differ between pages.
 */
package com.wellaro.app.mine;

import static com.wellaro.app.Screens.drag;
import static com.wellaro.app.Screens.open;
import static com.wellaro.app.Screens.page;
import static com.wellaro.app.Screens.shared;
import static com.wellaro.app.Screens.tap;
import static com.wellaro.app.Screens.text;
import static com.wellaro.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.Backend;
import com.wellaro.app.R;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.mine.activity.ShouZhiActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J20 income lists and their paging end, J21 exchange, J22 show off. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * A single income row; the coins tab shows it as +20金币 and the cash tab as +20元.
     */
    static final String ROW = "{\"data\":\"+\",\"money\":\"20\",\"content\":\"阅读奖励\",\"time\":\"05-01\"}";

    /**
     * Joins count copies of ROW under the given total; rows(3, 2) is a first page of two rows out
     * of three, leaving one for page 2.
     */
    static String rows(int total, int count) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < count; i++) {
            data.append(i > 0 ? "," : "").append(ROW);
        }
        return "{\"code\":200,\"message\":\"ok\",\"info\":{\"total\":" + total + ",\"data\":[" + data + "]}}";
    }

    /** The user "t1" is logged in, with coins and cash. */
    @Before
    public void logIn() {
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/yaoqing/findUserMoney", "{\"code\":200,\"message\":\"ok\","
                + "\"info\":{\"jinbi\":\"500\",\"money\":\"3.50\",\"money_num\":\"12.5\"}}");
    }

    @Test
    public void listsShowCoinsAndCashByTab() throws Exception {
        backend.reply("/api/yaoqing/findUserIncome", rows(1, 1));
        ShouZhiActivity a = open(ShouZhiActivity.class, null);
        Map<String, String> coins = backend.form("/api/yaoqing/findUserIncome");
        // The first tab asks for type 1, the coin income, starting at page 1.
        assertEquals("1", coins.get("type"));
        assertEquals("1", coins.get("page"));
        // The share button's text is built from money_num, 12.5, not from the 3.50 cash balance.
        Wait.until(() -> text(a, R.id.sz_money_btn).equals("累计收入12.5元，炫耀一下"));
        assertEquals("500", text(a, R.id.sz_jin_bi));
        assertEquals("3.50", text(a, R.id.sz_ling_bi));
        ViewPager pager = a.findViewById(R.id.view_pager);
        Wait.until(() -> texts(page(pager, 0)).contains("阅读奖励|05-01|+20金币"));
        pager.setCurrentItem(1);
        // Selecting the second tab asks for type 2.
        assertEquals("2", backend.form("/api/yaoqing/findUserIncome").get("type"));
        Wait.until(() -> texts(page(pager, 1)).contains("+20元"));
    }

    @Test
    public void pagingEndsOnceAllRowsAreLoaded() throws Exception {
        backend.reply("/api/yaoqing/findUserIncome", rows(3, 2));
        ShouZhiActivity a = open(ShouZhiActivity.class, null);
        View list = page(a.findViewById(R.id.view_pager), 0);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Wait.until(() -> rows.getAdapter().getItemCount() == 2);
        // The first-page form is read and dropped, so the next read at this path is of the request
        // the drag sends.
        backend.form("/api/yaoqing/findUserIncome");
        backend.reply("/api/yaoqing/findUserIncome", rows(3, 1));
        drag(list.findViewById(R.id.refreshLayout), -500);
        assertEquals("2", backend.form("/api/yaoqing/findUserIncome").get("page"));
        Wait.until(() -> rows.getAdapter().getItemCount() == 3);
        // Three of three rows are now loaded, so this drag must end paging with the footer text.
        drag(list.findViewById(R.id.refreshLayout), -500);
        assertTrue(texts(list).contains("没有更多了"));
    }

    @Test
    public void exchangeShowsTheNewBalances() throws Exception {
        backend.reply("/api/member/editUserGold", "{\"code\":200,\"message\":\"ok\",\"info\":{\"jinbi\":\"0\",\"money\":\"8.50\"}}");
        ShouZhiActivity a = open(ShouZhiActivity.class, null);
        // Waiting for the 500 balance makes sure the exchange is tapped on a loaded screen, so the
        // later numbers come from the exchange reply.
        Wait.until(() -> text(a, R.id.sz_jin_bi).equals("500"));
        tap(a.findViewById(R.id.sz_dui_btn));
        assertEquals("t1", backend.form("/api/member/editUserGold").get("token"));
        // Both balances are replaced from the exchange reply: cash becomes 8.50 and coins 0.
        Wait.until(() -> text(a, R.id.sz_ling_bi).equals("8.50"));
        assertEquals("0", text(a, R.id.sz_jin_bi));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showOffSharesTheEarnings() throws Exception {
        SPUtils.getInstance().put("user_bean", "{\"invitation\":\"AB12\"}");
        ShouZhiActivity a = open(ShouZhiActivity.class, null);
        Wait.until(() -> text(a, R.id.sz_jin_bi).equals("500"));
        tap(a.findViewById(R.id.sz_money_btn));
        String text = shared();
        // The shared text names the app and the 12.5 from money_num, and its link carries AB12
        // from the stored user_bean.
        assertTrue(text, text.startsWith("我在" + a.getString(R.string.app_name) + "已领取12.5元"));
        assertTrue(text, text.endsWith("https://api.share.example/mine/share?inviteCode=AB12"));
    }
}
