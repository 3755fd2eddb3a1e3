/*
 * Binds the title bar and three text rows of GuildMemberManageActivity by view ID. It also gives
 * each row a click listener that forwards to the activity's onViewClicked. Each row view is also
 * kept in its own field so unbind can detach its listener later. unbind nulls the activity's
 * fields, removes all three listeners, and throws if it is called a second time.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildMemberManageActivity_ViewBinding implements Unbinder {
    private GuildMemberManageActivity target;

    /**
     * Row views kept only so that unbind can remove the click listeners set on them.
     */
    private View view1053;
    private View view1056;
    private View view1109;

    @UiThread
    public GuildMemberManageActivity_ViewBinding(GuildMemberManageActivity target) {
        // Searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuildMemberManageActivity_ViewBinding(GuildMemberManageActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The same view is found once, then cast for the field and given a listener. The
        // description string is used in the exception if the ID is missing, and castView throws if
        // the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tvJoinApproval, "field 'tvMembershipApproval' and method 'onViewClicked'");
        target.tvMembershipApproval = Utils.castView(view, R.id.tvJoinApproval, "field 'tvMembershipApproval'", TextView.class);
        view1053 = view;
        // DebouncingOnClickListener ignores a click that comes while an earlier one is still being
        // handled, so a fast double tap opens the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvJoinRecord, "field 'tvMembershipRecord' and method 'onViewClicked'");
        target.tvMembershipRecord = Utils.castView(view, R.id.tvJoinRecord, "field 'tvMembershipRecord'", TextView.class);
        view1056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRefundRecord, "field 'tvRefundRecord' and method 'onViewClicked'");
        target.tvRefundRecord = Utils.castView(view, R.id.tvRefundRecord, "field 'tvRefundRecord'", TextView.class);
        view1109 = view;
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
        GuildMemberManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a second unbind throws before touching any view.
        this.target = null;

        target.titleBar = null;
        target.tvMembershipApproval = null;
        target.tvMembershipRecord = null;
        target.tvRefundRecord = null;

        // Removing the listeners drops their references to the activity, since each anonymous
        // listener captured target.
        view1053.setOnClickListener(null);
        view1053 = null;
        view1056.setOnClickListener(null);
        view1056 = null;
        view1109.setOnClickListener(null);
        view1109 = null;
    }
}
