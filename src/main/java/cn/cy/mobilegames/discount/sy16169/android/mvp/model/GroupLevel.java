/*
 * Plain mutable holder for one level entry: an int level alongside text fields, each read and
 * written only through its matching getter and setter, with no validation.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

public class GroupLevel {

    private String custom_name;
    private int level;
    private String name;
    /**
     * up_exp is a String while level is an int, so numeric use of up_exp needs parsing first. For
     * example, Integer.parseInt("100") gives 100, but input such as "abc" throws
     * NumberFormatException.
     */
    private String up_exp;
    private String updated_at;

    public String getCustom_name() {
        return custom_name;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getUp_exp() {
        return up_exp;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUp_exp(String up_exp) {
        this.up_exp = up_exp;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
