package com.fb.im.ui.listview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The message list of the IM screens.
 */
public class MessageListView extends AutoRefreshListView {

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
