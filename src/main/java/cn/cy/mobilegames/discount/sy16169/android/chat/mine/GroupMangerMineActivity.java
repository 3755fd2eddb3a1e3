/*
 * Lets the group's owner or a manager manage a group chat from one screen. checkIntentExtras
 * copies the group id, user id, name, icon, announcement and verify type from the launch extras
 * into fields, and initData relies on that having happened because it uses tid to find the current
 * user's membership. Based on that membership, the disband row is shown or hidden, and the other
 * rows open the edit, member-management and settings screens with the stored values. Disbanding
 * goes through a confirm dialog to the presenter's removeGroup, and onRemoveSuccess handles the
 * successful result.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.ChatInformationEditActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.ChatMemberManageActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.ChatSetActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.RemoveGroupContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.RemoveGroupPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.GroupChatBtnDialog;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.api.NimUIKit;
import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

/**
 * 描述： 群聊管理Mine
 */
public class GroupMangerMineActivity extends BasePlatformActivity<RemoveGroupContract.Presenter> implements RemoveGroupContract.View {


	@BindView(R.id.title_bar)
	TitleBar mTitleBar;
	@BindView(R.id.tvInformationEdit)
	TextView tvInformationEdit;
	@BindView(R.id.tvMemberManage)
	TextView tvMemberManage;
	@BindView(R.id.tvSet)
	TextView tvSet;
	@BindView(R.id.tvdisband)
	TextView tvdisband;
	private String tid;
	private String uid;
	private String tname;
	private String icon;
	private String announcement;
	private String verify_type;

	/**
	 * Builds the disband confirmation, whose hint joins two string resources with a newline; only
	 * the confirm button reaches the presenter, so cancelling sends nothing.
	 */
	private void disbandGroupDialog() {
		String title = getResources().getString(R.string.dismiss_group_chat_2);
		String hint = getResources().getString(R.string.after_dissolution_tip) + "\n" + getResources().getString(R.string.are_you_sure_you_want_to_dissolve);
		new GroupChatBtnDialog(this, title, hint, getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), 0,
				new GroupChatBtnDialog.ConfirmButtonListener() {
					@Override
					public void onConfirmButton() {
						// Uses the tid and uid read in checkIntentExtras; the success path
						// continues in onRemoveSuccess below.
						presenter.removeGroup(tid, uid);
					}
				}).show();
	}

	/**
	 * Static launcher whose extra keys must match the ones read back in checkIntentExtras; a null
	 * argument is read back as an empty string there because of the getString defaults.
	 */
	public static void start(Activity context, String tid, String uid, String tname, String icon, String announcement, String verify_type) {
		Intent intent = new Intent(context, GroupMangerMineActivity.class);
		intent.putExtra("tid", tid);
		intent.putExtra("uid", uid);
		intent.putExtra("tname", tname);
		intent.putExtra("icon", icon);
		intent.putExtra("announcement", announcement);
		intent.putExtra("verify_type", verify_type);
		context.startActivity(intent);
	}

	@Override
	protected void initData() {
		super.initData();
		// Looks up the signed-in account's membership in this group; Owner shows the disband row,
		// Manager hides it, and any other member type leaves the row at its layout visibility.
		TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(tid, Preferences.getAccid());
		if (teamMember.getType() == TeamMemberType.Owner) {
			tvdisband.setVisibility(View.VISIBLE);
		} else if (teamMember.getType() == TeamMemberType.Manager) {
			tvdisband.setVisibility(View.GONE);
		}
		// 群信息编辑
		CommonUtil.fastClick(tvInformationEdit, view -> {
			// Passes an empty string as the last argument, where the settings row below passes
			// AppSetting.MINE_GROUP instead.
			ChatInformationEditActivity.start(this, tid, uid, tname, icon, announcement, "");
		});
		// 成员管理
		CommonUtil.fastClick(tvMemberManage, view -> {
			ChatMemberManageActivity.start(this, tid);
		});
		// 群聊设置
		CommonUtil.fastClick(tvSet, view -> {
			ChatSetActivity.start(this, tid, uid, tname, icon, announcement, AppSetting.MINE_GROUP);
		});
		// 解散群聊
		CommonUtil.fastClick(tvdisband, view -> {
			disbandGroupDialog();
		});

	}

	@Override
	protected RemoveGroupContract.Presenter createPresenter() {
		return new RemoveGroupPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_group_manger_mine;
	}

	@Override
	protected boolean checkIntentExtras(Bundle bundle) {
		// With a bundle present, missing keys become empty strings rather than null; without a
		// bundle the fields stay null and the base class still decides the return value.
		if (bundle != null) {
			tid = bundle.getString("tid", "");
			uid = bundle.getString("uid", "");
			tname = bundle.getString("tname", "");
			icon = bundle.getString("icon", "");
			announcement = bundle.getString("announcement", "");
			verify_type = bundle.getString("verify_type", "");
		}
		return super.checkIntentExtras(bundle);
	}

	@Override
	protected void initViews() {
		super.initViews();
		mTitleBar.setOnTitleBarListener(this);
	}

	@Override
	public void onRemoveSuccess() {
		showToast(getResources().getString(R.string.successful_dissolution));
		// Closes screens through finishActivities with a count of 2 rather than a plain finish().
		finishActivities(2);
	}
}
