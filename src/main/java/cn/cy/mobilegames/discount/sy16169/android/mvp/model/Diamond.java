/*
 * Holds a page of diamond entries: an int total and a list of DiamondList rows whose date,
 * description and diamond are Strings. total is not tied to list.size().
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

public class Diamond extends BaseModel<Diamond>{

    private int total;
    private List<DiamondList> list;

    public int getTotal() {
        return total;
    }

    public List<DiamondList> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<DiamondList> list) {
        this.list = list;
    }

    /**
     * An inner class, not a static one, so code outside Diamond creates one with diamond.new
     * DiamondList(). Its diamond amount is text and must be parsed before it can be summed.
     */
    public class DiamondList {

        private String date;
        private String description;
        private String diamond;

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getDiamond() {
            return diamond;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }
    }
}
