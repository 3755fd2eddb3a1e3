/*
 * Holds one page of coupon use records: the ints current_page and last_page and a list of ListBean
 * rows. Each row holds a user_name, app_name and server_name, a coupon_type, a value, a
 * description and a created_at time. The class extends nothing and has no logic beyond its
 * accessors.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

public class CouponUseRecord {

    /**
     * current_page and last_page are not checked against each other. With current_page 2 and
     * last_page 5, three more pages lie after the current one; both read 0 on an unset object.
     */
    private int current_page;
    private int last_page;
    private List<ListBean> list;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested row type, so it can be created without a CouponUseRecord instance.
     */
    public static class ListBean {

        private String user_name;
        private String app_name;
        private String server_name;
        /**
         * coupon_type is an int but coupon_value is a String, so the value needs parsing for
         * arithmetic; the class attaches no meaning to type numbers.
         */
        private int coupon_type;
        private String coupon_value;
        private String coupon_description;
        private String created_at;

        public String getUser_name() {
            return user_name;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getServer_name() {
            return server_name;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getCoupon_description() {
            return coupon_description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public void setCoupon_description(String coupon_description) {
            this.coupon_description = coupon_description;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
