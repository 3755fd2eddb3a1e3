package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 平台币明细（分页）
 */
public class PlatformCurrency {

    private int current_page;
    private int last_page;
    /**
     * 锁定的平台币
     */
    private double locked_money;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public double getLocked_money() {
        return locked_money;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * calc_type 1 收入，其他支出
     */
    public static class DataBean {

        private String type;
        private int calc_type;
        private String amount;
        private String created_at;

        public String getType() {
            return type;
        }

        public int getCalc_type() {
            return calc_type;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
