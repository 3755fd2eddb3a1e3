/*
 * Forwards guild notice actions from the view to GuildManager and turns each asynchronous reply
 * into a single view callback. publishNotice reports a plain boolean outcome through
 * onGuildPublishNoticeResult. updateNotice reports the server's own success flag and sends
 * failures to showError. Every callback checks getView() first, so a reply that arrives while
 * getView() returns null is dropped without effect.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildPublishNoticeContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

/**
 * 公会公告
 */
public class GuildPublishNoticePresenter extends BasePresenter<GuildPublishNoticeContract.GuildPublishNoticeView> implements GuildPublishNoticeContract.GuildPublishNoticePresenter {
    public GuildPublishNoticePresenter(GuildPublishNoticeContract.GuildPublishNoticeView view) {
        super(view);
    }

    /**
     * The int userId is converted with String.valueOf because GuildManager.publishNotice takes it
     * as text, e.g. 42 is sent as "42".
     */
    @Override
    public void publishNotice(int userId, String title, String notice) {
        GuildManager.instance().publishNotice(String.valueOf(userId), title, notice, new DataSource.Callback<SuperResult>() {
            // Any reply that reaches onDataLoaded counts as success; the SuperResult body is not
            // inspected.
            @Override
            public void onDataLoaded(SuperResult Container) {
                if (getView() != null) {
                    getView().onGuildPublishNoticeResult(true);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().onGuildPublishNoticeResult(false);
                }
            }
        });
    }

    @Override
    public void updateNotice(String userId, int noticeId, String content) {
        GuildManager.instance().noticeUpdate(userId, noticeId, content, new DataSource.Callback<SuperResult>() {
            // Unlike publishNotice, the value passed on is Container.isSuccess(), so a reply that
            // loads can still be reported as false.
            @Override
            public void onDataLoaded(SuperResult Container) {
                if (getView() != null) {
                    getView().onUpdateNotice(Container.isSuccess());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                if (getView() != null) {
                    getView().showError(error.getMsg());
                }
            }
        });
    }
}
