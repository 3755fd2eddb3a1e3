package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 公会加入/退出记录
 */
public class GuildRecord {

    private String nickname;
    private String createtime;

    public String getNickname() {
        return nickname;
    }

    public String getCreatetime() {
        return createtime;
    }
}
