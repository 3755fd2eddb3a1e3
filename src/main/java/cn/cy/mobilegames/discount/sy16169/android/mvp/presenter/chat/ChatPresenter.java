/*
 * Presenter for a chat session, talking straight to the NIM SDK. It sends text messages, registers
 * one shared observer for incoming messages, and pages back through history 20 messages at a time.
 * The last anchor used for paging is kept in a field, so a later query with an empty list
 * continues from the same point. Results reach the view through callbacks on the SDK's side.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.ChatContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    public ChatPresenter(ChatContract.View view) {
        super(view);
    }

    @Override
    public void queryMemberList(final String tid) {

    }
    /**
     * Shared between queryMessageListEx and getAnchor: it is set on every history query and is the
     * fallback anchor when no messages are loaded yet.
     */
    IMMessage anchorMessage;

    /**
     * 获取查询的锚点，查询这个锚点之前或之后若干条消息。
     * 没有消息时使用上一次的锚点，若也没有则构造一条空消息。
     */
    private IMMessage getAnchor(String account, List<IMMessage> messages, QueryDirectionEnum direction) {
        if (messages == null || messages.isEmpty()) {
            if (anchorMessage != null) {
                return anchorMessage;
            } else {
                // When there is neither a message nor a saved anchor, an empty message is built as
                // the anchor, always for a team session, whatever the caller's session type.
                return MessageBuilder.createEmptyMessage(account, SessionTypeEnum.Team, 0);
            }
        } else {
            // Example: with messages [a, b, c], QUERY_NEW anchors on c, the last item, while any
            // other direction anchors on a, the first item.
            boolean forward = direction == QueryDirectionEnum.QUERY_NEW;
            return forward ? messages.get(messages.size() - 1) : messages.get(0);
        }
    }

    @Override
    public void sendMessage(String account, String txt, MsgTypeEnum msgTypeEnum, SessionTypeEnum sessionTypeEnum) {
        // The message is built from the account, session type and text only; msgTypeEnum plays no
        // part in building it.
        final IMMessage message = MessageBuilder.createTextMessage(account, sessionTypeEnum, txt);
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // On success the view gets the very message object that was sent, so it
                        // can add that message to its own list.
                        if (getView() != null) {
                            getView().onSendMessageSuccess(message);
                        }
                    }
                    @Override
                    public void onFailed(int code) {
                        // A failure code is only logged, and the view is not told.
                        LogUtils.e(code+"");
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    /**
     * One observer instance is kept in a final field so that registering and unregistering refer
     * to the same object.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                getView().onObserveReceiveMessage(messages);
            }
        };

    /**
     * 注册消息接收观察者
     */
    @Override
    public void observeReceiveMessage(boolean register) {
        // Call with true to start receiving messages and with false to stop; both calls pass the
        // same observer field, so a false call undoes the earlier true one.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    @Override
    public void queryMessageListEx(String account_id, List<IMMessage> items) {
        // Old history is wanted, so the anchor is the first item of the list the caller already
        // holds, or the saved anchor when that list is empty. Saving it here lets a later call
        // with no items continue from the same point.
        anchorMessage = getAnchor(account_id, items, QueryDirectionEnum.QUERY_OLD);
        // Asks for 20 messages older than the anchor, and the anchor itself is included in the
        // result.
        NIMClient.getService(MsgService.class).queryMessageListEx(
                anchorMessage,
                QueryDirectionEnum.QUERY_OLD/*查更老的数据*/,
                20/*每次查询20条*/,
                true/*查询的记录中包含anchor*/)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable tr) {
                        // The view receives the list only on success and while it is attached.
                        if (getView() == null) {
                            return;
                        }
                        // A non-success code is logged and the result is dropped, so the view gets
                        // no list.
                        if (code != ResponseCode.RES_SUCCESS) {
                            LogUtils.e(code+"");
                            return;
                        }
                        getView().onQueryMessageListEx(messages);
                    }
                });
    }

}
