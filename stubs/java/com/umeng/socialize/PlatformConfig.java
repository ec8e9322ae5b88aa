// Stand-in for Umeng share's platform keys (com.umeng.socialize.PlatformConfig). It does not
// contact Umeng or WeChat; the keys are not needed by the stand-in and are not kept.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
