/*
 * Connects HomeFragment's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each of 34 views by resource id inside the given root view and
 * assigns it to the matching field. unbind later sets every one of those fields back to null and
 * drops this binder's own reference to the fragment. Construction must come first and unbind may
 * run only once, since a second unbind finds the target already cleared and throws.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.widget.DragFloatActionButton;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.salient.artplayer.VideoView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null means the bindings have been
   * released, which is how unbind detects a repeated call.
   */
  private HomeFragment target;

  /**
   * Must run on the main thread after a layout containing every listed id has been inflated under
   * source; a view that is absent or of a different class makes its lookup throw, so a field added
   * here also needs its id in the layout.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field description only feeds the error message raised when a lookup fails, so it
    // should name the field being assigned.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.receivedNumLayout = Utils.findRequiredViewAsType(source, R.id.receivedNumLayout, "field 'receivedNumLayout'", LinearLayout.class);
    target.btnFloat = Utils.findRequiredViewAsType(source, R.id.btnFloat, "field 'btnFloat'", DragFloatActionButton.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvScoreNum = Utils.findRequiredViewAsType(source, R.id.tvScoreNum, "field 'tvScoreNum'", TextView.class);
    target.tvDownCount = Utils.findRequiredViewAsType(source, R.id.tvDownCount, "field 'tvDownCount'", QMUIRoundButton.class);
    target.ivGameLogo = Utils.findRequiredViewAsType(source, R.id.ivGameLogo, "field 'ivGameLogo'", QMUIRadiusImageView.class);
    target.ivVideoGameLogo = Utils.findRequiredViewAsType(source, R.id.ivVideoGameLogo, "field 'ivVideoGameLogo'", QMUIRadiusImageView.class);
    target.tvVideoGameName = Utils.findRequiredViewAsType(source, R.id.tvVideoGameName, "field 'tvVideoGameName'", TextView.class);
    target.tvVideoGameDownCount = Utils.findRequiredViewAsType(source, R.id.tvVideoGameDownCount, "field 'tvVideoGameDownCount'", QMUIRoundButton.class);
    target.tvGameScoreNum = Utils.findRequiredViewAsType(source, R.id.tvGameScoreNum, "field 'tvGameScoreNum'", TextView.class);
    target.rlDebutGame = Utils.findRequiredViewAsType(source, R.id.rlDebutGame, "field 'rlDebutGame'", RelativeLayout.class);
    target.rlDebutGame1 = Utils.findRequiredViewAsType(source, R.id.rlDebutGame1, "field 'rlDebutGame1'", RelativeLayout.class);
    target.lyVideo = Utils.findRequiredViewAsType(source, R.id.lyVideo, "field 'lyVideo'", LinearLayout.class);
    target.tvGameScore = Utils.findRequiredViewAsType(source, R.id.tvGameScore, "field 'tvGameScore'", TextView.class);
    target.tvGameDes = Utils.findRequiredViewAsType(source, R.id.tvGameDes, "field 'tvGameDes'", TextView.class);
    target.btnGoGiftList = Utils.findRequiredViewAsType(source, R.id.btnGoGiftList, "field 'btnGoGiftList'", QMUIRoundButton.class);
    target.lyGoGiftList = Utils.findRequiredViewAsType(source, R.id.lyGoGiftList, "field 'lyGoGiftList'", LinearLayout.class);
    // Four fields use ids that don't match their names: lvAppGame reads lv_new_game here,
    // viewFlipper reads view_flipper, llGalleryRecom reads ll_gallery and banner reads
    // convenientBanner, so a renamed layout id must be changed on those lines and can't be found
    // by field name.
    target.lvAppGame = Utils.findRequiredViewAsType(source, R.id.lv_new_game, "field 'lvAppGame'", RecyclerView.class);
    target.tvCombatMission = Utils.findRequiredViewAsType(source, R.id.tvCombatMission, "field 'tvCombatMission'", TextView.class);
    target.tvUDiamondMall = Utils.findRequiredViewAsType(source, R.id.tvUDiamondMall, "field 'tvUDiamondMall'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.vfNewMsg = Utils.findRequiredViewAsType(source, R.id.vfNewMsg, "field 'vfNewMsg'", ViewFlipper.class);
    target.tvUDrillActivity = Utils.findRequiredViewAsType(source, R.id.tvUDrillActivity, "field 'tvUDrillActivity'", TextView.class);
    target.tvGetUDrill = Utils.findRequiredViewAsType(source, R.id.tvGetUDrill, "field 'tvGetUDrill'", TextView.class);
    target.tvValuePack = Utils.findRequiredViewAsType(source, R.id.tvValuePack, "field 'tvValuePack'", TextView.class);
    target.llGalleryRecom = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGalleryRecom'", LinearLayout.class);
    target.tvMoreGame = Utils.findRequiredViewAsType(source, R.id.tvMoreGame, "field 'tvMoreGame'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", VideoView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'banner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is cleared before the view fields, so even after this call
    // completes, a further unbind throws rather than clearing again.
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other.
    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.rootView = null;
    target.tvGameName = null;
    target.receivedNumLayout = null;
    target.btnFloat = null;
    target.tvScore = null;
    target.tvScoreNum = null;
    target.tvDownCount = null;
    target.ivGameLogo = null;
    target.ivVideoGameLogo = null;
    target.tvVideoGameName = null;
    target.tvVideoGameDownCount = null;
    target.tvGameScoreNum = null;
    target.rlDebutGame = null;
    target.rlDebutGame1 = null;
    target.lyVideo = null;
    target.tvGameScore = null;
    target.tvGameDes = null;
    target.btnGoGiftList = null;
    target.lyGoGiftList = null;
    target.lvAppGame = null;
    target.tvCombatMission = null;
    target.tvUDiamondMall = null;
    target.viewFlipper = null;
    target.vfNewMsg = null;
    target.tvUDrillActivity = null;
    target.tvGetUDrill = null;
    target.tvValuePack = null;
    target.llGalleryRecom = null;
    target.tvMoreGame = null;
    target.mVideoView = null;
    target.mScrollView = null;
    target.banner = null;
  }
}
