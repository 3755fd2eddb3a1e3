/*
 * Holds one refresh flag, set by the constructor and changeable through setRefresh. It has no
 * other state.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 刷新公会详情
 */
public class GuildInfoEvent {
    private boolean isRefresh;

    public GuildInfoEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
