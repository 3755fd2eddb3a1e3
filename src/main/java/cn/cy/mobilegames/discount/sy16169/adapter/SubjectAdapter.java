/*
 * Binds topic list rows from string-keyed maps through LazyLoadtAdapter. The first three rows get
 * ranked badges, the focus count is wrapped between the Constants.FOCUS_CN prefix and a closing
 * parenthesis, and images come from drawables, network URLs or visibility flags. The adapter adds
 * no click handling.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 专题列表适配器
 *
 */
public class SubjectAdapter extends LazyLoadtAdapter {

    public SubjectAdapter(Context context, ListView lv, ArrayList<HashMap<String, Object>> data, int resource, String[] from,
                          int[] to) {
        super(context, lv, data, resource, from, to);
    }

    @Override
    public void setViewText(int index, TextView textView, Object text) {
        // 处理View的内容
        if (text instanceof byte[]) {
            // byte[] values are decoded as UTF-8 and CharSequence values are routed by view id.
            // Integer values and any other type leave the view untouched.
            textView.setText(Utils.getUTF8String((byte[]) text));
        } else if (text instanceof CharSequence) {
            if (textView.getId() == R.id.soft_label) {
                // Rows 0, 1 and 2 show the first, second and third badge, and every later row sets
                // the label to GONE. Because of this, a recycled view does not keep a badge from
                // an earlier row.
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
            } else if (textView.getId() == R.id.sub_breif_summary) {
                textView.setText(Utils.checkEmpty(text));
            } else if (textView.getId() == R.id.subject_focus) {
                // A count of "12" is shown as the FOCUS_CN text followed by "12)".
                textView.setText(Constants.FOCUS_CN + text + ")");
            } else if (textView.getId() == R.id.subject_title) {
                textView.setText(Utils.checkEmpty(text));
            } else {
                // Any other text view gets the value as it is.
                textView.setText((CharSequence) text);
            }

        } else if (text instanceof Integer) {

        }
    }

    /**
     * Unlike the other list adapters here, this one does not tag the image view with its index.
     * The old drawable's callback is cleared before replacement. A String is loaded from the
     * network with icon_default as the placeholder, and a Boolean toggles between VISIBLE and
     * INVISIBLE.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setViewImage(int index, ImageView imageView, Object bitmap) {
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

}
