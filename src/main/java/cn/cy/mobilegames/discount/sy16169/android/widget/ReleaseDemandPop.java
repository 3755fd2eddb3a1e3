/*
 * Shows a bottom popup where the user enters a quantity, a unit price and a minimum volume, then
 * releases them as an order. show stores the caller's price range and listener, builds and
 * displays the PopupWindow, then calls initView to find the views and attach listeners. Text
 * watchers on the quantity and price fields call setPrice, which redraws the payable total from
 * both fields. Plus and minus buttons step the price inside the range and the minimum volume by
 * one. The release button validates all three fields and passes them, as entered, to
 * OnReleaseListener.onRelease; the popup stays open after that.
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
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

public class ReleaseDemandPop implements View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    private EditText etMinimumVolume,etPrice;
    private TextView mBtnreleaseturn;
    private EditText mEtNum;
    private RelativeLayout rlNumLess, rlNumPlus,rlPriceLess,rlPricePlus;
    private TextView mTvprice, mTvrange;
    /**
     * Last total computed by setPrice; it is reused when a later edit is skipped by the positivity
     * check.
     */
    private String price;
    /**
     * Inclusive unit-price bounds, parsed in show; they are used to prefill and clamp the price
     * field and to validate it on release.
     */
    private double releasenounMin, releasenounMax;
    private ImageView mIvcancel;
    private OnReleaseListener mOnReleaseListener;

    //释放委托
    public void show(Context context,View parent, int bottomMargin,String releaseNounMinPrice ,String releaseNounMaxPrice,OnReleaseListener onReleaseListener) {
        this.context = context;
        this.mOnReleaseListener = onReleaseListener;
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so both range strings must be numeric.
        releasenounMin = Double.parseDouble(releaseNounMinPrice);
        releasenounMax=Double.parseDouble(releaseNounMaxPrice);
        // The range and listener are replaced even when the popup is already showing; in that case
        // the existing window and its views are kept.
        if (popupWindow != null && popupWindow.isShowing())
            return;
        View view = LayoutInflater.from(context).inflate(R.layout.release_demand_bottom_dialog, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Focus plus INPUT_METHOD_NEEDED lets the EditTexts in the popup receive the soft
        // keyboard, and ADJUST_RESIZE makes room for it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, bottomMargin);
        // initView runs on the freshly inflated view, so every field points at the window created
        // by this call.
        initView(view);


    }


    //初始化view
    private void initView(View view) {


        rlNumLess = (RelativeLayout) view.findViewById(R.id.rlVolumeLess);
        rlNumPlus = (RelativeLayout) view.findViewById(R.id.rlVolumePlus);
        etMinimumVolume = (EditText) view.findViewById(R.id.etMinimumVolume);

        rlPriceLess = (RelativeLayout) view.findViewById(R.id.rlPriceLess);
        etPrice = (EditText) view.findViewById(R.id.et_price);
        rlPricePlus = (RelativeLayout) view.findViewById(R.id.rlPricePlus);
        rlPriceLess.setOnClickListener(this);
        rlPricePlus.setOnClickListener(this);

        mEtNum = (EditText) view.findViewById(R.id.et_num);
        mTvprice = (TextView) view.findViewById(R.id.tv_price);
        mBtnreleaseturn = (TextView) view.findViewById(R.id.btn_release_turn);
        mIvcancel = (ImageView) view.findViewById(R.id.iv_cancel);
        mTvrange = (TextView) view.findViewById(R.id.tv_range);

        mIvcancel.setOnClickListener(this);
        rlNumLess.setOnClickListener(this);
        rlNumPlus.setOnClickListener(this);
        mBtnreleaseturn.setOnClickListener(this);
        mEtNum.setHint(Commons.getString(R.string.enter_your_purchase_quantity));
        // This text is set before the watchers are attached below, so the prefilled price does not
        // trigger setPrice.
        etPrice.setText(releasenounMin+"");
        //价格范围
        mTvrange.setText(Commons.getString(R.string.buy_price) + " { " + releasenounMin + "~" + releasenounMax + " } ");

        mTvprice.setText(context.getResources().getString(R.string.x_pay) + "¥ 0");
        // Each watcher reads the other field's current text, so the total is recomputed whether
        // the quantity or the price changes.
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

    private void setPrice(String unitPrice,String volume) {


        // Empty text or text starting with "." leaves the shown total untouched.
        if (!volume.startsWith(".") && !TextUtils.isEmpty(volume) && !unitPrice.startsWith(".") && !TextUtils.isEmpty(unitPrice)) {
            // Both values must be positive to recompute; with a zero quantity the previous price
            // value is shown again.
            if (Double.parseDouble(unitPrice) > 0 && Double.parseDouble(volume)>0) {
                // Two-decimal product, e.g. unit price "2.5" and quantity "4" give a total of 10
                // at scale 2.
                price = CommonUtil.multiplyDecimal(unitPrice, volume, 2);
            }
            mTvprice.setText(context.getResources().getString(R.string.x_pay) + "¥ " + price);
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
                popupWindow.dismiss();
                break;

            case R.id.btn_release_turn://立即释放
                String volume = mEtNum.getText().toString();
                String minimumVolume = etMinimumVolume.getText().toString();
                String unitPrice=etPrice.getText().toString().trim();
                // Checks run in order and stop at the first failure with a toast: quantity
                // present, price present, price inside the range, then minimum volume accepted by
                // CommonUtil.prefixMum.
                if (volume.startsWith(".") || TextUtils.isEmpty(volume)) {
                    ToastUtils.showToast(Commons.getString(R.string.enter_quantity));
                    return;
                }

                if (TextUtils.isEmpty(unitPrice)) {

                    ToastUtils.showToast(Commons.getString(R.string.please_enter_a_price));
                    return;
                }
                // The range is inclusive: with min 1 and max 5, "0.9" and "5.1" are rejected while
                // "1" and "5" pass.
                if (unitPrice.startsWith(".") || Double.parseDouble(unitPrice) < releasenounMin || Double.parseDouble(unitPrice) > releasenounMax) {
                    ToastUtils.showToast(Commons.getString(R.string.release_unitprice_illegal));
                    return;
                }


                if (CommonUtil.prefixMum(minimumVolume)) {
                    ToastUtils.showToast(Commons.getString(R.string.input_minimum_volume));
                    return;
                }

                // mOnReleaseListener must be non-null here; the popup does not dismiss itself, so
                // the caller decides when to call dismiss.
                mOnReleaseListener.onRelease(volume, minimumVolume, unitPrice);

                break;

        }
    }


    /**
     * 释放委托回调
     */
    public interface OnReleaseListener {
        void onRelease(String volume, String minimumVolume, String price);
    }

    /**
     * Requires an earlier show, since popupWindow is only created there.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }


    /**
     * Adds one at scale 2, e.g. "3" becomes "4.00"; empty text is left as it is.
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
     * Steps the price up by one but never past the maximum: with max 5, "3" becomes "4.00", "4.5"
     * becomes "5.0", and empty text or a value above the maximum is reset to "5.0".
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
     * Subtracts one at scale 0, e.g. "3" becomes "2"; empty text, zero or a negative value becomes
     * "0".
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
     * Steps the price down by one but never below the minimum: with min 1, "3" becomes "2.00" and
     * "1.5" becomes "1.0"; empty text or a non-positive value resets to the minimum.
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




    /**
     * Replaces the listener set by show, so it affects the next release click.
     */
    public void setmOnReleaseListener(OnReleaseListener onReleaseListener) {
        mOnReleaseListener = onReleaseListener;
    }

}
