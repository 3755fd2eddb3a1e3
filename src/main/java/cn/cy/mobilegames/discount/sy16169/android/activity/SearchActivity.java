/*
 * Runs a search screen that first shows a page of hot keywords and, once a keyword is typed or
 * tapped, swaps that panel for a three-tab pager of game, guild and group chat result fragments.
 * The first search hands the keyword to all three fragments as a shared "keyword" argument and
 * reveals the tabs. Every later search is broadcast as a SearchEvent on EventBus instead. Clearing
 * the field posts an EMPTY_KEY_WORDS event. Hot keywords come from the presenter by page number,
 * and the change button requests the next page.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.HotKeywordsAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.SearchEvent;
import cn.cy.mobilegames.discount.sy16169.android.fragment.SearchGameFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.SearchGroupChatFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.SearchGuildFragment;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.SearchContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.HotBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGameBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.SearchPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BasePlatformActivity<SearchContract.Presenter> implements SearchContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.indicatorView)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.llSearchResult)
    LinearLayout llSearchResult;
    @BindView(R.id.llHot)
    LinearLayout llHot;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;

    /**
     * Tab selected when the pager is set up; 0 is the games tab, the first entry of fragments.
     */
    private int index = 0;
    /**
     * Sent as the SearchEvent text whenever the field becomes empty, so it must differ from
     * anything the user could search for.
     */
    public static String EMPTY_KEY_WORDS = "emptyKeyWords";
    private HotKeywordsAdapter mAdapter;
    /**
     * Hot keyword page to request; starts at 1 and grows by one per change click, with no upper
     * bound or reset in this class.
     */
    private int page = 1;
    /**
     * One Bundle shared as the arguments of all three fragments; it is created in initData, so
     * setBundle depends on initData having run.
     */
    private Bundle bundle;
    private Fragment SearchGameFragment = new SearchGameFragment(0);
    private Fragment SearchGuildFragment = new SearchGuildFragment(0);
    private Fragment SearchGroupChatFragment = new SearchGroupChatFragment();
    /**
     * Order must match tabNames in SearchAdapter: position 0 is games, 1 is guild, 2 is group
     * chat.
     */
    private Fragment fragments[] = new Fragment[]{SearchGameFragment, SearchGuildFragment, SearchGroupChatFragment};
    private String keyWords;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    /**
     * False while the hot keyword panel is visible; hideHotView sets it true and nothing here sets
     * it back, so later searches go through EventBus rather than fragment arguments.
     */
    private boolean isTabView = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        // The hot keyword adapter is created before loadData, so it already exists when
        // onHotKeywords fills it.
        setHotWordData();
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        bundle = new Bundle();
        // Underline indicator in the main colour, 2dp thick.
        ColorBar indicator = new ColorBar(this, getResources().getColor(R.color.main_color), DensityUtil.dip2px(this, 2));
        indicator.setWidth(80);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mViewPager, true);
        indicatorViewPager.setIndicatorScrollBar(indicator);
        indicatorViewPager.setAdapter(new SearchAdapter(getSupportFragmentManager()));
        // With three pages and a limit of 2, every other page is within reach of the current one,
        // so all three fragments stay created whichever tab is shown.
        indicatorViewPager.setPageOffscreenLimit(2);
        indicatorViewPager.setCurrentItem(index, true);

        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty field posts an event; typing non-empty text merely shows the clear
                // icon, and searching waits for the action key or search icon.
                if (TextUtils.isEmpty(editable.toString())) {
                    EventBus.getDefault().post(new SearchEvent(EMPTY_KEY_WORDS));
                    ivCancel.setVisibility(View.INVISIBLE);
                } else {
                    ivCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles either the IME search action or a hardware Enter key, and consumes the event
            // even when the keyword turns out blank.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                closeSoftKeyboard();
                keyWords = etSearch.getText().toString().trim();
                // Text that is blank after trimming starts no search.
                if (!TextUtils.isEmpty(keyWords)) {
                    // The first search stores the keyword as fragment arguments and reveals the
                    // tabs; once the tabs are visible, the keyword is posted as an event instead.
                    if (isTabView) {
                        EventBus.getDefault().post(new SearchEvent(keyWords));
                    } else {
                        setBundle();
                        hideHotView();
                    }
                }
                return true;
            }
            return false;
        });

        // Same search path as the keyboard action, triggered from the search icon.
        CommonUtil.fastClick(ivSearch, v -> {
            closeSoftKeyboard();
            keyWords = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(keyWords)) {
                if (isTabView) {
                    EventBus.getDefault().post(new SearchEvent(keyWords));
                } else {
                    setBundle();
                    hideHotView();
                }
            }
        });

        // Each click asks for the next page of hot keywords; onHotKeywords then replaces the shown
        // list rather than appending to it.
        CommonUtil.fastClick(tvChange, v -> {
            page++;
            loadData();
        });

        // Emptying the field fires the text watcher, which posts the empty-keyword event and hides
        // this icon.
        ivCancel.setOnClickListener(view -> {
            etSearch.setText("");
        });
    }

    private void loadData() {
        // Requests the current hot keyword page with the session token; the answer arrives in
        // onHotKeywords.
        presenter.getHotKeywords(Session.get(this).getToken(), page);
    }

    /**
     * Lays out keyword chips left to right in rows that wrap, each row vertically centred.
     */
    private void setHotWordData() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        hotRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new HotKeywordsAdapter();
        hotRecyclerView.setAdapter(mAdapter);

        // A tapped keyword is copied into the field and always takes the argument path followed by
        // hideHotView, whatever isTabView holds.
        mAdapter.setOnClickListener(bean -> {
            keyWords = bean.getWord();
            etSearch.setText(keyWords);
            setBundle();
            hideHotView();
        });
    }

    /**
     * Switches from the keyword panel to the result tabs and marks that switch for later searches.
     */
    private void hideHotView() {
        isTabView = true;
        llHot.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the current keyword into the shared bundle and hands that same bundle to all three
     * fragments.
     */
    private void setBundle() {
        bundle.putString("keyword", keyWords);
        SearchGameFragment.setArguments(bundle);
        SearchGuildFragment.setArguments(bundle);
        SearchGroupChatFragment.setArguments(bundle);
    }

    private void closeSoftKeyboard() {
        closeKeyBord(this, etSearch);
    }

    @Override
    protected SearchContract.Presenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void onSearchGame(SearchGameBean bean) {

    }

    @Override
    public void onHotKeywords(SuperResult<List<HotBean>> result) {
        // Replaces the adapter's items with the returned list.
        mAdapter.replace(result.getList());
    }

    private class SearchAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter
    {
        /**
         * Its length (3) sets getCount and must equal the length of fragments, since
         * getFragmentForPage indexes that array by the same position.
         */
        private String tabNames[] = {
                getResources().getString(R.string.games),
                getResources().getString(R.string.guild),
                getResources().getString(R.string.group_chat)
        };
        private LayoutInflater inflater;
        public SearchAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
            inflater = LayoutInflater.from(SearchActivity.this);
        }

        @Override
        public int getCount()
        {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container)
        {
            // Reuses a recycled tab view if given; the tab_search layout's root is cast to
            // TextView, so it must be one.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.tab_search, container, false);
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position)
        {
            return fragments[position];
        }
    }
}
