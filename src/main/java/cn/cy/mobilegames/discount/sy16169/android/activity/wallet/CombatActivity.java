/*
 * Shows combat values handed in through the intent: the two parts and their sum. Below them is a
 * two-tab pager, with one CombatFragment per tab. The task button opens the task screen.
 * checkIntentExtras stores the two strings, and initData later writes them into the views and
 * builds the pager adapter. The presenter is created, but its onCombat callback leaves the screen
 * as it is.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.TaskActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.fragment.CombatFragment;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.CombatContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Combat;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.CombatPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * 描述: 战力明细界面
 */
public class CombatActivity extends BasePlatformActivity<CombatContract.Presenter> implements CombatContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;//标题栏

    @BindView(R.id.tv_combat)
    TextView mTvcombat;//战力值

    @BindView(R.id.btn_combat)
    QMUIRoundButton mBtncombat;//任务按钮

    @BindView(R.id.tv_combatM)
    TextView mcombatM;//永久战力

    @BindView(R.id.tv_combatF)
    TextView mcombatF;//魔法攻击力


    @BindView(R.id.indicator)
    ScrollIndicatorView indicator;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private IndicatorViewPager indicatorViewPager;//viewPager

    /**
     * Both values stay strings from the intent and are summed only for display.
     */
    private String combatM;//永久攻击力
    private String combatP;//魔法攻击力

    /**
     * 启动当前界面
     */
    public static void start(Activity activity, String combatM, String combatP) {
        Intent intent = new Intent(activity, CombatActivity.class);
        intent.putExtra("combatM", combatM);
        intent.putExtra("combatP", combatP);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        // Reads extras without a null check, relying on start always putting both values.
        combatM = extras.getString("combatM");
        combatP = extras.getString("combatP");
        return super.checkIntentExtras(extras);
    }

    @Override
    protected CombatContract.Presenter createPresenter() {
        return new CombatPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_combat;
    }
    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setTranslucentStatus(this);
        mBtncombat.setChangeAlphaWhenPress(true);
        //标题栏事件
        mTitleBar.setOnTitleBarListener(this);

    }

    @Override
    public void onCombat(Combat result) {
    }

    @Override
    protected void initData() {
        super.initData();
        //viewPager 缓冲2个页面
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);

        MyAdapter mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
        //跳转任务界面
        CommonUtil.fastClick(mBtncombat,view -> TaskActivity.start(CombatActivity.this));
        //设置战力值
        mcombatF.setText(combatP);
        mcombatM.setText(combatM);
        //计算总的战力
        mTvcombat.setText(CalculateUtils.add(combatP,combatM,0));
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Tab titles are resolved when the adapter is built; their order sets both the page count
         * and which position each title labels.
         */
        private String[] tabNames = {getResources().getString(R.string.immortality),getResources().getString(R.string.magical_power)};
        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(CombatActivity.this);
        }

        @Override
        public int getCount() {
            // The page count follows tabNames, so adding a title adds a page.
            return tabNames.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A new fragment per call; tab_index carries the position so the fragment knows which
            // tab it serves.
            CombatFragment fragment = new CombatFragment();
            //关联标题
            Bundle args = new Bundle();
            args.putInt("tab_index", position);
            fragment.setArguments(args);
            return fragment;
        }

        @SuppressLint("ResourceType")
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when the indicator supplies one, inflating only the first time.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.viewpager_tab_combat_layout, container, false);
            }
            //第一个显示效果
            TextView textView = (TextView) convertView.findViewById(R.id.tab_title);
            textView.setText(tabNames[position]);
            // The first tab gets its own background and text-colour selector; every other position
            // gets the second pair.
            if (position == 0) {
                textView.setBackground(getDrawable(R.drawable.bg_combat_tab_selecter));
                textView.setTextColor(getResources().getColorStateList(R.drawable.tab_combat_selector_text_1));
            } else {
                textView.setBackground(getDrawable(R.drawable.bg_combat_tab_selecter_1));
                textView.setTextColor(R.drawable.tab_combat_selector_text);
                textView.setTextColor(getResources().getColorStateList(R.drawable.tab_combat_selector_text));
            }

            return convertView;
        }
    }
}
