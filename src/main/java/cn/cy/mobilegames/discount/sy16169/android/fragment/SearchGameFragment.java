/*
 * Shows game search results for a keyword as a paged list with pull-to-refresh and load-more, and
 * opens game details for a tapped result. The keyword comes from the "keyword" argument or from a
 * SearchEvent; the list is built lazily in fetchData, which calls loadData to install listeners
 * and request the current page. The presenter returns each page through onSearchGame, which
 * replaces the list on the first page and appends later ones. mAdapter doubles as the sign that
 * fetchData has run, and page and keyWords are shared by all request paths.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SearchGameAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.SearchEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.SearchContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.HotBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGameBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.SearchPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGameFragment extends BaseLazyFragment<SearchContract.Presenter> implements SearchContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private SearchGameAdapter mAdapter;
    /**
     * Page of the next request: 1 after a refresh or a new keyword, raised by load-more.
     */
    private int page = 1;
    private int index;
    @BindView(R.id.empty)
    QMUIEmptyView emptyView;
    /**
     * Last keyword received; while it is null no search is sent.
     */
    private String keyWords;


    public SearchGameFragment() {
    }

    public SearchGameFragment(int index) {
        this.index = index;
    }


    /**
     * Reinstalls the click and refresh listeners on every call, including calls made from those
     * listeners, then searches the current page if a keyword exists.
     */
    private void loadData() {
        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<SearchGameBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SearchGameBean.DataBean> holder, SearchGameBean.DataBean rankBean) {
                GameDetailsActivity.start(getActivity(), rankBean.getId());
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SearchGameBean.DataBean> holder, SearchGameBean.DataBean rankBean) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises page first, e.g. from 1 to 2, so the following search asks for
                // page 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        // With no keyword yet, nothing is requested and the list stays as it is.
        if (keyWords != null) {
            presenter.searchGame(keyWords, page);
        }
    }


    @Override
    public void fetchData() {
        // After this, mAdapter is non-null, which lets onSearchEvent search at once instead of
        // only storing the keyword.
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        mAdapter = new SearchGameAdapter();
        mRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and onViewCreated, and unregistered in onDestroyView. The guard avoids the EventBus
        // exception on a repeated registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new keyword replaces the stored one and requests the first page. Before fetchData has run,
     * the keyword is only stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent searchEvent) {
        keyWords = searchEvent.getKeyWords();
        page = 1;
        if (mAdapter == null) {
            return;
        }
        presenter.searchGame(keyWords, page);
    }

    @Override
    protected SearchContract.Presenter createPresenter() {
        return new SearchPresenter(this);
    }

    /**
     * Hot keywords are not shown by this screen, so the callback is empty.
     */
    @Override
    public void onHotKeywords(SuperResult<List<HotBean>> listSuperResult) {

    }

    @Override
    public void onSearchGame(SearchGameBean gameBeanList) {
        // Ends the refresh state for every response, including null ones.
        mSwipeRefreshLayout.finishRefresh();

        // Here the local page decides: a missing result on page 1 shows the no-games message and
        // disables load-more, while on a later page only the load-more state ends and page keeps
        // its raised value.
        if (gameBeanList == null || gameBeanList.getData() == null) {
            if (page == 1) {
                emptyView.show("", this.getResources().getString(R.string.no_related_games_found));
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSwipeRefreshLayout.finishLoadMore();
            }
            return;
        }
        // Past this point data is non-null, and the server's current_page picks replace or append.
        if (gameBeanList.getCurrent_page() == 1) {

            if (gameBeanList.getData() == null || gameBeanList.getData().size() == 0) {
                emptyView.show("", this.getResources().getString(R.string.no_related_games_found));
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                emptyView.hide();
            }
            mAdapter.replace(gameBeanList.getData());
            // For example current_page 1 with last_page 1 disables load-more after the first page.
            if (gameBeanList.getCurrent_page() == gameBeanList.getLast_page()) {
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            emptyView.hide();
            mAdapter.add(gameBeanList.getData());
            // Example: current_page 2 of last_page 5 leaves load-more on; 5 of 5 turns it off.
            if (gameBeanList.getCurrent_page() < gameBeanList.getLast_page()) {
                mSwipeRefreshLayout.finishLoadMore();
            } else {
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // Seeds keyWords from the arguments so the first fetchData can search without waiting for
        // a SearchEvent.
        keyWords = getArguments().getString("keyword");
        super.handleArguments(bundle);
    }
}
