/*
 * Event object pairing an update flag with a name; both are set only in the constructor and read
 * back through isUpdate() and getName().
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 刷新公会名称
 */
public class RefreshGuildListNameEvent {
    private boolean isUpdate;
    private String name;

    public RefreshGuildListNameEvent(boolean isUpdate, String name) {
        this.isUpdate = isUpdate;
        this.name = name;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public String getName() {
        return name;
    }
}
