/*
 * Event object holding one boolean, isRefresh, set only in the constructor and read through
 * isRefresh().
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 关闭公会分享海报
 */
public class GuildSharePosterEvent {
    private boolean isRefresh;

    public GuildSharePosterEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
