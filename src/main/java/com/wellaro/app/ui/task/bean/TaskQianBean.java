/*
 * Parsed reply of the daily sign-in request. code is the status number and message carries the
 * result fields as text. There are no setters, so only JSON parsing fills them.
 */
package com.wellaro.app.ui.task.bean;

/**
 * Reply of the daily sign-in. message is an object here: the coins won and the day reached.
 */
public class TaskQianBean {
    private int code;
    private MessageBean message;

    public int getCode() {
        return code;
    }

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean {
        private String money;
        private String day;

        public String getMoney() {
            return money;
        }

        public String getDay() {
            return day;
        }
    }
}
