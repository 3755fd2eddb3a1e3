/*
 * Represents one gift package: a name, a logo and an app id, a card value, counts, a claim state,
 * the package name, type, content and id, and start and end times. It extends BaseModel
 * parameterized with itself. Apart from that inheritance it defines only getters and setters, and
 * the two times, held as longs, are its only numeric fields.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

/**
 * 礼包
 *
 */

public class GiftPackage extends BaseModel<GiftPackage> {

    private String name;
    private String logo;
    /**
     * Card, nums and addressnum are all text, so any count shown or compared must be parsed by the
     * caller.
     */
    private String card;
    private String nums;
    private String appid;//游戏id
    /**
     * The claim state is a string, so checks must compare its exact text.
     */
    private String isget;//是否领取
    private String addressnum;//已领取人数
    private String packname;//礼包名称
    private String packtype;//礼包类型
    private String packcate;//礼包内容
    private String packid;
    /**
     * Both times default to 0 when never set. Their unit is not fixed here, so a caller comparing
     * them with a clock must use whatever unit the values were stored in.
     */
    private long endtime;//礼包到期
    private long starttime;//礼包开始


    public String getAddressnum() {
        return addressnum;
    }

    public String getAppid() {
        return appid;
    }

    public String getCard() {
        return card;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getIsget() {
        return isget;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNums() {
        return nums;
    }

    public String getPackcate() {
        return packcate;
    }

    public String getPackid() {
        return packid;
    }

    public String getPackname() {
        return packname;
    }

    public String getPacktype() {
        return packtype;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setAddressnum(String addressnum) {
        this.addressnum = addressnum;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setIsget(String isget) {
        this.isget = isget;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setPackcate(String packcate) {
        this.packcate = packcate;
    }

    public void setPackid(String packid) {
        this.packid = packid;
    }

    public void setPackname(String packname) {
        this.packname = packname;
    }

    public void setPacktype(String packtype) {
        this.packtype = packtype;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }
}
