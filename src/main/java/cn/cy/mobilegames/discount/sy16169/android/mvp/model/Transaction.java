package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 交易大厅挂单列表（分页）
 */
public class Transaction {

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
        private String nickname;
        private String price;
        private String remainder_num;
        private String min_transaction_num;
        /**
         * 支持的收款方式：1 银行卡，2 微信，3 支付宝
         */
        private List<Integer> pay_list;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }

        public String getRemainder_num() {
            return remainder_num;
        }

        public String getMin_transaction_num() {
            return min_transaction_num;
        }

        public List<Integer> getPay_list() {
            return pay_list;
        }
    }
}
