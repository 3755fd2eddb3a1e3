/*
 * Lists system messages in a RecyclerView that loads one page at a time, with pull to refresh and
 * load-more at the bottom. page is the page last requested, while currentPage and lastPage come
 * from the last response that was not null. onSystemMsgResult merges each page into systemMsgLis,
 * which the adapter shares, and updates the footer state. Requests go out only through the
 * presenter, from initData, the refresh listener and the scroll listener.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.SystemMsgAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.SystemMsgContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SystemMsg;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.SystemMsgPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends BasePlatformActivity<SystemMsgContract.SystemMsgPresenter> implements SystemMsgContract.SystemMsgView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mListView)
    RecyclerView mListView;
    @BindView(R.id.tvEmpty)
    RelativeLayout tvEmpty;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private SystemMsgAdapter adapter;
    /**
     * The page number last requested, starting at 1. The scroll handler raises it before each
     * request, and a failed later page rolls it back.
     */
    private int page = 1;
    /**
     * Set only from the server response, so until a reply arrives currentPage lags behind page.
     */
    private int currentPage, lastPage;
    /**
     * Refreshed on every scroll event so the idle check can tell whether the list has reached its
     * last row.
     */
    private int lastVisibleItem;
    private List<SystemMsg.ListBean> systemMsgLis = new ArrayList<>();

    /**
     * Must run after adapter is created, because both listeners call it. initData orders the calls
     * that way.
     */
    private void initEvents() {
        //SwipeRefreshLayout的刷新
        mSwipeRefresh.setOnRefreshListener(() -> {
            // load-more footer back to its initial state
            adapter.changeMoreStatus(0);
            // Going back to page 1 makes onSystemMsgResult clear the old rows before it adds the
            // new ones.
            page = 1;
            presenter.getSystemMsgList(page);
        });
        mListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The list counts as at the bottom when the last visible position is the final
                    // index, for example position 10 with 11 items.
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        // page == currentPage means no request is still open. With currentPage 2,
                        // lastPage 5 and page 2, page becomes 3 and is requested, and further idle
                        // events send nothing until the reply sets currentPage to 3.
                        if (currentPage < lastPage && page == currentPage) {
                            // load-more footer shows loading
                            adapter.changeMoreStatus(1);
                            page++;
                            presenter.getSystemMsgList(page);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initData.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SystemMsgActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new SystemMsgAdapter(this, systemMsgLis);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.setLayoutManager(manager);
        mListView.setAdapter(adapter);
        // The first page is requested only after the adapter and the layout manager are attached.
        presenter.getSystemMsgList(page);
        initEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSystemMsgResult(SystemMsg systemMsg, String errCode) {
        // The refresh spinner stops on every result, including a null one.
        mSwipeRefresh.setRefreshing(false);
        if (systemMsg == null) {
            if (page == 1) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                // A later page that fails rolls page back to currentPage, for example from 3 to 2,
                // so page equals currentPage again and the next scroll to the bottom retries.
                page = currentPage;
            }
            return;
        }
        // The paging bounds are taken from every response that is not null, even when its list is
        // empty.
        currentPage = systemMsg.getCurrentPage();
        lastPage = systemMsg.getLastPage();
        if (systemMsg != null && systemMsg.getList() != null && systemMsg.getList().size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            // Page 1 replaces the existing rows, while any later page is appended to them.
            if (page == 1) {
                systemMsgLis.clear();
            }
            systemMsgLis.addAll(systemMsg.getList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page leaves the rows already loaded untouched.
            if (page == 1) {
                systemMsgLis.clear();
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
        // This also covers a result with just one page, where currentPage and lastPage are both 1.
        if (currentPage == lastPage) {
            // load-more footer shows that everything is loaded
            adapter.changeMoreStatus(2);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected SystemMsgContract.SystemMsgPresenter createPresenter() {
        return new SystemMsgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_msg;
    }
}
