/*
 * Page of game comments: page numbers plus a data list of rows, each holding author, avatar, star
 * count, text and dateline.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 游戏评论列表（分页）
 */
public class GameCommentList {

    private int current_page;
    private int last_page;
    /**
     * Null if never filled, so check it before iterating.
     */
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

        private String username;
        private String userlogo;
        /**
         * An int that reads 0 when unset. Its range is not checked here.
         */
        private int star;
        private String message;
        /**
         * A string, so it must be parsed before any date arithmetic.
         */
        private String dateline;

        public String getUsername() {
            return username;
        }

        public String getUserlogo() {
            return userlogo;
        }

        public int getStar() {
            return star;
        }

        public String getMessage() {
            return message;
        }

        public String getDateline() {
            return dateline;
        }
    }
}
