/*
 * Event that carries one message string, set once in the constructor and returned by getMessage.
 */
package com.wellaro.app.eventbus;

public class StartTitleEvent {

    private String message;

    public StartTitleEvent(String message){
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
