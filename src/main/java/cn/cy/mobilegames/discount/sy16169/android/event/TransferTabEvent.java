/*
 * Holds one refresh flag, set only in the constructor, with no setter to change it.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 转移页面Tab刷新
 */
public class TransferTabEvent {
    private boolean refresh;

    public TransferTabEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
