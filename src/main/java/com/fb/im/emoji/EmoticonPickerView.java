package com.fb.im.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Panel under a chat input that holds the emoticon choices; the chat screen shows and hides it
 * (ViewListener closes it when the message list scrolls).
 */
public class EmoticonPickerView extends LinearLayout {

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
