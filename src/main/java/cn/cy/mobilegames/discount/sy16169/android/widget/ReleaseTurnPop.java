/*
 * Shows a bottom popup for releasing a transfer: the caller supplies an inclusive price range, a
 * whole-number fee percentage and a callback. When built, the popup reads the user's balance from
 * Session and shows it both as the quantity hint and as an available-amount line. Edits to the
 * quantity or price run setPrice, which fills the minimum volume with a tenth of the quantity and
 * shows the quantity plus fee as the amount payable. Plus and minus buttons step the minimum
 * volume and clamp the price to the range. The release button validates the fields and passes the
 * strings to OnReleaseListener.onRelease without closing the popup.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

/**
 * 释放转让 PopWindow
 */

public class ReleaseTurnPop implements View.OnClickListener {


    private Context context;
    private PopupWindow popupWindow;
    private EditText etMinimumVolume,etPrice;
    private TextView mBtnreleaseturn;
    private EditText mEtNum;
    private RelativeLayout rlNumLess, rlNumPlus,rlPriceLess,rlPricePlus;
    private TextView mTvprice, mTvrange,overAmount,mTvfee;
    /**
     * Last payable amount computed by setPrice, including the fee.
     */
    private String price;
    /**
     * Inclusive unit-price bounds from show, used to prefill, step and validate the price field.
     */
    private double releasenounMin, releasenounMax;
    /**
     * Whole percentage; Integer.parseInt in show throws on a value such as "0.5".
     */
    private int transfercharge;//手续费
    private ImageView mIvcancel;
    private ReleaseTurnPop.OnReleaseListener mOnReleaseListener;

    //释放转让
    public void show(Context context,View parent, int bottomMargin,String releaseNounMinPrice ,String releaseNounMaxPrice,String transferCharge, ReleaseTurnPop.OnReleaseListener onReleaseListener) {
        this.context = context;
        this.mOnReleaseListener = onReleaseListener;
        releasenounMin = Double.parseDouble(releaseNounMinPrice);
        releasenounMax=Double.parseDouble(releaseNounMaxPrice);
        transfercharge=Integer.parseInt(transferCharge);
        // The range, fee and listener are updated even when this returns early because the popup
        // is already open.
        if (popupWindow != null && popupWindow.isShowing())
            return;
        View view = LayoutInflater.from(context).inflate(R.layout.release_turn_bottom_dialog, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, bottomMargin);
        // Views are bound after the window is shown, from the view inflated in this call.
        initView(view);


    }


    //初始化view
    private void initView(View view) {
        // Balance string read from the session; it is formatted to six places for the quantity
        // hint and the available-amount line.
        String U_bi_u = Session.get(Utils.context()).getActivationDiamond();

        rlNumLess = (RelativeLayout) view.findViewById(R.id.rlVolumeLess);
        rlNumPlus = (RelativeLayout) view.findViewById(R.id.rlVolumePlus);
        etMinimumVolume = (EditText) view.findViewById(R.id.etMinimumVolume);
        rlNumLess.setOnClickListener(this);
        rlNumPlus.setOnClickListener(this);

        rlPriceLess = (RelativeLayout) view.findViewById(R.id.rlPriceLess);
        etPrice = (EditText) view.findViewById(R.id.et_price);
        rlPricePlus = (RelativeLayout) view.findViewById(R.id.rlPricePlus);
        rlPriceLess.setOnClickListener(this);
        rlPricePlus.setOnClickListener(this);


        mTvrange = (TextView) view.findViewById(R.id.tv_range);
        overAmount = (TextView) view.findViewById(R.id.overAmount);
        mTvfee = (TextView) view.findViewById(R.id.tv_fee);
        mEtNum = (EditText) view.findViewById(R.id.et_num);
        mTvprice = (TextView) view.findViewById(R.id.tv_price);
        mBtnreleaseturn = (TextView) view.findViewById(R.id.btn_release_turn);
        mIvcancel = (ImageView) view.findViewById(R.id.iv_cancel);
        // The hint shows the allowed quantity range, from 1 up to the formatted balance.
        mEtNum.setHint(context.getResources().getString(R.string.may_turn) + "1" + " - " + Commons.resolveBigDecimalMoney(U_bi_u, 6) + context.getResources().getString(R.string.u_drill));
        mTvrange.setText(Commons.getString(R.string.transfer_price) + " { " + releasenounMin + "~" + releasenounMax + " } ");
        mTvfee.setText(context.getResources().getString(R.string.fee) +transfercharge+"%");
        mTvprice.setText(context.getResources().getString(R.string.x_pay) +"0 "+ context.getResources().getString(R.string.u_drill));
        // Prefilled before the watchers are attached, so no amount is computed until the user
        // edits a field.
        etPrice.setText(releasenounMin+"");
        overAmount.setText(context.getResources().getString(R.string.U_drill_num) + Commons.resolveBigDecimalMoney(U_bi_u, 6));
        mIvcancel.setOnClickListener(this);
        mBtnreleaseturn.setOnClickListener(this);
        // Both watchers pass the current text of both fields, so either edit recomputes the
        // minimum volume and the amount.
        mEtNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String unitPrice=etPrice.getText().toString();
                String volume = s.toString();
                setPrice(unitPrice,volume);
            }
        });

        etPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String volume = mEtNum.getText().toString();
                String unitPrice = s.toString();
                setPrice(unitPrice,volume);
            }
        });

    }

    //根据转让量和手续费计算支付金额
    private void setPrice(String unitPrice,String volume) {
        // Empty text or text starting with "." in either field skips the update; the unit price
        // only gates the update and is not part of the sum.
        if (!volume.startsWith(".") && !TextUtils.isEmpty(volume) && !unitPrice.startsWith(".") && !TextUtils.isEmpty(unitPrice)) {
            // The minimum volume is overwritten on every qualifying edit, so a value typed into it
            // is replaced when quantity or price changes.
            if (Double.parseDouble(volume)>0) {
                etMinimumVolume.setText(CommonUtil.multiplyDecimal(volume,"0.1",6));//最小量默认是交易量的1/10 （最小量默认保留小数点后6位）
            }
            // Payable amount is volume × (1 + transfercharge / 100) at six places, e.g. a fee of 5
            // and quantity 200 give 210.
            price = CommonUtil.multiplyDecimal(volume, CommonUtil.addDecimal("1",CommonUtil.divideDecimal(String.valueOf(transfercharge),"100",6),6), 6);
            mTvprice.setText(context.getResources().getString(R.string.x_pay) + price + context.getResources().getString(R.string.u_drill));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlVolumeLess://最小量-
                subtractVolume();
                break;

            case R.id.rlVolumePlus://最小量+
                addVolume();
                break;

            case R.id.rlPriceLess:
                subtractUnitPrice();
                break;
            case R.id.rlPricePlus:
                addUnitPrice();
                break;
            case R.id.iv_cancel:
                dismiss();
                break;

            case R.id.btn_release_turn://立即释放
                String volume = mEtNum.getText().toString();
                String minimumVolume = etMinimumVolume.getText().toString();
                String unitPrice=etPrice.getText().toString().trim();
                // Validation order: quantity present, price present, price inside the inclusive
                // range, then the minimum volume check; each failure shows a toast and stops.
                if (volume.startsWith(".") || TextUtils.isEmpty(volume)) {
                    ToastUtils.showToast(Commons.getString(R.string.enter_quantity));
                    return;
                }

                if (TextUtils.isEmpty(unitPrice)) {

                    ToastUtils.showToast(Commons.getString(R.string.please_enter_a_price));
                    return;
                }
                if (unitPrice.startsWith(".") || Double.parseDouble(unitPrice) < releasenounMin || Double.parseDouble(unitPrice) > releasenounMax) {
                    ToastUtils.showToast(Commons.getString(R.string.release_unitprice_illegal));
                    return;
                }

                // CommonUtil.prefixMum decides whether the minimum volume is rejected; a true
                // result blocks the callback.
                if (CommonUtil.prefixMum(minimumVolume)) {
                    ToastUtils.showToast(Commons.getString(R.string.input_minimum_volume));
                    return;
                }

                // Requires a non-null listener; the popup remains visible, and the caller can
                // close it with dismiss.
                mOnReleaseListener.onRelease(volume, minimumVolume,unitPrice);

                break;

        }
    }


    /**
     * 释放转让回调
     */
    public interface OnReleaseListener {
        void onRelease(String volume, String minimumVolume, String price);
    }

    /**
     * Only valid after show has created popupWindow; the cancel button also goes through here.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }


    /**
     * Adds one to the minimum volume at scale 2; empty text is left as it is, and a quantity edit
     * will overwrite the result.
     */
    private void addVolume() {
        String number = etMinimumVolume.getText().toString().trim();//获得最小转让量的值或者输入的值
        if (number.startsWith("."))
            return;

        if (!TextUtils.isEmpty(number)) {
            etMinimumVolume.setText(CommonUtil.addDecimal(number, "1", 2));
        }
    }

    /**
     * Raises the price by one, clamped to the maximum: with max 5, "4.5" gives "5.0" and "2" gives
     * "3.00"; empty or over-maximum text resets to the maximum.
     */
    private void addUnitPrice() {
        String Price = etPrice.getText().toString().trim();//获得单价的值
        if (Price.startsWith("."))
            return;

        if (!TextUtils.isEmpty(Price)&&Double.parseDouble(Price)<=releasenounMax) {

            if(Double.parseDouble(CommonUtil.addDecimal(Price,"1",2))>releasenounMax){
                etPrice.setText(String.valueOf(releasenounMax));
            }else {
                etPrice.setText(CommonUtil.addDecimal(Price, "1", 2));
            }
        } else {
            etPrice.setText(String.valueOf(releasenounMax));
        }
    }




    /**
     * Decrements the minimum volume by one at scale 0, e.g. "2.5" gives a whole number; empty,
     * zero or negative text becomes "0".
     */
    private void subtractVolume() {
        String number = etMinimumVolume.getText().toString().trim();//获得最小转让量的值或者输入的值

        if (number.startsWith("."))
            return;
        if (!TextUtils.isEmpty(number)  && Double.parseDouble(number) > 0) {

                etMinimumVolume.setText(CommonUtil.subtractDecimal(number, "1", 0));
        }   else {
            etMinimumVolume.setText("0");
        }

    }

    /**
     * Lowers the price by one, clamped to the minimum: with min 1, "1.5" gives "1.0" and "4" gives
     * "3.00"; empty or non-positive text resets to the minimum.
     */
    private void subtractUnitPrice() {
        String Price = etPrice.getText().toString().trim();//获得单价的值
        if (Price.startsWith("."))
            return;

        if (!TextUtils.isEmpty(Price)&&Double.parseDouble(Price)>0) {

            if(Double.parseDouble(CommonUtil.subtractDecimal(Price,"1",2))<releasenounMin){
                etPrice.setText(String.valueOf(releasenounMin));
            }else {
                etPrice.setText(CommonUtil.subtractDecimal(Price, "1", 2));
            }
        } else {
            etPrice.setText(String.valueOf(releasenounMin));
        }
    }



}
