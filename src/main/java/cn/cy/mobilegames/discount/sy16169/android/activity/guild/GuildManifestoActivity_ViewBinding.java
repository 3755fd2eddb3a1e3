/*
 * Finds the title bar and text field of GuildManifestoActivity by view ID, assigns them to its
 * fields, and clears those fields again in unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildManifestoActivity_ViewBinding implements Unbinder {
    private GuildManifestoActivity target;

    @UiThread
    public GuildManifestoActivity_ViewBinding(GuildManifestoActivity target) {
        // Searches the whole window decor view for the bound IDs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuildManifestoActivity_ViewBinding(GuildManifestoActivity target, View source) {
        this.target = target;

        // Throws if the ID is absent or the view is not of the given type, so the layout must
        // contain both views.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etManifesto = Utils.findRequiredViewAsType(source, R.id.etManifesto, "field 'etManifesto'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuildManifestoActivity target = this.target;
        // unbind may run only once. target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etManifesto = null;
    }
}
