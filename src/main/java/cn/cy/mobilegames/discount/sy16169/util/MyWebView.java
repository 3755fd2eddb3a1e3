/*
 * WebView with both scroll bars hidden. Its long-press listener returns true, consuming the press,
 * so the default long-press handling such as text selection never starts.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 资讯正文用的 WebView：不显示滚动条，长按不弹出文字选择。
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setOnLongClickListener(v -> true);
    }
}
