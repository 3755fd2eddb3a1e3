/*
 * One page of transaction entries plus totalpage, with each entry held in the nested ConsumeInfo
 * type. Both list and totalpage are private and set only through setters; the class does no paging
 * itself.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.util.List;

public class ConsumeListInfo {

    /**
     * The list is stored by reference and stays null until setList is called; getList returns that
     * same list.
     */
    private List<ConsumeInfo> list;
    private int totalpage;

    /**
     * ConsumeInfo is a non-static inner class, so creating one with new needs an enclosing
     * ConsumeListInfo instance.
     */
    public class ConsumeInfo {
        private String amount;
        private String dateline;
        private String orderid;
        private String title;
        private String touid;

        public String getAmount() {
            return amount;
        }

        public String getDateline() {
            return dateline;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getTitle() {
            return title;
        }

        public String getTouid() {
            return touid;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTouid(String touid) {
            this.touid = touid;
        }

    }

    public List<ConsumeInfo> getList() {
        return list;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setList(List<ConsumeInfo> list) {
        this.list = list;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }
    
}
