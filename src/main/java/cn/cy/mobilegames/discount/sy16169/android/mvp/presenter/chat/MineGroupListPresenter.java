/*
 * Drives the view that lists the user's chat groups, joins a user to a group and loads one group's
 * details. Each method forwards its arguments to the ChatManager singleton with an anonymous
 * DataSource.Callback. On success the callback calls a view-specific method; on failure it calls
 * showError with the ErrorMessage text. The presenter keeps no state beyond the view given to
 * BasePresenter, and every callback checks getView() for null before using it.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.MineGroupListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MineGroupList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class MineGroupListPresenter extends BasePresenter<MineGroupListContract.View> implements
		MineGroupListContract.Presenter {

	public MineGroupListPresenter(MineGroupListContract.View view) {
		super(view);
	}

	@Override
	public void addUserGroupChat(String groupId, String userJid) {
		// No loading indicator is shown or hidden here, and success passes no payload: the view
		// only gets the onAddUserGroupChat signal.
		ChatManager.instance().addUserGroupChat(groupId, userJid, new DataSource.Callback<SuperResult>() {
			@Override
			public void onDataLoaded(SuperResult data) {
				if (getView() != null) {
					getView().onAddUserGroupChat();
				}
			}

			@Override
			public void onDataFailure(ErrorMessage errorMsg) {
				if (getView() != null) {
					getView().showError(errorMsg.getMsg());
				}
			}
		});
	}

	@Override
	public void getGroupInfo(String groupId) {
		if (getView() != null) {
			getView().showLoading();
		}
		ChatManager.instance().getGroupInfo(groupId, new DataSource.Callback<SuperResult<GroupInfo>>() {
			@Override
			public void onDataLoaded(SuperResult<GroupInfo> data) {
				if (getView() != null) {
					getView().hideLoading();
					getView().onGroupInfo(data.getData());
				}
			}

			@Override
			public void onDataFailure(ErrorMessage errorMsg) {
				if (getView() != null) {
					getView().hideLoading();
					getView().showError(errorMsg.getMsg());
				}
			}
		});
	}

	@Override
	public void getMyGroupList(String userId, String page, String pagesize) {
		// page and pagesize are passed through as strings unchanged. This method does not call
		// showLoading itself, yet both outcomes call hideLoading.
		ChatManager.instance().getMyGroupList(userId, page, pagesize, new DataSource.Callback<SuperResult<MineGroupList>>() {
			@Override
			public void onDataLoaded(SuperResult<MineGroupList> data) {
				if (getView() != null) {
					getView().hideLoading();
					// A null result still hides the loading indicator but skips onMyGroupList, so
					// the view receives neither data nor an error.
					if (data == null) {
						return;
					}
					getView().onMyGroupList(data.getData());
				}
			}

			@Override
			public void onDataFailure(ErrorMessage errorMsg) {
				if (getView() != null) {
					getView().hideLoading();
					getView().showError(errorMsg.getMsg());
				}
			}
		});
	}
}
