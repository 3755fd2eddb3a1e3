/*
 * Connects GroupchatSelectMemberMangerActivity's title bar, member list and search box fields to
 * their layout ids and clears them again. The one-argument constructor searches the window's decor
 * view. The two-argument constructor fails if a required view is missing or has another type.
 * unbind is allowed only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupchatSelectMemberMangerActivity_ViewBinding implements Unbinder {
	private GroupchatSelectMemberMangerActivity target;

	@UiThread
	public GroupchatSelectMemberMangerActivity_ViewBinding(GroupchatSelectMemberMangerActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GroupchatSelectMemberMangerActivity_ViewBinding(GroupchatSelectMemberMangerActivity target, View source) {
		this.target = target;

		target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		// The search box id etSearch is bound to the field named editText, so the id and the field
		// name differ.
		target.editText = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'editText'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GroupchatSelectMemberMangerActivity target = this.target;
		// Throws on a repeated unbind, because the first call has already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleBar = null;
		target.mRecyclerView = null;
		target.editText = null;
	}
}
