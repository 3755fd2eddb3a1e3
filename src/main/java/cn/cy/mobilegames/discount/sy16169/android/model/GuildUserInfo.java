/*
 * Read-only profile of one guild member. All seven fields are strings, including uid and
 * guild_level, so any numeric use needs parsing first.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

/**
 * 公会成员资料
 */
public class GuildUserInfo {

    private String uid;
    private String username;
    private String nickname;
    private String note_nickname;
    private String logo;
    private String tell;
    private String guild_level;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote_nickname() {
        return note_nickname;
    }

    public String getLogo() {
        return logo;
    }

    public String getTell() {
        return tell;
    }

    public String getGuild_level() {
        return guild_level;
    }
}
