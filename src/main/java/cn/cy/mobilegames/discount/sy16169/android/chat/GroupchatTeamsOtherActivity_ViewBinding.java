/*
 * Binds GroupchatTeamsOtherActivity's annotated view fields to views in its layout, and clears
 * them again on unbind. Each field is looked up by id in the given root view.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupchatTeamsOtherActivity_ViewBinding implements Unbinder {
    private GroupchatTeamsOtherActivity target;
    @UiThread
    public GroupchatTeamsOtherActivity_ViewBinding(GroupchatTeamsOtherActivity target) {
        // Uses the window's decor view as the root, so all of the activity's views can be found.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public GroupchatTeamsOtherActivity_ViewBinding(GroupchatTeamsOtherActivity target, View source) {
        this.target = target;
        // Fails with an exception if an id is missing or the view has a different type. The field
        // name in the string appears in that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        GroupchatTeamsOtherActivity target = this.target;
        // A second call to unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means the binding no longer holds the activity.
        this.target = null;
        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.etSearch = null;
        target.emptyView = null;
    }
}
