package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 公会搜索结果（分页）
 */
public class SearchGuild {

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

        private int id;
        private String name;
        private String headimgurl;
        private String introduce;
        private int num;
        private int level;
        private int form;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getNum() {
            return num;
        }

        public int getLevel() {
            return level;
        }

        public int getForm() {
            return form;
        }
    }
}
