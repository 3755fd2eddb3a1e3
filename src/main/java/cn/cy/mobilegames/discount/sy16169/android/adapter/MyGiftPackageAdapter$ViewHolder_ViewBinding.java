/*
 * Connects a MyGiftPackageAdapter.ViewHolder to the eight child views of one gift package row. The
 * constructor finds each view by id inside the row's root view, casts it to the declared type and
 * writes it into the matching holder field. unbind sets those fields back to null. A second unbind
 * throws, because the target reference is cleared first.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyGiftPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyGiftPackageAdapter.ViewHolder target;

    @UiThread
    public MyGiftPackageAdapter$ViewHolder_ViewBinding(MyGiftPackageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", QMUIRadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
        // tvCopy is looked up as a QMUIRoundButton. The view with that id in the layout must be of
        // that type, or this lookup throws.
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", QMUIRoundButton.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tvGiftNum, "field 'tvGiftNum'", TextView.class);
        target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGiftPackageAdapter.ViewHolder target = this.target;
        // Reading target into a local and then clearing the field means any later unbind call
        // fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvName = null;
        target.tvGiftName = null;
        target.tvCopy = null;
        target.tvGiftNum = null;
        target.tvGiftContent = null;
        target.tvTime = null;
        target.tvNum = null;
    }
}
