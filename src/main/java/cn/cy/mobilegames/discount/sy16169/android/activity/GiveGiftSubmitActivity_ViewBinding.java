/*
 * Binds the views of GiveGiftSubmitActivity's layout into the activity's fields and routes clicks
 * on two of them to its onViewClicked method. unbind undoes all of this. The constructor must run
 * after the activity's content view is set, because every lookup is required and Utils throws on a
 * missing or wrongly typed view. The two clickable views are kept in this object's own fields so
 * unbind can detach their listeners. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class GiveGiftSubmitActivity_ViewBinding implements Unbinder {
  private GiveGiftSubmitActivity target;

  /**
   * Held only so unbind can clear the click listener set on the tvAddGift view.
   */
  private View tvAddGiftView;

  /**
   * The tvMoreMother view has no field on the activity, so this reference is the only handle
   * unbind has for removing its listener.
   */
  private View tvMoreMotherView;

  @UiThread
  public GiveGiftSubmitActivity_ViewBinding(GiveGiftSubmitActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveGiftSubmitActivity_ViewBinding(final GiveGiftSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvGiveType = Utils.findRequiredViewAsType(source, R.id.tvGiveType, "field 'tvGiveType'", TextView.class);
    target.tvGiveTypeValue = Utils.findRequiredViewAsType(source, R.id.tvGiveTypeValue, "field 'tvGiveTypeValue'", TextView.class);
    // Looked up as a plain View first because the same view both fills a field and receives a
    // click listener; the typed cast follows on the next line.
    view = Utils.findRequiredView(source, R.id.tvAddGift, "field 'tvAddGift' and method 'onViewClicked'");
    target.tvAddGift = Utils.castView(view, R.id.tvAddGift, "field 'tvAddGift'", TextView.class);
    tvAddGiftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap gives one onViewClicked call.
    // The activity tells the two clickable views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPriceSum = Utils.findRequiredViewAsType(source, R.id.tvPriceSum, "field 'tvPriceSum'", TextView.class);
    target.etGreetings = Utils.findRequiredViewAsType(source, R.id.etGreetings, "field 'etGreetings'", EditText.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.lyPayList = Utils.findRequiredViewAsType(source, R.id.lyPayList, "field 'lyPayList'", LinearLayout.class);
    target.lyGiftList = Utils.findRequiredViewAsType(source, R.id.lyGiftList, "field 'lyGiftList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMoreMother, "method 'onViewClicked'");
    tvMoreMotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGiftSubmitActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvGiveType = null;
    target.tvGiveTypeValue = null;
    target.tvAddGift = null;
    target.tvPriceSum = null;
    target.etGreetings = null;
    target.btnPay = null;
    target.mRecyclerView = null;
    target.lyPayList = null;
    target.lyGiftList = null;

    tvAddGiftView.setOnClickListener(null);
    tvAddGiftView = null;
    tvMoreMotherView.setOnClickListener(null);
    tvMoreMotherView = null;
  }
}
