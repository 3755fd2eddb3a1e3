/*
 * Lets the user publish a guild notice with a title and body, or edit an existing one. Each
 * request has its own view callback, which gets only a boolean result. BaseContract.View ties the
 * view to this presenter type.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 发布公会公告
 */

public interface GuildPublishNoticeContract {

    interface GuildPublishNoticePresenter extends BaseContract.Presenter {

        //发布公会公告
        void publishNotice(int guildId, String title, String detail);

        /**
         * Edits a notice found by its string id. Unlike publishNotice, it takes no title, only the
         * new detail text.
         */
        void updateNotice(String id, int guildId, String detail);
    }

    interface GuildPublishNoticeView extends BaseContract.View<GuildPublishNoticePresenter> {

        //发布公会公告结果
        void onGuildPublishNoticeResult(boolean result);

        void onUpdateNotice(boolean result);
    }
}
