/*
 * Sends one change to a guild's information through GuildManager and reports only whether it went
 * through. guildId, type and content are passed unchanged. The view gets true for a non-null
 * success result and false on failure. No loading indicator is touched and the error text is not
 * passed on.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildInforUpdateContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GuildInforUpdatePresenter extends BasePresenter<GuildInforUpdateContract.GuildInforUpdateView>
    implements GuildInforUpdateContract.GuildInforUpdatePresenter {

  public GuildInforUpdatePresenter(GuildInforUpdateContract.GuildInforUpdateView view) {
    super(view);
  }

  @Override public void getGuildInforUpdate(String guildId, int type, String content) {
    GuildManager.instance().guildInforUpdate(guildId,type,content, new DataSource.Callback<SuperResult>() {
      // A null success result triggers no view call at all.
      @Override public void onDataLoaded(SuperResult result) {
        if (getView() != null){
          if (result != null){
            getView().onGuildInforUpdateResult(true);
          }
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null){
          getView().onGuildInforUpdateResult(false);
        }
      }
    });
  }
}
