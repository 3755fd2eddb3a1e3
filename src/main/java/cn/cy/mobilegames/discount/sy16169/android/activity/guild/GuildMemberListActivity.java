/*
 * Shows a guild's members in a paged, searchable list fetched through GuildManager. The refresh,
 * load-more and search listeners all share page, keyWords and mGuildMemberList, and every one of
 * them funnels into getList. A page-1 response replaces the list and sets the header row, while
 * later pages append to it. Tapping row 0 opens the user center. Any other row opens a member info
 * screen, and the remark name it returns is written into the list and announced with a sticky
 * GuildInfoEvent.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.UserCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildMemberListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.listener.SimpleTextWatcher;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.model.GuildMemberList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildDetails;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工会成员列表页
 */
public class GuildMemberListActivity extends BasePlatformActivity implements OnTitleBarListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Page of the most recent request, starting at 1. getList compares each response against it to
     * drop results that a newer request has made stale.
     */
    private int page = 1;
    private GuildMemberListAdapter adapter;
    /**
     * Members gathered across all loaded pages. Adapter positions are one higher than indexes here
     * because row 0 is the header, hence clickPosition - 1 in onActivityResult.
     */
    private List<GuildMemberList.ListBean.UsersBean> mGuildMemberList = new ArrayList<>();
    /**
     * Current search text, where "" lists every member. Refresh and load-more reuse it so paging
     * stays inside the search.
     */
    private String keyWords = "";
    private int guildId;//公会id
    /**
     * Read from the "join" extra and passed on unchanged to the adapter.
     */
    private int join;
    private int clickPosition;//修改备注需要记账点击的item position

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_member_list;
    }

    /**
     * guildId and joinS become the extras that initData reads. The member list is cast to
     * Serializable for the Intent, which throws ClassCastException if the list type does not
     * implement it.
     */
    public static void start(Activity activity, List<GuildDetails.UserBean> member, int guildId, int joinS) {
        Intent intent = new Intent(activity, GuildMemberListActivity.class);
        intent.putExtra("userList", (Serializable) member);
        intent.putExtra("guildId", guildId);
        intent.putExtra("join", joinS);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request. onDataFailure lowers it again, so the next
                // load-more asks for the same page.
                page++;
                getList(keyWords);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current keyWords, and the response clears
                // the gathered list.
                page = 1;
                getList(keyWords);
            }
        });
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the search box goes straight back to the full list at page 1, without
                // waiting for the search key.
                if (TextUtils.isEmpty(s.toString())) {
                    keyWords = "";
                    page = 1;
                    getList(keyWords);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyBord(this, etSearch);
                //这里到网络请求搜索
                keyWords = etSearch.getText().toString().trim();
                // A blank search does nothing here, because the text watcher above already handles
                // the empty case.
                if (!TextUtils.isEmpty(keyWords)) {
                    page = 1;
                    getList(keyWords);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // guildId and join both default to 0 when their extras are missing.
        guildId = getIntent().getIntExtra("guildId", 0);
        join = getIntent().getIntExtra("join", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        adapter = new GuildMemberListAdapter(this, guildId, join);
        mRecyclerView.setAdapter(adapter);
        getList("");
        adapter.setOnItemClickListener((userId, noteName, position) -> {
            clickPosition = position;
            // Position 0 is the header row set from page 1 and opens the user center. Other rows
            // open the member info screen with request code 1001, which onActivityResult answers.
            if (position == 0) {
                startActivity(new Intent(GuildMemberListActivity.this, UserCenterActivity.class));
            } else {
                GuildUserInfoActivity.start(GuildMemberListActivity.this, userId, noteName, 1001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code passed to GuildUserInfoActivity.start. The edited member
        // sits at clickPosition - 1 in the list, but clickPosition in the adapter. The update is
        // passed with payload 1 so the row can rebind partially.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String name = data.getStringExtra("remarkName");
            mGuildMemberList.get(clickPosition - 1).setNote_nickname(name);
            adapter.notifyItemChanged(clickPosition, 1);
            //更新公会
            EventBus.getDefault().postSticky(new GuildInfoEvent(true));
        }
    }

    private void getList(String name) {
        // Captures the page this request is for. If a refresh sets page to 1 while a page-2
        // load-more is still pending, the page-2 reply sees 2 != 1 and is ignored in both
        // callbacks.
        final int requestPage = page;
        GuildManager.instance().getMemberList(guildId, name, page, new DataSource.Callback<SuperResult<GuildMemberList>>() {
            @Override
            public void onDataLoaded(SuperResult<GuildMemberList> superResult) {
                if (requestPage != page) {
                    return;
                }
                // A page-1 response replaces the list and ends the refresh animation, while later
                // pages only append.
                if (page == 1) {
                    mGuildMemberList.clear();
                    mRefreshLayout.finishRefresh();
                }
                // When the response has no data or no list, the rows already shown are kept and
                // simply redrawn.
                if (superResult != null && superResult.getData() != null && superResult.getData().getList() != null) {
                    List<GuildMemberList.ListBean.UsersBean> list = superResult.getData().getList().getUsers();
                    mGuildMemberList.addAll(list);
                    if (page == 1) {
                        // The header row comes only from the page-1 response.
                        adapter.setHeadData(superResult.getData().getList().getGuild_user());
                    }
                    adapter.setData(mGuildMemberList);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Load-more is closed for good when the response has no data or its current page
                // equals the last page. For example, current 3 of last 3 stops further loading,
                // while 2 of 3 allows another.
                if (superResult == null || superResult.getData() == null
                        || superResult.getData().getCurrent_page() == superResult.getData().getLast_page()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onDataFailure(ErrorMessage message) {
                if (requestPage != page) {
                    return;
                }
                showError(message.getMsg());
                // A failed page 1 ends the refresh as unsuccessful and keeps the current rows. A
                // failed later page also undoes the page increment.
                if (page == 1) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    page--;
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // This screen calls GuildManager directly, so it has no presenter.
        return null;
    }
}
