/*
 * Defines what the article content screen and its presenter exchange: favorites, paged comments,
 * related items and a reading reward. Every Presenter request ends with the device id. The four
 * that act on one article (add and remove favorite, load and add comment) carry its aid,
 * authorType and articleType, while loadRelatedNews and loadVideoRecommendations take only a type.
 */
package com.wellaro.app.ui.contract;

import com.wellaro.app.base.BaseContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.video.bean.VideoListBean;

import java.util.List;

/**
 * The content screen shows collect results, comments with their page, read data and related
 * videos; hideLoading is declared here, not inherited.
 */
public interface NewsContentContract {
    interface View extends BaseContract.BaseView {

        void showCollectList(List<UserCollectListBean.DataBean> data);

        void showCollectRemoved();

        void showCollectSuccess();

        void showPingList(PingListBean data, int page);

        void showRead(ReadBean data);
        void hideLoading();
        void showVideoList(List<VideoListBean> items);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addFavorite(String token, String aid, String authorType, String articleType, String deviceId);
        void removeFavorite(String token, String aid, String authorType, String articleType, String deviceId);
        /**
         * page and limit are ints, unlike the String arguments around them; showPingList later
         * carries a page number back with its data.
         */
        void loadComments(String token, String aid, String authorType, String articleType, int page, int limit, String deviceId);
        void addComment(String token, String aid, String authorType, String articleType, String newsId, String content, String deviceId);
        void loadRelatedNews(String type, String deviceId);
        void loadVideoRecommendations(String type, String deviceId);
        /**
         * number is passed as a String, not an int, and no authorType is sent here.
         */
        void rewardReadCoins(String token, String aid, String articleType, String number, String deviceId);
    }
}
