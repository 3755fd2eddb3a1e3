/*
 * Wires the annotated view fields of GuildStatisticsActivity to views in its layout and clears
 * them again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one resolves each id with findRequiredViewAsType. That method throws when a view is
 * missing or has the wrong type, and its message quotes the field description passed in. unbind
 * first nulls target, so a second call throws IllegalStateException, and then nulls every bound
 * field so the activity stops holding the views.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private GuildStatisticsActivity target;

  /**
   * Searching from the decor view reaches every view in the window, the title bar included, so the
   * content view must already be set.
   */
  @UiThread
  public GuildStatisticsActivity_ViewBinding(GuildStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each quoted string is used only in the exception message when a required view cannot be found
   * or cast.
   */
  @UiThread
  public GuildStatisticsActivity_ViewBinding(GuildStatisticsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStatisticsDate = Utils.findRequiredViewAsType(source, R.id.tvStatisticsDate, "field 'tvStatisticsDate'", TextView.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rbToday, "field 'rbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rbYesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rbWeek, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rbMonth, "field 'rbMonth'", RadioButton.class);
    target.rbCustom = Utils.findRequiredViewAsType(source, R.id.rbCustom, "field 'rbCustom'", RadioButton.class);
    // The activity attaches its check listener to this group in initViews, so it must be bound
    // before initViews runs.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvNewLeader = Utils.findRequiredViewAsType(source, R.id.tvNewLeader, "field 'tvNewLeader'", TextView.class);
    target.tvNewMembers = Utils.findRequiredViewAsType(source, R.id.tvNewMembers, "field 'tvNewMembers'", TextView.class);
    target.tvGiftPayQuantity = Utils.findRequiredViewAsType(source, R.id.tvGiftPayQuantity, "field 'tvGiftPayQuantity'", TextView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tvRechargeAmount, "field 'tvRechargeAmount'", TextView.class);
    target.tvTeamBenefits = Utils.findRequiredViewAsType(source, R.id.tvTeamBenefits, "field 'tvTeamBenefits'", TextView.class);
    target.tvNewCombatPower = Utils.findRequiredViewAsType(source, R.id.tvNewCombatPower, "field 'tvNewCombatPower'", TextView.class);
    target.tvNewBalance = Utils.findRequiredViewAsType(source, R.id.tvNewBalance, "field 'tvNewBalance'", TextView.class);
    target.tvTheNumberOfNewLeaders = Utils.findRequiredViewAsType(source, R.id.tvTheNumberOfNewLeaders, "field 'tvTheNumberOfNewLeaders'", TextView.class);
    target.tvNumberOfNewMembers = Utils.findRequiredViewAsType(source, R.id.tvNumberOfNewMembers, "field 'tvNumberOfNewMembers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildStatisticsActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here instead
    // of writing to a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, and the activity must not
    // touch them afterwards.
    target.titleBar = null;
    target.tvStatisticsDate = null;
    target.rbToday = null;
    target.rbYesterday = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbCustom = null;
    target.radioGroup = null;
    target.tvNewLeader = null;
    target.tvNewMembers = null;
    target.tvGiftPayQuantity = null;
    target.tvRechargeAmount = null;
    target.tvTeamBenefits = null;
    target.tvNewCombatPower = null;
    target.tvNewBalance = null;
    target.tvTheNumberOfNewLeaders = null;
    target.tvNumberOfNewMembers = null;
  }
}
