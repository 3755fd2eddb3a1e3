package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 入会申请
 */
public class GuildVerifyList {

    private int uid;
    private String nickname;
    private String userlogo;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserlogo() {
        return userlogo;
    }
}
