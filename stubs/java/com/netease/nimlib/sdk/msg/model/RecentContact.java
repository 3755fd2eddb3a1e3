/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * the latest state of one conversation. No unread count is kept, so none is unread.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final long time;
    private long tag;

    public RecentContact(String contactId, SessionTypeEnum sessionType, long time, long tag) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.time = time;
        this.tag = tag;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public int getUnreadCount() {
        return 0;
    }
}
