/*
 * Connects a MyGuildAdapter.ViewHolder to the five child views of one guild row. Each view is
 * found by id in the row and cast to ImageView or TextView. unbind releases them and can run only
 * once.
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

public class MyGuildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyGuildAdapter.ViewHolder target;

    @UiThread
    public MyGuildAdapter$ViewHolder_ViewBinding(MyGuildAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has a different type.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGuildAdapter.ViewHolder target = this.target;
        // Fails on a repeat call, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.ivLevel = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvOther = null;
    }
}
