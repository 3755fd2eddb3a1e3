/*
 * Connects the view fields of GroupchatGameManageActivity to views found by id and routes clicks
 * on btnAdd to onViewClicked. The one-argument constructor searches the activity window's decor
 * view. A DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers one call.
 * unbind nulls every field, detaches that listener, and throws if it is called twice.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupchatGameManageActivity_ViewBinding implements Unbinder {
    private GroupchatGameManageActivity target;
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View btnAddView;

    @UiThread
    public GroupchatGameManageActivity_ViewBinding(GroupchatGameManageActivity target) { this(target, target.getWindow().getDecorView()); }

    @UiThread
    public GroupchatGameManageActivity_ViewBinding(GroupchatGameManageActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etSearchGame = Utils.findRequiredViewAsType(source, R.id.etSearchGame, "field 'etSearchGame'", EditText.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
        View view;
        // The plain view is looked up first because it is needed both for the typed field and for
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupchatGameManageActivity target = this.target;
        // Clearing target first makes any repeated unbind fail before the already-cleared fields
        // are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etSearchGame = null;
        target.mSwipeRefreshLayout = null;
        target.mListView = null;
        target.btnAdd = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
