/*
 * Fragment that shows a vertical list with a refresh header and footer, and two modal dialogs.
 * initView sets up the list and creates both dialogs, then binds an adapter over ten copies of the
 * same string. Tapping a child view in any row shows disciplesDialog, and tapping the huan_guize
 * view shows guizDialog. HuanDisciplesFragment_ViewBinding fills the view fields. initInjector and
 * initData do nothing.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragment;
import com.wellaro.app.ui.mine.HuanDisciplesDialog;
import com.wellaro.app.ui.mine.HuanGuizDialog;
import com.wellaro.app.ui.mine.adapter.HuandisciplesListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

/**
 * des:换徒
 */
public class HuanDisciplesFragment extends BaseFragment {

    @BindView(R.id.huan_layout)
    LinearLayout huanLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter. It is filled once in initView.
     */
    private ArrayList<String> items;
    private HuanDisciplesDialog disciplesDialog;
    private HuanGuizDialog guizDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huan_disciples;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        disciplesDialog = new HuanDisciplesDialog(getActivity());
        // Each dialog is created once and reused on every tap. With this setting, a touch outside
        // the dialog does not dismiss it.
        disciplesDialog.setCanceledOnTouchOutside(false);
        guizDialog = new HuanGuizDialog(getActivity());
        guizDialog.setCanceledOnTouchOutside(false);

        items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add("asd");
        }
        HuandisciplesListAdapter adapter = new HuandisciplesListAdapter(R.layout.item_huan_disciples_list, items);
        recyclerView.setAdapter(adapter);
        // The position argument is ignored, so a child tap in any row opens the same dialog.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (null!=disciplesDialog){
                    disciplesDialog.show();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The binding class wires the huan_guize view to this method through a debouncing click
     * listener.
     */
    @OnClick(R.id.huan_guize)
    public void onViewClicked() {
        if (null!=guizDialog){
            guizDialog.show();
        }
    }
}
