/*
 * Binds the six display views of GuildInformationActivity from a view hierarchy into its fields,
 * with no click handling, and unbind clears them once. Each lookup throws if an id is missing or
 * of the wrong class, so the layout must contain all six ids with matching view types.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildInformationActivity_ViewBinding implements Unbinder {
    private GuildInformationActivity target;

    @UiThread
    public GuildInformationActivity_ViewBinding(GuildInformationActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuildInformationActivity_ViewBinding(GuildInformationActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivGuildAvatar = Utils.findRequiredViewAsType(source, R.id.ivGuildAvatar, "field 'ivGuildAvatar'", ImageView.class);
        // The field tvGuildName is bound to the tvMyGuildName id.
        target.tvGuildName = Utils.findRequiredViewAsType(source, R.id.tvMyGuildName, "field 'tvGuildName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvGuildManifesto = Utils.findRequiredViewAsType(source, R.id.tvGuildManifesto, "field 'tvGuildManifesto'", TextView.class);
        target.tvGuildIntroduce = Utils.findRequiredViewAsType(source, R.id.tvGuildIntroduce, "field 'tvGuildIntroduce'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuildInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw above instead of clearing fields again.
        this.target = null;

        target.titleBar = null;
        target.ivGuildAvatar = null;
        target.tvGuildName = null;
        target.tvCreateTime = null;
        target.tvGuildManifesto = null;
        target.tvGuildIntroduce = null;
    }
}
