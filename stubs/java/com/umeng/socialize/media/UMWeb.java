// Stand-in for Umeng share's web page media (com.umeng.socialize.media.UMWeb); it does not contact
// any service.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
