/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): the kind of a conversation (the app only has team chats). */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    Team
}
