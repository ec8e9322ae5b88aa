/*
 * Event that carries one message string, set once at construction and exposed through getMessage.
 */
package com.wellaro.app.eventbus;

public class WXMessageEvent {

    private String message;

    public WXMessageEvent(String message){
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
