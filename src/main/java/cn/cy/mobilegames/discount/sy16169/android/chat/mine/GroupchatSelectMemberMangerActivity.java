/*
 * Lists a group's members so the user can pick a new owner (type 1) or managers (any other type).
 * initData requests members for tid, and onGroupMember stores the owner id and fills memberList,
 * which feeds the adapter. The search box filters memberList by name into searchList without
 * changing memberList, and an empty box restores the full list. The title bar's right button reads
 * selections from memberList and either confirms an ownership change or sends manager lists; the
 * success callbacks then close screens.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupchatSelectMemberAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupchatSelectMemberContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupchatSelectMemberPresenter;
import cn.cy.mobilegames.discount.sy16169.android.widget.GroupChatBtnDialog;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 群聊选择对象
 */
public class GroupchatSelectMemberMangerActivity extends BasePlatformActivity<GroupchatSelectMemberContract.Presenter> implements GroupchatSelectMemberContract.View {


	@BindView(R.id.title_bar)
	TitleBar mTitleBar;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	private GroupchatSelectMemberAdapter mAdapter;
	@BindView(R.id.etSearch)
	EditText editText;
	private List<GroupMember.Member> memberList = new ArrayList<>();
	private List<GroupMember.Member> searchList = new ArrayList<>();
	private int type;
	private String tid;
	private String ownerId;
	private String add = null;
	private String remove = null;

	/**
	 * 改变群主弹窗
	 */
	private void changeOwnerDialog(String accId, String name) {
		String title = getResources().getString(R.string.is_the_owner_changed);
		String hint = name + getResources().getString(R.string.will_be_the_owner_of_this_group) + "\n" + getResources().getString(R.string.lost_owner) + "\n";
		new GroupChatBtnDialog(this, title, hint, getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), 0,
				new GroupChatBtnDialog.ConfirmButtonListener() {
					@Override
					public void onConfirmButton() {
						presenter.changeOwner(tid, ownerId, accId, "2");
					}
				}).show();
	}

	/**
	 * 搜索成员
	 */
	private void search(String name) {
		// Matching is a case-sensitive substring test: for example, "an" matches "Zhang" but not
		// "ZHANG". With no members loaded, the method returns and leaves the adapter as it is.
		if (memberList == null || memberList.size() == 0)
			return;
		searchList.clear();
		for (GroupMember.Member item : memberList) {
			if (item.getName().contains(name)) {
				searchList.add(item);
			}
		}
		// The adapter is replaced with the filtered results, but memberList keeps every member so
		// a later search or an empty box can rebuild from it.
		mAdapter.clear();
		mAdapter.add(searchList);
	}

	/**
	 * The type extra chooses the mode; 1 means ownership transfer, and any other value means
	 * manager selection.
	 */
	public static void start(Activity context, int type, String tid) {
		Intent intent = new Intent(context, GroupchatSelectMemberMangerActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("tid", tid);
		context.startActivity(intent);
	}

	@Override
	protected void initData() {
		super.initData();
		// The text watcher is attached after the request, and every edit, including deleting back
		// to empty, redraws the list.
		presenter.getGroupMember(tid);
		editText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String key = s.toString();
				if (!TextUtils.isEmpty(key)) {//不为空才会去搜索
					search(key);
				} else {
					// An empty search box shows all members again.
					mAdapter.clear();
					mAdapter.add(memberList);
				}
			}
		});
	}

	@Override
	protected GroupchatSelectMemberContract.Presenter createPresenter() {
		return new GroupchatSelectMemberPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_group_chat_select_select_member;
	}

	@Override
	protected boolean checkIntentExtras(Bundle bundle) {
		if (bundle != null) {
			// A missing type reads as 0, which is manager mode; tid has no default and is null if
			// absent.
			type = bundle.getInt("type", 0);
			tid = bundle.getString("tid");
		}
		return super.checkIntentExtras(bundle);
	}

	@Override
	protected void initViews() {
		super.initViews();
		mTitleBar.setOnTitleBarListener(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
		mRecyclerView.setAdapter(mAdapter = new GroupchatSelectMemberAdapter());
		// The adapter receives the mode before any members arrive.
		mAdapter.setItemType(type);
		if (type == 1) {//转让群聊
			mTitleBar.setTitle(getString(R.string.change_owner));
		} else {//设置管理员
			mTitleBar.setTitle(getString(R.string.select_administrator));
		}
	}

	@Override
	public void onGroupMember(GroupMember teamMembers) {
		//保存群主id
		ownerId = teamMembers.getOwner();
		if (teamMembers.getMembers() == null) {
			return;
		}
		for (GroupMember.Member member : teamMembers.getMembers()) {
			// Only members whose is_originator is 0 are listed or can be selected.
			if (member.getIs_originator() == 0) {
				memberList.add(member);
			}
		}
		mAdapter.add(memberList);
	}


	@Override
	public void onRightClick(View view) {
		super.onRightClick(view);
		StringBuffer add = new StringBuffer();
		StringBuffer remove = new StringBuffer();
		String accId = null;
		String name = null;
		if (memberList == null || memberList.size() <= 0) {
			return;
		}

		// Walks the full memberList, not the filtered view, so a selection hidden by an active
		// search still counts; with several selected in type 1, accId and name end up as the last
		// selected member in list order.
		for (GroupMember.Member item : memberList) {
			if (item.isSelect()) {
				add.append(item.getAccid());
				add.append(",");
				accId = item.getAccid();
				name = item.getName();

			} else {
				remove.append(item.getAccid());
				remove.append(",");
			}
		}
		String a;
		// Trims the trailing comma: for example, selected "a1" and "a2" build "a1,a2," and become
		// "a1,a2", while no selection gives "".
		if (TextUtils.isEmpty(add)) {
			a = "";
		} else {
			a = add.substring(0, add.length() - 1);
		}
		String r;
		if (TextUtils.isEmpty(remove)) {
			r = "";
		} else {
			r = remove.substring(0, remove.length() - 1);
		}
		// 如果type == 1，则执行转让群聊
		if (type == 1) {
			// In transfer mode, pressing the button with nothing selected does nothing.
			if (accId != null) {
				changeOwnerDialog(accId, name);
			}
		} else {
			// Manager mode always sends both lists, even when one or both are empty strings.
			presenter.addManager(tid, ownerId, a, r);
		}
	}


	@Override
	public void onChangeOwnerSuccess() {
		// An ownership change closes screens through finishActivities(5), while adding managers
		// just finishes this screen.
		finishActivities(5);
	}

	@Override
	public void onAddMangerSuccess() {
		finish();
	}

	@Override
	public void onMuteTeamMember(boolean muteSuccess, String accId) {

	}

}
