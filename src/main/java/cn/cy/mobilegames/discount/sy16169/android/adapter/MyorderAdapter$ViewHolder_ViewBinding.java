/*
 * Connects each view field of an order row holder to the view with the matching id inside the
 * row's root view, and clears those fields again on unbind. The constructor fills all ten fields
 * in one pass. Butter Knife's findRequiredViewAsType reports the quoted field name when an id is
 * absent or the view has another type.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyorderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyorderAdapter.ViewHolder target;

  @UiThread
  public MyorderAdapter$ViewHolder_ViewBinding(MyorderAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can later null the same holder's fields.
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvtime'", TextView.class);
    target.mTvstatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvstatus'", TextView.class);
    target.mIvordericon = Utils.findRequiredViewAsType(source, R.id.iv_ordericon, "field 'mIvordericon'", ImageView.class);
    target.mTvcontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvcontent'", TextView.class);
    target.mTvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvname'", TextView.class);
    target.mTvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvmoney'", TextView.class);
    target.mTvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvnum'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsTotalPrice, "field 'tvGoodsTotalPrice'", TextView.class);
    target.btnSeeDetails = Utils.findRequiredViewAsType(source, R.id.btnSeeDetails, "field 'btnSeeDetails'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind reaches the check above
    // rather than touching the holder again.
    this.target = null;

    target.root = null;
    target.mTvtime = null;
    target.mTvstatus = null;
    target.mIvordericon = null;
    target.mTvcontent = null;
    target.mTvname = null;
    target.mTvmoney = null;
    target.mTvnum = null;
    target.tvGoodsTotalPrice = null;
    target.btnSeeDetails = null;
  }
}
