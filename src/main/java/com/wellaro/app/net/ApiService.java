/*
 * Declares the app's backend HTTP calls as a Retrofit interface, each one a POST to a fixed path
 * returning an RxJava Observable. All but one method is form-urlencoded, so each @Field argument
 * becomes one name=value pair in the body, and many calls repeat token, deviceId and deviceType;
 * postUserTou instead sends a list of multipart parts. Most replies arrive wrapped in DataResponse
 * with a typed payload, while a few map straight onto a bean such as LoginBean or NewsTitleBean.
 * Retrofit's RxJava adapter sends the request only once the Observable is subscribed, and again
 * for each new subscription.
 */
package com.wellaro.app.net;

import com.wellaro.app.ui.login.LoginBean;
import com.wellaro.app.ui.mine.bean.DuiHBean;
import com.wellaro.app.ui.mine.bean.MyApprenticeBean;
import com.wellaro.app.ui.mine.bean.MyJinBean;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.ui.mine.bean.TiXianListBean;
import com.wellaro.app.ui.mine.bean.TixianMoney;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;
import com.wellaro.app.ui.news.bean.NewsTaskBean;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.news.bean.SearchHotBean;
import com.wellaro.app.ui.news.bean.VersionBean;
import com.wellaro.app.ui.task.bean.TaskListBean;
import com.wellaro.app.ui.task.bean.TaskQianBean;
import com.wellaro.app.ui.video.bean.VideoListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * desc :统一的接口Api
 */
public interface ApiService {


    /**
     * Sends only the device id and type; the payload is a VersionBean inside DataResponse.
     */
    @FormUrlEncoded
    @POST("/api/index/findSystemVersion")
    Observable<DataResponse<VersionBean>> checkApp(@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Takes a single field named "field" and maps the whole reply onto NewsTitleBean, with no
     * DataResponse wrapper.
     */
    @FormUrlEncoded
    @POST("/api/article/typeid")
    Observable<NewsTitleBean> postNewsTitle(@Field("field") String field);

    /**
     * postNewsHot, postTuiList and postNewsList all yield lists of UserCollectListBean.DataBean,
     * so one item type serves these three lists; this one sends only type and id.
     */
    @FormUrlEncoded
    @POST("/api/article/findNewsCountList")
    Observable<DataResponse<List<UserCollectListBean.DataBean>>> postNewsHot(@Field("type") String type,@Field("id") String id);


    /**
     * Returns LoginBean directly, as postWXLogin does, so both login calls hand the caller the
     * same type.
     */
    @FormUrlEncoded
    @POST("/api/user/codelogin")
    Observable<LoginBean> postUserLogin(@Field("username") String username,@Field("code") String code,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * Every map entry becomes its own form field, so the caller picks the field names; Retrofit
     * rejects a null key or value in the map with an exception.
     */
    @FormUrlEncoded
    @POST("/api/index/code")
    Observable<DataResponse<String>> postUserCode(@FieldMap Map<String, String> map);
    /**
     * This call and the member edit calls that follow return DataResponse<String>; each sends the
     * token, the new values and the device fields.
     */
    @FormUrlEncoded
    @POST("/api/member/editUserMobile")
    Observable<DataResponse<String>> postBindPhone(@Field("token") String token,@Field("mobile") String mobile,@Field("code") String code,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * Unlike postNewsHot, this list call sends no id, only type plus the device fields.
     */
    @FormUrlEncoded
    @POST("/api/article/findNewsRelevant")
    Observable<DataResponse<List<UserCollectListBean.DataBean>>> postTuiList(@Field("type") String type,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    @FormUrlEncoded
    @POST("/api/member/editUserSex")
    Observable<DataResponse<String>> postUserSex(@Field("token") String token,@Field("sex") String sex,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * The new value goes out under the form field typeid.
     */
    @FormUrlEncoded
    @POST("/api/member/editUserRemu")
    Observable<DataResponse<String>> postUserRemu(@Field("token") String token,@Field("typeid") String typeid,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    @FormUrlEncoded
    @POST("/api/member/nickname")
    Observable<DataResponse<String>> postUserName(@Field("token") String token,@Field("nickname") String nickname,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * The payload is a UserBean.
     */
    @FormUrlEncoded
    @POST("/api/user/info")
    Observable<DataResponse<UserBean>> postUserInfo(@Field("token") String token,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * Add and delete take the same six fields in the same order, so an item is addressed the same
     * way for both.
     */
    @FormUrlEncoded
    @POST("/api/member/favoriteAdd")
    Observable<DataResponse<String>> postFavoriteAdd(@Field("token") String token,@Field("aid") String aid,@Field("authorType") String authorType,@Field("articleType") String articleType,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    @FormUrlEncoded
    @POST("/api/member/favoriteDel")
    Observable<DataResponse<String>> postFavoriteDel(@Field("token") String token,@Field("aid") String aid,@Field("authorType") String authorType,@Field("articleType") String articleType,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * Uses the same item fields as the favorite calls plus newsId and content, eight form fields
     * in all.
     */
    @FormUrlEncoded
    @POST("/api/member/ping")
    Observable<DataResponse<String>> postPingAdd(@Field("token") String token,@Field("aid") String aid,@Field("authorType") String authorType,@Field("articleType") String articleType,@Field("newsId") String newsId,@Field("content") String content,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * page is an int; Retrofit writes it into the form as decimal text, for example page=2.
     */
    @FormUrlEncoded
    @POST("/api/member/shoucangList")
    Observable<DataResponse<UserCollectListBean>> postCollectList(@Field("token") String token, @Field("page") int page, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * Uses the same two fields as postNewsHot on a different path; neither sends token or device
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/article/findArticleList")
    Observable<DataResponse<List<UserCollectListBean.DataBean>>> postNewsList(@Field("type") String type,@Field("id") String id);
    /**
     * Sends eight fields, passing openid, nickname, img and info through exactly as the caller
     * supplies them.
     */
    @FormUrlEncoded
    @POST("/api/member/editUserOauth")
    Observable<DataResponse<String>> postWXShou(@Field("token") String token,@Field("type") String type,@Field("openid") String openid,@Field("nickname") String nickname,@Field("img") String img,@Field("info") String info,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    @FormUrlEncoded
    @POST("/api/user/findWechatCode")
    Observable<LoginBean> postWXLogin(@Field("type") String type,@Field("code") String code,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Although it is a POST, only deviceId is sent; the payload is UserNavigationBean.
     */
    @FormUrlEncoded
    @POST("/api/user/findMineNavigation")
    Observable<DataResponse<UserNavigationBean>> getMineNavigation(@Field("deviceId") String deviceId);

    /**
     * Sends inviteCode with the token; the reply is a plain DataResponse<String>.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/editInviteCode")
    Observable<DataResponse<String>> postTaskCode(@Field("token") String token,@Field("inviteCode") String inviteCode,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * postMyInvite and postMyMoney take only the token and device fields and differ in path and
     * payload type.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/findUserInvite")
    Observable<DataResponse<MyApprenticeBean>> postMyInvite(@Field("token") String token,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    @FormUrlEncoded
    @POST("/api/yaoqing/findUserMoney")
    Observable<DataResponse<MyMoney>> postMyMoney(@Field("token") String token,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Paged like postCollectList, but the reply maps straight onto TiXianListBean with no
     * DataResponse wrapper.
     */
    @FormUrlEncoded
    @POST("/api/member/findUserCashList")
    Observable<TiXianListBean> postTiList(@Field("token") String token, @Field("page") int page, @Field("type") String type, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Here type is an int, unlike the String type of the other calls; both type and page are sent
     * as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/findUserIncome")
    Observable<DataResponse<MyJinBean>> postMyJinList(@Field("token") String token,@Field("type") int type,@Field("page") int page,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * The payload is TaskListBean.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/renwu")
    Observable<DataResponse<TaskListBean>> postTaskList(@Field("token") String token,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);
    /**
     * Video lists mirror the news lists: type and id for this list, type only for
     * postVideoTuiList, and both yield lists of VideoListBean.
     */
    @FormUrlEncoded
    @POST("/api/article/findVideoList")
    Observable<DataResponse<List<VideoListBean>>> postVideoList(@Field("type") String type, @Field("id") String id, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    @FormUrlEncoded
    @POST("/api/article/findVideoRelevant")
    Observable<DataResponse<List<VideoListBean>>> postVideoTuiList(@Field("type") String type, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * number is sent as a String; the payload is ReadBean, the same type that postTaskBi returns.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/editReadReward")
    Observable<DataResponse<ReadBean>> postReadReward(@Field("token") String token, @Field("aid") String aid, @Field("articleType") String articleType, @Field("number") String number, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Returns TaskQianBean directly, without DataResponse.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/qiandaoAjax")
    Observable<TaskQianBean> postTaskQian(@Field("token") String token, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Returns NewsTaskBean directly; postTaskBi posts the same three fields to another path and
     * gets DataResponse<ReadBean>.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/baoxiangTime")
    Observable<NewsTaskBean> postTaskTime(@Field("token") String token, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    @FormUrlEncoded
    @POST("/api/yaoqing/baoxiangAjax")
    Observable<DataResponse<ReadBean>> postTaskBi(@Field("token") String token, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Sends a type string with the token; the payload is TixianMoney.
     */
    @FormUrlEncoded
    @POST("/api/yaoqing/mallList")
    Observable<DataResponse<TixianMoney>> postTiMoneyList(@Field("token") String token, @Field("type") String type, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    @FormUrlEncoded
    @POST("/api/yaoqing/mallPay")
    Observable<DataResponse<String>> postTiXian(@Field("token") String token,@Field("username") String username,@Field("account") String account,@Field("type") String type,@Field("shopid") String shopid,@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * Takes only the token and device fields and returns a DuiHBean payload.
     */
    @FormUrlEncoded
    @POST("/api/member/editUserGold")
    Observable<DataResponse<DuiHBean>> postUserGold(@Field("token") String token, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * No type field is sent; the reply uses NewsTitleBean, the same type as postNewsTitle.
     */
    @FormUrlEncoded
    @POST("/api/article/videoTypeid")
    Observable<NewsTitleBean> getVideoTitle(@Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * page and pages are both ints sent as separate fields, alongside the same item fields the
     * favorite calls use.
     */
    @FormUrlEncoded
    @POST("/api/article/pingList")
    Observable<DataResponse<PingListBean>> postPingList(@Field("token") String token,@Field("aid") String aid, @Field("authorType") String authorType, @Field("articleType") String articleType, @Field("page") int page, @Field("pages") int pages, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * 修改用户头像
     */
    @Multipart
    @POST("/api/member/touxiang")
    Observable<DataResponse<String>> postUserTou(@Part List<MultipartBody.Part> file);

    @FormUrlEncoded
    @POST("/api/user/UserOut")
    Observable<DataResponse<String>> postUserOut(@Field("token") String token, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

    /**
     * num and length are Strings, so the caller passes them already as text; the payload is a list
     * of SearchHotBean.
     */
    @FormUrlEncoded
    @POST("/api/article/findSouGouHot")
    Observable<DataResponse<List<SearchHotBean>>> postSearchHot(@Field("num") String num,@Field("length") String length, @Field("deviceId") String deviceId, @Field("deviceType") String deviceType);

}
