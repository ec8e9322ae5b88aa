/*
 * Event that carries one text string, fixed when it is built and read back through getText.
 */
package com.wellaro.app.eventbus;

public class NewsHotEvent {

    private String text;

    public NewsHotEvent(String text){
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
