/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): result codes the app and this stand-in use. */
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_ETIMEOUT = 408;
    /** The account may not do this (join a private team, answer an application it does not own). */
    int RES_NO_PERMISSION = 802;
    int RES_TEAM_NOT_EXIST = 803;
    /** The application to join was sent to the team owner (the app shows its own "pending" dialog). */
    int RES_TEAM_APPLY_SENT = 808;
    int RES_TEAM_ALREADY_MEMBER = 809;
    int RES_EXCEPTION = 1000;
}
