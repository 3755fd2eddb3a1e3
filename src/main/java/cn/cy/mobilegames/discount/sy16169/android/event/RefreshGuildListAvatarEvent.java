/*
 * Pairs an update flag with a head image string. The constructor sets both, and each has its own
 * setter, so a held instance can change after creation.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 刷新公会列表头像
 */
public class RefreshGuildListAvatarEvent {
    private boolean update;
    private String headImg;

    public RefreshGuildListAvatarEvent(boolean update, String headImg) {
        this.update = update;
        this.headImg = headImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
