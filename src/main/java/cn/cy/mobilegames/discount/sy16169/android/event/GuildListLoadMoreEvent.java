/*
 * Holds one loadMore flag, set in the constructor and changeable through setLoadMore. isLoadMore
 * returns its current value.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 公会列表更多通知
 */
public class GuildListLoadMoreEvent {
    private boolean loadMore;

    public GuildListLoadMoreEvent(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
