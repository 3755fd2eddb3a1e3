/*
 * Carries one refresh flag, declared below the constructor but set by it. setRefresh can change it
 * afterwards.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 礼包兑换成功
 */
public class GiftPaySuccussEvent {

    public GiftPaySuccussEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
