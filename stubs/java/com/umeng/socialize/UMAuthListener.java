// Stand-in for Umeng share's sign-in callback (com.umeng.socialize.UMAuthListener); the stand-in
// UMShareAPI does not contact any service.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** data holds the identity: uid, openid, name, iconurl, gender. */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
