/*
 * ButterKnife-style binder that looks up each widget of a RunResultActivity layout by resource id
 * and stores it in the matching activity field, then clears those fields on unbind. Construction
 * does all the lookups at once, so every listed id must exist in the inflated view tree before a
 * binder is created. unbind may run only once per binder, because it drops its reference to the
 * activity first and refuses a second call.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity whose fields it fills; the Unbinder interface lets the caller release those
 * views later through unbind.
 */
public class RunResultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private RunResultActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public RunResultActivity_ViewBinding(RunResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws when the id is missing
     * or the view has a different type; the quoted "field '...'" text names the field in that
     * error message.
     */
    @UiThread
    public RunResultActivity_ViewBinding(RunResultActivity target, View source) {
        // The target is stored before any lookup, so a lookup that throws leaves the binder
        // holding a partly filled activity.
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvMinimumVolume = Utils.findRequiredViewAsType(source, R.id.tvMinimumVolume, "field 'tvMinimumVolume'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvPayerKey = Utils.findRequiredViewAsType(source, R.id.tvPayerKey, "field 'tvPayerKey'", TextView.class);
        target.tvPayer = Utils.findRequiredViewAsType(source, R.id.tvPayer, "field 'tvPayer'", TextView.class);
        target.tvTextTypeKey = Utils.findRequiredViewAsType(source, R.id.tvTextTypeKey, "field 'tvTextTypeKey'", TextView.class);
        target.tvTextTypeValue = Utils.findRequiredViewAsType(source, R.id.tvTextTypeValue, "field 'tvTextTypeValue'", TextView.class);
        // The field name does not follow the id name here (tv_pay_status goes into mTvpaystatus),
        // so a layout rename must keep the id, not the field name, in step.
        target.mTvpaystatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mTvpaystatus'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", QMUIRoundButton.class);
        target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btnCancelOrder, "field 'btnCancelOrder'", QMUIRoundButton.class);
        // Container views are bound as RelativeLayout, so the XML element for this id must be a
        // RelativeLayout or a subclass of it.
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.tvKey3 =Utils.findRequiredViewAsType(source, R.id.tvKey3, "field 'tvKey3'", TextView.class);
        target.tvKeyValue3 = Utils.findRequiredViewAsType(source,R.id.tvKeyValue3,"field 'tvKeyValue3'",TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source,R.id.tvPayType,"field 'tvPayType'",TextView.class);
        target.tvNameType = Utils.findRequiredViewAsType(source,R.id.tvNameType,"field 'tvNameType'",TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tvName,"field 'tvName'",TextView.class);
        // payMethods is a RelativeLayout, not a TextView like its neighbours; a layout change to
        // another container type breaks the cast.
        target.payMethods = Utils.findRequiredViewAsType(source,R.id.payMethods,"field 'payMethods'",RelativeLayout.class);
        target.mTvremainingtime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'mTvremainingtime'", TextView.class);
        target.mTvremainingdes = Utils.findRequiredViewAsType(source,R.id.tv_remaining_des, "field 'mTvremainingdes'", TextView.class);
        target.ivCopy3 = Utils.findRequiredViewAsType(source,R.id.ivCopy3,"field 'ivCopy3'",ImageView.class);
        target.ivCopy2 = Utils.findRequiredViewAsType(source,R.id.ivCopy2,"field 'ivCopy2'",ImageView.class);
        target.ivCopy1 = Utils.findRequiredViewAsType(source,R.id.ivCopy1,"field 'ivCopy1'",ImageView.class);
        // Must be the SmartRefreshLayout type from the scwang library, matching the class named in
        // the layout.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source,R.id.mSmartRefreshLayout,"field 'mSmartRefreshLayout'",SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the instance field can be cleared before the activity's
        // fields are reset.
        RunResultActivity target = this.target;
        // A second call fails fast instead of silently nulling fields that may have been rebound
        // elsewhere.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, in the same order; a field added to the
        // constructor needs a matching null line here.
        target.mTitleBar = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.tvOrderId = null;
        target.tvUnitPrice = null;
        target.tvAmount = null;
        target.tvMinimumVolume = null;
        target.tvTotal = null;
        target.tvPayerKey = null;
        target.tvPayer = null;
        target.tvTextTypeKey = null;
        target.tvTextTypeValue = null;
        target.mTvpaystatus = null;
        target.btnConfirm = null;
        target.btnCancelOrder = null;
        target.rl3 = null;
        target.tvKey3 = null;
        target.tvKeyValue3 = null;
        target.tvPayType = null;
        target.tvNameType = null;
        target.tvName = null;
        target.payMethods = null;
        target.mTvremainingtime = null;
        target.mTvremainingdes = null;
        target.ivCopy3 = null;
        target.ivCopy2 = null;
        target.ivCopy1 = null;
        target.mSmartRefreshLayout = null;
    }
}
