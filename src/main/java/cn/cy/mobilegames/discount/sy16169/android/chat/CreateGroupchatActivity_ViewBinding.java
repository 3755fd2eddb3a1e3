/*
 * Binds CreateGroupchatActivity's fields to its layout views by id and routes clicks on the avatar
 * row, the create button and the manifesto row to the activity's onViewClick. The three clickable
 * views are kept in their own fields so unbind can detach their listeners after clearing the
 * activity's references.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class CreateGroupchatActivity_ViewBinding implements Unbinder {
    private CreateGroupchatActivity target;

    /**
     * Held only so unbind can remove the click listeners set here; the activity's own fields are
     * nulled separately.
     */
    private View rlAvatarTitleView;
    private View btnCreateView;
    private View btnManifestoView;

    @UiThread
    public CreateGroupchatActivity_ViewBinding(CreateGroupchatActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateGroupchatActivity_ViewBinding(final CreateGroupchatActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.rlAvatarTitle, "field 'rlAvatarTitle' and method 'onViewClick'");
        // castView checks that the found view is a RelativeLayout and throws, naming the field, if
        // it is not.
        target.rlAvatarTitle = Utils.castView(view, R.id.rlAvatarTitle, "field 'rlAvatarTitle'", RelativeLayout.class);
        rlAvatarTitleView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the main
        // thread re-enables clicks, so a rapid double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
        target.etChatName = Utils.findRequiredViewAsType(source, R.id.etChatName, "field 'etChatName'", EditText.class);
        target.etChatrule = Utils.findRequiredViewAsType(source, R.id.etChatrule, "field 'etChatrule'", EditText.class);
        target.tvManifestoTitle = Utils.findRequiredViewAsType(source, R.id.tvManifestoTitle, "field 'tvManifestoTitle'", TextView.class);
        target.lyGames = Utils.findRequiredViewAsType(source, R.id.lyGames, "field 'lyGames'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onViewClick'");
        target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", Button.class);
        btnCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // btnManifesto gets a listener too, so its clicks also reach onViewClick.
        view = Utils.findRequiredView(source, R.id.btnManifesto, "field 'btnManifesto' and method 'onViewClick'");
        target.btnManifesto = Utils.castView(view, R.id.btnManifesto, "field 'btnManifesto'", RelativeLayout.class);
        btnManifestoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateGroupchatActivity target = this.target;
        // Calling unbind twice throws: target is cleared first, so the second call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rlAvatarTitle = null;
        target.ivAvatar = null;
        target.tvNameTitle = null;
        target.etChatName = null;
        target.etChatrule = null;
        target.tvManifestoTitle = null;
        target.lyGames = null;
        target.btnCreate = null;
        target.btnManifesto = null;

        // Listeners are removed from the held views so that these views no longer reference target
        // after unbinding.
        rlAvatarTitleView.setOnClickListener(null);
        rlAvatarTitleView = null;
        btnCreateView.setOnClickListener(null);
        btnCreateView = null;
        btnManifestoView.setOnClickListener(null);
        btnManifestoView = null;
    }
}
