/*
 * Carries one page of a paged list: current_page, last_page and total describe the paging, and
 * data holds the rows as DataBean objects. It extends BaseModel, parameterised with itself, and
 * otherwise only stores values. No check keeps current_page within 1..last_page or ties total to
 * the number of rows.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

/**
 * TransferList DataBean
 */
public class TransferList extends BaseModel<TransferList> {
    /**
     * Left unset, the three paging ints read 0, which is not a real page number; with current_page
     * 0 and last_page 0, a test of current_page < last_page yields false.
     */
    private int current_page;
    private int last_page;
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this object;
     * it is null until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the list, declared static so it can be built without a TransferList. status and
     * type each come as an int code beside a *_str text, and nothing here keeps each pair in step:
     * setStatus leaves status_str as it was.
     */
    public static class DataBean {
        private String date;
        private String min_transaction_num;
        private String nickname;
        private String order_no;
        private String otc_id;
        /**
         * price and the quantity fields are strings, so any arithmetic needs parsing by the
         * caller, and an unset one is null.
         */
        private String price;
        private String remainder_num;
        private int status;
        private String status_str;
        private String transaction_num;
        private int type;
        private String type_str;

        public String getDate() {
            return date;
        }

        public String getMin_transaction_num() {
            return min_transaction_num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOtc_id() {
            return otc_id;
        }

        public String getPrice() {
            return price;
        }

        public String getRemainder_num() {
            return remainder_num;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getTransaction_num() {
            return transaction_num;
        }

        public int getType() {
            return type;
        }

        public String getType_str() {
            return type_str;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMin_transaction_num(String min_transaction_num) {
            this.min_transaction_num = min_transaction_num;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setOtc_id(String otc_id) {
            this.otc_id = otc_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemainder_num(String remainder_num) {
            this.remainder_num = remainder_num;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public void setTransaction_num(String transaction_num) {
            this.transaction_num = transaction_num;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_str(String type_str) {
            this.type_str = type_str;
        }
    }
}
