package com.wellaro.app.eventbus;

/**
 * Event carrying one position, stored without any range check, even negative values.
 */
public class TaskItemEvent {

    private int position;

    public TaskItemEvent(int position){
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
