/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * the message history of each conversation and the recent contacts, kept in NimStore.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MsgService {

    /**
     * Stores the message in its conversation (once, also when resent), brings the conversation's recent
     * contact up to now with its tag kept, and hands both to the registered observers.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String key = NimStore.key(message.getSessionId(), message.getSessionType());
        List<IMMessage> history = NimStore.messages.get(key);
        if (history == null) {
            history = new ArrayList<>();
            NimStore.messages.put(key, history);
        }
        if (!history.contains(message)) {
            history.add(message);
        }
        RecentContact old = NimStore.recents.get(key);
        RecentContact recent = new RecentContact(message.getSessionId(), message.getSessionType(),
                System.currentTimeMillis(), old == null ? 0 : old.getTag());
        NimStore.recents.put(key, recent);
        NimStore.notify(NimStore.messageObservers, Collections.singletonList(message));
        NimStore.notify(NimStore.recentObservers, Collections.singletonList(recent));
        return NimStore.success(null);
    }

    /**
     * Up to limit messages next to the anchor, oldest first: older ones ending at the anchor (QUERY_OLD)
     * or newer ones starting at it (QUERY_NEW). includeAnchor says whether the anchor itself is returned.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean includeAnchor) {
        List<IMMessage> history = NimStore.messages.get(NimStore.key(anchor.getSessionId(), anchor.getSessionType()));
        if (history == null) {
            return NimStore.success(new ArrayList<IMMessage>());
        }
        int index = history.indexOf(anchor);
        int from;
        int to;
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            to = index < 0 ? history.size() : (includeAnchor ? index + 1 : index);
            from = Math.max(0, to - limit);
        } else {
            from = index < 0 ? 0 : (includeAnchor ? index : index + 1);
            to = Math.min(history.size(), from + limit);
        }
        return NimStore.success(new ArrayList<>(history.subList(from, to)));
    }

    /** Newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(NimStore.recents.values());
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        return NimStore.success(list);
    }

    /** Null when nothing was sent in this conversation yet. */
    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return NimStore.recents.get(NimStore.key(contactId, sessionType));
    }

    /** Keeps the contact as given, e.g. with a changed tag. */
    public void updateRecent(RecentContact recent) {
        NimStore.recents.put(NimStore.key(recent.getContactId(), recent.getSessionType()), recent);
    }
}
