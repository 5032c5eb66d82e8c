package com.zenvira.family.ui.main;

/**
 * Records a user event (action, label, value) as a user point: the label is the point, the value
 * its source id, sent through UserPointRecorder (AddUserPoint).
 */
public class EventTracker {

    private static EventTracker instance;

    private String action;
    private String label;
    private int value = -1;

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public EventTracker setAction(String action) {
        this.action = action;
        return this;
    }

    public EventTracker setLabel(String label) {
        this.label = label;
        return this;
    }

    public EventTracker setValue(int value) {
        this.value = value;
        return this;
    }

    public EventTracker send() {
        UserPointRecorder.getInstance().setPoint(label).setAction(action).setSrcId(value).submit();
        return this;
    }
}
