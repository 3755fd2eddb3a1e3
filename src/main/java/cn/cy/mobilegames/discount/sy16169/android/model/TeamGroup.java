/*
 * Mutable row for one group chat. Every field has a getter and a setter, so callers can fill it
 * piece by piece.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

/**
 * 群聊列表项（由云信群资料和最近会话拼成）
 */
public class TeamGroup {

    private String id;
    private String name;
    private String icon;
    private String creator;
    /**
     * memberCount and unread are ints, while top and time are longs. Numbers left unset stay 0,
     * and strings left unset stay null.
     */
    private int memberCount;
    private int unread;
    private long top;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public long getTop() {
        return top;
    }

    public void setTop(long top) {
        this.top = top;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
