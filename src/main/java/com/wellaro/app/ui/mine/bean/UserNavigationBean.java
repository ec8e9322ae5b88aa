/*
 * Gson target for the mine page. It holds three independent lists: banner, navigation and task.
 */
package com.wellaro.app.ui.mine.bean;

import java.util.List;

/**
 * The mine page's banner, navigation entries and task rows.
 */
public class UserNavigationBean {
    /**
     * A list missing from the JSON stays null, since Gson leaves absent fields unset.
     */
    private List<BannerBean> banner;
    private List<NavigationBean> navigation;
    private List<TaskBean> task;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<NavigationBean> getNavigation() {
        return navigation;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    /**
     * One banner slide: image, target url and title.
     */
    public static class BannerBean {
        private String image;
        private String url;
        private String title;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One navigation entry with its title, link and icon image.
     */
    public static class NavigationBean {
        private String title;
        private String url;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * One task row: title, content text and a url to open.
     */
    public static class TaskBean {
        private String title;
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
