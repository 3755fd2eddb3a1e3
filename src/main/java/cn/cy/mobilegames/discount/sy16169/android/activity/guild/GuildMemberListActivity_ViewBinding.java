/*
 * Finds the refresh layout, recycler view, search field and title bar of GuildMemberListActivity
 * by view ID, assigns them to its fields, and nulls them again in unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuildMemberListActivity_ViewBinding implements Unbinder {
    private GuildMemberListActivity target;

    @UiThread
    public GuildMemberListActivity_ViewBinding(GuildMemberListActivity target) {
        // Searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuildMemberListActivity_ViewBinding(GuildMemberListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an ID is absent or the view is another type, so the
        // layout must contain all four views with these types.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuildMemberListActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.etSearch = null;
        target.titleBar = null;
    }
}
