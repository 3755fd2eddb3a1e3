/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): the handling state of a system message. */
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init,
    passed,
    declined,
    expired
}
