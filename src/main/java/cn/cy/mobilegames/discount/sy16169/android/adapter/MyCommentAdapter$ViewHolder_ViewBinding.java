/*
 * Connects a MyCommentAdapter.ViewHolder to the six child views of one comment row, then
 * disconnects them. The constructor finds each view by id inside the row's root view, casts it to
 * the declared widget type and stores it directly in the holder's field. unbind clears those same
 * fields and works only once per binding.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.widget.RatingBar;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyCommentAdapter.ViewHolder target;

    @UiThread
    public MyCommentAdapter$ViewHolder_ViewBinding(MyCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is not in the row layout or the view has a
        // different type. The quoted text names the field in that error.
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", QMUIRadiusImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
        target.lyRoot = Utils.findRequiredViewAsType(source, R.id.lyRoot, "field 'lyRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCommentAdapter.ViewHolder target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserAvatar = null;
        target.tvUserName = null;
        target.ratingBar = null;
        target.tvCommentContent = null;
        target.tvCommentTime = null;
        target.lyRoot = null;
    }
}
