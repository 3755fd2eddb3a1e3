/*
 * Holds a page of balance rows: an int total and a list of BalanceList entries whose date,
 * description and money are Strings. total is stored apart from the list and nothing keeps it
 * equal to list.size(), so a total of 25 with a 10-item list is valid.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

public class Balance extends BaseModel<Balance>{

    private int total;
    private List<BalanceList> list;

    public int getTotal() {
        return total;
    }

    public List<BalanceList> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<BalanceList> list) {
        this.list = list;
    }

    /**
     * BalanceList is an inner class, not a static one, so code outside Balance needs an enclosing
     * instance to build one, as in balance.new BalanceList().
     */
    public class BalanceList {

        private String date;
        private String description;
        private String money;

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getMoney() {
            return money;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
