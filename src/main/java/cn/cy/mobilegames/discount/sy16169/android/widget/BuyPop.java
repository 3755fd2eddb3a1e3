/*
 * Shows a bottom purchase sheet for one Transaction.DataBean and turns the entered quantity into a
 * buy request. show() stores the bean, listener and context, then inflates and displays the popup.
 * initView() then fills in the unit price and minimum volume, and wires a text watcher that
 * recomputes the total on every edit. On confirm, the quantity is checked against the minimum and
 * remaining amounts before OnBuyListener.onBuy receives the id and quantity. The popup is closed
 * only by the cancel icon or by dismiss().
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

public class BuyPop implements View.OnClickListener {

    private PopupWindow popupWindow;
    private EditText mEtNum;
    private TextView tvPay;
    /**
     * Copied from the bean in initView and used as the fallback quantity whenever the input box is
     * empty.
     */
    private String minTransactionNum;
    private Transaction.DataBean bean;
    private OnBuyListener mOnBuyListener;
    private Context mContext;
    /**
     * Holds the last computed total. It is kept when the entered quantity is zero or negative, so
     * the label then shows the previous value.
     */
    private String price;

    private void initView(View view) {
        tvPay = view.findViewById(R.id.tvPay);
        mEtNum = view.findViewById(R.id.et_num);
        TextView tvUnitPrice = view.findViewById(R.id.tvUnitPrice);
        TextView minimumVolume = view.findViewById(R.id.minimumVolume);

        minTransactionNum = bean.getMin_transaction_num();
        mEtNum.setHint(minTransactionNum);
        minimumVolume.setText(minTransactionNum);
        tvUnitPrice.setText(bean.getPrice());
        //默认设置最小数量的价格
        setPrice(minTransactionNum);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);

        mEtNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String editString = s.toString();
                setPrice(editString);
            }
        });
        ivCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * Treats an empty string as the minimum quantity, then shows unit price times quantity from
     * CommonUtil.multiplyDecimal, with AppSetting.BIT_DIGIT passed as its precision. For example,
     * unit price 2.5 and quantity 4 give 10. A quantity of 0 or less leaves price unchanged. It
     * needs tvPay and mContext set: show() assigns mContext before initView, and initView assigns
     * tvPay before its first call here.
     */
    private void setPrice(String editString) {
        if (TextUtils.isEmpty(editString)) {
            editString = minTransactionNum;
        }
        if (Double.parseDouble(editString) > 0) {
            price = CommonUtil.multiplyDecimal(bean.getPrice(), editString, AppSetting.BIT_DIGIT);
        }
        tvPay.setText(mContext.getResources().getString(R.string.x_pay) + "¥ " + price);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.btn_confirm:
                // An empty box falls back to the hint, which initView set to the minimum quantity,
                // so confirming without typing buys the minimum.
                String num = mEtNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    num = mEtNum.getHint().toString();
                }
                // Both limits are compared as doubles. For example, with minimum 10 and remaining
                // 50, entering 5 or 60 raises a toast and keeps the popup open, while 20 reaches
                // onBuy.
                if (Double.parseDouble(num) < Double.parseDouble(bean.getMin_transaction_num())) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.buy_quantity_cannot_minimum_volume));
                    return;
                }
                if (Double.parseDouble(num) > Double.parseDouble(bean.getRemainder_num())) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.buy_quantity_cannot_than_the_remaining_quantity));
                    return;
                }

                // The popup stays visible after a request is passed on; the caller closes it
                // through dismiss().
                if (mOnBuyListener != null) {
                    mOnBuyListener.onBuy(bean.getId(), num);
                }
                break;
        }
    }

    /**
     * The fields are replaced before the isShowing check. A second call while the popup is up
     * therefore changes the bean and listener used by later confirms without rebuilding the views.
     * initView runs after showAtLocation, on the newly inflated content.
     */
    public void show(Context context, View root, Transaction.DataBean bean, OnBuyListener onBuyListener) {
        this.bean = bean;
        this.mOnBuyListener = onBuyListener;
        mContext = context;
        if (popupWindow != null && popupWindow.isShowing())
            return;

        View contentView = LayoutInflater.from(context).inflate(R.layout.buy_bottom_dialog, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置软键盘显示模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置 popupWindow 里的按钮不与软键盘冲突
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        initView(contentView);
    }

    public interface OnBuyListener {
        void onBuy(String id, String num);
    }
}
