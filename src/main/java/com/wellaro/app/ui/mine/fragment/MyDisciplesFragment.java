/*
 * Fragment that lists MyApprenticeBean.ListBean rows and two totals, loaded through
 * MyDisciplesPresenter. initInjector has Dagger fill presenter, and initView reads the token and
 * device id and sets up the list. initData shows a loading view and asks the presenter to load.
 * The presenter then calls showMyDisciples, showFaild or emptyData, and each of these dismisses
 * the loading view. showMyDisciples needs the adapter created in initView.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragment;
import com.wellaro.app.ui.contract.MyDisciplesContract;
import com.wellaro.app.ui.mine.adapter.MydisciplesListAdapter;
import com.wellaro.app.ui.mine.bean.MyApprenticeBean;
import com.wellaro.app.ui.person.MyDisciplesPresenter;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;

import java.util.ArrayList;
import java.util.List;

/**
 * des:我的徒弟
 */
public class MyDisciplesFragment extends BaseFragment<MyDisciplesPresenter> implements MyDisciplesContract.View {

    @BindView(R.id.today_jin_bi)
    TextView todayJinBi;
    @BindView(R.id.lei_jin_bi)
    TextView leiJinBi;
    @BindView(R.id.my_tu_count)
    TextView myTuCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MydisciplesListAdapter adapter;
    /**
     * The adapter reads this same list. Rows are only ever appended, so a second successful load
     * adds to the existing rows instead of replacing them.
     */
    private ArrayList<MyApprenticeBean.ListBean> items = new ArrayList<>();
    private String token, deviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_disciples;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View v) {
        // These two values are read once here and reused for every load request in initData.
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);
        adapter = new MydisciplesListAdapter(R.layout.item_mydisciples_list, items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ViewLoading.show(getActivity());
        presenter.loadDisciples(token, deviceId);
    }

    @Override
    public void showMyDisciples(MyApprenticeBean myApprenticeBean) {
        ViewLoading.dismiss(getActivity());
        List<MyApprenticeBean.ListBean> list = myApprenticeBean.getList();
        // addAll changes the list the adapter already holds, so notifyDataSetChanged is enough to
        // redraw it.
        items.addAll(list);
        adapter.notifyDataSetChanged();
        // With an empty list, the count view keeps whatever text it already had; with 3 rows, it
        // shows 3.
        if (list.size() > 0) {
            myTuCount.setText(list.size() + "");
        }
        // A two-character suffix is appended to each total, and the spans below target that
        // suffix.
        todayJinBi.setText(myApprenticeBean.getToday() + "金币");
        leiJinBi.setText(myApprenticeBean.getCount() + "金币");
        //金币后面变小
        SpannableString todayText = new SpannableString(todayJinBi.getText().toString());
        SpannableString totalText = new SpannableString(leiJinBi.getText().toString());
        //金币大小
        AbsoluteSizeSpan todaySizeSpan = new AbsoluteSizeSpan(13, true);
        // The span runs from length-2 to length and so covers exactly the suffix. For example, a
        // today value of 25 gives four characters, and the span covers indexes 2 to 4. With
        // INCLUSIVE_EXCLUSIVE, text inserted at the start of the range takes the small size, but
        // text inserted at its end does not.
        todayText.setSpan(todaySizeSpan, todayJinBi.getText().length() - 2, todayJinBi.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan totalSizeSpan = new AbsoluteSizeSpan(13, true);
        totalText.setSpan(totalSizeSpan, leiJinBi.getText().length() - 2, leiJinBi.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The spanned copies replace the plain text set above. Setting the plain text first is
        // what supplies the lengths used for the span bounds.
        todayJinBi.setText(todayText);
        leiJinBi.setText(totalText);
    }

    @Override
    public void showFaild() {
        // The base failure handling runs first, and then the loading view is dismissed.
        super.showFaild();
        ViewLoading.dismiss(getActivity());
    }

    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(getActivity());
    }
}
