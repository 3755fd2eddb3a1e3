package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.AAChartCoreLib.AAChartConfiger.AAChartView;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class UDrillCurrencyActivity_ViewBinding implements Unbinder {
  private UDrillCurrencyActivity target;

  @UiThread
  public UDrillCurrencyActivity_ViewBinding(UDrillCurrencyActivity target) {
    // Binds against the window's decor view, which requires the activity's content view to be set
    // before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UDrillCurrencyActivity_ViewBinding(UDrillCurrencyActivity target, View source) {
    // The reference is saved so that unbind can reach the same activity's fields.
    this.target = target;

    target.tvActivatedUz = Utils.findRequiredViewAsType(source, R.id.tvActivatedUz, "field 'tvActivatedUz'", TextView.class);
    target.lyActivatedUz = Utils.findRequiredViewAsType(source, R.id.lyActivatedUz, "field 'lyActivatedUz'", LinearLayout.class);
    target.tvNonactivatedUz = Utils.findRequiredViewAsType(source, R.id.tvNonactivatedUz, "field 'tvNonactivatedUz'", TextView.class);
    target.lyNonactivatedUz = Utils.findRequiredViewAsType(source, R.id.lyNonactivatedUz, "field 'lyNonactivatedUz'", LinearLayout.class);
    target.tvUzDetails = Utils.findRequiredViewAsType(source, R.id.tvUzDetails, "field 'tvUzDetails'", QMUIRoundButton.class);
    target.tvGivingRecords = Utils.findRequiredViewAsType(source, R.id.tvGivingRecords, "field 'tvGivingRecords'", QMUIRoundButton.class);
    target.tvConsumptionRecord = Utils.findRequiredViewAsType(source, R.id.tvConsumptionRecord, "field 'tvConsumptionRecord'", QMUIRoundButton.class);
    target.tvSequence = Utils.findRequiredViewAsType(source, R.id.tvSequence, "field 'tvSequence'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tvYs, "field 'tvYs'", TextView.class);
    target.tvMf = Utils.findRequiredViewAsType(source, R.id.tvMf, "field 'tvMf'", TextView.class);
    target.aaChartView = Utils.findRequiredViewAsType(source, R.id.aaChartView, "field 'aaChartView'", AAChartView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The tv_exchange id is bound to the field mIvexchange; the id and field names differ, so a
    // layout change must keep tv_exchange a QMUIRoundButton.
    target.mIvexchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'mIvexchange'", QMUIRoundButton.class);
    target.mTvu = Utils.findRequiredViewAsType(source, R.id.tv_u, "field 'mTvu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UDrillCurrencyActivity target = this.target;
    // A null target signals that bindings were cleared; a second unbind throws rather than
    // silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes every later call take the throwing path.
    this.target = null;

    target.tvActivatedUz = null;
    target.lyActivatedUz = null;
    target.tvNonactivatedUz = null;
    target.lyNonactivatedUz = null;
    target.tvUzDetails = null;
    target.tvGivingRecords = null;
    target.tvConsumptionRecord = null;
    target.tvSequence = null;
    target.tvYs = null;
    target.tvMf = null;
    target.aaChartView = null;
    target.mTitleBar = null;
    target.mIvexchange = null;
    target.mTvu = null;
  }
}
