/*
 * Hosts a channel-editing screen. It reads the user's channels and the remaining channels from the
 * launching intent's extras, shows both in a four-column grid with drag support, and posts the
 * edited lists on the default EventBus as a NewsPindEvent when the adapter reports its finish
 * action. initView fills the title and builds the grid from the bound views. The back button only
 * closes the screen and posts nothing.
 */
package com.wellaro.app.ui.news.channel;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.eventbus.NewsPindEvent;
import com.wellaro.app.ui.news.adapter.NewsChannelAdapter;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.widget.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelActivity extends BaseActivity {


    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * These empty lists are what the adapter receives when the intent has no extras at all;
     * otherwise the bundle values replace them.
     */
    private List<NewsTitleBean.DataBean> newsTitles = new ArrayList<NewsTitleBean.DataBean>();
    private List<NewsTitleBean.DataBean> otherTitles = new ArrayList<NewsTitleBean.DataBean>();
    private NewsChannelAdapter newsChannelAdapter;
    @BindView(R.id.title_tvl)
    TextView titleTvl;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel;
    }

    @Override
    protected void initView() {
        titleTvc.setText("频道管理");
        initToolBar(toolbar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The casts expect ArrayList instances under news_title and other_title; a missing key
            // leaves that list null.
            newsTitles = (ArrayList<NewsTitleBean.DataBean>) bundle.getSerializable("news_title");
            otherTitles = (ArrayList<NewsTitleBean.DataBean>) bundle.getSerializable("other_title");
        }
        initChannelList();
    }


    @OnClick(R.id.title_tvl_l)
    public void onViewClicked() {
        finish();
    }

    private void initChannelList() {
        // Four spans per row, matching the 4 returned below for full-width rows.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        // The same ItemTouchHelper is attached to the list and also handed to the adapter.
        final ItemDragHelperCallback callback = new ItemDragHelperCallback();
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        newsChannelAdapter = new NewsChannelAdapter(this, helper, newsTitles, otherTitles);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // newsChannelAdapter is assigned above, before the grid can ask for span sizes.
                // Example: view type 3 takes 1 of 4 spans, while view type 2 takes all 4.
                int viewType = newsChannelAdapter.getItemViewType(position);
                // 频道项占一格,其余(标题等)占满一行
                return (viewType == 1 || viewType == 3) ? 1 : 4;
            }
        });
        recyclerView.setAdapter(newsChannelAdapter);
        // Only this finish callback sends the edited channels back; leaving through the back
        // button does not.
        newsChannelAdapter.setOnFinishClickListener(new NewsChannelAdapter.OnFinishClickLitener() {
            @Override
            public void onFinishClick() {
                postChannelResult();
            }
        });

    }


    /**
     * 回传频道编辑后的数据
     */
    public void postChannelResult() {

        // Reads both lists from the adapter at the moment of posting, so the order and membership
        // the user left in the grid is what subscribers receive, my channels first and other
        // channels second.
        EventBus.getDefault().post(new NewsPindEvent(newsChannelAdapter.getMyChannels(), newsChannelAdapter.getOtherChannels()));
    }

}
