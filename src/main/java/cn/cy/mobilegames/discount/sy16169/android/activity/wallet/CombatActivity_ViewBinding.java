/*
 * Binds the views of a CombatActivity to its fields and clears them again. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one takes any root
 * view and fills seven fields. Each of the seven views must exist with the stated type. unbind may
 * run only once per binding, and it nulls the same seven fields so the activity no longer holds
 * its views.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CombatActivity_ViewBinding implements Unbinder {
  private CombatActivity target;

  @UiThread
  public CombatActivity_ViewBinding(CombatActivity target) {
    // The decor view is the root of the whole window, so the ids can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CombatActivity_ViewBinding(CombatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvcombat = Utils.findRequiredViewAsType(source, R.id.tv_combat, "field 'mTvcombat'", TextView.class);
    target.mBtncombat = Utils.findRequiredViewAsType(source, R.id.btn_combat, "field 'mBtncombat'", QMUIRoundButton.class);
    target.mcombatM = Utils.findRequiredViewAsType(source, R.id.tv_combatM, "field 'mcombatM'", TextView.class);
    target.mcombatF = Utils.findRequiredViewAsType(source, R.id.tv_combatF, "field 'mcombatF'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CombatActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.mTitleBar = null;
    target.mTvcombat = null;
    target.mBtncombat = null;
    target.mcombatM = null;
    target.mcombatF = null;
  }
}
