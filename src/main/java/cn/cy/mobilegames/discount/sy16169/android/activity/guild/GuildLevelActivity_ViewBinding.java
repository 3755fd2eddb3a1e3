/*
 * Looks up the level screen's title bar, the header texts, the row container, the progress bar and
 * the highest-level button by id, and stores them in the activity's fields. unbind nulls those
 * fields and drops the reference to the activity. Each lookup is required, so a layout missing any
 * of these ids, or holding a view of another type, makes the constructor throw. The one-argument
 * constructor uses the activity window's decor view as the root for all lookups.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GuildLevelActivity_ViewBinding implements Unbinder {
  private GuildLevelActivity target;

  @UiThread
  public GuildLevelActivity_ViewBinding(GuildLevelActivity target) {
    // Delegates with the decor view, which covers the whole window, including views the title bar
    // adds to it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildLevelActivity_ViewBinding(GuildLevelActivity target, View source) {
    this.target = target;

    // The description string only appears in the exception message when the lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.lyGuildData = Utils.findRequiredViewAsType(source, R.id.lyGuildData, "field 'lyGuildData'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvCurrentProgress = Utils.findRequiredViewAsType(source, R.id.tvCurrentProgress, "field 'tvCurrentProgress'", TextView.class);
    target.prBar = Utils.findRequiredViewAsType(source, R.id.prBar, "field 'prBar'", QMUIProgressBar.class);
    target.tvHighestLevel = Utils.findRequiredViewAsType(source, R.id.tvHighestLevel, "field 'tvHighestLevel'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildLevelActivity target = this.target;
    // Throws on a second call because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding views after unbinding.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.lyGuildData = null;
    target.tvLevel = null;
    target.tvCurrentProgress = null;
    target.prBar = null;
    target.tvHighestLevel = null;
  }
}
