package com.wellaro.app.eventbus;

/**
 * Event carrying the tapped task's rid (read back through getPosition), stored without checks.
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
