/*
 * Binds a two-type news-detail list: TUI rows show a nested vertical list of recommended articles
 * through NewsListTypeAdapter, and PING rows show a nested comment list through
 * NewsContentPingAdapter, or a placeholder when there are no comments. convert hands each row to
 * bindItem, which switches on the row's item type. For TUI rows, the recommendation list goes
 * through assignItemTypes before it reaches the nested adapter. That list and its adapter are kept
 * in fields so removeItem can later delete a recommendation and refresh the nested list.
 * removeItem therefore needs a TUI row with non-null data to have been bound first.
 */
package com.wellaro.app.ui.news.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.adapter.NewsListTypeAdapter;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity;
import com.wellaro.app.ui.news.bean.NewsContentTypeBean;
import com.wellaro.app.ui.news.bean.PingListBean;

import java.util.List;

public class NewsContentTypeAdapter extends BaseMultiItemQuickAdapter<NewsContentTypeBean, BaseViewHolder> {

    private NewsListTypeAdapter newsListTypeAdapter;
    private List<UserCollectListBean.DataBean> recommendList;

    /**
     * Registers one layout per row type; a row whose getItemType returns anything other than TUI
     * or PING has no layout registered here.
     */
    public NewsContentTypeAdapter(List<NewsContentTypeBean> data) {
        super(data);
        addItemType(NewsContentTypeBean.TUI, R.layout.item_news_content_tui);//推荐新闻
        addItemType(NewsContentTypeBean.PING, R.layout.item_news_content_ping);//评论列表
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsContentTypeBean item) {
        bindItem(helper, item);
    }


    /**
     * Each case gives the nested RecyclerView a new LinearLayoutManager and a new adapter on every
     * bind, replacing whatever a recycled holder carried from its previous row.
     */
    protected void bindItem(BaseViewHolder holder, NewsContentTypeBean item) {

        switch (item.getItemType()) {
            case NewsContentTypeBean.TUI:
                //推荐新闻
                RecyclerView recyclerViewtui = holder.getView(R.id.recycler_view_tui);
                RelativeLayout layout_tuijian = holder.getView(R.id.layout_tuijian);

                List<UserCollectListBean.DataBean> dataBeans = item.getNewsTitleBean();
                LinearLayoutManager layoutManagerTui = new LinearLayoutManager(mContext);
                layoutManagerTui.setOrientation(LinearLayoutManager.VERTICAL);
                layoutManagerTui.setSmoothScrollbarEnabled(true);
                layoutManagerTui.setAutoMeasureEnabled(true);
                recyclerViewtui.setLayoutManager(layoutManagerTui);
                // With nested scrolling off and auto-measure on, the outer list does the scrolling
                // and the inner list is measured to fit its content.
                recyclerViewtui.setNestedScrollingEnabled(false);
                recyclerViewtui.setFocusable(false);

                // A null list hides the whole recommendation block; an empty but non-null list
                // still shows the block, with no entries.
                if (dataBeans != null) {
                    layout_tuijian.setVisibility(View.VISIBLE);

                    // assignItemTypes changes the item type of each element in the same list
                    // object, so the beans held by this row's NewsContentTypeBean are changed too.
                    recommendList = assignItemTypes(dataBeans);
                    // recommendList and newsListTypeAdapter always hold the most recently bound TUI
                    // row, and removeItem acts on them.
                    newsListTypeAdapter = new NewsListTypeAdapter(mContext, recommendList);
                    recyclerViewtui.setAdapter(newsListTypeAdapter);
                    newsListTypeAdapter.notifyDataSetChanged();

                    newsListTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Bundle bundle = new Bundle();
                            // position indexes recommendList, the list the nested adapter was
                            // built on; the bean at that position is passed to
                            // NewsContentTopActivity under the key news_content.
                            bundle.putSerializable("news_content", recommendList.get(position));
                            ActivityUtils.startActivity(bundle, NewsContentTopActivity.class);
                        }
                    });

                } else {
                    //没有推荐数据,不显示推荐
                    layout_tuijian.setVisibility(View.GONE);
                }

                break;
            case NewsContentTypeBean.PING:
                //评论列表
                PingListBean pingListBean = item.getPingListBean();
                // The branch depends on getData's size, so a PING row needs a non-null
                // PingListBean whose data is non-null.
                List<PingListBean.DataBean> data = pingListBean.getData();

                if (data.size() > 0) {
                    //显示评论列表
                    holder.getView(R.id.ping_list_tv).setVisibility(View.VISIBLE);
                    holder.getView(R.id.no_ping_tv).setVisibility(View.GONE);

                    RecyclerView recyclerViewping = holder.getView(R.id.recycler_view_ping_list);
                    LinearLayoutManager layoutManagerping = new LinearLayoutManager(mContext);
                    layoutManagerping.setOrientation(LinearLayoutManager.VERTICAL);
                    layoutManagerping.setSmoothScrollbarEnabled(true);
                    layoutManagerping.setAutoMeasureEnabled(true);
                    recyclerViewping.setNestedScrollingEnabled(false);
                    recyclerViewping.setLayoutManager(layoutManagerping);
                    NewsContentPingAdapter newsContentPingAdapter = new NewsContentPingAdapter(R.layout.comment_item_layout, data);
                    recyclerViewping.setAdapter(newsContentPingAdapter);

                } else {
                    //没有评论数据,不显示评论
                    holder.getView(R.id.ping_list_tv).setVisibility(View.GONE);
                    holder.getView(R.id.no_ping_tv).setVisibility(View.VISIBLE);
                }

                // The click on ping_list_tv is registered in both branches and is delivered
                // through this adapter's item-child click callback.
                holder.addOnClickListener(R.id.ping_list_tv);
                break;
        }

    }

    /**
     * Removes the entry from the most recently bound recommendation list, animates its removal,
     * then rebinds rows 0 to the new size so each row's stored position matches the list again.
     * Example: with 5 items, removeItem(1) leaves 4 and refreshes positions 0 to 3.
     */
    public void removeItem(int position) {
        recommendList.remove(position);//删除数据
        newsListTypeAdapter.notifyItemRemoved(position);
        newsListTypeAdapter.notifyItemRangeChanged(0, recommendList.size());
    }


    /**
     * Sets each element's item type from its image count, in place: 0 becomes 1, 1 and 2 become 4,
     * 3 becomes 3, and any other count, negatives and 4 or more included, becomes 6. Example:
     * counts [0, 2, 7] give types [1, 4, 6]. The same list is returned, an empty list comes back
     * unchanged, and a null list throws at datas.size().
     */
    public List<UserCollectListBean.DataBean> assignItemTypes(List<UserCollectListBean.DataBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            switch (datas.get(i).getImageNum()) {
                case 0:
                    datas.get(i).setItemType(1);
                    break;
                case 1:
                    datas.get(i).setItemType(4);
                    break;
                case 2:
                    datas.get(i).setItemType(4);
                    break;
                case 3:
                    datas.get(i).setItemType(3);
                    break;
                default:
                    datas.get(i).setItemType(6);
                    break;
            }
        }
        return datas;
    }


}
