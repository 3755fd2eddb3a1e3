/*
 * Binds the views of GuildVerifyListActivity with ButterKnife. It looks up each required id under
 * a root view, casts the view and assigns it to the activity's field, and it routes clicks on the
 * approve button to onViewClicked. unbind undoes all of this and may run only once.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GuildVerifyListActivity_ViewBinding implements Unbinder {
  private GuildVerifyListActivity target;

  private View btnRatifyView;

  @UiThread
  public GuildVerifyListActivity_ViewBinding(GuildVerifyListActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildVerifyListActivity_ViewBinding(final GuildVerifyListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tvJoinNum, "field 'tvJoinNum'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    // The approve button is looked up once and serves both as the field and as the view that gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnRatify, "field 'btnRatify' and method 'onViewClicked'");
    target.btnRatify = Utils.castView(view, R.id.btnRatify, "field 'btnRatify'", TextView.class);
    // A separate reference is kept because unbind clears the activity's field before it removes
    // this view's listener.
    btnRatifyView = view;
    // A debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap gives one approval request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.lyBottom, "field 'lyBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildVerifyListActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvEmpty = null;
    target.tvJoinNum = null;
    target.mListView = null;
    target.cbAll = null;
    target.btnRatify = null;
    target.lyBottom = null;

    // The listener is removed so the button no longer holds a reference to the finished activity
    // through the inner class.
    btnRatifyView.setOnClickListener(null);
    btnRatifyView = null;
  }
}
