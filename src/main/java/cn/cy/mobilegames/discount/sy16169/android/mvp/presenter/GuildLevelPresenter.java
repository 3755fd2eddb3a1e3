/*
 * Fetches a member's guild level through GuildManager and gives it to the view with the server's
 * message. memberId is converted with String.valueOf, so 305 is sent as "305". Both callbacks hide
 * loading first when a view exists. A null success result stops there without a report, while
 * failure reports null data with the ErrorMessage text.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildLevelContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildLevel;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GuildLevelPresenter extends BasePresenter<GuildLevelContract.GuildLevelView>
    implements GuildLevelContract.GuildLevelPresenter {

  public GuildLevelPresenter(GuildLevelContract.GuildLevelView view) {
    super(view);
  }

  @Override public void getGuildLevel(int memberId) {
    GuildManager.instance()
        .getGuildLevel(String.valueOf(memberId), new DataSource.Callback<SuperResult<GuildLevel>>() {
          @Override public void onDataLoaded(SuperResult<GuildLevel> result) {
            if (getView() != null) {
              getView().hideLoading();
              if (result != null) {
                getView().onGuildLevelResult(result.getData(), result.getMsg());
              }
            }
          }

          @Override public void onDataFailure(ErrorMessage message) {
            if (getView() != null) {
              getView().hideLoading();
              getView().onGuildLevelResult(null, message.getMsg());
            }
          }
        });
  }
}
