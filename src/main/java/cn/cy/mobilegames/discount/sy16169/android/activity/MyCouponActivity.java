/*
 * Shows the user's coupons in two swipeable tabs, unused and used, each backed by its own
 * MyCouponFragment. initViews wires the title bar: the left button finishes the screen and the
 * right one opens CouponUseDetailsActivity. initData then links the ScrollIndicatorView tab strip
 * to the ViewPager through an IndicatorViewPager, with a bottom color bar and the MyAdapter pager
 * adapter. Each fragment receives its tab only through the "tab_index" argument set in MyAdapter.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.fragment.MyCouponFragment;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * 我的优惠券界面
 */

public class MyCouponActivity extends BasePlatformActivity {

  @BindView(R.id.title_bar)
  TitleBar mTitlebar;
  @BindView(R.id.indicator)
  ScrollIndicatorView indicator;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  private IndicatorViewPager indicatorViewPager;


  public static void start(Activity from) {
    Intent intent = new Intent(from, MyCouponActivity.class);
    from.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_coupon;
  }

  @Override
  protected boolean checkIntentExtras(Bundle bundle) {
    return super.checkIntentExtras(bundle);
  }

  @Override
  protected void initViews() {
    super.initViews();
    mTitlebar.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(View view) {
        finish();
      }

      @Override
      public void onTitleClick(View view) {

      }

      @Override
      public void onRightClick(View view) {
        CouponUseDetailsActivity.start(MyCouponActivity.this);
      }
    });

  }

  @Override
  protected BaseContract.Presenter createPresenter() {
    // A plain BasePresenter bound to this view, with no presenter specific to this screen.
    return new BasePresenter<>(this);
  }

  @Override
  protected void initData() {
    super.initData();
    // A limit of 2 covers both pages, so neither tab's fragment is torn down while the other is
    // shown.
    viewPager.setOffscreenPageLimit(2);
    indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
    // Bar thickness 8 here and width 120 below are passed to the indicator library as given.
    ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.main_color), 8, ScrollBar.Gravity.BOTTOM);
    colorBar.setWidth(120);
    indicatorViewPager.setIndicatorScrollBar(colorBar);
    indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * The array order fixes the tab positions: index 0 is unused and index 1 is used. The count
     * and the titles both come from this array.
     */
    private String[] tabNames = {getResources().getString(R.string.unused), getResources().getString(R.string.used)};
    private LayoutInflater inflater;

    public MyAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
      inflater = LayoutInflater.from(MyCouponActivity.this);
    }

    @Override
    public int getCount() {
      return tabNames.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
      // Builds a new fragment on each call; the pager adapter decides when to call it.
      Fragment fragment = new MyCouponFragment();
      Bundle bundle = new Bundle();
      // The tab position goes in under "tab_index"; it is the same index used for tabNames, so 0
      // or 1.
      bundle.putInt("tab_index", position);
      fragment.setArguments(bundle);
      return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
      // Reuses a recycled tab view when one is passed in and inflates only otherwise; the title is
      // set in either case.
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.viewpager_tab_layout, container, false);
      }
      TextView tab_title = (TextView) convertView.findViewById(R.id.tab_title);
      tab_title.setText(tabNames[position]);
      return convertView;
    }
  }

}
