/*
 * Holds one account snapshot as plain fields with getters and setters and no logic: diamond
 * totals, order, gift and coupon counts, a wallet address, p_combat and m_combat values, three
 * nested beans and a list of ListBean rows. Nothing is checked or derived; each setter stores its
 * argument as given and each getter returns the stored value. Int fields read 0 and object fields
 * read null until they are set, so an unset count cannot be told apart from a real zero.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

/**
 * Extends BaseModel with its own type as the argument, as Balance, Combat and Diamond also do; the
 * other model classes here extend nothing.
 */
public class AccountInfo extends BaseModel<AccountInfo> {

    private String guild_level;
    private int order_total;
    /**
     * diamond and every diamond total after it are Strings, not numbers. A caller that needs
     * arithmetic must parse them and handle null or non-numeric text itself; summing the activated
     * and unactivated totals, for example, takes two parses.
     */
    private String diamond;
    private String activated_diamond_total;
    private String unactivated_diamond_total;
    private String give_diamond_total;
    private String activated_gave_diamond_total;
    private String unactivated_gave_diamond_total;
    private String exchanged_diamond_total;
    /**
     * gift_total and coupon_total are ints, unlike the diamond totals, so they need no parsing,
     * but they read 0 when never set.
     */
    private int gift_total;
    private int coupon_total;
    /**
     * is_add_paytype is an int with no range check, so any value is kept as given, not just 0 or
     * 1.
     */
    private int is_add_paytype;
    private String wallet_address;
    /**
     * p_combat and m_combat are ints here, while the p_combat_r and m_combat_r fields in the
     * nested beans are Strings, so comparing the two needs a parse.
     */
    private int p_combat;
    private int m_combat;
    /**
     * The three nested beans are null until their setters run, so a call such as
     * getGuild_info().getName() must check for null first.
     */
    private GroupChatBean group_chat;
    private GuildInfoBean guild_info;
    private CurrentInfoBean current_info;
    /**
     * list is null until setList is called, so an empty list and a missing list are different
     * states.
     */
    private List<ListBean> list;

    public String getGuild_level() {
        return guild_level;
    }

    public int getOrder_total() {
        return order_total;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getActivated_diamond_total() {
        return activated_diamond_total;
    }

    public String getUnactivated_diamond_total() {
        return unactivated_diamond_total;
    }

    public String getGive_diamond_total() {
        return give_diamond_total;
    }

    public String getActivated_gave_diamond_total() {
        return activated_gave_diamond_total;
    }

    public String getUnactivated_gave_diamond_total() {
        return unactivated_gave_diamond_total;
    }

    public String getExchanged_diamond_total() {
        return exchanged_diamond_total;
    }

    public int getGift_total() {
        return gift_total;
    }

    public int getCoupon_total() {
        return coupon_total;
    }

    public int getIs_add_paytype() {
        return is_add_paytype;
    }

    public String getWallet_address() {
        return wallet_address;
    }

    public int getP_combat() {
        return p_combat;
    }

    public int getM_combat() {
        return m_combat;
    }

    public GroupChatBean getGroup_chat() {
        return group_chat;
    }

    public GuildInfoBean getGuild_info() {
        return guild_info;
    }

    public CurrentInfoBean getCurrent_info() {
        return current_info;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setGuild_level(String guild_level) {
        this.guild_level = guild_level;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setActivated_diamond_total(String activated_diamond_total) {
        this.activated_diamond_total = activated_diamond_total;
    }

    public void setUnactivated_diamond_total(String unactivated_diamond_total) {
        this.unactivated_diamond_total = unactivated_diamond_total;
    }

    public void setGive_diamond_total(String give_diamond_total) {
        this.give_diamond_total = give_diamond_total;
    }

    public void setActivated_gave_diamond_total(String activated_gave_diamond_total) {
        this.activated_gave_diamond_total = activated_gave_diamond_total;
    }

    public void setUnactivated_gave_diamond_total(String unactivated_gave_diamond_total) {
        this.unactivated_gave_diamond_total = unactivated_gave_diamond_total;
    }

    public void setExchanged_diamond_total(String exchanged_diamond_total) {
        this.exchanged_diamond_total = exchanged_diamond_total;
    }

    public void setGift_total(int gift_total) {
        this.gift_total = gift_total;
    }

    public void setCoupon_total(int coupon_total) {
        this.coupon_total = coupon_total;
    }

    public void setIs_add_paytype(int is_add_paytype) {
        this.is_add_paytype = is_add_paytype;
    }

    public void setWallet_address(String wallet_address) {
        this.wallet_address = wallet_address;
    }

    public void setP_combat(int p_combat) {
        this.p_combat = p_combat;
    }

    public void setM_combat(int m_combat) {
        this.m_combat = m_combat;
    }

    public void setGroup_chat(GroupChatBean group_chat) {
        this.group_chat = group_chat;
    }

    public void setGuild_info(GuildInfoBean guild_info) {
        this.guild_info = guild_info;
    }

    public void setCurrent_info(CurrentInfoBean current_info) {
        this.current_info = current_info;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so it can be created on its own without an AccountInfo instance; it
     * holds tname and tid as Strings.
     */
    public static class GroupChatBean {

        private String tname;
        private String tid;

        public String getTname() {
            return tname;
        }

        public String getTid() {
            return tid;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }

    /**
     * A static nested bean with an int id and three Strings; headimgurl and qr_code_url are kept
     * as text and never checked as URLs.
     */
    public static class GuildInfoBean {

        private int id;
        private String name;
        private String headimgurl;
        private String qr_code_url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getQr_code_url() {
            return qr_code_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setQr_code_url(String qr_code_url) {
            this.qr_code_url = qr_code_url;
        }
    }

    /**
     * Holds an int sequence and the Strings p_combat_r and m_combat_r. ListBean has the same two
     * String fields, but the two classes are unrelated types, so one cannot stand in for the
     * other.
     */
    public static class CurrentInfoBean {

        private int sequence;
        private String p_combat_r;
        private String m_combat_r;

        public int getSequence() {
            return sequence;
        }

        public String getP_combat_r() {
            return p_combat_r;
        }

        public String getM_combat_r() {
            return m_combat_r;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setP_combat_r(String p_combat_r) {
            this.p_combat_r = p_combat_r;
        }

        public void setM_combat_r(String m_combat_r) {
            this.m_combat_r = m_combat_r;
        }
    }

    /**
     * One row of the list field: an int id and issue_stage plus the same String pair as
     * CurrentInfoBean. Nothing sorts rows by issue_stage or checks ids for duplicates.
     */
    public static class ListBean {

        private int id;
        private int issue_stage;
        private String p_combat_r;
        private String m_combat_r;

        public int getId() {
            return id;
        }

        public int getIssue_stage() {
            return issue_stage;
        }

        public String getP_combat_r() {
            return p_combat_r;
        }

        public String getM_combat_r() {
            return m_combat_r;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIssue_stage(int issue_stage) {
            this.issue_stage = issue_stage;
        }

        public void setP_combat_r(String p_combat_r) {
            this.p_combat_r = p_combat_r;
        }

        public void setM_combat_r(String m_combat_r) {
            this.m_combat_r = m_combat_r;
        }
    }
}
