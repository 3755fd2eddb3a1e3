/*
 * Holds a single refresh flag that only the constructor sets, because there is no setter.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

public class RefreshGroupInforEvent {

    public RefreshGroupInforEvent(boolean refresh) {
        this.refresh = refresh;
    }

    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }
}
