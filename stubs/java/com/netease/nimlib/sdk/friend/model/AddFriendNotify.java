/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * the attachment of a friend notice, which says what happened. No notice made in this process carries one.
 */
package com.netease.nimlib.sdk.friend.model;

public class AddFriendNotify {

    public enum Event {
        RECV_ADD_FRIEND_DIRECT,
        RECV_AGREE_ADD_FRIEND,
        RECV_REJECT_ADD_FRIEND
    }

    private Event event;

    public Event getEvent() {
        return event;
    }
}
