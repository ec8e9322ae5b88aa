/*
 * Gson target for a login reply. It has only getters, so the code, message and the nested token,
 * nickname and image are read-only after parsing.
 */
package com.wellaro.app.ui.login;

/**
 * Reply of the code and WeChat logins. On code 200 info holds the session token and profile.
 */
public class LoginBean {
    private int code;
    private String message;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * The nested object is read through getInfo; a field absent from the JSON stays null.
     */
    public static class InfoBean {
        private String token;
        private String nickname;
        private String image;

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage() {
            return image;
        }
    }
}
