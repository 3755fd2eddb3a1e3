package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 群聊搜索结果（分页）
 */
public class SearchGroupChat {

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

    /**
     * is_join 1 已加入；verify_type 0 直接加入，1 需审核，2 未开放
     */
    public static class DataBean {

        private String tid;
        private String tname;
        private String icon;
        private String announcement;
        private int is_join;
        private int verify_type;

        public String getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        public String getIcon() {
            return icon;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public int getVerify_type() {
            return verify_type;
        }
    }
}
