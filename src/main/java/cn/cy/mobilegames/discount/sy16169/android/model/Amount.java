/*
 * One top-up amount option. A static field points at the currently selected instance, and
 * setSelect and forAmount keep that pointer and the select flags in step.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

/**
 * 充值金额选项
 */
public class Amount {

    /**
     * 当前选中的选项，输入自定义金额时由 forAmount() 清除
     */
    private static Amount selected;

    private int id;
    private String amount;
    private String ptb;
    private String money;
    private boolean select;

    /**
     * 改为输入金额：取消当前选中的预设金额
     */
    public static void forAmount() {
        // Clears the old option's own flag as well as the pointer, so isSelect is false on every
        // instance that forAmount touched.
        if (selected != null) {
            selected.select = false;
            selected = null;
        }
    }

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getPtb() {
        return ptb;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Deselecting clears the shared pointer only when this object is the one it holds.
        // Unselecting some other option leaves the current selection in place.
        if (select) {
            selected = this;
        } else if (selected == this) {
            selected = null;
        }
    }
}
