/*
 * Page of coupons: page numbers plus a data list of read-only DataBean rows.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 优惠券列表（分页）
 */
public class CouponList {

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

    /**
     * type：1 充值折扣券，2/3 专属游戏券，4/5 通用游戏券，6 体验券；3 和 5 的 value 是兑换码
     */
    public static class DataBean {

        private int id;
        /**
         * value is a string whose meaning depends on this code, so read type before interpreting
         * value.
         */
        private int type;
        private String value;
        /**
         * An int, so an unset quota reads as 0.
         */
        private int quotas;
        private String description;
        private String created_at;
        /**
         * An int flag that reads 0 when unset.
         */
        private int is_used;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public int getQuotas() {
            return quotas;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getIs_used() {
            return is_used;
        }
    }
}
