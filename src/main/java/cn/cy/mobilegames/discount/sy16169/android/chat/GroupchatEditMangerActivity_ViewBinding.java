/*
 * Connects the view fields of GroupchatEditMangerActivity to views found by id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. Utils.findRequiredViewAsType fails if an id is absent or the view has a
 * different type, and its message names the quoted field. No click listeners are attached here,
 * because that activity sets its own handlers in initData.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GroupchatEditMangerActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can null the same activity's fields. Once it is null, the bindings
     * count as released.
     */
    private GroupchatEditMangerActivity target;

    @UiThread
    public GroupchatEditMangerActivity_ViewBinding(GroupchatEditMangerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupchatEditMangerActivity_ViewBinding(GroupchatEditMangerActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRlmanger = Utils.findRequiredViewAsType(source, R.id.rl_manger, "field 'mRlmanger'", RelativeLayout.class);
        target.mRlgame = Utils.findRequiredViewAsType(source, R.id.rl_game, "field 'mRlgame'", RelativeLayout.class);
        target.mTvsubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvsubmit'", TextView.class);
        target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
        target.mRlmembermanger = Utils.findRequiredViewAsType(source, R.id.rl_member_manger, "field 'mRlmembermanger'", RelativeLayout.class);
        target.mRlqunziliao = Utils.findRequiredViewAsType(source, R.id.rl_qunziliao, "field 'mRlqunziliao'", RelativeLayout.class);
        target.mRlchatset = Utils.findRequiredViewAsType(source, R.id.chat_set, "field 'mRlchatset'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupchatEditMangerActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRlmanger = null;
        target.mRlgame = null;
        target.mTvsubmit = null;
        target.mTvtitle = null;
        target.mRlmembermanger = null;
        target.mRlqunziliao = null;
        target.mRlchatset = null;
    }
}
