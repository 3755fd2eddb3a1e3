/*
 * Describes a group together with its members. The outer object carries group-level text fields
 * plus a List of the nested Member type, and each Member carries per-person fields and a boolean
 * selection mark. Values are stored and returned as given, so the List passed to setMembers is the
 * same object getMembers returns, and changes to it show through both. members stays null until
 * set.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

/**
 * Extends BaseModel parameterized by itself, as Member does for its own type.
 */
public class GroupMember extends BaseModel<GroupMember> {

    private String announcement;
    private String createtime;
    private String icon;
    private String owner;
    private String t_num;
    private String tid;
    private String tname;
    /**
     * No default list is created, so code iterating members must check for null first.
     */
    private List<Member> members;

    public String getAnnouncement() {
        return announcement;
    }
    
    public String getCreatetime() {
        return createtime;
    }

    public String getIcon() {
        return icon;
    }
    
    public List<Member> getMembers() {
        return members;
    }

    public String getOwner() {
        return owner;
    }

    public String getT_num() {
        return t_num;
    }

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }
    
    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
    
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setT_num(String t_num) {
        this.t_num = t_num;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }
    
    /**
     * One entry of members with its own independent fields; it extends BaseModel with Member as
     * the type argument.
     */
    public static class Member extends BaseModel<Member> {

        private String accid;
        private String icon;
        /**
         * is_manager, is_mute, is_originator, is_reject and is_top are ints that default to 0 on a
         * new Member, so each is tested numerically rather than as a boolean.
         */
        private int is_manager;
        private int is_mute;
        private int is_originator;
        private int is_reject;
        private int is_top;
        private String name;
        /**
         * The only boolean here; it starts false and is accessed through isSelect() and
         * setSelect(boolean). A toggle such as setSelect(!m.isSelect()) turns false into true on
         * its first call.
         */
        private boolean isSelect;

        public String getAccid() {
            return accid;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_manager() {
            return is_manager;
        }

        public int getIs_mute() {
            return is_mute;
        }

        public int getIs_originator() {
            return is_originator;
        }

        public int getIs_reject() {
            return is_reject;
        }

        public int getIs_top() {
            return is_top;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_manager(int is_manager) {
            this.is_manager = is_manager;
        }

        public void setIs_mute(int is_mute) {
            this.is_mute = is_mute;
        }

        public void setIs_originator(int is_originator) {
            this.is_originator = is_originator;
        }

        public void setIs_reject(int is_reject) {
            this.is_reject = is_reject;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
