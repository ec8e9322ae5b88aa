/*
 * Gson target, also Serializable so WelcomeActivity can pass it to HomeActivity as an extra. All
 * four fields are text.
 */
package com.wellaro.app.ui.news.bean;

import java.io.Serializable;

/**
 * The latest app version. version is the numeric version code as text; is_force "1" forces the update.
 */
public class VersionBean implements Serializable {
    /**
     * Text, so any comparison with the installed version code needs parsing first.
     */
    private String version;
    private String content;
    private String url;
    /**
     * Compared as text, with "1" meaning forced.
     */
    private String is_force;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIs_force() {
        return is_force;
    }
}
