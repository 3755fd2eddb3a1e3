/*
 * Read-only user profile with no setters. Balances, level and combat values arrive as strings.
 * douPCombat and douMCombat hold separate double copies of the two combat figures, and nothing
 * here derives one form from the other.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

/**
 * 用户信息（刷新用户资料）
 */
public class User {

    private String nickname;
    private String realname;
    private String idnumber;
    private String level;
    private String credit;
    private String experience;
    private String countforce;
    private String money;
    private String quanmoney;
    private String diamond;
    private String earnings;
    private String p_combat;
    private String m_combat;
    /**
     * Defaults to 0.0 when not filled, whatever p_combat holds.
     */
    private double douPCombat;
    private double douMCombat;
    /**
     * "1" 已设置支付密码
     */
    private String ispaypwd;
    /**
     * 0 未设置交易收付款方式
     */
    private int is_set_otc_payment;
    private String yx_accid;

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getLevel() {
        return level;
    }

    public String getCredit() {
        return credit;
    }

    public String getExperience() {
        return experience;
    }

    public String getCountforce() {
        return countforce;
    }

    public String getMoney() {
        return money;
    }

    public String getQuanmoney() {
        return quanmoney;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getEarnings() {
        return earnings;
    }

    public String getP_combat() {
        return p_combat;
    }

    public String getM_combat() {
        return m_combat;
    }

    public double getDouPCombat() {
        return douPCombat;
    }

    public double getDouMCombat() {
        return douMCombat;
    }

    /**
     * Test this with "1".equals(getIspaypwd()), so a missing (null) value does not throw.
     */
    public String getIspaypwd() {
        return ispaypwd;
    }

    /**
     * This is an int, so a missing value reads as 0, which is the same as the not-set case in the
     * field note.
     */
    public int getIs_set_otc_payment() {
        return is_set_otc_payment;
    }

    /**
     * A string that may be null when the profile lacks it.
     */
    public String getYx_accid() {
        return yx_accid;
    }
}
