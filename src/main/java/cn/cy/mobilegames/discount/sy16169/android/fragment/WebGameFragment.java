/*
 * Shows a labelled, paged list of web games with pull-to-refresh and load-more. fetchData builds
 * the adapter and requests the label list. onLabelListResult prepends an "all" label, colours the
 * labels and loads page one for it. Changing labels, refreshing and loading more all go through
 * getGameList, which uses the shared page and cur state. onWebGameListResult then merges each
 * response into gameLists and sets the refresh layout's end-of-data state.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.WebGamesListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.helper.DownHelper;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GamesContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GamesPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.model.GamesRole;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WebGameFragment extends BaseLazyFragment<GamesContract.Presenter> implements GamesContract.GamesView {
    @BindView(R.id.gameListView)
    RecyclerView gameListView;
    @BindView(R.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    private WebGamesListAdapter testAdapter;
    private List<GameLabel> labelLists = new ArrayList<>();
    /**
     * Index into labelLists of the selected label. It starts at 0, which is the "all" label
     * inserted by setLabelData.
     */
    private int cur = 0;
    /**
     * Page number of the next request. A label change or a refresh resets it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    private List<WebGamesBean.ListBean> gameLists = new ArrayList<>();
    private int limit = 20;

    @Override
    protected GamesContract.Presenter createPresenter() {
        return new GamesPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_games;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every list request goes through here, showing the adapter's loading state before asking the
     * presenter for the current page.
     */
    private void getGameList(String labelId) {
        testAdapter.showLoading(true);
        presenter.getWebGameList(labelId, page, limit);
    }

    @Override
    public void fetchData() {
        testAdapter = new WebGamesListAdapter(getActivity(), gameLists);
        gameListView.setAdapter(testAdapter);
        gameListView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        presenter.getLabelList("h5list", "category");
        testAdapter.setOnItemClickLabelListener((p, s) -> {
            // Tapping the label that is already selected is ignored. A new label resets paging and
            // the no-more-data flag before page one is fetched.
            if (cur != p) {
                cur = p;
                testAdapter.setLabelItemBgColor(p);
                page = 1;
                mSwipeRefreshLayout.resetNoMoreData();
                getGameList(s);
            }
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the result handler sees the page
                // just requested.
                page++;
                getGameList(labelLists.get(cur).getId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh does nothing until labels have arrived, because the current label's id
                // comes from labelLists.
                if (labelLists != null && labelLists.size() > 0) {
                    DownHelper.clearUpdateList();
                    mSwipeRefreshLayout.resetNoMoreData();
                    page = 1;
                    getGameList(labelLists.get(cur).getId());
                }
            }
        });
    }

    /**
     * Builds a six-digit hex colour string from three random channel values in the range 0 to 219.
     * Single-digit hex values are zero-padded, so a value of 10 becomes "0A".
     */
    public static String getRandColor() {
        Random random = new Random();
        String r = Integer.toHexString(random.nextInt(220)).toUpperCase();
        String g = Integer.toHexString(random.nextInt(220)).toUpperCase();
        String b = Integer.toHexString(random.nextInt(220)).toUpperCase();
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        return r + g + b;
    }


    /**
     * Inserts an "all" label with an empty id at index 0 of the passed list, which changes the
     * caller's list. It then colours every label and stores them.
     */
    private void setLabelData(List<GameLabel> labelList) {
        GameLabel gameLabel = new GameLabel();
        gameLabel.setId("");
        gameLabel.setTagname(getResources().getString(R.string.all));
        labelList.add(0, gameLabel);
        List<String> listColor = new ArrayList<>();
        listColor.add("7BA2FF");
        listColor.add("1BBECD");
        listColor.add("FFAF00");
        listColor.add("00B9FF");
        listColor.add("C679FF");
        listColor.add("FF537E");
        // The six colours repeat cyclically to cover every label. For example, 9 labels make the
        // loop append colours 0, 1 and 2, so labels 6 to 8 reuse the first three.
        if (labelList.size() > listColor.size()) {
            int size = listColor.size();
            for (int i = 0; i < labelList.size() - size; i++) {
                listColor.add(listColor.size(), listColor.get(i));
            }
        }

        for (int i = 0; i < labelList.size(); i++) {
            String color = listColor.get(i);
            // The background string puts "#20" in front of the same six hex digits that the text
            // colour uses.
            labelList.get(i).setBgColor("#20" + color);
            labelList.get(i).setTxtColor("#" + color);
        }
        labelLists.addAll(labelList);
        testAdapter.setLabelList(labelLists);
    }

    @Override
    public void onGameListResult(List<SoftList> softLists) {

    }

    @Override
    public void onLabelListResult(List<GameLabel> list) {
        if (list != null) {
            if (labelLists != null) {
                labelLists.clear();
            }
            setLabelData(list);
            // The first request uses the same empty id as the inserted label at cur 0, so the list
            // matches the initial selection.
            getGameList("");
        }
    }

    @Override
    public void onWebGameListResult(WebGamesBean list) {
        // An empty or missing first page clears the list. The no-more-data state is set only when
        // the response is null or the page has reached the total page count.
        if ((list == null || list.getList() == null || list.getList().size() == 0) && page == 1) {
            mSwipeRefreshLayout.finishRefresh();
            testAdapter.showLoading(false);
            gameLists.clear();
            testAdapter.notifyDataSetChanged();
            if (list == null || page >= list.getTotalPage()) {
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A first page replaces the current contents, while later pages append to them.
            if (page == 1) {
                gameLists.clear();
                mSwipeRefreshLayout.finishRefresh();
            }
            if (list != null && list.getList() != null) {
                gameLists.addAll(list.getList());
            }
            testAdapter.notifyDataSetChanged();
            if (list == null || page < list.getTotalPage()) {
                mSwipeRefreshLayout.finishLoadMore();

            } else {
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Load-more is switched back on after every response.
        mSwipeRefreshLayout.setEnableLoadMore(true);
    }


    @Override
    public void onGameRoleResult(List<GamesRole> roleList, String roleName) {

    }

    @Override
    public void onUseCouponResult(SuperResult result, String couponCode) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
