// Stand-in for Umeng share's share callback (com.umeng.socialize.UMShareListener); the stand-in
// ShareAction does not contact any service.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    /** The content went to the share sheet. */
    void onResult(SHARE_MEDIA platform);

    /**
     * Umeng's listener also has onCancel, which this one lacks.
     */
    void onError(SHARE_MEDIA platform, Throwable t);
}
