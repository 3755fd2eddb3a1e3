/*
 * Shows a paged list of related games for the app id given in the fragment's arguments.
 * onCreateView inflates the refresh-list layout and initView finds its parts. onActivityCreated
 * then calls initData, which requests page 1 through MarketAPI with the fragment as listener and
 * shows the loading state. onSuccess splits each response into "listing" and "listed" lists for
 * the adapter, advances nextPage and stores totalPage. The list's bottom-reached callback asks for
 * further pages until nextPage passes totalPage, while setView switches between loading, no-data
 * and list states.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.OpenGameAboutGameAdapter;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.OpenAboutGame;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.widget.MyPullUpListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关游戏
 */
public class OpenAboutGameFragment extends BaseFragment {
    private View rootView;
    private FrameLayout mLoading;// 加载
    private ProgressBar mProgressbar;
    private TextView mNoData;
    private SwipeRefreshLayout refreshLayout;
    private MyPullUpListView listView;
    private List<Object> mDataList;
    private String appId;
    private OpenGameAboutGameAdapter mAdapter;// 适配器
    private int nextPage = 1;// 下一页
    private int totalPage = 1;// 总页数

    private void initData() {
        this.mNoData.setText(Constants.NO_GAME_SERVICE);
        // Precondition: the fragment must be created with an arguments Bundle holding "appid";
        // with no arguments at all, getArguments() returns null and this line throws.
        appId = getArguments().getString("appid");
        // Requests page 1, since nextPage starts at 1. The outcome returns through onSuccess or
        // onError with MarketAPI.ACTION_GET_OPEN_ABOUT_GAME as the mark.
        MarketAPI.getOpenAboutGame(context, this, appId, nextPage);
        setView(Constants.LOADING);
        mDataList = new ArrayList<>();

        mAdapter = new OpenGameAboutGameAdapter(context);
        listView.setAdapter(mAdapter);
        listView.setMyPullUpListViewCallBack(new MyPullUpListView.MyPullUpListViewCallBack() {
            @Override
            public void scrollBottomState() {
                // Another page is requested only while nextPage <= totalPage. Otherwise the list is
                // told loading has finished.
                if (nextPage <= totalPage) {
                    // Example with totalPage 3: after page 1 nextPage is 2, so reaching the bottom
                    // requests page 2, then page 3. After page 3 nextPage is 4, and the next
                    // bottom event calls complete() instead.
                    MarketAPI.getOpenAboutGame(context, OpenAboutGameFragment.this, appId, nextPage);
                } else {
                    listView.complete();
                }
            }
        });
    }

    private void initView(View view) {
        mLoading = (FrameLayout) view.findViewById(R.id.loading);
        mProgressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        mProgressbar.setIndeterminateDrawable(new LoadingDrawable(getActivity()));
        mNoData = (TextView) view.findViewById(R.id.no_data);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        // 禁用下拉刷新
        refreshLayout.setEnabled(false);

        listView = (MyPullUpListView) view.findViewById(R.id.list_view);
        listView.setDivider(null);
    }

    /**
     * 设置界面
     *
     * @param type 16 显示列表，17 加载中，19 无数据
     */
    private void setView(int type) {
        // Only the three listed constants change anything; any other value leaves visibility as it
        // was. DETAIL hides the loading frame and shows the list but does not touch the progress
        // bar or no-data text.
        switch (type) {
            case Constants.LOADING:
                listView.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);

                mProgressbar.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                break;
            case Constants.NODATA:
                listView.setVisibility(View.GONE);
                mProgressbar.setVisibility(View.GONE);

                mNoData.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                break;
            case Constants.DETAIL:
                mLoading.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes get no parent
        // LayoutParams. The fragment framework adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.layout_refresh_list_view, null);
        initView(view);
        return view;
    }

    @Override
    public void onError(int mark, int errorCode) {
        // Any failure of this request, whether for the first page or a later one, switches to the
        // no-data state, which hides the list.
        if (mark == MarketAPI.ACTION_GET_OPEN_ABOUT_GAME) {
            setView(Constants.NODATA);
        }
    }

    @Override
    public void onSuccess(int mark, Object data) {
        if (mark == MarketAPI.ACTION_GET_OPEN_ABOUT_GAME) {
            // Anything other than an InfoAndContent, including null, leads to the no-data state.
            if (data != null && data instanceof InfoAndContent) {
                InfoAndContent content = (InfoAndContent) data;
                // Only status 1 counts as success; any other status shows the no-data state.
                if (content.getStatus() == 1) {
                    String listingJson = JsonMananger.getObjectJson(content.getContent(), "listing");
                    List<OpenAboutGame> listingList = JsonMananger.jsonToList(listingJson, OpenAboutGame.class);

                    String listedJson = JsonMananger.getObjectJson(content.getContent(), "listed");
                    List<OpenAboutGame> listedList = JsonMananger.jsonToList(listedJson, OpenAboutGame.class);

                    // Both lists from this page go to the adapter before the page counters move.
                    // What the adapter keeps from earlier pages depends on its setters.
                    mAdapter.setListingList(listingList);
                    mAdapter.setListedList(listedList);
                    mAdapter.notifyDataSetChanged();

                    // nextPage advances after each successful response, and totalPage is re-read
                    // from the server each time. Together they stop scrollBottomState from
                    // requesting past the last page.
                    nextPage++;
                    totalPage = content.getTotalpage();
                    // The state depends only on this page: a page with neither listing nor listed
                    // entries shows no-data even if earlier pages filled the list.
                    if (listingList.size() == 0 && listedList.size() == 0) {
                        setView(Constants.NODATA);
                    } else {
                        setView(Constants.DETAIL);
                    }
                } else {
                    setView(Constants.NODATA);
                }
            } else {
                setView(Constants.NODATA);
            }
        }
    }
}
