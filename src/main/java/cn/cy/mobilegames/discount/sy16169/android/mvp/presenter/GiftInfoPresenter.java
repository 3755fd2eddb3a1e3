/*
 * Connects a gift screen's view to the GuildManager singleton. Each public method starts a
 * GuildManager request with a callback and forwards the outcome to the view passed to the
 * constructor. On success the view gets the unwrapped payload of the SuperResult; on failure it
 * gets null, so null is the view's failure signal. Every callback checks getView() first and drops
 * the outcome when it is null. Only addCart drives the loading indicator, showing it before the
 * request and hiding it in either callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GiftInfoContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class GiftInfoPresenter extends BasePresenter<GiftInfoContract.MyGiftView>
    implements GiftInfoContract.GiftInfoPresenter {

  /**
   * The view goes to BasePresenter, and the callbacks reach it again through getView().
   */
  public GiftInfoPresenter(GiftInfoContract.MyGiftView view) {
    super(view);
  }

  /**
   * Loads one gift's details by id; the ErrorMessage from a failure is discarded and the view
   * receives null in its place.
   */
  @Override public void getGiftDetails(String id) {
    GuildManager.instance().getGiftDetails(id, new DataSource.Callback<SuperResult<GiftDetails>>() {
      @Override public void onDataLoaded(SuperResult<GiftDetails> result) {

        if (getView() == null) {
          return;
        }
        getView().onGiftDetails(result.getData());
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() == null) {
          return;
        }
        getView().onGiftDetails(null);
      }
    });
  }

  /**
   * start and limit are passed to GuildManager unchanged; on failure onGiftList gets null and the
   * error text is dropped.
   */
  @Override public void getGiftList(int start, int limit) {
    GuildManager.instance()
        .getGiftList(start, limit, new DataSource.Callback<SuperResult<GiftList>>() {
          @Override public void onDataLoaded(SuperResult<GiftList> result) {

            if (getView() == null) {
              return;
            }
            getView().onGiftList(result.getData());
          }

          @Override public void onDataFailure(ErrorMessage message) {
            if (getView() == null) {
              return;
            }
            getView().onGiftList(null);
          }
        });
  }

  /**
   * The view receives the whole SuperResult here rather than its data, or null on failure, so it
   * must read success itself.
   */
  @Override public void addCart(int id) {
    if (getView()!=null){
      getView().showLoading();
    }
    GuildManager.instance().addCart(id, new DataSource.Callback<SuperResult>() {
      @Override public void onDataLoaded(SuperResult result) {
        if (getView() == null) {
          return;
        }
        getView().hideLoading();
        getView().onAddCartResult(result);
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() == null) {
          return;
        }
        getView().hideLoading();
        getView().onAddCartResult(null);
      }
    });
  }
}
