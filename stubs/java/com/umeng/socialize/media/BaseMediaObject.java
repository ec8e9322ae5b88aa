// Stand-in for Umeng share's shared media (com.umeng.socialize.media.BaseMediaObject): a link with
// its title and description, which the stand-in ShareAction hands to Android's share sheet. It
// does not contact any service.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private final String url;
    private String title;
    private String description;

    BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The share sheet gets text only, so the thumbnail is not passed on. */
    public void setThumb(UMImage thumb) {
    }
}
