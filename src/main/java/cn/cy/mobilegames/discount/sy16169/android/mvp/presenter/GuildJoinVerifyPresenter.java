/*
 * Reads and sets a guild's join verification setting through GuildManager. joinVerify sends the
 * chosen value and reports true or false, while getVerifyOp fetches the current value and forwards
 * the int. Neither method touches the loading indicator, and neither passes the error text to the
 * view.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildJoinVerifyContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.JoinVerifyOp;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GuildJoinVerifyPresenter extends BasePresenter<GuildJoinVerifyContract.GuildJoinVerifyView>
    implements GuildJoinVerifyContract.GuildJoinVerifyPresenter {

  public GuildJoinVerifyPresenter(GuildJoinVerifyContract.GuildJoinVerifyView view) {
    super(view);
  }

  /**
   * verify is sent as given; a null success result reports nothing, so only failure yields false.
   */
  @Override public void joinVerify(int guildId, int verify) {
    GuildManager.instance().joinVerify(guildId,verify,new DataSource.Callback<SuperResult>() {
      @Override public void onDataLoaded(SuperResult result) {
        if (getView() != null){
          if (result != null){
            getView().onGuildJoinVerifyResult(true);
          }
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null){
          getView().onGuildJoinVerifyResult(false);
        }
      }
    });
  }

  /**
   * On success the int from JoinVerifyOp.getVerify() is forwarded; on failure -1 is sent instead,
   * so the view receives -1 where it would otherwise get a setting.
   */
  @Override public void getVerifyOp(int guildId) {
    GuildManager.instance().getVerifyOp(guildId,new DataSource.Callback<SuperResult<JoinVerifyOp>>() {
      @Override public void onDataLoaded(SuperResult<JoinVerifyOp> result) {
        if (getView() != null){

         int verify= result.getData().getVerify();
          getView().onVerifyOpResult(verify);
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null){
          getView().onVerifyOpResult(-1);
        }
      }
    });
  }
}
