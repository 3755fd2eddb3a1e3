/*
 * Represents one notice entry as a Serializable bean: stored fields plus a showMenu flag, each set
 * and read through plain accessors with no checks.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.io.Serializable;

public class GuildNoticeList implements Serializable {

    private String createtime;
    /**
     * crowdid and id are Strings here, while guildid and uid are ints. GuildDetails and GuildList
     * hold crowdid as an int, so comparing across them needs conversion, e.g.
     * Integer.parseInt("7") == 7.
     */
    private String crowdid;
    private int guildid;
    private String id;
    private String notice;
    private int uid;
    private String updatatime;
    /**
     * An int that defaults to 0 for a new instance.
     */
    private int is_top;

    /**
     * Starts false. As an ordinary non-transient field, it is included whenever the object is
     * serialized, along with the fields above.
     */
    private boolean showMenu;

    public String getCreatetime() {
        return createtime;
    }

    public String getCrowdid() {
        return crowdid;
    }

    public int getGuildid() {
        return guildid;
    }

    public String getId() {
        return id;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getNotice() {
        return notice;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatatime() {
        return updatatime;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCrowdid(String crowdid) {
        this.crowdid = crowdid;
    }

    public void setGuildid(int guildid) {
        this.guildid = guildid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdatatime(String updatatime) {
        this.updatatime = updatatime;
    }
}
