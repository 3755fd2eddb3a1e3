package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 群成员进退记录（分页）
 */
public class MemberChangeList {

    private int currentPage;
    private int lastPage;
    private List<MemberChange> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<MemberChange> getList() {
        return list;
    }

    /**
     * type：1 入群，2 退群
     */
    public static class MemberChange {

        private String username;
        private int type;
        private String updated_at;

        public String getUsername() {
            return username;
        }

        public int getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
