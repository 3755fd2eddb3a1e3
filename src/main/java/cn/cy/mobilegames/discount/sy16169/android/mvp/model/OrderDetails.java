package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 交易订单详情
 */
public class OrderDetails {

    private String order_no;
    private String price;
    private String transaction_num;
    private String min_transaction_num;
    private String fee;
    private String created_at;
    private int status_be;
    private String status_be_str;
    /**
     * 本单使用的收款方式
     */
    private PayTypeBean pay_type;
    /**
     * 卖家可选的收款方式
     */
    private List<PaymentListBean> payment_list;

    public String getOrder_no() {
        return order_no;
    }

    public String getPrice() {
        return price;
    }

    public String getTransaction_num() {
        return transaction_num;
    }

    public String getMin_transaction_num() {
        return min_transaction_num;
    }

    public String getFee() {
        return fee;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus_be() {
        return status_be;
    }

    public String getStatus_be_str() {
        return status_be_str;
    }

    public PayTypeBean getPay_type() {
        return pay_type;
    }

    public List<PaymentListBean> getPayment_list() {
        return payment_list;
    }

    /**
     * paytype：1 银行卡，2 微信，3 支付宝
     */
    public static class PayTypeBean {

        private String id;
        private int paytype;
        private String numberid;
        private String bankname;
        private String realname;
        private String payee;
        private String payer;

        public String getId() {
            return id;
        }

        public int getPaytype() {
            return paytype;
        }

        public String getNumberid() {
            return numberid;
        }

        public String getBankname() {
            return bankname;
        }

        public String getRealname() {
            return realname;
        }

        public String getPayee() {
            return payee;
        }

        public String getPayer() {
            return payer;
        }
    }

    public static class PaymentListBean {

        private String id;
        private int paytype;
        private String numberid;

        public String getId() {
            return id;
        }

        public int getPaytype() {
            return paytype;
        }

        public String getNumberid() {
            return numberid;
        }
    }
}
