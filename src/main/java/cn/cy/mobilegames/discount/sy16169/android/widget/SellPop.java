/*
 * Shows a bottom popup for selling a quantity from one transaction entry. show() stores the entry,
 * fee rate and listener, builds and displays the PopupWindow, then initView() fills the labels and
 * wires the quantity field. Each edit of the field re-runs setPrice(), which shows the quantity
 * raised by the fee percentage. The confirm click checks the quantity against the entry's minimum
 * and remaining amounts before passing the entry id and quantity to OnSellListener. After a sell
 * the popup stays open, so closing it is left to the caller through dismiss().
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
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

public class SellPop implements View.OnClickListener {
    private PopupWindow popupWindow;
    private TextView tvUnitPrice;

    private Transaction.DataBean bean;

    private EditText mEtNum;
    private TextView tvPrice;
    private Context context;

    /**
     * Last total worked out by setPrice(): the quantity times one plus the fee rate.
     */
    private String price;
    private String minTransactionNum;
    /**
     * Fee rate as a percent string, e.g. "5" for 5%; while it is null, setPrice() leaves the total
     * label unchanged.
     */
    private String fee;
    /**
     * 点击出售按钮监听
     */
    public interface OnSellListener {
        /**
         * Receives the entry id and the quantity string that passed both range checks in
         * onClick().
         */
        public void onSell(String id, String num);
    }

    private OnSellListener mOnSellListener;


    /**
     * Needs bean, fee and context from show() first. The hint also serves as the quantity that
     * onClick() uses when the field is left empty.
     */
    private void initView(View view) {
        String activationDiamond = Session.get(Utils.context()).getActivationDiamond();
        tvPrice = view.findViewById(R.id.tvPrice);
        tvUnitPrice = view.findViewById(R.id.tvUnitPrice);
        TextView minimumVolume = view.findViewById(R.id.minimumVolume);
        TextView tvFee = view.findViewById(R.id.tvFee);
        TextView overAmount = view.findViewById(R.id.overAmount);
        mEtNum = view.findViewById(R.id.et_num);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView tv_UnifPrice = view.findViewById(R.id.tvUnitPrice);
        minTransactionNum = bean.getMin_transaction_num();

        mEtNum.setHint(minTransactionNum);
        minimumVolume.setText(bean.getMin_transaction_num());
        tv_UnifPrice.setText(bean.getPrice());
        overAmount.setText(context.getResources().getString(R.string.U_drill_num) + Commons.resolveBigDecimalMoney(activationDiamond, 6) + context.getResources().getString(R.string.u_drill));

        tvFee.setText(context.getResources().getString(R.string.fee) + fee + "%");

        // Shows the total for the minimum quantity before any typing, since the watcher added
        // below only fires on later edits.
        setPrice(minTransactionNum);

        mEtNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                setPrice(num);
            }
        });
        ivCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * An empty field falls back to the minimum quantity, so the total matches what confirm would
     * sell.
     */
    private void setPrice(String num) {
        if (TextUtils.isEmpty(num) || num.length() <= 0)
            num = minTransactionNum;
        // The total uses only num and fee; the entry's price only has to be non-null. Example: num
        // "10" and fee "5" give 5/100 = 0.05, then 1 + 0.05 = 1.05, then 10 × 1.05 = 10.5.
        if (bean.getPrice() != null && fee != null) {
            //计算费用 = 数量 * (1 + 费率 / 100)
            price = CommonUtil.multiplyDecimal(num, CommonUtil.addDecimal("1", CommonUtil.divideDecimal(String.valueOf(fee), "100", AppSetting.BIT_DIGIT), AppSetting.BIT_DIGIT), AppSetting.BIT_DIGIT);

            tvPrice.setText(context.getResources().getString(R.string.x_pay) + price + context.getResources().getString(R.string.u_drill));
        }
    }

    /**
     * Throws if called before show(), because the popup only exists once show() has built it.
     */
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
                String number = mEtNum.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    // The hint holds the minimum quantity, so an empty field sells exactly the
                    // minimum.
                    number = mEtNum.getHint().toString();
                }
                //判断出售数量是否大于最小交易量
                if (Double.parseDouble(number) < Double.parseDouble(bean.getMin_transaction_num())) {
                    ToastUtils.showToast(context.getResources().getString(R.string.sell_quantity_cannot_minimum_volume));
                    return;
                }
                //判断出售数量是否大于剩余可交易量
                if (Double.parseDouble(number) > Double.parseDouble(bean.getRemainder_num())) {
                    ToastUtils.showToast(context.getResources().getString(R.string.sell_quantity_cannot_than_the_remaining_quantity));
                    return;
                }
                // Both checks passed; this branch does not dismiss the popup.
                if (mOnSellListener != null)
                    mOnSellListener.onSell(bean.getId(), number);
                break;
        }
    }

    public void show(Context context, View view, Transaction.DataBean bean, String fee, OnSellListener onSellListener) {

        this.context = context;
        this.bean = bean;
        this.fee = fee;
        this.mOnSellListener = onSellListener;
        // The fields are assigned before this check, so a repeat call while the popup is showing
        // swaps the data its handlers read, without rebuilding the views.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.sell_bottom_dialog, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Resize mode together with INPUT_METHOD_NEEDED and focusable lets the keyboard open for
        // the quantity field and pushes the popup above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Runs after showing, on the inflated view that this popup holds.
        initView(inflate);
    }
}
