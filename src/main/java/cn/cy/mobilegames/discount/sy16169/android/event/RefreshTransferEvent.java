/*
 * Holds one refresh flag that only the constructor sets; the class offers no setter.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 刷新转移页面
 */
public class RefreshTransferEvent {

    private boolean refresh;

    public RefreshTransferEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

}
