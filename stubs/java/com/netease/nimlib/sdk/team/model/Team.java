/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * a team. Its members are kept in NimStore. Its name, icon and announcement are the app's server's. Its server extension carries the
 * group type of a team the app's server made ({"type":...}), else "0" (no type, so the app offers no manage entry).
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

public class Team {
    private final String id;
    private String name;
    private String icon = "";
    private String announcement = "";
    private VerifyTypeEnum verifyType;
    private final String creator;
    private final long createTime;
    private final String extServer;
    private TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;

    public Team(String id, String name, VerifyTypeEnum verifyType, String creator, long createTime) {
        this(id, name, verifyType, creator, createTime, "0");
    }

    public Team(String id, String name, VerifyTypeEnum verifyType, String creator, long createTime, String extServer) {
        this.extServer = extServer;
        this.id = id;
        this.name = name;
        this.verifyType = verifyType;
        this.creator = creator;
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getAnnouncement() {
        return announcement;
    }

    /** Set by the app's server when the group's name, icon or announcement changes (as through NIM's server API). */
    public void setInfo(String name, String icon, String announcement) {
        this.name = name;
        this.icon = icon;
        this.announcement = announcement;
    }

    /** Milliseconds since 1970. */
    public long getCreateTime() {
        return createTime;
    }

    /** The owner: the member of type Owner (a change of owner moves it), else the account that made the team. */
    public String getCreator() {
        for (TeamMember member : NimStore.members(id)) {
            if (member.getType() == TeamMemberType.Owner) {
                return member.getAccount();
            }
        }
        return creator;
    }

    public String getExtServer() {
        return extServer;
    }

    public TeamTypeEnum getType() {
        return TeamTypeEnum.Advanced;
    }

    public int getMemberCount() {
        return NimStore.members(id).size();
    }

    public VerifyTypeEnum getVerifyType() {
        return verifyType;
    }

    /** Set by the app's server when the group's join verification changes (as through NIM's server API). */
    public void setVerifyType(VerifyTypeEnum verifyType) {
        this.verifyType = verifyType;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    public void setMessageNotifyType(TeamMessageNotifyTypeEnum messageNotifyType) {
        this.messageNotifyType = messageNotifyType;
    }
}
