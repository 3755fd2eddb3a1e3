/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): one account's membership of a team. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public class TeamMember {
    private final String account;
    private final TeamMemberType type;

    public TeamMember(String account, TeamMemberType type) {
        this.account = account;
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public TeamMemberType getType() {
        return type;
    }
}
