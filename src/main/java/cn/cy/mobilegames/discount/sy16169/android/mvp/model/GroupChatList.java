/*
 * Holds one page of group chats: the current and last page numbers and the list of GroupChat
 * entries. Each GroupChat carries tid, tnum, gid, uid and app_ids strings, a name and icon, a
 * member count and unread count, lord_name and lord_icon, a type, an announcement, a removal flag,
 * a verify type and an int named in. GroupChatList itself is a plain holder, while GroupChat
 * extends BaseModel parameterized with itself; the BaseModel import serves only that nested class.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

/**
 * 群聊实体
 *
 */

public class GroupChatList {

    /**
     * Page numbers are ints here, unlike the doubles in GiveGift, so no cast is needed; both
     * default to 0 when never set.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Null until setList is called, so callers must check before iterating.
     */
    private List<GroupChat> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<GroupChat> getList() {
        return list;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<GroupChat> list) {
        this.list = list;
    }

    /**
     * The superclass's type argument names GroupChat by its fully qualified path, which is the
     * same type a short GroupChat would name inside this file.
     */
    public static class GroupChat extends BaseModel<cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList.GroupChat> {

        private String tid;
        private String tnum;
        private String tname;
        private String icon;
        /**
         * The member count is text while unread is an int, so showing a total or comparing counts
         * needs member_num parsed first.
         */
        private String member_num;
        private int unread;
        private String gid;
        private String uid;
        /**
         * app_ids is a single String, not a list; if it holds several ids, splitting them is left
         * to the caller.
         */
        private String app_ids;
        private String lord_name;
        private String lord_icon;
        private String type;
        private String announcement;
        /**
         * is_remove, unread and in all default to 0 on a new instance, so an unset value reads the
         * same as an explicit 0.
         */
        private int is_remove;
        private String verify_type;
        private int in;

        public String getAnnouncement() {
            return announcement;
        }

        public String getApp_ids() {
            return app_ids;
        }

        public String getGid() {
            return gid;
        }

        public String getIcon() {
            return icon;
        }

        public int getIn() {
            return in;
        }

        public int getIs_remove() {
            return is_remove;
        }

        public String getLord_icon() {
            return lord_icon;
        }

        public String getLord_name() {
            return lord_name;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        public String getTnum() {
            return tnum;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public int getUnread() {
            return unread;
        }

        public String getVerify_type() {
            return verify_type;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public void setApp_ids(String app_ids) {
            this.app_ids = app_ids;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIn(int in) {
            this.in = in;
        }

        public void setIs_remove(int is_remove) {
            this.is_remove = is_remove;
        }

        public void setLord_icon(String lord_icon) {
            this.lord_icon = lord_icon;
        }

        public void setLord_name(String lord_name) {
            this.lord_name = lord_name;
        }

        public void setMember_num(String member_num) {
            this.member_num = member_num;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public void setTnum(String tnum) {
            this.tnum = tnum;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        public void setVerify_type(String verify_type) {
            this.verify_type = verify_type;
        }
    }
}
