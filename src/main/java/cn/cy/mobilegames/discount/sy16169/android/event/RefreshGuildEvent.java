/*
 * Holds one refresh flag. setRefresh takes a parameter named update but writes the same isRefresh
 * field.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 刷新公会
 */
public class RefreshGuildEvent {
    private boolean isRefresh;

    public RefreshGuildEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean update) {
        isRefresh = update;
    }
}
