/*
 * Binds rebate rows from string-keyed maps through the LazyLoadtAdapter base and lets a logged-in
 * user apply for a rebate. setViewText styles the apply button by its status string and stores the
 * row index as the button's tag. onClick reads that tag back, finds the row's map and sends an
 * apply request through MarketAPI with this adapter as listener, while a progress dialog is shown.
 * onSuccess and onError close that dialog and show a toast, and they react only to the
 * apply-rebate action.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.DialogUtil;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 返利列表适配器
 *
 */
public class RebateAdapter extends LazyLoadtAdapter implements View.OnClickListener {

    /**
     * Shadows the base class's context field. onClick casts it to Activity for the dialog and the
     * login redirect, so the adapter must be built with an Activity.
     */
    private Context context;
    /**
     * The header count is read from this list when a button tag is mapped back to a data row, so
     * it must be the list that shows this adapter.
     */
    private ListView mListView;
    private HashMap<String, Object> map;
    /**
     * These hold the values of the last tapped row, read from app_id, rebate_money and order_id;
     * each apply click overwrites them before the request is sent.
     */
    private String appid;
    private String amount;
    private String orderid;

    public RebateAdapter(Context context, ListView lv, ArrayList<HashMap<String, Object>> data, int resource,
                         String[] from, int[] to) {
        super(context, lv, data, resource, from, to);
        this.context = context;
        mListView = lv;
    }

    @Override
    public void onClick(View v) {
        // Only the apply button sends a request. The down_btn view also gets this listener in
        // setViewText, but its clicks fall through here with no effect.
        if (v.getId() == R.id.tv_apply) {
            // session comes from the base class. A user who is not logged in is sent to
            // LoginActivity and no request is made.
            if (session.isLogin()) {
                HashMap<String, Object> map = null;
                int headerCount = mListView.getHeaderViewsCount();
                // The tag is the row index stored by setViewText, and the cast fails if it is not
                // an Integer. With one header, tag 0 returns early and tag 3 reads item 2.
                int pos = (Integer) v.getTag();
                Object obj;
                if (headerCount > 0) {
                    if (pos < headerCount) {
                        return;
                    } else {
                        obj = getItem(pos - headerCount);
                    }
                } else {
                    obj = getItem(pos);
                }

                // The instanceof test also rejects null, so only map rows send a request.
                if (obj != null && obj instanceof HashMap<?, ?>) {
                    map = (HashMap<String, Object>) obj;
                    appid = Utils.checkEmpty(map.get("app_id"));
                    amount = Utils.checkEmpty(map.get("rebate_money"));
                    amount = Utils.checkEmpty(map.get("rebate_money"));
                    orderid = Utils.checkEmpty(map.get("order_id"));

                    // The request runs asynchronously, and its result comes back to onSuccess or
                    // onError under ACTION_APPLY_REBATE. Both callbacks close the progress dialog
                    // opened on the next line.
                    MarketAPI.getApplyRebate(context, this, session.getUserId(), appid, amount, orderid);
                    DialogUtil.startProgressDialog((Activity) context, "");
                }
            } else {
                Utils.toOtherClass((Activity) context, LoginActivity.class);
            }

        }
    }


    /**
     * byte[] values are decoded as UTF-8 and CharSequence values are handled by view id. Integer
     * values and any other type leave the view unchanged.
     */
    @Override
    public void setViewText(int index, TextView textView, Object text) {
        // 处理View的内容
        if (text instanceof byte[]) {
            textView.setText(Utils.getUTF8String((byte[]) text));
        } else if (text instanceof CharSequence) {
            if (textView.getId() == R.id.tv_order_id) {
                // The order number is shown after the order_number_2 string resource, so "123" is
                // shown as that label followed by 123.
                textView.setText(Utils.checkEmpty(context.getResources().getString(R.string.order_number_2) + text));
            } else if (textView.getId() == R.id.tv_order_id) {
                textView.setText(Utils.checkEmpty(text));
            } else if (textView.getId() == R.id.down_btn) {
                // down_btn gets a fixed label, the row index as its tag and this adapter as its
                // click listener.
                textView.setText(Constants.GIFT_CHECK);
                textView.setTag(index);
                textView.setOnClickListener(this);
            } else if (textView.getId() == R.id.tv_apply) {
                // The plain tag holds the row index for onClick. The tag keyed by R.id.tv_apply
                // stores the view's original background once, on first bind. A recycled view that
                // was turned white by a status branch can then get it back in the final else
                // branch.
                textView.setTag(index);
                if (textView.getTag(R.id.tv_apply) == null) {
                    textView.setTag(R.id.tv_apply, textView.getBackground());
                }
                // "not" and "yes" both show pending review with the check icon, "success" shows
                // cash back, and "fail" shows rejected. Each of these disables the button. Any
                // other value, including an empty one, restores the enabled apply button.
                if (Utils.checkEmpty(text).equals("not")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rebate_check, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                    textView.setBackgroundResource(R.color.white);
                    textView.setEnabled(false);
                    textView.setText(context.getResources().getString(R.string.pending_review));
                } else if (Utils.checkEmpty(text).equals("success")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rebate_success, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                    textView.setBackgroundResource(R.color.white);
                    textView.setEnabled(false);
                    textView.setText(context.getResources().getString(R.string.cash_back));
                } else if (Utils.checkEmpty(text).equals("yes")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rebate_check, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                    textView.setBackgroundResource(R.color.white);
                    textView.setEnabled(false);
                    textView.setText(context.getResources().getString(R.string.pending_review));
                } else if (Utils.checkEmpty(text).equals("fail")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rebate_refuse, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                    textView.setBackgroundResource(R.color.white);
                    textView.setEnabled(false);
                    textView.setText(context.getResources().getString(R.string.rejected));
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    textView.setBackgroundDrawable((Drawable) textView.getTag(R.id.tv_apply));
                    textView.setEnabled(true);
                    textView.setText(Utils.checkEmpty(context.getResources().getString(R.string.apply)));
                }

                // The listener is set in every state, but a disabled view does not deliver clicks,
                // so only the apply state reaches onClick.
                textView.setOnClickListener(this);
            } else if (textView.getId() == R.id.tv_date) {
                try {
                    // The value is in seconds and is scaled to milliseconds, e.g. 1500000000
                    // becomes 1500000000000. A non-numeric value clears the text.
                    textView.setText(Utils.formatTime(Long.valueOf(text.toString()) * 1000));

                } catch (NumberFormatException e) {
                    textView.setText("");
                    e.printStackTrace();
                }
            } else if (textView.getId() == R.id.tv_money) {
                // The amount gets a "¥ " prefix, so "10" is shown as "¥ 10".
                textView.setText(Utils.checkEmpty("¥ " + text));
            } else {
                textView.setText((CharSequence) text);
            }
        } else if (text instanceof Integer) {

        }
    }

    /**
     * The image view is tagged with its row index. The old drawable's callback is cleared before
     * it is replaced. A Drawable is set directly, a String is loaded as a network image with
     * icon_default as the placeholder, and a Boolean shows the view or makes it INVISIBLE, which
     * keeps its space.
     */
    @Override
    public void setViewImage(int index, ImageView imageView, Object bitmap) {
        imageView.setTag(index);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable.setCallback(null);
        }
        if (bitmap instanceof Drawable) {
            imageView.setImageDrawable((Drawable) bitmap);
        } else if (bitmap instanceof String) {
            imageLoaderUtil.setImageNetResourceCor(imageView, Utils.checkEmpty(bitmap), R.drawable.icon_default);
        } else if (bitmap instanceof Boolean) {
            if ((Boolean) bitmap) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * When the response is an InfoAndContent, its msg is shown whatever its status. Any other or
     * null result shows the generic failure text.
     */
    @Override
    public void onSuccess(int action, Object obj) {
        // 47: 申请返利
        if (action == MarketAPI.ACTION_APPLY_REBATE) {
            DialogUtil.stopProgressDialog();
            if (obj != null && obj instanceof InfoAndContent) {
                InfoAndContent content = (InfoAndContent) obj;
                ToastUtil.showLongToast(super.context, content.msg);
            } else {
                ToastUtils.showToast(R.string.failed_to_apply_for_rebate);
            }
        }
    }

    /**
     * Every error code for the apply action gives the same failure toast after the dialog closes.
     */
    @Override
    public void onError(int action, int error) {
        if (action == MarketAPI.ACTION_APPLY_REBATE) {
            DialogUtil.stopProgressDialog();
            ToastUtil.showLongToast(super.context, R.string.failed_to_apply_for_rebate);
        }

    }
}
