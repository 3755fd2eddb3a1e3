package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 挂单详情及其关联订单
 */
public class TransferDetails {

    private int status;
    /**
     * 1 转让，其他求购
     */
    private int publish_type;
    private String nickname;
    private String price;
    private String remainder_num;
    private String min_transaction_num;
    private String created_at;
    private List<OrderListBean> order_list;

    public int getStatus() {
        return status;
    }

    public int getPublish_type() {
        return publish_type;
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

    public String getCreated_at() {
        return created_at;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    /**
     * type 1 已结束，其他进行中；status 是显示文字
     */
    public static class OrderListBean {

        private String order_sn;
        private String status;
        private int type;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
