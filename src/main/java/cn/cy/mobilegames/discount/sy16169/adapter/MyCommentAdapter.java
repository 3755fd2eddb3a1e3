/*
 * Binds comment rows for a ListView through the two hooks it overrides from LazyLoadtAdapter.
 * setViewImage and setViewText each pick their action from the runtime type of the bound value.
 * setViewText also branches on the target view's id, so one CharSequence value can be shown as a
 * rank badge, a user name, HTML with images, a formatted time or plain text.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.URLImageParser;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评论列表适配器
 *
 */
public class MyCommentAdapter extends LazyLoadtAdapter {

    public MyCommentAdapter(Context context, ListView listView,
                            ArrayList<HashMap<String, Object>> list, int resource,
                            String[] from, int[] to) {
        super(context, listView, list, resource, from, to);
    }

    @Override
    public void setViewImage(int position, ImageView v, Object value) {
        // Clears the old drawable's callback so it stops calling back into this ImageView once
        // replaced.
        Drawable old = v.getDrawable();
        if (old != null) {
            old.setCallback(null);
        }

        if (value instanceof Drawable) {
            v.setImageDrawable((Drawable) value);
        } else if (value instanceof String) {
            // A String value goes to imageLoaderUtil after Utils.checkEmpty, along with
            // R.drawable.icon_default.
            imageLoaderUtil.setImageNetResourceCor(v, Utils.checkEmpty(value), R.drawable.icon_default);
        } else if (value instanceof Boolean) {
            // A Boolean only toggles visibility; INVISIBLE keeps the view's layout space.
            boolean visitable = (Boolean) value;
            if (visitable) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setViewText(int position, TextView v, Object text) {
        if (text instanceof byte[]) {
            byte[] temp = (byte[]) text;
            // A byte array is decoded as UTF-8 by Utils.getUTF8String before display.
            String content = Utils.getUTF8String(temp);
            v.setText(content);
        } else if (text instanceof CharSequence) {
            // The label's text is never set; positions 0, 1 and 2 get the first, second and third
            // backgrounds, and position 3 or later hides it with GONE.
            if (v.getId() == R.id.soft_label) {
                if (position == 0) {
                    v.setBackgroundResource(R.drawable.label_first);
                    v.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    v.setBackgroundResource(R.drawable.label_second);
                    v.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    v.setBackgroundResource(R.drawable.label_third);
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.comment_name) {
                // An empty name shows the tourist string resource; any other name is passed
                // through Utils.parseUserName.
                v.setText(text.equals("") ? context.getResources().getString(R.string.tourist) : Utils
                        .parseUserName(Utils.checkEmpty(text)));
            } else if (v.getId() == R.id.comment_content) {
                // Each face img tag is swapped for the emjio string resource before parsing; the
                // lazy trailing .*? matches nothing, so text after the tag stays.
                Pattern pattern = Pattern.compile("<img src=(.*?)class=\"face\">.*?");
                String html = Utils.checkEmpty(text);
                StringBuffer stringbuffer = new StringBuffer();
                Matcher matcher = pattern.matcher(html);
                while (matcher.find()) {
                    matcher.appendReplacement(stringbuffer, context.getResources().getString(R.string.emjio));
                }
                matcher.appendTail(stringbuffer);

                // Remaining img tags are loaded by URLImageParser against this TextView; no tag
                // handler is given.
                CharSequence viewText = Html.fromHtml(stringbuffer.toString(), new URLImageParser(v, context), null);
                v.setText(viewText == null ? "" : viewText);
            } else if (v.getId() == R.id.comment_time) {
                String strdaytime = Utils.checkEmpty(text);
                // The value is read as seconds and scaled to milliseconds, so "120" becomes 120000
                // before formatting.
                long lis = Utils.getLong(strdaytime) * 1000;

                v.setText(Utils.formatMonth(lis));
            } else {
                // Any other view id shows the text unchanged.
                v.setText((CharSequence) text);
            }
        } else if (text instanceof Integer) {
            // Integer values are not displayed
        }
    }

}
