/*
 * Describes one app or game in a listing, with identity, download addresses, discount, ratings,
 * counts and install state, and serves as the app list type inside SearchWordInfo. Most fields are
 * public and can be set directly; comment_total and discount are private and reachable only
 * through their accessors. Every getter and setter only reads or assigns one field, with no
 * parsing or checking, so numeric-looking values such as size, score or downloadcount stay strings
 * until a caller converts them.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

/**
 * 应用列表数据结构
 */
public class SoftList implements Serializable
{
    /**
     * 应用包名
     */
    public String packageName;
    /**
     * 状态值
     */
    public int state = -1;
    /**
     * Changing this value makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 2422839423322862664L;
    /**
     * 主键ID
     */
    public String id;
    /**
     * appid sits beside id; both are stored as given and nothing here keeps them in step.
     */
    public String appid;
    /**
     * 应用名称
     */
    public String name;
    /**
     * 是否已安装
     */
    public boolean isInstall;
    /**
     * 评论总数
     */
    private int comment_total;
    /**
     * 折扣
     */
    private String discount;
    /**
     * 新下载地址
     */
    public String downurl_new;
    /**
     * 折扣数
     */
    public Double discount_manage;
    /**
     * 版本ID号
     */
    public String versioncode;
    /**
     * 测试类型
     */
    public String testtype;
    /**
     * 运营商ID
     */
    public String uid;
    /**
     * 运营商名称
     */
    public String produce_r;
    public String briefsummary;
    /**
     * Start time as text; nothing here parses it, so comparing times means converting first.
     */
    public String starttime;
    public String addressnum;
    public String sourceurl;
    public String size;
    public String score;
    public String speed;
    public String viewnum;
    public String devid;
    public String gamename;
    /**
     * 应用ICON
     */
    public String logo;

    /**
     * 下载地址
     */
    public String downurl;
    /**
     * 标签
     */
    public String tagname;
    /**
     * 周数据
     */
    public String weeknum;
    /**
     * 日数据
     */
    public String daynum;
    /**
     * 下载量
     */
    public String downloadcount;
    /**
     * 星数
     */
    public String star;

    /**
     * percent defaults to 0 and has no declared range here; setPercent stores any int, including
     * negatives or values above 100.
     */
    public int percent;

    public String getAddressnum() {
        return addressnum;
    }

    public String getAppid() {
        return appid;
    }

    public String getBriefsummary() {
        return briefsummary;
    }

    public String getDaynum() {
        return daynum;
    }

    public String getDevid() {
        return devid;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Returns the boxed Double, which is null until set; unboxing it to double in that case throws
     * NullPointerException.
     */
    public Double getDiscount_manage() {
        return discount_manage;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getDownurl_new() {
        return downurl_new;
    }

    public String getGamename() {
        return gamename;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPercent() {
        return percent;
    }

    public String getProduce_r() {
        return produce_r;
    }

    public String getScore() {
        return score;
    }

    public String getSize() {
        return size;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStar() {
        return star;
    }

    public String getStarttime() {
        return starttime;
    }

    /**
     * Reads -1 until setState is called, so -1 marks an instance whose state was never assigned,
     * as distinct from 0.
     */
    public int getState() {
        return state;
    }

    public String getTagname() {
        return tagname;
    }

    public String getTesttype() {
        return testtype;
    }

    public String getUid() {
        return uid;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public String getViewnum() {
        return viewnum;
    }

    public String getWeeknum() {
        return weeknum;
    }

    /**
     * Named isInstall rather than getInstall because the field is a boolean; together with
     * setInstall the bean property is install, not isInstall.
     */
    public boolean isInstall() {
        return isInstall;
    }

    public void setAddressnum(String addressnum) {
        this.addressnum = addressnum;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBriefsummary(String briefsummary) {
        this.briefsummary = briefsummary;
    }

    public void setDaynum(String daynum) {
        this.daynum = daynum;
    }


    public void setDevid(String devid) {
        this.devid = devid;
    }

    /**
     * Sets the private string discount; discount_manage is a separate Double with its own setter,
     * and neither updates the other.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Accepts null, after which getDiscount_manage returns null.
     */
    public void setDiscount_manage(Double discount_manage) {
        this.discount_manage = discount_manage;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    /**
     * downurl_new is kept apart from downurl; setting one leaves the other as it was.
     */
    public void setDownurl_new(String downurl_new) {
        this.downurl_new = downurl_new;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the public field isInstall; assigning the field directly has the same effect.
     */
    public void setInstall(boolean isInstall) {
        this.isInstall = isInstall;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setProduce_r(String produce_r) {
        this.produce_r = produce_r;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * Any int is stored; passing -1 returns the entry to its initial unset value.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setTesttype(String testtype) {
        this.testtype = testtype;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

    public void setWeeknum(String weeknum) {
        this.weeknum = weeknum;
    }

    public int getComment_total() {
        return comment_total;
    }

    /**
     * comment_total is a private int, so it starts at 0 and changes only through this setter.
     */
    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }
}
