/*
 * Holds a page of combat entries: an int total beside a list of CombatList rows whose combat,
 * source, type and two date fields are all Strings. total and the list size are independent
 * values.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

public class Combat extends BaseModel<Combat>{

    private int total;
    private List<CombatList> list;

    public int getTotal() {
        return total;
    }

    public List<CombatList> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<CombatList> list) {
        this.list = list;
    }

    /**
     * An inner class, not a static one, so each instance needs an enclosing Combat, as in
     * combat.new CombatList().
     */
    public class CombatList {

        private String combat;
        private String source;
        private String type;
        /**
         * start_date and expire_date are unparsed Strings. Nothing checks that expire_date comes
         * after start_date, and comparing them as text orders them correctly only if both use one
         * fixed-width format.
         */
        private String start_date;
        private String expire_date;

        public String getCombat() {
            return combat;
        }

        public String getSource() {
            return source;
        }

        public String getType() {
            return type;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public void setCombat(String combat) {
            this.combat = combat;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setExpire_date(String expire_date) {
            this.expire_date = expire_date;
        }
    }
}
