package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * info and list are null until set, so check both before reading a level or iterating.
 */
public class GuildLevel {

    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * count is a String while level is an int. Sorting or summing by count needs parsing.
         */
        private String count;
        private int level;

        public String getCount() {
            return count;
        }

        public int getLevel() {
            return level;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    public static class InfoBean {

        private int level;
        /**
         * p_combat is a String here, though GuildDetails and GuildList hold p_combat as an int.
         */
        private String p_combat;

        public int getLevel() {
            return level;
        }

        public String getP_combat() {
            return p_combat;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setP_combat(String p_combat) {
            this.p_combat = p_combat;
        }
    }
}
