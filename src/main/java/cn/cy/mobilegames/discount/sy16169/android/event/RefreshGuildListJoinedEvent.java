/*
 * Pairs an update flag with an int type, both given to the constructor and both with setters. The
 * constructor accepts any int for type without checking it.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 刷新公会列表加入
 */
public class RefreshGuildListJoinedEvent {

    private boolean update;
    private int type;

    public RefreshGuildListJoinedEvent(boolean update, int type) {
        this.update = update;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
