/*
 * Base for the gift list tabs, such as recommended, newest and the user's stored gifts. Callers
 * choose the tab with setRequestCode before loading starts. Building on LazyloadFragment, it
 * inflates a list layout once and reuses it across view rebuilds. It then triggers lazyload(),
 * whose doLazyload sends the MarketAPI request that matches requestCode. onSuccess parses each
 * page into row maps for GiftBaseAdapter, appending them or replacing them after a swipe refresh.
 * It also tracks totalPage and nextPage and reports the outcome through setLoadResult. The
 * stored-gifts tab needs a logged-in session and otherwise offers a login prompt through the
 * no-data text.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cy.mobilegames.discount.sy16169.ApiResponseFactory;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.GiftContentActivity;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.adapter.GiftBaseAdapter;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 礼包基础Fragment
 */
public class GiftBaseFragment extends LazyloadFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ApiAsyncTask.ApiRequestListener {

    protected ProgressBar progressBar;

    protected TextView noData;

    /**
     * Only set through setRank.
     */
    protected boolean rank;

    /**
     * 数据适配器
     */
    protected GiftBaseAdapter adapter;
    /**
     * The swipe gesture resets paging to page 1 and sets isRefresh, so the next success replaces
     * the list rather than appending.
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * 加载总页数
     */
    protected int totalPage;
    /**
     * 当前加载，到第几页
     */
    protected int nextPage = 1;

    /**
     * 列表数据总数量
     */
    protected int pageSize = 500;

    /**
     * Must be set through setRequestCode before loading. If it matches none of the three gift
     * actions, the switch statements send no request.
     */
    protected int requestCode;

    /**
     * True only between a swipe refresh and the next success or error callback.
     */
    private boolean isRefresh = false;
    protected FragmentActivity activity;
    /**
     * Always this fragment. It is captured in onCreate so the anonymous refresh listener can pass
     * it to MarketAPI.
     */
    protected GiftBaseFragment requestListener;
    protected FrameLayout loadView;

    @Override
    protected int getTotalCount() {
        return pageSize;
    }

    /**
     * 初始化控件
     */
    private void initView(LayoutInflater inflater, View view) {
        listView = (ListView) view.findViewById(android.R.id.list);
        loadView = ((FrameLayout) view.findViewById(R.id.loading));
        progressBar = ((ProgressBar) loadView.findViewById(R.id.progressbar));
        progressBar.setIndeterminateDrawable(new LoadingDrawable(getActivity()));
        progressBar.setVisibility(View.VISIBLE);
        noData = (TextView) loadView.findViewById(R.id.no_data);

        noData.setOnClickListener(this);
        // The loading frame serves as the list's empty view, so the spinner or the message shows
        // whenever the adapter has no rows.
        listView.setEmptyView(loadView);
        listView.setOnItemClickListener(this);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.app_theme_color));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting isRefresh and nextPage = 1 before the request makes onSuccess clear the
                // adapter and restart paging from the first page.
                isRefresh = true;
                nextPage = 1;
                switch (requestCode) {
                    case MarketAPI.ACTION_GET_GIFT_NEWEST:
                        noData.setText(Constants.NO_RELATE_GIFT);
                        MarketAPI.getGiftNewest(activity, requestListener,
                                mSession.getLbType(), mSession.getUserId(), nextPage);
                        break;
                    case MarketAPI.ACTION_GET_GIFT_RECOM:
                        noData.setText(Constants.NO_RELATE_GIFT);
                        MarketAPI.getGiftRecom(activity, requestListener,
                                mSession.getLbType(), mSession.getUserId(), nextPage);
                        break;
                    case MarketAPI.ACTION_GET_GIFT_STORE:// 礼包一栏
                        noData.setText(Constants.NO_GIFT);
                        if (mSession.isLogin()) {
                            MarketAPI.getGiftStore(activity, requestListener,
                                    mSession.getLbType(), mSession.getUserId(), nextPage);
                            Utils.D(" ACTION_GET_GIFT_STORE ");
                        } else {
                            progressBar.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                            noData.setText(Constants.GIFT_LOGIN);
                            refreshLayout.setRefreshing(false);
                            isRefresh = false;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Captured before super.onCreate; getActivity() is already available here because the
        // fragment is attached.
        activity = getActivity();
        requestListener = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("InflateParams")
    public boolean doInitView(Bundle savedInstanceState) {
        // The view is inflated and wired only once. Later calls reuse contentView with its adapter
        // and listeners.
        if (null == contentView) {
            contentView = getActivity().getLayoutInflater().inflate(R.layout.common_list_view, null);
            // 初始化控件
            initView(inflater, contentView);
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // A view can have only one parent. Detaching it from the old container lets it be attached
        // again without Android throwing an exception.
        if (parent != null) {
            parent.removeView(contentView);
        }
        lazyload();
        return true;
    }

    @Override
    public void doLazyload() {
        // Each load starts by hiding the message and showing the spinner, then sends the request
        // for the current nextPage.
        noData.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        switch (requestCode) {
            case MarketAPI.ACTION_GET_GIFT_RECOM:
                noData.setText(Constants.NO_RELATE_GIFT);
                MarketAPI.getGiftRecom(activity, requestListener, mSession.getLbType(),
                        mSession.getUserId(), nextPage);
                break;

            case MarketAPI.ACTION_GET_GIFT_NEWEST:
                noData.setText(Constants.NO_RELATE_GIFT);
                MarketAPI.getGiftNewest(activity, requestListener, mSession.getLbType(),
                        mSession.getUserId(), nextPage);
                break;

            case MarketAPI.ACTION_GET_GIFT_STORE:// 礼包一栏
                noData.setText(Constants.NO_GIFT);
                if (mSession.isLogin()) {
                    MarketAPI.getGiftStore(activity, requestListener, mSession.getLbType(),
                            mSession.getUserId(), nextPage);
                    Utils.D(" ACTION_GET_GIFT_STORE ");
                } else {
                    // The logged-out case for the stored gifts sends nothing and immediately shows
                    // the login prompt in place of the spinner.
                    progressBar.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                    noData.setText(Constants.GIFT_LOGIN);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data:
                // For the stored gifts, a logged-out tap opens the login screen and stops there. A
                // logged-in tap sends a store request before lazyload() runs.
                if (this.requestCode == MarketAPI.ACTION_GET_GIFT_STORE) {
                    if (!mSession.isLogin()) {
                        Utils.toOtherClass(activity, LoginActivity.class);
                        return;
                    } else {
                        MarketAPI.getGiftStore(activity, requestListener, mSession.getLbType(),
                                mSession.getUserId(), nextPage);
                    }
                }
                // The other tabs retry through lazyload(), with the spinner shown and the message
                // hidden first.
                progressBar.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                lazyload();
                break;

            default:
                break;
        }

    }


    /**
     * 成功加载数据
     */
    @Override
    public void onSuccess(int type, Object result) {
        progressBar.setVisibility(View.GONE);

        switch (type) {
            case MarketAPI.ACTION_GET_GIFT_RECOM:
            case MarketAPI.ACTION_GET_GIFT_NEWEST:
            case MarketAPI.ACTION_GET_GIFT_STORE:
                // Any result that is not a ListResult goes to the failure branch, which calls
                // setLoadResult(false).
                if (result != null && result instanceof ListResult) {
                    ListResult listResult = (ListResult) result;
                    ArrayList<HashMap<String, Object>> list = ApiResponseFactory
                            .parseGiftList(JsonMananger.jsonToList(listResult.list, GiftInfo.class),
                                    getActivity());

                    if (null != list && list.size() > 0) {
                        // After a refresh the window indices are reset to the first page, 0 to
                        // getPageSize() - 1, and the rows are replaced. Otherwise the new page is
                        // appended.
                        if (isRefresh) {
                            startIndex = 0;
                            endIndex = getPageSize() - 1;
                            adapter.clearData();
                            adapter.setData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // totalPage is taken only from the first response that reports one. With
                        // 10 rows and totalpage 5, setTotalSize receives 50, which becomes
                        // pageSize.
                        if (totalPage <= 0 && listResult.totalpage > 0) {
                            totalPage = listResult.totalpage;
                            setTotalSize(list.size() * totalPage);

                        }
                        // With totalPage 5, nextPage moves from 1 up to 6 after the fifth page,
                        // and setLoadResult(true) is skipped from then on. If totalPage is still
                        // 0, neither happens.
                        if (nextPage <= totalPage) {
                            nextPage++;
                            setLoadResult(true);
                        }
                    } else {
                        // An empty page shows the message only when it was the first page. Later
                        // empty pages leave the loaded rows visible.
                        if (nextPage == 1) {
                            noData.setVisibility(View.VISIBLE);
                        }
                        setLoadResult(true);
                    }
                } else {
                    if (nextPage == 1) {
                        noData.setVisibility(View.VISIBLE);
                    }
                    setLoadResult(false);
                }
                break;
        }
        // The refresh indicator and flag are cleared after every success, including unrelated
        // action codes.
        refreshLayout.setRefreshing(false);
        isRefresh = false;
    }

    /**
     * 加载数据 错误
     */
    @Override
    public void onError(int type, int status) {
        progressBar.setVisibility(View.GONE);

        // A business error shows the message only on the first page and removes the footer view.
        // Any other error always shows the message.
        if (status == ApiAsyncTask.BUSSINESS_ERROR) {
            if (nextPage == 1) {
                noData.setVisibility(View.VISIBLE);
            }

            if (listView != null && footerView != null) {
                listView.removeFooterView(footerView);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
        }
        // Every error reports a failed load and ends a pending refresh.
        setLoadResult(false);
        refreshLayout.setRefreshing(false);
        isRefresh = false;
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        int headerSize = listView.getHeaderViewsCount();
        if (adapter.getItem(position) != null) {
            // The index is shifted by the header count. With one header, a tap at position 3 reads
            // adapter item 2. Only row maps open the gift detail screen.
            Object enity = adapter.getItem(headerSize > 0 ? (position - headerSize) : position);

            if (enity instanceof HashMap) {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> giftInfo = (HashMap<String, Object>) enity;
                Bundle bundle = new Bundle();
                // Each value passes through Utils.checkEmpty before being placed in the bundle for
                // GiftContentActivity.
                bundle.putString("appid", Utils.checkEmpty(giftInfo.get("pack_id")));
                bundle.putString("appname", Utils.checkEmpty(giftInfo.get("title")));
                bundle.putString("is_get", Utils.checkEmpty(giftInfo.get("is_get")));

                Utils.toOtherClass(activity, GiftContentActivity.class, bundle);
            }
        }
    }

    /**
     * 设置请求类型
     *
     * @param requestCode
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * 设置原始数量大小
     *
     * @param totalSize
     */
    public void setTotalSize(int totalSize) {
        // Zero or negative sizes are ignored, so pageSize keeps its previous value.
        if (totalSize > 0)
            pageSize = totalSize;
    }

    /**
     * 设置rank判定值
     *
     * @param rank
     */
    public void setRank(boolean rank) {
        this.rank = rank;
    }

    /**
     * 为ListView初始化Adapter
     */
    @Override
    public GiftBaseAdapter doInitListAdapter() {
        // The keys and view ids pair up by position: icon_url goes to soft_logo, title to
        // soft_name, address to center_left, end_time to bottom_left, gift_nums to bottom_center
        // and is_get to down_btn. The adapter starts without data.
        adapter = new GiftBaseAdapter(getActivity(), listView, null,
                R.layout.item_gift_listview, new String[]{"icon_url", "title",
                "address", "end_time", "gift_nums", "is_get"},
                new int[]{R.id.soft_logo, R.id.soft_name, R.id.center_left,
                        R.id.bottom_left, R.id.bottom_center, R.id.down_btn});
        return adapter;
    }

}
