/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): the kind of a team (the app only has advanced teams). */
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Advanced
}
