/*
 * Wires the guild info screen's layout to a GuildInfoActivity. The constructor looks up each
 * required view in the source hierarchy and stores typed references in the activity's fields. It
 * also gives fourteen views debounced click listeners, and every one of them forwards to the
 * activity's single onViewClicked handler. Nine of those clickable views are also stored in
 * activity fields, while five (information edit, invite, member manage, guild manage, more) are
 * kept only here so their listeners can later be removed. unbind may run only once after binding:
 * it nulls every activity field and detaches each listener, and a second call throws.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuildInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set in the constructor and cleared first in unbind, so a null value
     * marks this binding as already released.
     */
    private GuildInfoActivity target;

    /**
     * Click-bound views are held here, apart from the activity's fields, so unbind can still
     * detach their listeners after the activity fields are nulled.
     */
    private View ivBackView;
    private View ivGuildAvatarView;
    private View tvGuildAnnouncementView;
    private View lyGuildLevelView;
    private View tvGuildGroupChatView;
    private View tvGuildAwardView;
    private View tvGuildMemberView;
    private View tvJoinView;
    private View lyMyJoinGuildView;

    /**
     * These five views only get click handling and the activity has no field for them, so these
     * are the only references kept to them.
     */
    private View tvInformationEditView;
    private View tvInviteVipView;
    private View tvMemberManageView;
    private View tvGuildManageView;
    private View tvMoreView;

    @UiThread
    public GuildInfoActivity_ViewBinding(GuildInfoActivity target) {
        // Uses the window's decor view as the search root, so every id below must be reachable
        // from the whole window, and the content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuildInfoActivity_ViewBinding(final GuildInfoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException if the id is absent or the
        // view is not of the given class; the quoted string only names the member in that error
        // message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
        // Clickable views are first fetched untyped so the same View can be cast into the activity
        // field and also receive its listener; the cast still fails fast on a type mismatch.
        View view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending re-enable; since every handler here calls onViewClicked, that method must
        // tell the views apart by the clicked view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivGuildAvatar, "field 'ivGuildAvatar' and method 'onViewClicked'");
        target.ivGuildAvatar = Utils.castView(view, R.id.ivGuildAvatar, "field 'ivGuildAvatar'", QMUIRadiusImageView.class);
        ivGuildAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        // The field tvGuildName is bound to the tvMyGuildName id, not an id of the same name; the
        // information screen's binding uses the same pairing.
        target.tvGuildName = Utils.findRequiredViewAsType(source, R.id.tvMyGuildName, "field 'tvGuildName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tvAnnouncement, "field 'tvAnnouncement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvGuildAnnouncement, "field 'tvGuildAnnouncement' and method 'onViewClicked'");
        target.tvGuildAnnouncement = Utils.castView(view, R.id.tvGuildAnnouncement, "field 'tvGuildAnnouncement'", TextView.class);
        tvGuildAnnouncementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lyGuildLevel, "field 'lyGuildLevel' and method 'onViewClicked'");
        target.lyGuildLevel = Utils.castView(view, R.id.lyGuildLevel, "field 'lyGuildLevel'", LinearLayout.class);
        lyGuildLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvGameNum = Utils.findRequiredViewAsType(source, R.id.tvGameNum, "field 'tvGameNum'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvGuildGroupChat, "field 'tvGuildGroupChat' and method 'onViewClicked'");
        target.tvGuildGroupChat = Utils.castView(view, R.id.tvGuildGroupChat, "field 'tvGuildGroupChat'", TextView.class);
        tvGuildGroupChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGuildAward, "field 'tvGuildAward' and method 'onViewClicked'");
        target.tvGuildAward = Utils.castView(view, R.id.tvGuildAward, "field 'tvGuildAward'", TextView.class);
        tvGuildAwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These containers carry no listener; only their references are handed to the activity for
        // its own use.
        target.lyGuildManage = Utils.findRequiredViewAsType(source, R.id.lyGuildManage, "field 'lyGuildManage'", LinearLayout.class);
        target.addGames = Utils.findRequiredViewAsType(source, R.id.addGames, "field 'addGames'", LinearLayout.class);
        target.addGuildGroupChat = Utils.findRequiredViewAsType(source, R.id.addGuildGroupChat, "field 'addGuildGroupChat'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvGuildMember, "field 'tvGuildMember' and method 'onViewClicked'");
        target.tvGuildMember = Utils.castView(view, R.id.tvGuildMember, "field 'tvGuildMember'", TextView.class);
        tvGuildMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.addMember = Utils.findRequiredViewAsType(source, R.id.addMember, "field 'addMember'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvJoin' and method 'onViewClicked'");
        target.tvJoin = Utils.castView(view, R.id.tvJoin, "field 'tvJoin'", TextView.class);
        tvJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lyBottom = Utils.findRequiredViewAsType(source, R.id.lyBottom, "field 'lyBottom'", LinearLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.lyManage = Utils.findRequiredViewAsType(source, R.id.lyManage, "field 'lyManage'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.ivMyJoinGuildLogo = Utils.findRequiredViewAsType(source, R.id.ivMyJoinGuildLogo, "field 'ivMyJoinGuildLogo'", QMUIRadiusImageView.class);
        view = Utils.findRequiredView(source, R.id.lyMyJoinGuild, "field 'lyMyJoinGuild' and method 'onViewClicked'");
        target.lyMyJoinGuild = Utils.castView(view, R.id.lyMyJoinGuild, "field 'lyMyJoinGuild'", LinearLayout.class);
        lyMyJoinGuildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Only the click is bound here: the view is not written to any activity field, and the
        // error text names the method rather than a field.
        view = Utils.findRequiredView(source, R.id.tvInformationEdit, "method 'onViewClicked'");
        tvInformationEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvInviteVip, "method 'onViewClicked'");
        tvInviteVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvMemberManage, "method 'onViewClicked'");
        tvMemberManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvGuildManage, "method 'onViewClicked'");
        tvGuildManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked'");
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared so the fields below can still be nulled
        // through it.
        GuildInfoActivity target = this.target;
        if (target == null) {
            // Because target is nulled before anything else, a repeated unbind fails here rather
            // than on a null view reference further down.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references stops the activity from holding views after release; any later
        // activity code that reads them sees null.
        target.emptyView = null;
        target.ivBack = null;
        target.titleBar = null;
        target.scrollView = null;
        target.ivGuildAvatar = null;
        target.ivBg = null;
        target.tvGuildName = null;
        target.tvNum = null;
        target.tvAnnouncement = null;
        target.tvGuildAnnouncement = null;
        target.tvLevel = null;
        target.lyGuildLevel = null;
        target.tvGameNum = null;
        target.tvID = null;
        target.tvGuildGroupChat = null;
        target.tvGuildAward = null;
        target.lyGuildManage = null;
        target.addGames = null;
        target.addGuildGroupChat = null;
        target.tvGuildMember = null;
        target.addMember = null;
        target.tvJoin = null;
        target.lyBottom = null;
        target.rlTop = null;
        target.lyManage = null;
        target.refresh = null;
        target.ivMyJoinGuildLogo = null;
        target.lyMyJoinGuild = null;

        // Each listener is removed before its reference is dropped, since each anonymous listener
        // captures the activity and would otherwise keep it reachable from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivGuildAvatarView.setOnClickListener(null);
        ivGuildAvatarView = null;
        tvGuildAnnouncementView.setOnClickListener(null);
        tvGuildAnnouncementView = null;
        lyGuildLevelView.setOnClickListener(null);
        lyGuildLevelView = null;
        tvGuildGroupChatView.setOnClickListener(null);
        tvGuildGroupChatView = null;
        tvGuildAwardView.setOnClickListener(null);
        tvGuildAwardView = null;
        tvGuildMemberView.setOnClickListener(null);
        tvGuildMemberView = null;
        tvJoinView.setOnClickListener(null);
        tvJoinView = null;
        lyMyJoinGuildView.setOnClickListener(null);
        lyMyJoinGuildView = null;

        // The click-only views need the same cleanup even though the activity never held
        // references to them.
        tvInformationEditView.setOnClickListener(null);
        tvInformationEditView = null;
        tvInviteVipView.setOnClickListener(null);
        tvInviteVipView = null;
        tvMemberManageView.setOnClickListener(null);
        tvMemberManageView = null;
        tvGuildManageView.setOnClickListener(null);
        tvGuildManageView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
