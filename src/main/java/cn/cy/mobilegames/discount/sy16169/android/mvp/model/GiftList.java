/*
 * Page of gift packs. Each DataBean row carries ids, name, description, picture, current and
 * original price, two giveaway combat values and two int flags.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 礼包列表（分页）
 */
public class GiftList {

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

        /**
         * An int here, unlike the string ids in the banner and commodity models.
         */
        private int id;
        private int category_id;
        private String product_name;
        private String product_description;
        private String product_picture;
        /**
         * Both prices are strings, so parse them before comparing product_price with
         * product_original_price.
         */
        private String product_price;
        private String product_original_price;
        /**
         * The giveaway amounts are strings as well. Parse them before any arithmetic, such as
         * adding them to a user's combat totals.
         */
        private String giveaway_p_combat;
        private String giveaway_m_combat;
        /**
         * is_buy and is_first are int flags that read 0 when the response leaves them out.
         */
        private int is_buy;
        private int is_first;

        public int getId() {
            return id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getProduct_picture() {
            return product_picture;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getProduct_original_price() {
            return product_original_price;
        }

        public String getGiveaway_p_combat() {
            return giveaway_p_combat;
        }

        public String getGiveaway_m_combat() {
            return giveaway_m_combat;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public int getIs_first() {
            return is_first;
        }
    }
}
