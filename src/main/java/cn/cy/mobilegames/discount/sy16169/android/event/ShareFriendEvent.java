/*
 * Wraps one Umeng SHARE_MEDIA value for a share target. The constructor sets it, and setShareType
 * can replace it later.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享到好友
 */
public class ShareFriendEvent {
    private SHARE_MEDIA shareType;

    public ShareFriendEvent(SHARE_MEDIA shareType) {
        this.shareType = shareType;
    }

    public SHARE_MEDIA getShareType() {
        return shareType;
    }

    public void setShareType(SHARE_MEDIA shareType) {
        this.shareType = shareType;
    }
}
