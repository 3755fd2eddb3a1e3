/*
 * Carries either a whole NewGuildList or a position and state pair, depending on which constructor
 * built it. Fields that the chosen constructor skips keep Java defaults. All four values have
 * setters.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;

/**
 * 公会列表操作事件
 */
public class GuildListEvent {

    private NewGuildList guildList;
    private boolean isRefresh;
    private int position;
    private int state;


    /**
     * position and state stay 0 for events built this way.
     */
    public GuildListEvent(boolean isRefresh, NewGuildList guildList) {
        this.isRefresh = isRefresh;
        this.guildList = guildList;
    }

    /**
     * guildList stays null here, so getGuildList returns null for events built this way.
     */
    public GuildListEvent(boolean isRefresh, int position, int state) {
        this.isRefresh = isRefresh;
        this.position = position;
        this.state = state;
    }

    public NewGuildList getGuildList() {
        return guildList;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setGuildList(NewGuildList guildList) {
        this.guildList = guildList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setState(int state) {
        this.state = state;
    }
}
