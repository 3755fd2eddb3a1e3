/*
 * Shows a message as a notification line. refreshContent picks the text from the message content,
 * then from a "content" entry in its remote extension, else a default string.
 * handleTextNotification then turns faces and links into spans and makes the links clickable.
 */
package com.fb.im.session.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.Commons;

import com.fb.im.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.fb.im.common.viewholder.MsgViewHolderBase;
import com.fb.im.emoji.MoonUtil;

import java.util.Map;

public class MsgViewHolderTip extends MsgViewHolderBase {

    protected TextView notificationLabel;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected boolean shouldShowBubble() {
        // The notification label is drawn inside the bubble.
        return true;
    }

    @Override
    protected void findViews() {
        notificationLabel = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void refreshContent() {
        // Default when neither the content nor the remote extension supplies text.
        String text = Commons.getString(R.string.unknown_notification_alert);
        if (TextUtils.isEmpty(message.getContent())) {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            // The extension is only read when the content is empty and the map holds a non-null
            // "content" entry.
            if (remoteExtension != null && !remoteExtension.isEmpty() && remoteExtension.get("content") != null) {
                text = (String) remoteExtension.get("content");
            }
        } else {
            text = message.getContent();
        }

        handleTextNotification(text);
    }

    private void handleTextNotification(String text) {
        // Faces and anchor tags are converted into spans, with images aligned to the text bottom.
        MoonUtil.identifyFaceExpressionAndATags(context, notificationLabel, text, ImageSpan.ALIGN_BOTTOM);
        // LinkMovementMethod lets taps on link spans in the label reach their handlers.
        notificationLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
