/*
 * Fills the fragment's three view fields from a root view and clears them on unbind. The
 * constructor looks up each id in the source view and casts it to the field's type, failing with
 * an exception if the view is missing or has the wrong type. unbind sets target to null before
 * clearing the fields, so a second call throws IllegalStateException instead of silently doing
 * nothing.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionChildFragment_ViewBinding implements Unbinder {
    private TransactionChildFragment target;

    @UiThread
    public TransactionChildFragment_ViewBinding(TransactionChildFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", QMUIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionChildFragment target = this.target;
        // target is non-null only between construction and the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.empty = null;
    }
}
