package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.video.bean.VideoListBean;

import java.util.List;

/**
 * The content screen shows collect results, comments with an action code, read data and related
 * videos; hideLoading is declared here, not inherited.
 */
public interface NewsContentContract {
    interface View extends BaseContract.BaseView {

        void showCollectList(List<UserCollectListBean.DataBean> data);

        void showCollectFailed();

        void showCollectSuccess();

        void showPingList(PingListBean data, int action);

        void showRead(ReadBean data);
        void hideLoading();
        void showVideoList(List<VideoListBean> items);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addFavorite(String user_id, String token, String article_id, String channel_id, String category_id);
        void removeFavorite(String user_id, String token, String article_id, String channel_id, String category_id);
        void loadComments(String user_id, String token, String article_id, String channel_id, int page, int limit, String category_id);
        void addComment(String user_id, String token, String article_id, String channel_id, String content, String category_id, String extra);
        void loadRelatedNews(String cid, String pagesize);
        void loadVideoRecommendations(String video_id, String per_page);
        void rewardReadCoins(String user_id, String token, String article_id, String channel_id, String category_id);
    }
}
