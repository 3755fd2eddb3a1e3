/*
 * Implements the guild home presenter contract; getGuildHome has an empty body.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildHomeContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GuildEarningsPresenter extends BasePresenter<GuildHomeContract.GuildHomeView>
    implements GuildHomeContract.GuildHomePresenter {

  public GuildEarningsPresenter(GuildHomeContract.GuildHomeView view) {
    super(view);
  }

  /**
   * Calling this starts no request and never calls the view back.
   */
  @Override public void getGuildHome() {

  }
}
