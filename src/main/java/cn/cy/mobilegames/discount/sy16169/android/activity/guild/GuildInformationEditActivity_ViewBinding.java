/*
 * Links GuildInformationEditActivity's annotated view fields and its click handler to views found
 * in a given root view, and unbind undoes that link. The one-argument constructor uses the
 * activity window's decor view as the root. Each clickable view is kept in its own field so unbind
 * can later remove its listener. unbind may run once; after it, the activity's view fields are
 * null.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GuildInformationEditActivity_ViewBinding implements Unbinder {
    private GuildInformationEditActivity target;

    /**
     * These hold the six clickable views only so unbind can detach their listeners. tvUpdateAvatar
     * has no matching activity field and is reachable only here.
     */
    private View btnBgEditClickView;
    private View btnManifestoEditClickView;
    private View tvJoinGamesClickView;
    private View btnIntroduceEditClickView;
    private View btnNameEditClickView;
    private View tvUpdateAvatarClickView;

    @UiThread
    public GuildInformationEditActivity_ViewBinding(GuildInformationEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuildInformationEditActivity_ViewBinding(final GuildInformationEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, with the quoted field name in the
        // message, if the id is missing from the layout or the view has the wrong type. The layout
        // must therefore contain every bound id.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.btnBgEdit, "field 'btnBgEdit' and method 'onViewClicked'");
        target.btnBgEdit = Utils.castView(view, R.id.btnBgEdit, "field 'btnBgEdit'", LinearLayout.class);
        btnBgEditClickView = view;
        // The debouncing listener ignores further clicks on any such listener until the main
        // thread runs the re-enable it posts, so a double tap opens only one sub-screen. Every
        // click still goes to the single onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvGuildManifesto = Utils.findRequiredViewAsType(source, R.id.tvGuildManifesto, "field 'tvGuildManifesto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnManifestoEdit, "field 'btnManifestoEdit' and method 'onViewClicked'");
        target.btnManifestoEdit = Utils.castView(view, R.id.btnManifestoEdit, "field 'btnManifestoEdit'", RelativeLayout.class);
        btnManifestoEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvJoinGames, "field 'tvJoinGames' and method 'onViewClicked'");
        target.tvJoinGames = Utils.castView(view, R.id.tvJoinGames, "field 'tvJoinGames'", TextView.class);
        tvJoinGamesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGuildIntroduce = Utils.findRequiredViewAsType(source, R.id.tvGuildIntroduce, "field 'tvGuildIntroduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnIntroduceEdit, "field 'btnIntroduceEdit' and method 'onViewClicked'");
        target.btnIntroduceEdit = Utils.castView(view, R.id.btnIntroduceEdit, "field 'btnIntroduceEdit'", RelativeLayout.class);
        btnIntroduceEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", QMUIRadiusImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNameEdit, "field 'btnNameEdit' and method 'onViewClicked'");
        target.btnNameEdit = Utils.castView(view, R.id.btnNameEdit, "field 'btnNameEdit'", LinearLayout.class);
        btnNameEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tvUpdateAvatar, "method 'onViewClicked'");
        tvUpdateAvatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuildInformationEditActivity target = this.target;
        // target is cleared right after this check, so a second unbind throws here instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.btnBgEdit = null;
        target.tv1 = null;
        target.tvGuildManifesto = null;
        target.btnManifestoEdit = null;
        target.tv2 = null;
        target.tvJoinGames = null;
        target.tvGuildIntroduce = null;
        target.btnIntroduceEdit = null;
        target.head_iv = null;
        target.ivBg = null;
        target.tvName = null;
        target.btnNameEdit = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the activity.
        btnBgEditClickView.setOnClickListener(null);
        btnBgEditClickView = null;
        btnManifestoEditClickView.setOnClickListener(null);
        btnManifestoEditClickView = null;
        tvJoinGamesClickView.setOnClickListener(null);
        tvJoinGamesClickView = null;
        btnIntroduceEditClickView.setOnClickListener(null);
        btnIntroduceEditClickView = null;
        btnNameEditClickView.setOnClickListener(null);
        btnNameEditClickView = null;
        tvUpdateAvatarClickView.setOnClickListener(null);
        tvUpdateAvatarClickView = null;
    }
}
