/*
 * Lazily loading fragment that lists strings in a vertical RecyclerView. initView sets up the list
 * with an adapter over items. loadData appends ten copies of one string and notifies the adapter.
 * initInjector does nothing.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentLazd;
import com.wellaro.app.ui.mine.adapter.MyMessageListAdapter;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * des:我的消息
 */
public class MyMessageFragment extends BaseFragmentLazd {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;
    private MyMessageListAdapter adapter;
    /**
     * The adapter is built over this same list, so appending to it and calling
     * notifyDataSetChanged is what makes rows appear.
     */
    private ArrayList<String> items = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.layout_message_fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(manager);
        adapter = new MyMessageListAdapter(R.layout.item_mymessage_list, items);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Each call adds ten more entries and the list is never cleared, so two calls to loadData
        // give twenty rows.
        for (int i = 0; i < 10; i++) {
            items.add("asd");
        }
        adapter.notifyDataSetChanged();
    }
}
