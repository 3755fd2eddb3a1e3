/*
 * Loads either a guild's join history or its leave history through GuildManager and hands the
 * record list to the view. Both methods report to the same view method, onGuildJoinRecordResult,
 * so the callback alone does not say which list arrived; the caller has to remember which one it
 * asked for. On failure nothing happens: the view gets no call.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildJoinRecordContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildRecord;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class GuildJoinRecordPresenter extends BasePresenter<GuildJoinRecordContract.GuildJoinRecordView>
    implements GuildJoinRecordContract.GuildJoinRecordPresenter {

  public GuildJoinRecordPresenter(GuildJoinRecordContract.GuildJoinRecordView view) {
    super(view);
  }

  /**
   * The int guildId goes to GuildManager as is; the view receives the raw list payload from the
   * SuperResult.
   */
  @Override public void getGuildJoinRecord(int guildId) {
    GuildManager.instance().guildJoinRecord(guildId, new DataSource.Callback<SuperResult<List<GuildRecord>>>() {
      @Override public void onDataLoaded(SuperResult<List<GuildRecord>> result) {
        if (getView() != null){
          getView().onGuildJoinRecordResult(result.getData());
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {

      }
    });
  }

  /**
   * Same flow as getGuildJoinRecord but asks GuildManager.guildOutRecord, and its results land in
   * the same view method.
   */
  @Override public void getGuildOutRecord(int guildId) {
    GuildManager.instance().guildOutRecord(guildId, new DataSource.Callback<SuperResult<List<GuildRecord>>>() {
      @Override public void onDataLoaded(SuperResult<List<GuildRecord>> result) {
        if (getView() != null){
          getView().onGuildJoinRecordResult(result.getData());
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {

      }
    });
  }
}
