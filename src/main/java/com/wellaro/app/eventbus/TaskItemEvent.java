package com.wellaro.app.eventbus;

/**
 * Event carrying the tapped task's rid, stored without checks.
 */
public class TaskItemEvent {

    private int rid;

    public TaskItemEvent(int rid){
        this.rid = rid;
    }

    public int getRid() {
        return rid;
    }
}
