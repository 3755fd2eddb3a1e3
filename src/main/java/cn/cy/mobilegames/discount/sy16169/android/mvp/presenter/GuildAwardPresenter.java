/*
 * Loads a guild member's award data through GuildManager and passes it to the view together with
 * the server's message. Both int ids are turned into strings with String.valueOf before the call,
 * so guildId 12 is sent as "12". Both callbacks hide the loading indicator whenever a view is
 * present.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildAwardContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildAward;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GuildAwardPresenter extends BasePresenter<GuildAwardContract.GuildAwardView>
    implements GuildAwardContract.GuildAwardPresenter {

  public GuildAwardPresenter(GuildAwardContract.GuildAwardView view) {
    super(view);
  }

  @Override public void getGuildAward(int guildId, int memberId) {
    GuildManager.instance()
        .getGuildAward(String.valueOf(guildId), String.valueOf(memberId),
            new DataSource.Callback<SuperResult<GuildAward>>() {
              // A null result still hides loading but then reports nothing, so the view gets no
              // onGuildAwardResult call in that case.
              @Override public void onDataLoaded(SuperResult<GuildAward> result) {
                if (getView() != null) {
                  getView().hideLoading();
                  if (result != null) {
                    getView().onGuildAwardResult(result.getData(), result.getMsg());
                  }
                }
              }

              // Failure reports null data alongside the ErrorMessage text, letting the view show
              // why it failed.
              @Override public void onDataFailure(ErrorMessage message) {
                if (getView() != null) {
                  getView().hideLoading();
                  getView().onGuildAwardResult(null, message.getMsg());
                }
              }
            });
  }
}
