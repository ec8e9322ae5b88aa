/*
 * Holds the parsed task page: the sign-in days, the task groups with their tasks, and the banner
 * images. Apart from setToday these classes have no setters, so their fields are filled by
 * reflection-based JSON parsing such as GsonUtils.fromJson. Field names match the JSON keys, and a
 * list whose key is absent stays null.
 */
package com.wellaro.app.ui.task.bean;

import java.util.List;

/**
 * The task page: the sign-in strip, the task groups and the banner.
 */
public class TaskListBean {
    private UserSignBean userSign;
    private List<TaskBean> task;
    private List<BannerBean> banner;

    public UserSignBean getUserSign() {
        return userSign;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class UserSignBean {
        private int today;//1 今天已签到
        private String tomorrow;
        /**
         * One ListBean per day shown in the sign-in strip, kept in the order the JSON lists them.
         */
        private List<ListBean> list;

        public int getToday() {
            return today;
        }

        /**
         * This is the only setter in these classes, so today's sign-in state can be changed after
         * parsing without building a new object.
         */
        public void setToday(int today) {
            this.today = today;
        }

        public String getTomorrow() {
            return tomorrow;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One day of the sign-in strip.
         */
        public static class ListBean {
            private String day;
            /**
             * money is kept as the server's text and is never parsed as a number here.
             */
            private String money;
            /**
             * is_sign keeps the JSON key's underscore so the parser can map it to this field by
             * name.
             */
            private int is_sign;

            public String getDay() {
                return day;
            }

            public String getMoney() {
                return money;
            }

            public int getIs_sign() {
                return is_sign;
            }
        }
    }

    public static class TaskBean {
        private String title;
        private String img;
        private List<RenwuBean> renwu;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public List<RenwuBean> getRenwu() {
            return renwu;
        }

        public static class RenwuBean {
            private int rid;
            private String name;
            private String money;

            public int getRid() {
                return rid;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }
        }
    }

    public static class BannerBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
