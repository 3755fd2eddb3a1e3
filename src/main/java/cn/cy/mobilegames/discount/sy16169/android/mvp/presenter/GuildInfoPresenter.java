/*
 * Drives a guild detail screen: it loads a guild's details for a member and sends join or leave
 * requests through GuildManager, reporting each outcome to the view. Every callback hides the
 * loading indicator before reporting, but only when getView() is not null. Join and leave share
 * the view method onJoinGuildResult and are told apart by its int argument.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildInfoContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildDetails;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GuildInfoPresenter extends BasePresenter<GuildInfoContract.GuildInfoView>
    implements GuildInfoContract.GuildInfoPresenter {

  public GuildInfoPresenter(GuildInfoContract.GuildInfoView view) {
    super(view);
  }

  /**
   * On failure the view gets null details; on a null success result the method returns after
   * hiding loading, so no onGuildInfoResult call follows.
   */
  @Override public void getGuildInfo(String guildId, String memberId) {
    GuildManager.instance().getGuildDetails(guildId, memberId, new DataSource.Callback<SuperResult<GuildDetails>>() {
      @Override public void onDataLoaded(SuperResult<GuildDetails> result) {
        if (getView() != null) {
          getView().hideLoading();
          if (result == null) return;
          getView().onGuildInfoResult(result.getData());
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null) {
          getView().hideLoading();
          getView().onGuildInfoResult(null);
        }
      }
    });
  }

  /**
   * The boolean carries success or failure, and the message comes from the SuperResult or the
   * ErrorMessage, so the view has text to show either way.
   */
  @Override public void joinGuild(String guildId) {
    // The second argument of onJoinGuildResult is 1 for joining and 0 for leaving
    GuildManager.instance().JoinGuild(guildId, new DataSource.Callback<SuperResult>() {
      @Override public void onDataLoaded(SuperResult result) {
        if (getView() != null) {
          getView().hideLoading();
          if (result != null) {
            getView().onJoinGuildResult(true, 1, result.getMsg());
          }
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null) {
          getView().hideLoading();
          getView().onJoinGuildResult(false, 1, message.getMsg());
        }
      }
    });
  }

  /**
   * Same flow as joinGuild but passes 0 as the second argument, so one view handler covers both
   * actions.
   */
  @Override public void outGuild(String guildId) {

    GuildManager.instance().outGuild(guildId, new DataSource.Callback<SuperResult>() {
      @Override public void onDataLoaded(SuperResult result) {
        if (getView() != null) {
          getView().hideLoading();
          if (result != null) {
            getView().onJoinGuildResult(true, 0, result.getMsg());
          }
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null) {
          getView().hideLoading();
          getView().onJoinGuildResult(false, 0, message.getMsg());
        }
      }
    });
  }
}
