// Stand-in for Umeng share's video media (com.umeng.socialize.media.UMVideo), shared as its link;
// it does not contact any service.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
