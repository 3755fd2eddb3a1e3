/*
 * Hosts a tab strip over a ViewPager whose pages come from the fixed fragments array and whose tab
 * titles come from the adapter's tabNames array. bindViews gives the pager its adapter before
 * setupWithViewPager, so the tabs can be built from that adapter, and uses the child fragment
 * manager because the pages live inside this fragment.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.widget.tablayout.TabLayout;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public class WelfareFragment extends BasePlatformFragment
{
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager viewPager;

    /**
     * Page instances are made once with this fragment and handed back by getItem; getCount follows
     * this array's length, so tabNames needs an entry at every index here.
     */
    private Fragment[] fragments = new Fragment[]{new WelfareMyFragment()};

    @Override
    protected BaseContract.Presenter createPresenter()
    {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_welfare;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void bindViews(View view)
    {
        super.bindViews(view);
        {

            viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
            mTabLayout.setupWithViewPager(viewPager);
            viewPager.setOffscreenPageLimit(2);
        }
    }


    private class MyPagerAdapter extends FragmentStatePagerAdapter
    {

        /**
         * getResources() needs the fragment attached to a context; the adapter is only constructed
         * inside bindViews.
         */
        private String[] tabNames = new String[]{getResources().getString(R.string.my_package)};

        public MyPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragments[position];
        }

        @Override
        public int getCount()
        {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return tabNames[position];
        }
    }
}
