/*
 * Sets up the phone-credit withdrawal screen: a three-column grid of amount cells backed by
 * MoneyListAdapter and built from four locally created items. Tapping a cell marks it as selected.
 * The grid is configured before the adapter is attached, and the back view closes the screen.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.mine.adapter.MoneyListAdapter;
import com.wellaro.app.ui.mine.bean.TixianMoney;
import com.wellaro.app.widget.EditTextWithDelete;

import java.util.ArrayList;

public class PhoneRaisingActivity extends BaseActivity {

    @BindView(R.id.title_tvc)
    TextView titleTvc;

    @BindView(R.id.phone_raising_money)
    TextView phoneRaisingMoney;
    @BindView(R.id.edit_phone)
    EditTextWithDelete editPhone;
    @BindView(R.id.phone_raising_btn)
    Button phoneRaisingBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MoneyListAdapter moneyAdapter;
    /**
     * Amounts for the grid, one cell each, each with a free quota (num 1).
     */
    private ArrayList<TixianMoney.DataBeanX.DataBean> moneyList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_raising;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        titleTvc.setText("话费提现");
        setupRecyclerView();
        // Builds four items. The money value is string concatenation, 50 + "" + i, so the values
        // are "500", "501", "502" and "503" rather than sums.
        for (int i = 0; i <4 ; i++) {
            TixianMoney.DataBeanX.DataBean item = new TixianMoney.DataBeanX.DataBean();
            item.setMoney(50+""+i);
            item.setNum(1);
            moneyList.add(item);
        }
        // With three columns, the four items fill one full row and one cell of a second row.
        moneyAdapter = new MoneyListAdapter(R.layout.item_money_tixian, moneyList);
        recyclerView.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter keeps the selected index; a full notifyDataSetChanged redraws every
                // cell against the new index.
                moneyAdapter.setSelectedPosition(position);
                moneyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setupRecyclerView() {
        // Span count 3 fixes the number of cells per row.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);
    }

    @OnClick({R.id.title_tvl_l, R.id.phone_raising_btn})
    public void onViewClicked(View view) {
        // One handler serves both bound views, so it branches on the view id.
        switch (view.getId()) {
            case R.id.title_tvl_l:
                finish();
                break;
            case R.id.phone_raising_btn:
                break;
        }
    }
}
