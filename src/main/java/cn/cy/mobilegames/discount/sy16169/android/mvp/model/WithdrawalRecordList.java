package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 提现记录（分页）
 */
public class WithdrawalRecordList {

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
     * type：1 银行卡，2 微信，3 支付宝；status：0 未通过，1 未审核，2 审核中，3 已通过
     */
    public static class DataBean {

        private int type;
        private String account;
        private String money;
        private int status;
        private String dateline;

        public int getType() {
            return type;
        }

        public String getAccount() {
            return account;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getDateline() {
            return dateline;
        }
    }
}
