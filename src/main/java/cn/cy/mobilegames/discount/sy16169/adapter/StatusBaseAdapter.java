/*
 * Binds gift-list rows from string-keyed maps through LazyLoadtAdapter, gives the first three rows
 * ranked badges and opens a game's details when its check button is tapped. setViewText stores
 * each row index as the button's tag and registers this adapter as the click listener. onClick
 * turns the tag back into the row's map and starts GameDetailsActivity with that row's app_id. The
 * callbacks handle only the gift-card action: a status of 0 shows the server message, a parsed
 * GiftInfo goes to Utils.ReceiveGift, and any other case shows the no-gift text.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 礼包页面适配器
 *
 */
public class StatusBaseAdapter extends LazyLoadtAdapter implements View.OnClickListener {

    /**
     * The header count is read from this list when a button tag is mapped to a data row.
     */
    private ListView mListView;

    public StatusBaseAdapter(Context context, ListView lv, ArrayList<HashMap<String, Object>> data, int resource,
                             String[] from, int[] to) {
        super(context, lv, data, resource, from, to);
        mListView = lv;
    }

    @Override
    public void onClick(View v) {
        // Only the down_btn check button starts navigation.
        if (v.getId() == R.id.down_btn) {
            HashMap<String, Object> map = null;
            int headerCount = mListView.getHeaderViewsCount();
            // The tag is the data index set in setViewText. It is shifted by the header rows to a
            // list position, so the header subtraction below reads the tagged item.
            int pos = (Integer) v.getTag() + headerCount;
            Object obj;
            // With one header, tag 2 gives pos 3, so getItem(2) is read. With no headers pos
            // equals the tag. Because pos is at least headerCount for any tag of zero or more, the
            // early return happens only for a negative tag.
            if (headerCount > 0) {
                if (pos < headerCount) {
                    return;
                } else {
                    obj = getItem(pos - headerCount);
                }
            } else {
                obj = getItem(pos);
            }

            // Only map rows carry an app_id; a null or other item is ignored.
            if (obj != null && obj instanceof HashMap<?, ?>) {
                map = (HashMap<String, Object>) obj;
                String appId = Utils.checkEmpty(map.get("app_id"));
                GameDetailsActivity.start(context, appId);
            }
        }

    }

    @Override
    public void setViewText(int index, TextView textView, Object text) {
        // 处理View的内容
        if (text instanceof byte[]) {
            textView.setText(Utils.getUTF8String((byte[]) text));
        } else if (text instanceof CharSequence) {
            if (textView.getId() == R.id.soft_label) {
                // Rows 0, 1 and 2 get the first, second and third badge. Later rows are set to
                // GONE, which also hides a badge left on a recycled view. The label's text is
                // never set.
                if (index == 0) {
                    textView.setBackgroundResource(R.drawable.label_first);
                    textView.setVisibility(View.VISIBLE);
                } else if (index == 1) {
                    textView.setBackgroundResource(R.drawable.label_second);
                    textView.setVisibility(View.VISIBLE);
                } else if (index == 2) {
                    textView.setBackgroundResource(R.drawable.label_third);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else if (textView.getId() == R.id.soft_name) {
                textView.setText(Utils.checkEmpty(text));
            } else if (textView.getId() == R.id.down_btn) {
                // The check button gets a fixed label, the row index as its tag and this adapter
                // as its click listener.
                textView.setText(Constants.GIFT_CHECK);
                textView.setTag(index);
                textView.setOnClickListener(this);
            } else if (textView.getId() == R.id.center_left) {
                textView.setText(Utils.checkEmpty(text));
            } else if (textView.getId() == R.id.down_btn) {
                textView.setText(Constants.GIFT_CHECK);
                textView.setTag(index);
                textView.setOnClickListener(this);
            } else if (textView.getId() == R.id.bottom_left) {
                try {
                    // The value is in seconds and is scaled to milliseconds. A non-numeric value
                    // clears the view's text.
                    textView.setText(Utils.formatTime(Long.valueOf(text.toString()) * 1000));

                } catch (NumberFormatException e) {
                    textView.setText("");
                    e.printStackTrace();
                }
            } else if (textView.getId() == R.id.bottom_center) {
                // A non-empty value is shown after a " | " separator, so "ABC" becomes " | ABC",
                // and an empty value clears the text. center_center below works the same way.
                textView.setText(!TextUtils.isEmpty(Utils.checkEmpty(text)) ? " | " + text.toString() : "");
            } else if (textView.getId() == R.id.center_center) {
                textView.setText(!TextUtils.isEmpty(Utils.checkEmpty(text)) ? " | " + text.toString() : "");
            } else {
                textView.setText((CharSequence) text);
            }
        } else if (text instanceof Integer) {

        }
    }

    /**
     * The image view is tagged with its row index and the old drawable's callback is cleared. A
     * Drawable is set directly, a String is loaded from the network with icon_default as the
     * placeholder, and a Boolean toggles between VISIBLE and INVISIBLE.
     */
    @SuppressWarnings("deprecation")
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
     * The content is parsed into a GiftInfo before the status is checked. A status of 0 shows msg
     * even when parsing succeeded. Otherwise a parsed gift's card goes to Utils.ReceiveGift, and a
     * failed parse shows the no-gift text.
     */
    @Override
    public void onSuccess(int action, Object obj) {
        // 10: 领取礼包
        if (action == MarketAPI.ACTION_GET_GIFT_CARD) {
            if (obj != null && obj instanceof InfoAndContent) {
                InfoAndContent content = (InfoAndContent) obj;
                GiftInfo gift = JsonMananger.jsonToBean(content.content, GiftInfo.class);
                if (content.status == 0) {
                    ToastUtil.showLongToast(context, content.msg);
                } else if (gift != null) {
                    Utils.ReceiveGift(context, gift.card);
                } else {
                    ToastUtil.showLongToast(context, Constants.NO_GIFT_RELATED);
                }
            } else {
                ToastUtil.showLongToast(context, Constants.NO_GIFT_RELATED);
            }

        }
    }

    /**
     * Any error code for the gift-card action shows the same no-gift text.
     */
    @Override
    public void onError(int action, int error) {
        if (action == MarketAPI.ACTION_GET_GIFT_CARD) {
            ToastUtil.showLongToast(context, Constants.NO_GIFT_RELATED);
        }

    }

}
