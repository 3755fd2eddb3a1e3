package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 游戏搜索结果（分页）
 */
public class SearchGameBean {

    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String logo;
        private String score;
        private String briefsummary;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getScore() {
            return score;
        }

        public String getBriefsummary() {
            return briefsummary;
        }
    }
}
