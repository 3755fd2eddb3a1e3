/*
 * Carries one refresh flag, fixed at construction because there is no setter.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

public class RefreshUserEvent {

    private boolean refresh;

    public RefreshUserEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
