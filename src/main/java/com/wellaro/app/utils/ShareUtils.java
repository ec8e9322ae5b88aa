/*
 * Builds Umeng share media for WeChat and sends them through one shared instance. share and
 * shareWeb both lead to shareWebWithImage, which packs title, thumb, description and url into a
 * web page. shareVideo does the same with a video. thumb picks the thumbnail for both paths, and
 * every share reports to the same listener, which toasts the outcome.
 */
package com.wellaro.app.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.wellaro.app.R;

/**
 * Shares links and videos to WeChat through Umeng. Without an image url the app logo is the thumb.
 */
public class ShareUtils {

    private static final ShareUtils INSTANCE = new ShareUtils();

    /**
     * One listener serves every share. onResult toasts that the share succeeded and onError that
     * it failed; onStart does nothing.
     */
    private final UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败");
        }
    };

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shares a news page; the same as shareWeb.
     */
    public void share(Activity activity, String title, String imageUrl, String text, String url) {
        shareWeb(activity, title, imageUrl, text, url);
    }

    public void shareWeb(Activity activity, String title, String imageUrl, String text, String url) {
        // The url string becomes a UMImage here, or the logo resource when it is null or empty.
        shareWebWithImage(activity, title, thumb(activity, imageUrl), text, url);
    }

    /**
     * Takes a ready-made UMImage, so callers that already hold one skip the url step.
     */
    public void shareWebWithImage(Activity activity, String title, UMImage thumb, String description, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(description);
        // The platform is always WEIXIN. setCallback ties the shared listener to this share, and
        // share() starts it from the given activity.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(listener).share();
    }

    public void shareVideo(Activity activity, String title, String imageUrl, String text, String url) {
        UMVideo video = new UMVideo(url);
        video.setTitle(title);
        video.setThumb(thumb(activity, imageUrl));
        video.setDescription(text);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(video).setCallback(listener).share();
    }

    private UMImage thumb(Activity activity, String imageUrl) {
        // TextUtils.isEmpty covers both null and "", so either one falls back to the logo.
        return TextUtils.isEmpty(imageUrl) ? new UMImage(activity, R.mipmap.logo) : new UMImage(activity, imageUrl);
    }
}
