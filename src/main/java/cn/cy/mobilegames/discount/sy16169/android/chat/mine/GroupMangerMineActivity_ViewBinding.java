/*
 * Connects the five view fields of GroupMangerMineActivity to their layout ids and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id under the given root, and findRequiredViewAsType fails if a view is
 * absent or has another type. unbind may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupMangerMineActivity_ViewBinding implements Unbinder {
	private GroupMangerMineActivity target;

	@UiThread
	public GroupMangerMineActivity_ViewBinding(GroupMangerMineActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GroupMangerMineActivity_ViewBinding(GroupMangerMineActivity target, View source) {
		this.target = target;

		// Each description string names the field so that a failed lookup reports which binding
		// broke.
		target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
		target.tvInformationEdit = Utils.findRequiredViewAsType(source, R.id.tvInformationEdit, "field 'tvInformationEdit'", TextView.class);
		target.tvMemberManage = Utils.findRequiredViewAsType(source, R.id.tvMemberManage, "field 'tvMemberManage'", TextView.class);
		target.tvSet = Utils.findRequiredViewAsType(source, R.id.tvSet, "field 'tvSet'", TextView.class);
		target.tvdisband = Utils.findRequiredViewAsType(source, R.id.tvdisband, "field 'tvdisband'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GroupMangerMineActivity target = this.target;
		// A second unbind throws instead of silently succeeding, because target is nulled on the
		// first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleBar = null;
		target.tvInformationEdit = null;
		target.tvMemberManage = null;
		target.tvSet = null;
		target.tvdisband = null;
	}
}
