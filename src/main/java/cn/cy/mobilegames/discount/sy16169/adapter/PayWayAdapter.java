/*
 * Shows payment-method rows, each drawn from a code string in the list, with an icon, label and
 * check mark. checkedPosition holds the single checked row: getView draws it checked on every
 * bind, and updataView changes it and redraws one visible row in place without a full refresh.
 * setItem maps a code to the matching drawing method, and any unknown code is drawn as a voucher
 * row.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;

import java.util.List;

public class PayWayAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> dataList;
    /**
     * Starts at 0, so the first row shows as checked before any selection is made.
     */
    private int checkedPosition = 0;
    /**
     * These codes are compared with the list's strings in setItem; VOUCHER is never tested, since
     * voucher rows come from the fallback branch.
     */
    public static final String ALI = "alipay-kj";
    public static final String WEIXIN = "heepaywx";
    public static final String VOUCHER = "voucher";
    public static final String CARD = "card";
    public static final String PLATFORM_CURRENCY = "daibi";

    public PayWayAdapter(Context mContext, List<String> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_pay_way, null);
            viewHolder.iconIv = (ImageView) convertView.findViewById(R.id.icon_iv);
            viewHolder.checkIv= (ImageView) convertView.findViewById(R.id.check_iv);
            viewHolder.payWayTv = (TextView) convertView.findViewById(R.id.pay_way_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String payWay = dataList.get(position);
        // Each bind draws the row last checked through updataView (row 0 at first) checked
        // and all other rows unchecked.
        if (position == checkedPosition) {
            setItem(viewHolder,payWay,true);
        }else{
            setItem(viewHolder,payWay,false);
        }
        return convertView;
    }

    public void updataView(int position, ListView listView,boolean isCheck) {
        // Passing false redraws only the given visible row unchecked and leaves checkedPosition
        // unchanged, so unchecking the previous row and checking the new one takes two calls.
        if (isCheck) {
            checkedPosition = position;
        }
        int visiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        // Rows scrolled out of view have no child view; they pick up the new state from
        // checkedPosition when getView binds them again.
        if (position >= visiblePosition && position <= lastVisiblePosition) {
            // Child index is relative to the first visible row, e.g. position 5 with row 3 first
            // on screen is child 2.
            ViewHolder viewHolder = (ViewHolder) listView.getChildAt(position - visiblePosition).getTag();
            String payWay = dataList.get(position);
            setItem(viewHolder,payWay,isCheck);
        }
    }

    private void setItem(ViewHolder viewHolder,String payWay,boolean isCheck) {
        if (ALI.equals(payWay)) {
            aliPay(viewHolder, isCheck);
        } else if (WEIXIN.equals(payWay)) {
            weixinPay(viewHolder, isCheck);
        } else if (CARD.equals(payWay)) {
            cardPay(viewHolder, isCheck);
        } else if (PLATFORM_CURRENCY.equals(payWay)) {
            platformCurrencyPay(viewHolder, isCheck);
        } else {
           voucherPay(viewHolder,isCheck);
        }
    }

    private void aliPay(ViewHolder viewHolder, boolean isCheck) {
        if (isCheck) {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_open);
        } else {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_close);
        }
        viewHolder.iconIv.setBackgroundResource(R.drawable.pay_zfb);
        viewHolder.payWayTv.setText(R.string.ali_pay);
    }


    private void cardPay(ViewHolder viewHolder, boolean isCheck) {
        viewHolder.iconIv.setBackgroundResource(R.drawable.pay_card);
        if (isCheck) {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_open);
        } else {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_close);
        }
        viewHolder.payWayTv.setText(R.string.card_pay);
    }

    private void platformCurrencyPay(ViewHolder viewHolder, boolean isCheck) {
        viewHolder.iconIv.setBackgroundResource(R.drawable.pay_money);
        if (isCheck) {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_open);
        } else {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_close);
        }
        viewHolder.payWayTv.setText(R.string.platform_currency_pay);
    }


    private void weixinPay(ViewHolder viewHolder, boolean isCheck) {
        viewHolder.iconIv.setBackgroundResource(R.drawable.pay_wx);
        if (isCheck) {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_open);
        } else {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_close);
        }
        viewHolder.payWayTv.setText(R.string.weixin_pay);
    }

    private void voucherPay(ViewHolder viewHolder, boolean isCheck) {
        viewHolder.iconIv.setBackgroundResource(R.drawable.pay_coupon);
        if (isCheck) {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_open);
        } else {
            viewHolder.checkIv.setBackgroundResource(R.drawable.check_close);
        }
        viewHolder.payWayTv.setText(R.string.voucher_pay);
    }


    private class ViewHolder {
        ImageView iconIv;
        ImageView checkIv;
        TextView payWayTv;
    }
}
