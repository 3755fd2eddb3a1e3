/*
 * Holds an unread count and an indicator flag for one reminder id, and copy builds a new item that
 * carries the same id and state.
 */
package cn.cy.mobilegames.discount.sy16169.android.reminder;

import java.io.Serializable;

/**
 * ID
 * 数量
 */

public class ReminderItem implements Serializable {

    private static final long serialVersionUID = -2101649256143239157L;

    protected final int id;

    /**
     * 未读数量
     */
    private int unread;
    private boolean indicator;

    public ReminderItem(int id) {
        this.id = id;
        this.unread = 0;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    public boolean indicator() {
        // The indicator shows only while unread is zero or negative. For example, unread 3 with
        // the indicator set returns false.
        return unread <= 0 && indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int unread() {
        return unread;
    }

    /**
     * Subclasses can extend copyStateTo, but copy always builds a plain ReminderItem, so a copy is
     * of the base class and holds only the state this method writes.
     */
    protected void copyStateTo(ReminderItem target) {
        target.unread = unread;
        target.indicator = indicator;
    }

    ReminderItem copy() {
        ReminderItem target = new ReminderItem(id);
        copyStateTo(target);
        return target;
    }



}
