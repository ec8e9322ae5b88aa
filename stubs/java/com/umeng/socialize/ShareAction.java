// Stand-in for Umeng share (com.umeng.socialize.ShareAction). It does not contact Umeng or the
// platform: share() hands the media's title, description and link to Android's own share sheet
// (Intent.ACTION_SEND through Intent.createChooser) and reports that to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    /**
     * The platform picks no target here; it is only handed to the listener's callbacks.
     */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** onStart, the share sheet, then onResult (onError when the device has nothing to share to). */
    public void share() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{media.getTitle(), media.getDescription(), media.toUrl()}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, media.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            activity.startActivity(Intent.createChooser(send, media.getTitle()));
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            // In this stub, onResult comes as soon as the chooser opens, even if the user sends
            // nothing; Umeng's reports what the platform returned.
            listener.onResult(platform);
        }
    }
}
