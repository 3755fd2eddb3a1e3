/*
 * Holds one page of award records: a List of ListBean entries, an InfoBean of summary values, and
 * the page position as currentPage and lastPage. Every field is set and read exactly as given. A
 * caller paging through results compares the two numbers itself: for example, currentPage 2 with
 * lastPage 5 leaves three more pages.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

public class GuildAward {

    private int currentPage;
    private InfoBean info;
    private int lastPage;
    /**
     * Stays null until setList runs, and getList returns the stored list itself, not a copy.
     */
    private List<ListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public InfoBean getInfo() {
        return info;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One award entry. money is a String, so summing entries means parsing each one: "1.50" and
     * "2.25" give 3.75 only after Double.parseDouble or new BigDecimal.
     */
    public static class ListBean {
        /**
         * Stored as an int with no range check; its values are not interpreted in this class.
         */
        private int calc_type;
        private String dateline;
        private String description;
        private int id;
        private String money;
        private String uid;
        
        public int getCalc_type() {
            return calc_type;
        }
        
        public String getDateline() {
            return dateline;
        }
        
        public String getDescription() {
            return description;
        }
        
        public int getId() {
            return id;
        }
        
        public String getMoney() {
            return money;
        }
        
        public String getUid() {
            return uid;
        }
        
        public void setCalc_type(int calc_type) {
            this.calc_type = calc_type;
        }
        
        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
        
        public void setDescription(String description) {
            this.description = description;
        }
        
        public void setId(int id) {
            this.id = id;
        }
        
        public void setMoney(String money) {
            this.money = money;
        }
        
        public void setUid(String uid) {
            this.uid = uid;
        }
    }
    
    /**
     * Summary block for the page. earnings, p_combat and yesterday_earnings are all Strings,
     * unlike the int p_combat in GuildDetails and GuildList, so values moved between those types
     * need parsing.
     */
    public static class InfoBean {
        private String earnings;
        private String p_combat;
        private String yesterday_earnings;
        
        public String getEarnings() {
            return earnings;
        }
        
        public String getP_combat() {
            return p_combat;
        }
        
        public String getYesterday_earnings() {
            return yesterday_earnings;
        }
        
        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }
        
        public void setP_combat(String p_combat) {
            this.p_combat = p_combat;
        }
        
        public void setYesterday_earnings(String yesterday_earnings) {
            this.yesterday_earnings = yesterday_earnings;
        }
    }
}
