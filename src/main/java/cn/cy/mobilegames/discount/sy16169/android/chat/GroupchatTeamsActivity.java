/*
 * Hosts a two-tab pager of group chat lists for one guild, with a search box and a button that
 * creates a group chat. Each tab is a GuildGroupChatFragment that receives the guild id and its
 * tab index through arguments; the activity has no presenter. Search text reaches the fragments
 * only as SearchEvent posts on the default EventBus. The trimmed text is posted when the search or
 * Enter key is pressed, and an empty string whenever the field is cleared.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.fragment.GuildGroupChatFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.SearchEvent;
import cn.cy.mobilegames.discount.sy16169.android.fragment.TransactionFragment;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import org.greenrobot.eventbus.EventBus;

public class GroupchatTeamsActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.btnAdd)
    ImageView mBtnAdd;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.indicatorView)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Read from the "guildId" extra, and 0 when that extra is absent. It is passed to the create
     * screen and to every tab fragment.
     */
    private int guildId;
    /**
     * Last submitted search text, stored trimmed.
     */
    private String keyword;

    private void closeSoftKeyboard() {
        closeKeyBord(this,etSearch);
    }

    public static void start(Activity activity, int guildId) {
        Intent intent = new Intent(activity, GroupchatTeamsActivity.class);
        intent.putExtra("guildId", guildId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupchat_teams;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.main_color), 8);
        colorBar.setWidth(80);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mViewPager, true);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setAdapter(new GroupchatTeamsActivity.Adapter(getSupportFragmentManager()));
        // With two tabs, keeping one page off screen keeps both fragments alive, so switching tabs
        // does not recreate them.
        indicatorViewPager.setPageOffscreenLimit(1);
    }

    @Override
    protected void initData() {
        super.initData();
        CommonUtil.fastClick(mBtnAdd, v -> {
            // guildId is read when the button is clicked, after checkIntentExtras has set it.
            CreateGroupchatActivity.start(GroupchatTeamsActivity.this, guildId,"2");
        });
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field posts an empty search at once, so the lists reset without
                // pressing search. Other edits post nothing until the search key is pressed.
                if (TextUtils.isEmpty(s)) {
                    EventBus.getDefault().post(new SearchEvent(""));
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An IME action can arrive with a null KeyEvent, which is why event is null-checked. A
            // hardware Enter key also counts as search. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                closeSoftKeyboard();
                keyword = etSearch.getText().toString().trim();
                EventBus.getDefault().post(new SearchEvent(keyword));
                return true;
            }
            return false;
        });
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if (bundle != null) {
            guildId = bundle.getInt("guildId", 0);
        }
        return super.checkIntentExtras(bundle);
    }

    private class Adapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Built from the outer activity's resources when the adapter is created. Its length, 2,
         * gives both the tab count and the page count.
         */
        private String[] tabNames = {getResources().getString(R.string.guild_group_chat),getResources().getString(R.string.other_group_chat)};
        private LayoutInflater inflater;

        public Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(GroupchatTeamsActivity.this);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each call makes a new fragment. Position 0 or 1 goes into TAB_INDEX, so the same
            // fragment class serves both tabs.
            GuildGroupChatFragment fragment = new GuildGroupChatFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("guildId", guildId);
            bundle.putInt(TransactionFragment.TAB_INDEX, position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when one is given. The root of tab_search must be a TextView, or
            // the cast below fails.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_search, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return textView;
        }
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // This screen creates no presenter.
        return null;
    }
}
