/*
 * Finds GuildJoinRecordActivity's four views in a root view, the window's decor view by default,
 * and assigns them to its fields. Each lookup throws if the id is missing or the view has the
 * wrong type. unbind sets those fields back to null and may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildJoinRecordActivity_ViewBinding implements Unbinder {
    private GuildJoinRecordActivity target;

    @UiThread
    public GuildJoinRecordActivity_ViewBinding(GuildJoinRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuildJoinRecordActivity_ViewBinding(GuildJoinRecordActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuildJoinRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check above catches a repeated unbind
        // and throws.
        this.target = null;

        target.titleBar = null;
        target.mListView = null;
        target.tvEmpty = null;
        target.mSwipeRefresh = null;
    }
}
