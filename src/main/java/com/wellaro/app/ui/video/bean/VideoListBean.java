/*
 * Carries one entry of the video list parsed from JSON, and also serves as a row for a multi-type
 * list adapter through getItemType. Server fields have only getters, while itemType and mAdView
 * are set afterwards through their setters. The class is Serializable so it can be written with
 * Java serialization, and the transient ad view stays out of that.
 */
package com.wellaro.app.ui.video.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.Serializable;

/**
 * A video item. itemType picks the list layout: 1 video, 2 express ad; itemType and mAdView are
 * set by the app, not the server.
 */
public class VideoListBean implements MultiItemEntity, Serializable {
    private String id;
    private String title;
    private String author_name;
    private String image;
    private String author_type;
    private String category;
    private String video_link;
    private String video_id;
    private String link;
    private String summary;
    private int itemType;
    /**
     * transient keeps the ad view out of Java serialization, which a View cannot go through, and
     * Gson skips transient fields by default. After a round trip the field is null.
     */
    private transient NativeExpressADView mAdView;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getImage() {
        return image;
    }

    public String getAuthor_type() {
        return author_type;
    }

    public String getCategory() {
        return category;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getLink() {
        return link;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int getItemType() {
        // Read by the multi-item adapter to choose the row layout; it stays 0 until setItemType is
        // called.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public NativeExpressADView getmAdView() {
        return mAdView;
    }

    public void setmAdView(NativeExpressADView mAdView) {
        this.mAdView = mAdView;
    }
}
