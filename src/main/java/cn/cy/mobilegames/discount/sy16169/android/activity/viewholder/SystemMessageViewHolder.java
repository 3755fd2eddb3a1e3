/*
 * Binds one system-message row: a sender name, a sender avatar, and a row of agree and reject
 * buttons that shows only while a verify message is still pending. refresh stores the message,
 * fills the row and installs a long-press handler. setListener wires the two buttons, capturing
 * the row position. Each button hides both buttons at once and then reports the stored message to
 * the listener. Calls go to the listener that is set when the click happens.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;

import com.fb.im.api.NimUIKit;
import com.fb.im.common.adapter.TViewHolder;
import com.fb.im.session.helper.MessageHelper;
import com.fb.im.ui.image.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 *         通知消息的ViewHolder
 */
public class SystemMessageViewHolder extends TViewHolder {

    private HeadImageView headImageView;
    private TextView fromAccountText;
    private TextView agreeButton;
    private TextView rejectButton;
    /**
     * Current row item, replaced on each refresh; the click handlers read it when clicked, so they
     * report the latest bound message rather than the one present when setListener ran.
     */
    private SystemMessage message;
    private LinearLayout linearLayout;


    private SystemMessageListener listener;


    @Override
    protected void inflate() {

        headImageView = (HeadImageView) view.findViewById(R.id.from_account_head_image);
        fromAccountText = (TextView) view.findViewById(R.id.from_account_text);
        agreeButton = (TextView) view.findViewById(R.id.agree);
        rejectButton = (TextView) view.findViewById(R.id.reject);
        linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

    }

    /**
     * Hides both buttons as soon as a reply is chosen, so a second tap cannot send another reply;
     * the surrounding linearLayout itself stays visible until the next refresh.
     */
    private void setReplySending() {
        agreeButton.setVisibility(View.GONE);
        rejectButton.setVisibility(View.GONE);

    }

    public void refreshDirectly(SystemMessage message) {
        // A null message leaves the row as it was instead of failing on the cast and field reads
        // in refresh.
        if (message == null) {
            return;
        }
        refresh(message);
    }


    /**
     * A null listener returns early, keeping any earlier listener and click handlers, so old
     * handlers still report their old position; call this again on each rebind so position matches
     * the row.
     */
    public void setListener(final SystemMessageListener listener, final int position) {
        if (listener == null) {
            return;
        }

        this.listener = listener;

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReplySending();
                SystemMessageViewHolder.this.listener.onAgree(message, position);
            }

        });


        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReplySending();
                SystemMessageViewHolder.this.listener.onReject(message, position);
            }
        });
    }

    @Override
    protected int getResId() {
        return R.layout.item_group_system_message;
    }


    @Override
    protected void refresh(Object item) {
        message = (SystemMessage) item;

        // The long press is consumed (returns true) even when no listener is set, so it never
        // falls through to a click.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongPressed(message);
                }
                return true;
            }
        });

        // The display name comes from the UI kit's user-info provider, looked up by the sender's
        // account; the avatar is loaded by that same account.
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());

        fromAccountText.setText(user.getName());
        headImageView.loadBuddyAvatar(message.getFromAccount());


        Log.i("++++++++++", "+++++++++++" + message.getStatus());
        // Buttons are shown only for verify messages still in init state; any other status hides
        // the whole button row. Messages that need no handling also hide the button row.
        if (MessageHelper.isVerifyMessageNeedDeal(message)) {
            if (message.getStatus() == SystemMessageStatus.init) {
                linearLayout.setVisibility(View.VISIBLE);
                agreeButton.setVisibility(View.VISIBLE);
                rejectButton.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 通知消息的监听器
     */
    public interface SystemMessageListener {
        void onAgree(SystemMessage message, int position);

        void onReject(SystemMessage message, int position);

        void onLongPressed(SystemMessage message);
    }
}
