/*
 * Search entry screen: on start it asks the presenter for a list of hot keywords and shows them in
 * a two-column grid. It opens SearchContentActivity with a "search_content" string in three cases:
 * the user submits text from the keyboard, taps the title_tvl_y view, or picks a hot keyword.
 * initView reads the stored device id and then sets up the lists and listeners, and that setup
 * sends the first request through mPresenter. The presenter answers through showSearchHot, which
 * ends the loading dialog that was started before the request. A text watcher shows or hides the
 * clear icon, and onViewClicked handles back, clear, the delete-history dialog and submit.
 */
package com.wellaro.app.ui.news.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.SearchContract;
import com.wellaro.app.ui.news.adapter.NewsSearchHistoryAdapter;
import com.wellaro.app.ui.news.bean.SearchHotBean;
import com.wellaro.app.ui.person.SearchPresenter;
import com.pedaily.yc.ycdialoglib.dialogFragment.CustomDialogFragment;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;

import java.util.List;

public class NewsListSearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.title_tvl_l)
    LinearLayout titleTvlL;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.iv_clear_content)
    ImageView ivClearContent;
    @BindView(R.id.title_tvl_y)
    LinearLayout titleTvlY;
    @BindView(R.id.recycler_view_hot)
    RecyclerView recyclerViewHot;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.recycler_view_history)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    /**
     * Read from SPUtils under "device_id" in initView and sent with the hot-search request.
     */
    private String deviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list_search;
    }

    @Override
    protected void initInjector() {
        // Hands this activity to the component, which fills mPresenter through
        // NewsListSearchActivity_MembersInjector; initRecyclerViews relies on mPresenter being
        // set.
        mActivityComponent.inject(NewsListSearchActivity.this);
    }

    @Override
    protected void initView() {
        deviceId = SPUtils.getInstance().getString("device_id");

        initRecyclerViews();
    }

    private void initRecyclerViews() {
        //热门搜索
        LinearLayoutManager hotLayoutManager = new GridLayoutManager(this, 2);
        hotLayoutManager.setOrientation(LinearLayout.VERTICAL);
        //优化RecyclerView
        recyclerViewHot.setHasFixedSize(true);
        recyclerViewHot.setItemAnimator(new DefaultItemAnimator());
        recyclerViewHot.setLayoutManager(hotLayoutManager);
        //历史搜索
        LinearLayoutManager historyLayoutManager = new GridLayoutManager(this, 2);
        historyLayoutManager.setOrientation(LinearLayout.VERTICAL);
        //优化RecyclerView
        recyclerViewHistory.setHasFixedSize(true);
        recyclerViewHistory.setItemAnimator(new DefaultItemAnimator());
        recyclerViewHistory.setLayoutManager(historyLayoutManager);
        //搜索返回列表
        LinearLayoutManager resultLayoutManager = new LinearLayoutManager(this);
        resultLayoutManager.setOrientation(LinearLayout.VERTICAL);
        //优化RecyclerView
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(resultLayoutManager);

        // Started before the request. showSearchHot calls ViewLoading.dismiss when the result arrives.
        ViewLoading.show(this);
        mPresenter.loadSearchHot("10", "10", deviceId);

        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text. The setText("") in
                // onViewClicked triggers this callback again with length 0, which hides it.
                if (s.length() > 0) {
                    ivClearContent.setVisibility(View.VISIBLE);
                } else {
                    ivClearContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action falls through to
                // return false, so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(searchEtInput);
                    String query = searchEtInput.getText().toString();
                    // StringUtils.isEmpty checks only for null or length 0, so a query made only
                    // of spaces is still sent.
                    if (!StringUtils.isEmpty(query)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("search_content", query);
                        ActivityUtils.startActivity(bundle, SearchContentActivity.class);
                        // Returning true consumes the action. An empty query shows a toast and
                        // then reaches the final return false.
                        return true;
                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.title_tvl_l, R.id.iv_clear_content, R.id.search_delete, R.id.title_tvl_y})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tvl_l:
                finish();
                break;
            case R.id.iv_clear_content:
                // Emptying the field runs onTextChanged, which hides this same clear icon.
                searchEtInput.setText("");
                break;
            case R.id.search_delete:
                // Opens a confirmation dialog through the support fragment manager; a tap outside
                // it or either button closes it.
                CustomDialogFragment.create(getSupportFragmentManager()).setTitle("删除")
                        .setContent("是否删除历史搜索记录").setDimAmount(0.2f).setTag("dialog").setCancelContent("取消").setOkContent("确定").setCancelOutside(true)
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CustomDialogFragment.dismissDialogFragment();
                            }
                        })
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CustomDialogFragment.dismissDialogFragment();
                            }
                        })
                        .show();

                break;
            case R.id.title_tvl_y:
                // Same rule as the keyboard search action, but the soft keyboard is not hidden on
                // this path.
                String query = searchEtInput.getText().toString();
                if (!StringUtils.isEmpty(query)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("search_content", query);
                    ActivityUtils.startActivity(bundle, SearchContentActivity.class);
                } else {
                    ToastUtils.show("请输入搜索内容");
                }
                break;
        }
    }

    @Override
    public void showSearchHot(final List<SearchHotBean> hotList) {
        // Ends the loading dialog shown in initRecyclerViews just before loadSearchHot.
        ViewLoading.dismiss(this);
        // Each call builds a new adapter, which replaces any earlier list; the hot keywords reuse
        // the history adapter and the item_search_history layout.
        NewsSearchHistoryAdapter adapter = new NewsSearchHistoryAdapter(R.layout.item_search_history, hotList);
        recyclerViewHot.setAdapter(adapter);
        // The listener closes over hotList, so position indexes the same list the adapter
        // displays.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyword goes into the field first, so the clear icon appears. setSelection
                // puts the cursor at the end, for example at 3 for "abc". The text read back from
                // the field is what gets sent.
                searchEtInput.setText(hotList.get(position).getKwd());
                String keyword = searchEtInput.getText().toString();
                searchEtInput.setSelection(keyword.length());
                Bundle bundle = new Bundle();
                bundle.putString("search_content", keyword);
                ActivityUtils.startActivity(bundle, SearchContentActivity.class);
            }
        });
    }
}
