/*
 * Holds a list of order rows plus a total count, extending BaseModel typed with itself and adding
 * only getters and setters. MyOrderList is an inner, non-static class, so a row must be created
 * through an enclosing MyOrder.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

import java.util.List;

public class MyOrder extends BaseModel<MyOrder> {

    /**
     * total is set on its own and never derived from the list's size, so the two can differ: total
     * 25 while list holds 10 rows. Code showing counts must choose which one it means.
     */
    private int total;
    private List<MyOrderList> list;

    /**
     * Returns the held list reference, which is null until setList is called.
     */
    public List<MyOrderList> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<MyOrderList> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class MyOrderList{
        private String orderid;
        private String goodsid;
        private String paytype;
        /**
         * Price and quantity are text, so a line amount needs both parsed first; price "2.5" and
         * num "3" give 7.5, and a null or non-numeric value makes the parse throw.
         */
        private String price;
        private String num;
        private String goods_img;
        private String goods_name;
        private String date;
        private String state;

        public String getDate() {
            return date;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getNum() {
            return num;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getPrice() {
            return price;
        }

        public String getState() {
            return state;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
