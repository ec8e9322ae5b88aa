/*
 * Event that carries one message string, fixed at construction and read back through getMessage.
 */
package com.wellaro.app.eventbus;

public class ReFreshMineEvent {

    private String message;

    public ReFreshMineEvent(String message){
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
