// Stand-in for Umeng share's platform names (com.umeng.socialize.bean.SHARE_MEDIA); the stand-in
// services contact none of them.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat. */
    WEIXIN
}
