/*
 * Describes one gift record: a time window, a cycle, use, earning and expend figures, content with
 * its unit, a name, a creation time and a type. Every one of the fourteen fields is a String
 * reached by a matching getter and setter, with no validation or conversion. Unlike GameList,
 * GiftDetails and GiftOrder in this package, it does not implement Serializable.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 礼品记录
 *
 */

public class Gift {

    private String id;
    /**
     * Start and end times are strings, so comparing the window against a clock needs parsing by
     * the caller; comparing the raw strings only orders them correctly if both use the same
     * fixed-width format.
     */
    private String starttime;
    private String endtime;
    private String cycle;
    private String use;
    private String earning;
    private String expend;
    private String content;
    private String unit;
    private String name;
    /**
     * The overdue and exchange flags are strings rather than booleans, so checks must compare
     * against the exact text value, and null means the field was never set.
     */
    private String isoverdue;
    private String created_at;
    private String isexchange;
    private String type;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCycle() {
        return cycle;
    }

    public String getEarning() {
        return earning;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExpend() {
        return expend;
    }

    public String getId() {
        return id;
    }

    public String getIsexchange() {
        return isexchange;
    }

    public String getIsoverdue() {
        return isoverdue;
    }

    public String getName() {
        return name;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUse() {
        return use;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsexchange(String isexchange) {
        this.isexchange = isexchange;
    }

    public void setIsoverdue(String isoverdue) {
        this.isoverdue = isoverdue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
