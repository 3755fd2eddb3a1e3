/*
 * Holds one page of group listings in two lists, the caller's own groups and other groups, along
 * with the page counters. The class has only getters and setters, so each value keeps its default
 * (0 for ints, null for lists) until something sets it. MineGroup and OtherGroup are inner,
 * non-static classes, so each instance must be created through an enclosing MineGroupList.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

public class MineGroupList {

    /**
     * Neither counter is checked against the other here, so paging bounds are up to the caller;
     * for example, currentPage 2 with lastPage 5 leaves three more pages.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Both lists start as null rather than empty, so readers must guard against null before
     * iterating.
     */
    private List<MineGroup> my_group;
    private List<OtherGroup> other_group;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<MineGroup> getMy_group() {
        return my_group;
    }

    public List<OtherGroup> getOther_group() {
        return other_group;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setMy_group(List<MineGroup> my_group) {
        this.my_group = my_group;
    }

    public void setOther_group(List<OtherGroup> other_group) {
        this.other_group = other_group;
    }

    /**
     * An entry of my_group. Unlike OtherGroup, it keeps the two role flags as ints and has an
     * unread counter. Its other fields have package access, so code in the same package can read
     * or write them without the accessors.
     */
    public class MineGroup {
        String tid;
        String tname;
        String icon;
        String member_num;
        /**
         * These two flags are ints here but strings in OtherGroup, so a role check written for one
         * class cannot be reused for the other without converting.
         */
        int is_manager;
        int is_originator;
        String verify_type;
        private int unread;

        public String getIcon() {
            return icon;
        }

        public int getIs_manager() {
            return is_manager;
        }

        public int getIs_originator() {
            return is_originator;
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

        public String getVerify_type() {
            return verify_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_manager(int is_manager) {
            this.is_manager = is_manager;
        }

        public void setIs_originator(int is_originator) {
            this.is_originator = is_originator;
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

        public void setVerify_type(String verify_type) {
            this.verify_type = verify_type;
        }

        public int getUnread() {

            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }

    /**
     * Has the same fields as MineGroup minus unread, with is_manager and is_originator as strings,
     * so comparing them needs string equality with a null guard.
     */
    public class OtherGroup {
        String tid;
        String tname;
        String icon;
        String member_num;
        String is_manager;
        String is_originator;
        String verify_type;
        public String getIcon() {
            return icon;
        }

        public String getIs_manager() {
            return is_manager;
        }

        public String getIs_originator() {
            return is_originator;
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

        public String getVerify_type() {
            return verify_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_manager(String is_manager) {
            this.is_manager = is_manager;
        }

        public void setIs_originator(String is_originator) {
            this.is_originator = is_originator;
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

        public void setVerify_type(String verify_type) {
            this.verify_type = verify_type;
        }
    }
}
