/*
 * Manages a guild's notices through GuildManager: deleting a notice, pinning one and paging
 * through the list. Delete and pin show loading before the request and hide it in both callbacks.
 * On success they report the SuperResult's isSuccess flag; on failure they send the error text to
 * showError. Listing leaves loading alone and reports a success flag with the list.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildNoticeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildNoticeList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.util.List;

public class GuildNoticePresenter extends BasePresenter<GuildNoticeContract.GuildNoticeView>
    implements GuildNoticeContract.GuildNoticePresenter {

  public GuildNoticePresenter(GuildNoticeContract.GuildNoticeView view) {
    super(view);
  }

  /**
   * A response that arrives with isSuccess false still goes to onDelResult as false, while
   * onDataFailure goes to showError, so the view has two separate failure paths.
   */
  @Override public void noticeDel(String noticeId, int memberId) {
    if (getView() != null) {
      getView().showLoading();
    }
    GuildManager.instance().noticeDel(noticeId, memberId, new DataSource.Callback<SuperResult>() {
      @Override public void onDataLoaded(SuperResult result) {
        if (getView() != null) {
          getView().hideLoading();
          getView().onDelResult(result.isSuccess());
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null) {
          getView().hideLoading();
          getView().showError(message.getMsg());
        }
      }
    });
  }

  /**
   * head is passed to GuildManager.noticeTop unchanged; result handling matches noticeDel but
   * reports through onTopResult.
   */
  @Override public void noticeTop(String noticeId, int memberId, int head) {
    if (getView() != null) {
      getView().showLoading();
    }
    GuildManager.instance().noticeTop(noticeId, memberId, head, new DataSource.Callback<SuperResult>() {

      @Override public void onDataLoaded(SuperResult result) {
        if (getView() != null) {
          getView().hideLoading();
          getView().onTopResult(result.isSuccess());
        }
      }

      @Override public void onDataFailure(ErrorMessage message) {
        if (getView() != null) {
          getView().hideLoading();
          getView().showError(message.getMsg());
        }
      }
    });
  }

  /**
   * memberId is turned into a string, so 7 is sent as "7", and pageToken is forwarded as given;
   * failure sends false with a null list.
   */
  @Override public void getNoticeList(int memberId, String pageToken) {
    GuildManager.instance()
        .getNoticeList(String.valueOf(memberId), pageToken, new DataSource.Callback<SuperResult<List<GuildNoticeList>>>() {
          @Override public void onDataLoaded(SuperResult<List<GuildNoticeList>> result) {
            if (getView() != null) {
              getView().onNoticeListResult(true, result.getData());
            }
          }

          @Override public void onDataFailure(ErrorMessage message) {
            if (getView() != null) {
              getView().onNoticeListResult(false, null);
            }
          }
        });
  }
}
