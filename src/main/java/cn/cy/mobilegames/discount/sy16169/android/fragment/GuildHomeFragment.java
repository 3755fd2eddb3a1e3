/*
 * Drives a guild home screen that switches between two layouts depending on the commodity-list
 * result, then pages guild entries from the presenter into a main list and a secondary banner
 * list. onVisible asks for the commodity list. commodityListResult sets existGuild and requests
 * guild pages, and onGuildListResult merges each page into mGuildList. Pull-to-refresh, load-more
 * and EventBus events reset or advance the shared page counter and request again. existGuild must
 * be set before a guild page arrives, because onGuildListResult reads it to decide whether to
 * prepend the top three entries and fill the banner list.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftListActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildHomeAdAdapter;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildHomeNewAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildListEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGuildListAvatarEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGuildListJoinedEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGuildListNameEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.ShoppingMallContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.ShoppingMallPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;
import cn.cy.mobilegames.discount.sy16169.util.VerticalScrollView;
import cn.cy.mobilegames.discount.sy16169.widget.CustomRecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuildHomeFragment extends BasePlatformFragment<ShoppingMallContract.ShoppingPresenter>
        implements ShoppingMallContract.ShoppingView {
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.lySearch)
    LinearLayout lySearch;
    @BindView(R.id.line)
    View line;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guild_home;
    }

    @Override
    public void guildListResult(List<GuildList> list) {

    }

    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.adRecyclerView)
    CustomRecyclerView adRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.noGuildLayout)
    VerticalScrollView noGuildLayout;
    @BindView(R.id.guildItemRoot)
    LinearLayout guildItemRoot;
    @BindView(R.id.tvGuildRank)
    TextView tvGuildRank;
    @BindView(R.id.ivMyGuildLogo)
    QMUIRadiusImageView ivGuildLogo;
    @BindView(R.id.tvMyGuildName)
    TextView tvGuildName;
    @BindView(R.id.ivGuildLevel)
    ImageView ivGuildLevel;
    @BindView(R.id.tvGuildMembers)
    TextView tvGuildMembers;
    @BindView(R.id.btnJoin)
    QMUIRoundButton btnJoin;
    @BindView(R.id.ivJoinGuildIcon)
    ImageView ivJoinGuildIcon;
    @BindView(R.id.ivGuildManage)
    ImageView ivGuildManage;
    @BindView(R.id.ivBuyGift)
    ImageView ivBuyGift;

    /**
     * Next page to request, starting at 1. Load-more increments it, and refresh or a joined event
     * resets it to 1; page 1 also clears mGuildList when its result arrives.
     */
    private int page = 1;
    private GuildHomeNewAdapter guildHomeNewAdapter;
    private GuildHomeAdAdapter guildAdAdapter;
    /**
     * Rows shared by both adapters. Pages are appended here and it is cleared only when a page-1
     * result arrives.
     */
    private List<NewGuildList.ListBean> mGuildList = new ArrayList<>();

    /**
     * Holds the last guild response that had a non-empty list. An empty response leaves the
     * previous value in place, so the manage button and the uid check keep using older data.
     */
    private NewGuildList tempList; //公会列表的缓存

    /**
     * 是否存在公会
     */
    private boolean existGuild = false;

    /**
     * A null or empty list sets existGuild to true and shows the refreshable list with the manage
     * icon and dark search bar. A non-empty list shows noGuildLayout with the light search bar.
     * Either way the empty view is hidden.
     */
    @Override
    public void commodityListResult(List<CommodityList> list) {
        if (list == null || list.size() == 0) {
            existGuild = true;
            noGuildLayout.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            ivGuildManage.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            setSearchViewUi(R.color.main_color, R.drawable.bg_guild_search_da, R.mipmap.new_guild_home_search, R.color.white);
            //判断下是否已经加入公会，已加入不需要重新获取公会列表
            if (tempList == null || TextUtils.isEmpty(tempList.getUid()) || !TextUtils.equals(tempList.getUid(), Session.get(getActivity()).getUserId())) {
                presenter.guildList(page);
                presenter.getBanner("guild_banner");
            }
        } else {
            existGuild = false;
            noGuildLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            ivGuildManage.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            setSearchViewUi(R.color.white, R.drawable.bg_guild_search_f4, R.mipmap.new_guild_home_search_n, R.color.color_b6);
            // This branch requests only the guild list, not the banner.
            presenter.guildList(page); //即使没加入公会也要展示公会列表
        }
        emptyView.hide();
    }

    @Override
    public void onBannerResult(AdBanner banner) {
        // A null banner, a null guild_banner list or an empty one leaves the adapter's current
        // banner untouched.
        if (guildHomeNewAdapter != null && banner != null && banner.getGuild_banner() != null
                && banner.getGuild_banner().size() > 0) {
            guildHomeNewAdapter.setAdBanner(banner);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the @Subscribe methods
        // only receive events while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGuildListResult(NewGuildList tempList) {

        // For page 1 the old rows are dropped before new ones are added, so a refresh replaces the
        // list instead of appending to it.
        if (page == 1) {
            mGuildList.clear();
            mRefreshLayout.finishRefresh();
        }
        if (tempList == null || tempList.getList() == null || tempList.getList().size() <= 0) {
            mRefreshLayout.finishLoadMore();
        } else {
            // When current_page equals last_page (for example 3 of 3), load-more is closed with no
            // more data. Refresh and the joined event reopen it through resetNoMoreData.
            if (tempList.getCurrent_page() == tempList.getLast_page()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            this.tempList = tempList;
            //加入数据
            mGuildList.addAll(tempList.getList());
            //如果没有加入公会，则设置top3
            if (!existGuild) {
                // The top three are inserted at index 0 on every page while existGuild is false.
                // With a page of 10 rows and 3 top entries, mGuildList grows by 13 per page.
                mGuildList.addAll(0, tempList.getTop3());
                //判断下是否加入公会，显示公会的item
                if (tempList.getJoin_guild() != null && tempList.getJoin_guild().getId() > 0) {
                    guildItemRoot.setVisibility(View.VISIBLE);
                    setJoinGuildUi(tempList.getJoin_guild());
                } else {
                    guildItemRoot.setVisibility(View.GONE);
                }
                guildAdAdapter.setData(mGuildList);
            }

            // Header data is taken from page 1 only. Later pages update rows but keep that header.
            if (page == 1) {
                guildHomeNewAdapter.setHeadData(tempList);
            }
            guildHomeNewAdapter.setData(mGuildList);
        }
        // Load-more is re-enabled after every response, including an empty one.
        mRefreshLayout.setEnableLoadMore(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuildListAvatarEvents(RefreshGuildListAvatarEvent event) {
        if (event != null && event.isUpdate()) {
            guildHomeNewAdapter.setAvatar(event.getHeadImg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuildListJoinedEvents(RefreshGuildListJoinedEvent event) {
        // A joined-state change reloads from page 1 and reopens load-more, but does not request
        // the banner.
        if (event != null && event.isUpdate()) {
            mRefreshLayout.resetNoMoreData();
            page = 1;
            presenter.guildList(page);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuildListNameEvents(RefreshGuildListNameEvent event) {
        if (event != null && event.isUpdate()) {
            guildHomeNewAdapter.setName(event.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(GuildListEvent event) {
        if (event != null) {
            // The event's position indexes mGuildList, while the adapter is notified at position +
            // 1. For example, event position 2 changes list row 2 and adapter row 3, with payload
            // 1 passed for a partial rebind.
            if (mGuildList != null && mGuildList.size() > 0) {
                mGuildList.get(event.getPosition()).setForm(event.getState());
                guildHomeNewAdapter.notifyItemChanged(event.getPosition() + 1, 1);
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // When logged out, the session user id is cleared to an empty string first, so the
        // commodity request below never carries a stale id.
        if (!Session.get(getActivity()).isLogin()) {
            Session.get(getActivity()).setUserId("");
        }
        presenter.getCommodityList(Session.get(getActivity()).getUserId(), "2");
    }

    @Override
    protected void initViews() {
        super.initViews();
        //公会列表
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        guildHomeNewAdapter = new GuildHomeNewAdapter(getActivity());
        mRecyclerView.setAdapter(guildHomeNewAdapter);
        //suggest banner列表
        adRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        guildAdAdapter = new GuildHomeAdAdapter(getActivity());
        adRecyclerView.setAdapter(guildAdAdapter);
        adRecyclerView.setHasFixedSize(true);
        adRecyclerView.setNestedScrollingEnabled(false);
        //下拉上拉监听
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so load-more asks for page 2 right
                // after page 1.
                page++;
                presenter.guildList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reopens load-more and requests page 1 plus the banner, matching the
                // first-load path for a user with no commodities.
                mRefreshLayout.resetNoMoreData();
                page = 1;
                presenter.guildList(page);
                presenter.getBanner("guild_banner");
            }
        });
    }


    @Override
    protected ShoppingMallContract.ShoppingPresenter createPresenter() {
        return new ShoppingMallPresenter(this);
    }

    @OnClick({R.id.tvSearch, R.id.ivGuildManage, R.id.ivBuyGift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                //搜索
                SearchActivity.start(getActivity());
                break;
            case R.id.ivGuildManage:
                //公会管理
                if (tempList != null) {
                    GuildInfoActivity.start(getActivity(), tempList.getId());
                }
                break;
            case R.id.ivBuyGift:
                //购买礼包
                if (Session.get(getActivity()).isLogin()) {
                    GiftListActivity.start(getActivity(), 0);
                } else {
                    MyHelp.showLogin(getActivity());
                }
                break;
        }
    }

    private void setJoinGuildUi(NewGuildList.ListBean list) {

        btnJoin.setChangeAlphaWhenPress(true);

        tvGuildName.setText(list.getName());
        // The member count is the number followed directly by the a_people string, with no
        // separator added here.
        tvGuildMembers.setText(list.getNum() + getResources().getString(R.string.a_people));

        CommonUtil.glide(getActivity(), list.getHeadimgurl(), R.drawable.guild_def_avatar, ivGuildLogo);

        Glide.with(getActivity()).load(getLevel(list.getLevel())).into(ivGuildLevel);
        ivJoinGuildIcon.setVisibility(View.VISIBLE);
        tvGuildRank.setVisibility(View.GONE);
        btnJoin.setText(getResources().getString(R.string.enter));
        btnJoin.setTextColor(getResources().getColor(R.color.white));
        btnJoin.setBackgroundColor(getResources().getColor(R.color.main_color));
        // The stroke is given width 0 and the same color as the background, so the button shows no
        // visible outline.
        btnJoin.setStrokeData(0, ColorStateList.valueOf(getResources().getColor(R.color.main_color)));
        // The lambda captures this list entry, so a later guild response replaces the listener
        // only when setJoinGuildUi runs again.
        btnJoin.setOnClickListener(v -> GuildInfoActivity.start(getActivity(), list.getId(), 0));
    }

    private void setSearchViewUi(int color, int tvSearchBg, int tvSearchIcon, int tvSearchTextColor) {
        lySearch.setBackgroundColor(getResources().getColor(color));
        tvSearch.setBackground(getActivity().getResources().getDrawable(tvSearchBg));
        Drawable searchIcon = getResources().getDrawable(tvSearchIcon);
        // Bounds must be set before setCompoundDrawables, which, unlike the WithIntrinsicBounds
        // variant, draws a drawable with empty bounds as nothing.
        searchIcon.setBounds(0, 0, searchIcon.getMinimumWidth(), searchIcon.getMinimumHeight());
        tvSearch.setCompoundDrawables(searchIcon, null, null, null);
        tvSearch.setHintTextColor(getResources().getColor(tvSearchTextColor));

        // The status bar gets the same color as the search bar background, so the two read as one
        // band in either layout.
        ThemeStyleUtils.setStatusBar(getActivity(), getResources().getColor(color));
    }

    /**
     * Maps levels 0 to 8 to a badge drawable, for example level 3 to vip_3. Any other value, such
     * as -1 or 9, returns 0.
     */
    private int getLevel(int level) {
        int resLevle = 0;
        if (level == 0) {
            resLevle = R.drawable.iocn_guild_vip_0;
        } else if (level == 1) {
            resLevle = R.drawable.vip_1;
        } else if (level == 2) {
            resLevle = R.drawable.vip_2;
        } else if (level == 3) {
            resLevle = R.drawable.vip_3;
        } else if (level == 4) {
            resLevle = R.drawable.vip_4;
        } else if (level == 5) {
            resLevle = R.drawable.vip_5;
        } else if (level == 6) {
            resLevle = R.drawable.vip_6;
        } else if (level == 7) {
            resLevle = R.drawable.iocn_guild_vip_7;
        } else if (level == 8) {
            resLevle = R.drawable.iocn_guild_vip_8;
        }
        return resLevle;
    }
}
