/*
 * Holds one refresh flag, set only in the constructor, with no setter to change it.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 刷新组队大厅
 */
public class RefreshTeamEvent {
    private boolean refresh;

    public RefreshTeamEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
