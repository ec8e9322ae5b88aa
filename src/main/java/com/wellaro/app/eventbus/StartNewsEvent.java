/*
 * Event that carries one message string, set once in the constructor and returned as is.
 */
package com.wellaro.app.eventbus;

public class StartNewsEvent {

    private String message;

    public StartNewsEvent(String message){
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
