/*
 * Holds the fields of one guild as scalar values only, with no nested beans or lists, unlike
 * GuildDetails. Each field has a getter and setter that store and return it directly; ints default
 * to 0 and Strings to null. Most fields share names and types with GuildDetails, but no method
 * here converts between the two. form, yesterday_earnings and yesterday_num appear only in this
 * class.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * Does not implement Serializable, so writing a GuildList with Java serialization throws
 * NotSerializableException.
 */
public class GuildList {

    private String bgimgurl;
    private String createtime;
    private int crowdid;
    private String earnings;
    private int exp;
    /**
     * Stored as an int with no range check; its values are not interpreted in this class.
     */
    private int form;
    private String headimgurl;
    private int id;
    private String introduce;
    private int level;
    private int m_combat;
    private String manifesto;
    private String name;
    /**
     * num is an int while yesterday_num is a String, so comparing them (for example num 30 against
     * "28") means parsing yesterday_num first.
     */
    private int num;
    private int p_combat;
    private int state;
    private int uid;
    private String updatatime;
    private int verify;
    /**
     * yesterday_earnings and earnings are both Strings, so their difference needs parsing: "12.5"
     * and "10" differ by 2.5 after Double.parseDouble.
     */
    private String yesterday_earnings;
    private String yesterday_num;

    public String getBgimgurl() {
        return bgimgurl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCrowdid() {
        return crowdid;
    }

    public String getEarnings() {
        return earnings;
    }

    public int getExp() {
        return exp;
    }

    public int getForm() {
        return form;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLevel() {
        return level;
    }

    public int getM_combat() {
        return m_combat;
    }

    public String getManifesto() {
        return manifesto;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getP_combat() {
        return p_combat;
    }

    public int getState() {
        return state;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatatime() {
        return updatatime;
    }

    public int getVerify() {
        return verify;
    }

    public String getYesterday_earnings() {
        return yesterday_earnings;
    }

    public String getYesterday_num() {
        return yesterday_num;
    }

    public void setBgimgurl(String bgimgurl) {
        this.bgimgurl = bgimgurl;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCrowdid(int crowdid) {
        this.crowdid = crowdid;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setM_combat(int m_combat) {
        this.m_combat = m_combat;
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setP_combat(int p_combat) {
        this.p_combat = p_combat;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdatatime(String updatatime) {
        this.updatatime = updatatime;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public void setYesterday_earnings(String yesterday_earnings) {
        this.yesterday_earnings = yesterday_earnings;
    }

    public void setYesterday_num(String yesterday_num) {
        this.yesterday_num = yesterday_num;
    }
}
