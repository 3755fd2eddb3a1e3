/*
 * Dialog that shows a PayPassView at the bottom of the screen, full width and wrap-content tall.
 * The window settings are applied after setContentView and before show, and because show runs in
 * the constructor, the dialog appears as soon as it is built.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.pay;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import cn.cy.mobilegames.discount.sy16169.R;

/**
 * 底部弹出的支付密码框，创建即显示。输入结果由 getPayViewPass().setPayClickListener 接收，
 * 调用方自己 dismiss。
 */
public class PayPassDialog extends Dialog {

    private final PayPassView mPayPassView;

    public PayPassDialog(Activity activity) {
        super(activity, R.style.downloadDialog);
        mPayPassView = new PayPassView(activity);
        setContentView(mPayPassView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    public PayPassView getPayViewPass() {
        return mPayPassView;
    }
}
