package cn.cy.mobilegames.discount.sy16169.common.widget.titlebar;

import android.view.View;

/**
 * 标题栏点击回调
 */
public interface OnTitleBarListener {

    /**
     * 左边（返回）被点击
     */
    void onLeftClick(View v);

    /**
     * 标题被点击
     */
    void onTitleClick(View v);

    /**
     * 右边被点击
     */
    void onRightClick(View v);
}
