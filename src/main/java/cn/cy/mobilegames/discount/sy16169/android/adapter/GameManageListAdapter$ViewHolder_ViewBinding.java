/*
 * Fills the five view fields of a GameManageListAdapter row holder from the inflated row,
 * including the custom progress button, and nulls them on unbind. ButterKnife.bind in the holder
 * constructor creates it.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

public class GameManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private GameManageListAdapter.ViewHolder target;

    @UiThread
    public GameManageListAdapter$ViewHolder_ViewBinding(GameManageListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each required lookup throws with the quoted field name if the id is missing from the
        // row.
        viewHolder.ivGameAvatar = Utils.findRequiredViewAsType(view, R.id.ivGameAvatar, "field 'ivGameAvatar'", ImageView.class);
        viewHolder.tvGameName = Utils.findRequiredViewAsType(view, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        viewHolder.tvSpeed = Utils.findRequiredViewAsType(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
        viewHolder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        // The view with this id must be a DownloadProgressTextView in the layout, or the typed
        // lookup fails on the cast.
        viewHolder.btnDownload = Utils.findRequiredViewAsType(view, R.id.btnDownload, "field 'btnDownload'", DownloadProgressTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameManageListAdapter.ViewHolder viewHolder = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivGameAvatar = null;
            viewHolder.tvGameName = null;
            viewHolder.tvSpeed = null;
            viewHolder.tvInfo = null;
            viewHolder.btnDownload = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
