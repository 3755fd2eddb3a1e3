/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * a user's info as NimStore keeps it: named after the account until the user sets a name.
 */
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo implements UserInfo {
    private String name;
    private String avatar;

    public NimUserInfo(String account) {
        this.name = account;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
