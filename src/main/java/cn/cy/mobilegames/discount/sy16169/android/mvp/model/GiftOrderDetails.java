/*
 * Describes one gift order in detail: order number, payment status and type, an amount, an order
 * type and status, a creation time, the four share strings and a list of line items. Each ListBean
 * item pairs a product's picture, name and price with a receiver's nickname, uid and logo, a
 * receive status and a quantity. Only accessors are defined. Unlike GiftOrder, the class is not
 * Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

public class GiftOrderDetails {

    /**
     * Payment status and type are strings while the order's type and status are ints; comparing
     * pay_status with an int such as 1 needs a conversion first.
     */
    private String pay_status;
    private String pay_type;
    private String order_sn;
    private int type;
    /**
     * The amount is text, so totals or comparisons need parsing.
     */
    private String amount;
    private String share_logo;
    private String share_title;
    private String share_url;
    private String share_content;
    private int status;
    private String created_at;
    /**
     * Null until setList is called, so callers iterating the items must check for null as well as
     * for an empty list.
     */
    private List<ListBean> list;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_logo() {
        return share_logo;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_logo(String share_logo) {
        this.share_logo = share_logo;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ListBean {

        private String product_picture;
        private String product_name;
        private String product_price;
        private String receive_nickname;
        private String receive_uid;
        private String receive_userlogo;
        /**
         * Receive status is the only int in an item. It defaults to 0 on a new instance, so an
         * item never given a status reads the same as one with status 0.
         */
        private int receive_status;
        /**
         * Quantity is text here, whereas GiveGift's item quantity is an int, so code moving items
         * between the two models must parse it.
         */
        private String quantity;


        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_picture() {
            return product_picture;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getReceive_nickname() {
            return receive_nickname;
        }

        public int getReceive_status() {
            return receive_status;
        }

        public String getReceive_uid() {
            return receive_uid;
        }

        public String getReceive_userlogo() {
            return receive_userlogo;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_picture(String product_picture) {
            this.product_picture = product_picture;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setReceive_nickname(String receive_nickname) {
            this.receive_nickname = receive_nickname;
        }

        public void setReceive_status(int receive_status) {
            this.receive_status = receive_status;
        }

        public void setReceive_uid(String receive_uid) {
            this.receive_uid = receive_uid;
        }

        public void setReceive_userlogo(String receive_userlogo) {
            this.receive_userlogo = receive_userlogo;
        }
    }
}
