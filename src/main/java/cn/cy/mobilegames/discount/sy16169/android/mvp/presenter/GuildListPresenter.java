/*
 * Implements the guild list presenter contract, but getGuildList has an empty body, so it makes no
 * request and never calls the view back.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildListContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GuildListPresenter extends BasePresenter<GuildListContract.GuildListView>
    implements GuildListContract.GuildListPresenter {

  public GuildListPresenter(GuildListContract.GuildListView view) {
    super(view);
  }

  @Override public void getGuildList() {
  }
}
