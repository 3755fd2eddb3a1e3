/*
 * Shows paged guild search results for one keyword, with pull-to-refresh and load-more; tapping a
 * row opens GuildInfoActivity for that guild id. initData sets up the list and adapter, fetchData
 * sends the first request and wires the listeners, and answers arrive in onSearchGuildResult,
 * which replaces the list on page 1 and appends later pages. SearchEvent posts update the keyword;
 * while visible, the empty-keyword constant of SearchActivity clears the list instead of
 * searching. EventBus is registered in onStart and unregistered in onDestroyView.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SearchGuildAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.SearchEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MyGuildContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGuild;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.MyGuildPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.SpacesItemDecoration;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGuildFragment extends BaseLazyFragment<MyGuildContract.MyGuildPresenter> implements MyGuildContract.MyGuildView {

    @BindView(R.id.empty)
    QMUIEmptyView emptyView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private SearchGuildAdapter mAdapter;
    private int page = 1;
    private int index;

    private String keyWords;

    /**
     * Public no-argument constructor that Android needs to recreate the fragment.
     */
    public SearchGuildFragment() {
    }

    public SearchGuildFragment(int index) {
        this.index = index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void fetchData() {
        // The first request is sent before the listeners exist; both later paths read the same
        // keyWords and page fields.
        presenter.searchGuild(keyWords,page);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so onSearchGuildResult checks page against 1 to
                // tell the first load from load-more.
                page++;

                presenter.searchGuild(keyWords,page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;

                presenter.searchGuild(keyWords,page);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        mRecyclerView.addItemDecoration(new SpacesItemDecoration(16, 16));

        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));

        mRecyclerView.setAdapter(mAdapter = new SearchGuildAdapter());
        mAdapter.setOnClickListener((model) -> {

            GuildInfoActivity.start(getActivity(),model.getId());
        });
    }


    @Override
    protected MyGuildContract.MyGuildPresenter createPresenter() {
        return new MyGuildPresenter(this);
    }

    @Override
    public void guildListResult(List<GuildList> result) {

    }

    /**
     * Shows the empty view without a loading state and then sets the no-guild title.
     */
    @Override
    public void guildEmpty() {
        emptyView.show(false);

        emptyView.setTitleText(getResources().getString(R.string.no_related_guild_found));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event){
        // The keyword is stored even when hidden so the next request uses it, but page is reset
        // only in the search branch below.
        keyWords = event.getKeyWords();

        if(userVisible){

            SearchActivity activity = (SearchActivity) getActivity();

            // TextUtils.equals also treats two nulls as equal, so the clear branch is chosen only
            // on a match with SearchActivity.EMPTY_KEY_WORDS.
            if(TextUtils.equals(keyWords, SearchActivity.EMPTY_KEY_WORDS)){

                emptyView.show("",getResources().getString(R.string.no_related_guild_found));
                //清空列表
                mAdapter.replace(null);
            }else{
                page = 1;

                presenter.searchGuild(keyWords,page);
            }
        }

    }

    @Override
    protected void handleArguments(Bundle bundle) {
        keyWords = getArguments().getString("keyword");

        super.handleArguments(bundle);
    }

    @Override
    public void onSearchGuildResult(SearchGuild result) {

        // On page 1 a null result or null data shows the empty view, clears the list and ends the
        // refresh.
        if(result==null||result.getData()==null){
            if(page==1){

                emptyView.show("",getResources().getString(R.string.no_related_guild_found));
                //清空列表
                mAdapter.replace(result == null ? null : result.getData());
                mSmartRefreshLayout.finishRefresh();
                return;
            }
            // A null result on a later page ends load-more; a non-null result with null data is
            // not returned here and goes on to the page checks below.
            if(result==null){
                mSmartRefreshLayout.finishLoadMore();
                return;
            }
        }


        // Page 1 replaces the list and ends the refresh; if current_page equals last_page, e.g. 1
        // of 1, load-more is shut off.
        if(result.getCurrent_page()==1){

            if(result.getData()==null||result.getData().size()==0){
                emptyView.show("",getResources().getString(R.string.no_related_guild_found));

                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                emptyView.hide();
            }

            mAdapter.replace(result.getData());

            mSmartRefreshLayout.finishRefresh();

            if(result.getCurrent_page() == result.getLast_page()){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }else{
            emptyView.hide();

            mAdapter.add(result.getData());

            // Later pages keep load-more while current_page is below last_page, e.g. 2 of 3, and
            // mark no more data at 3 of 3.
            if(result.getCurrent_page()<result.getLast_page()){

                mSmartRefreshLayout.finishLoadMore();
            }else{

                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards against a second registration when onStart runs again before onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }
}
