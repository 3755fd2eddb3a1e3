/*
 * Binds the views of one fragment layout into MyFragment's fields and routes their clicks, then
 * undoes both. The constructor looks up each view by resource id in the inflated source view and
 * casts it to the declared widget type. It assigns the result straight onto the target. For
 * clickable views it also keeps its own reference and installs a debouncing listener that forwards
 * to the target's single onViewClicked(View). unbind() may run only once; after it the target's
 * view fields are null and no clickable view still holds a listener pointing at the fragment.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.VerticalScrollView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one inflated fragment view. Create it once the layout exists, and call
 * unbind() when that view is torn down, so the fragment stops holding views and the views stop
 * holding the fragment through their listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private MyFragment target;

  /**
   * Each ...Click field keeps the same View its matching target field was set to. This lets
   * unbind() still reach the view to clear its listener after the target's fields have already
   * been nulled.
   */
  private View ivServiceClick;
  private View ivQrCodeClick;
  private View ivSettingClick;
  private View lyUserInfoClick;
  private View btnSeeDetailsClick;
  private View btnUDrillClick;
  private View btnCombatPowerClick;
  private View rlMyGuildClick;
  private View rlMyGroupChatClick;
  private View rlMyCouponClick;
  private View rlMyOrderClick;
  private View rlMyGiftClick;
  private View rlFaceClick;
  private View lyWalletAddressClick;
  private View btnGameMangerClick;
  private View lyPaymentTypeClick;
  private View btnMyGiftPackageClick;
  private View btnMyCommentClick;
  private View btnMyAttentionClick;

  /**
   * Must run on the main thread, like all view access. Every lookup is required: a missing id or a
   * view of another class makes the library helper throw an IllegalStateException whose message
   * includes the quoted description. A layout change that drops or retypes one of these views
   * therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result just long enough to cast it,
    // remember it and attach the listener.
    View view;
    // Views with no click handling are found and cast in one step and are referenced only by the
    // target.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", VerticalScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method because this one view serves both; the
    // string is used only in the failure message.
    view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
    ivServiceClick = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending
    // on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method, so MyFragment must branch on
        // v.getId() to tell which was tapped. A new clickable view needs a case there as well as a
        // binding here.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    ivSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlSet and the avatar, name, ID, invitation code and level views after it are only bound,
    // with no listener.
    target.rlSet = Utils.findRequiredViewAsType(source, R.id.rlSet, "field 'rlSet'", RelativeLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", QMUIRadiusImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserID = Utils.findRequiredViewAsType(source, R.id.tvUserID, "field 'tvUserID'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", TextView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tvUserLevel, "field 'tvUserLevel'", QMUIRoundButton.class);
    // lyUserInfo is a LinearLayout, not a button. Any view can take a click listener, so
    // containers such as this and the rl... rows below are wired exactly like the buttons.
    view = Utils.findRequiredView(source, R.id.lyUserInfo, "field 'lyUserInfo' and method 'onViewClicked'");
    target.lyUserInfo = Utils.castView(view, R.id.lyUserInfo, "field 'lyUserInfo'", LinearLayout.class);
    lyUserInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSeeDetails, "field 'btnSeeDetails' and method 'onViewClicked'");
    target.btnSeeDetails = Utils.castView(view, R.id.btnSeeDetails, "field 'btnSeeDetails'", QMUIRoundButton.class);
    btnSeeDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvUDrill is display-only; btnUDrill, bound next, is the one that reacts to clicks.
    target.tvUDrill = Utils.findRequiredViewAsType(source, R.id.tvUDrill, "field 'tvUDrill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUDrill, "field 'btnUDrill' and method 'onViewClicked'");
    target.btnUDrill = Utils.castView(view, R.id.btnUDrill, "field 'btnUDrill'", TextView.class);
    btnUDrillClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCombatPower, "field 'btnCombatPower' and method 'onViewClicked'");
    target.btnCombatPower = Utils.castView(view, R.id.btnCombatPower, "field 'btnCombatPower'", TextView.class);
    btnCombatPowerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the layout id differ here: tvMyGuildName is filled from
    // R.id.tvJoinedGuildName. Renaming either side means checking this line, because searching for
    // a matching id will not find it.
    target.tvMyGuildName = Utils.findRequiredViewAsType(source, R.id.tvJoinedGuildName, "field 'tvMyGuildName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMyGuild, "field 'rlMyGuild' and method 'onViewClicked'");
    target.rlMyGuild = Utils.castView(view, R.id.rlMyGuild, "field 'rlMyGuild'", RelativeLayout.class);
    rlMyGuildClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyGroupName = Utils.findRequiredViewAsType(source, R.id.tvMyGroupName, "field 'tvMyGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMyGroupChat, "field 'rlMyGroupChat' and method 'onViewClicked'");
    target.rlMyGroupChat = Utils.castView(view, R.id.rlMyGroupChat, "field 'rlMyGroupChat'", RelativeLayout.class);
    rlMyGroupChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five labels (coupon, order and gift counts, payment type, wallet address) are
    // display-only. Binding them before their rows makes no difference, since each lookup is
    // independent of the others.
    target.tvMyCouponNum = Utils.findRequiredViewAsType(source, R.id.tvMyCouponNum, "field 'tvMyCouponNum'", TextView.class);
    target.tvMyOrderNum = Utils.findRequiredViewAsType(source, R.id.tvMyOrderNum, "field 'tvMyOrderNum'", TextView.class);
    target.tvMyGiftNum = Utils.findRequiredViewAsType(source, R.id.tvMyGiftNum, "field 'tvMyGiftNum'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvWalletAddress = Utils.findRequiredViewAsType(source, R.id.tvWalletAddress, "field 'tvWalletAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMyCoupon, "field 'rlMyCoupon' and method 'onViewClicked'");
    target.rlMyCoupon = Utils.castView(view, R.id.rlMyCoupon, "field 'rlMyCoupon'", RelativeLayout.class);
    rlMyCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyOrder, "field 'rlMyOrder' and method 'onViewClicked'");
    target.rlMyOrder = Utils.castView(view, R.id.rlMyOrder, "field 'rlMyOrder'", RelativeLayout.class);
    rlMyOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyGift, "field 'rlMyGift' and method 'onViewClicked'");
    target.rlMyGift = Utils.castView(view, R.id.rlMyGift, "field 'rlMyGift'", RelativeLayout.class);
    rlMyGiftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuthenticateName = Utils.findRequiredViewAsType(source, R.id.tvAuthenticateName, "field 'tvAuthenticateName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlFace, "field 'rlFace' and method 'onViewClicked'");
    target.rlFace = Utils.castView(view, R.id.rlFace, "field 'rlFace'", RelativeLayout.class);
    rlFaceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyWalletAddress, "field 'lyWalletAddress' and method 'onViewClicked'");
    target.lyWalletAddress = Utils.castView(view, R.id.lyWalletAddress, "field 'lyWalletAddress'", LinearLayout.class);
    lyWalletAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGameManger, "field 'btnGameManger' and method 'onViewClicked'");
    target.btnGameManger = Utils.castView(view, R.id.btnGameManger, "field 'btnGameManger'", TextView.class);
    btnGameMangerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyPaymentType, "field 'lyPaymentType' and method 'onViewClicked'");
    target.lyPaymentType = Utils.castView(view, R.id.lyPaymentType, "field 'lyPaymentType'", LinearLayout.class);
    lyPaymentTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyGiftPackage, "field 'btnMyGiftPackage' and method 'onViewClicked'");
    target.btnMyGiftPackage = Utils.castView(view, R.id.btnMyGiftPackage, "field 'btnMyGiftPackage'", TextView.class);
    btnMyGiftPackageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyComment, "field 'btnMyComment' and method 'onViewClicked'");
    target.btnMyComment = Utils.castView(view, R.id.btnMyComment, "field 'btnMyComment'", TextView.class);
    btnMyCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyAttention, "field 'btnMyAttention' and method 'onViewClicked'");
    target.btnMyAttention = Utils.castView(view, R.id.btnMyAttention, "field 'btnMyAttention'", TextView.class);
    btnMyAttentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set: first the target's view fields, then each stored click
   * view's listener. A second call throws instead of doing nothing. The CallSuper annotation
   * requires any overriding subclass to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the work starts. The fields below are
    // still reached through the old reference.
    MyFragment target = this.target;
    // After the first unbind() the field is null, so a repeated call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the view tree be collected while the fragment instance lives on. Any
    // fragment code that touches these fields after unbind() sees null.
    target.mSmartRefreshLayout = null;
    target.mScrollView = null;
    target.tvTitle = null;
    target.ivService = null;
    target.ivQrCode = null;
    target.ivSetting = null;
    target.rlSet = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvUserID = null;
    target.tvInvitationCode = null;
    target.tvUserLevel = null;
    target.lyUserInfo = null;
    target.btnSeeDetails = null;
    target.tvUDrill = null;
    target.btnUDrill = null;
    target.btnCombatPower = null;
    target.tvMyGuildName = null;
    target.rlMyGuild = null;
    target.tvMyGroupName = null;
    target.rlMyGroupChat = null;
    target.tvMyCouponNum = null;
    target.tvMyOrderNum = null;
    target.tvMyGiftNum = null;
    target.tvPaymentType = null;
    target.tvWalletAddress = null;
    target.rlMyCoupon = null;
    target.rlMyOrder = null;
    target.rlMyGift = null;
    target.tvAuthenticateName = null;
    target.rlFace = null;
    target.lyWalletAddress = null;
    target.btnGameManger = null;
    target.lyPaymentType = null;
    target.btnMyGiftPackage = null;
    target.btnMyComment = null;
    target.btnMyAttention = null;

    // Removing the listener breaks the path from the view back to the fragment, which the
    // anonymous listener reaches through its captured target. The binding then drops its own
    // reference.
    ivServiceClick.setOnClickListener(null);
    ivServiceClick = null;
    ivQrCodeClick.setOnClickListener(null);
    ivQrCodeClick = null;
    ivSettingClick.setOnClickListener(null);
    ivSettingClick = null;
    lyUserInfoClick.setOnClickListener(null);
    lyUserInfoClick = null;
    btnSeeDetailsClick.setOnClickListener(null);
    btnSeeDetailsClick = null;
    btnUDrillClick.setOnClickListener(null);
    btnUDrillClick = null;
    btnCombatPowerClick.setOnClickListener(null);
    btnCombatPowerClick = null;
    rlMyGuildClick.setOnClickListener(null);
    rlMyGuildClick = null;
    rlMyGroupChatClick.setOnClickListener(null);
    rlMyGroupChatClick = null;
    rlMyCouponClick.setOnClickListener(null);
    rlMyCouponClick = null;
    rlMyOrderClick.setOnClickListener(null);
    rlMyOrderClick = null;
    rlMyGiftClick.setOnClickListener(null);
    rlMyGiftClick = null;
    rlFaceClick.setOnClickListener(null);
    rlFaceClick = null;
    lyWalletAddressClick.setOnClickListener(null);
    lyWalletAddressClick = null;
    btnGameMangerClick.setOnClickListener(null);
    btnGameMangerClick = null;
    lyPaymentTypeClick.setOnClickListener(null);
    lyPaymentTypeClick = null;
    btnMyGiftPackageClick.setOnClickListener(null);
    btnMyGiftPackageClick = null;
    btnMyCommentClick.setOnClickListener(null);
    btnMyCommentClick = null;
    // All nineteen click fields are cleared this same way. A new clickable binding needs a
    // matching pair of lines here, or its listener outlives unbind().
    btnMyAttentionClick.setOnClickListener(null);
    btnMyAttentionClick = null;
  }
}
