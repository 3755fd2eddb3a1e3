/*
 * Shows a game list filtered by category labels, with pull-to-refresh, paging and per-item
 * download and install state. fetchData builds the adapter and asks the presenter for labels;
 * onLabelListResult prepends an "all" label with an empty id, colors the labels and requests the
 * first list. Each later label tap, refresh or load-more requests a page for the label at cur.
 * onGameListResult clears the list on page 1 and hands the items to MyAsyncTask, which fills in
 * package name, install and download state off the main thread before appending them. EventBus
 * events for installs and download progress then update matching items in gameLists and the
 * adapter.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.MobileGameAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.AppInstallEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.DownLoadEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.DownHelper;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GamesContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GamesPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.model.GamesRole;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MobileGameFragment extends BaseLazyFragment<GamesContract.Presenter> implements GamesContract.GamesView {

    @BindView(R.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.gameListView)
    RecyclerView gameListView;
    private MobileGameAdapter mobileGameAdapter;
    /**
     * Labels in adapter order, with the "all" label at position 0; cur indexes into this list, so
     * it must be filled before refresh or load-more can request anything.
     */
    private List<GameLabel> labelLists = new ArrayList<>();
    /**
     * Position of the selected label in labelLists; starts at 0, the "all" label.
     */
    private int cur = 0;
    /**
     * 1-based page number sent to the presenter; reset to 1 whenever the label changes or the list
     * is refreshed.
     */
    private int page = 1;
    private int perpage = 20;
    /**
     * Item count of the most recent page response; compared with perpage to decide whether more
     * pages exist.
     */
    private int size;

    /**
     * Backing list handed to the adapter in fetchData; changes made here show up after a notify
     * call.
     */
    private List<SoftList> gameLists = new ArrayList<>();
    private SoftList itemSoftList;
    /**
     * True while the fragment is resumed; refreshDownUI uses it to skip state-4 download events
     * while paused.
     */
    private boolean refresh = true;
    /**
     * Selects the request filter in getGameList: 0 sends "isrecommend", any other value sends an
     * empty filter.
     */
    private int index = 0;

    public MobileGameFragment(int index) {
        this.index = index;
    }

    /**
     * Shows the adapter's loading state, then requests the current page of perpage items for
     * labelId; the "all" label carries an empty labelId.
     */
    private void getGameList(String labelId) {
        mobileGameAdapter.showLoading(true);
        String f = index == 0 ? "isrecommend" : "";
        presenter.getGameList(f, labelId, page, perpage, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_games;
    }

    @Override
    protected GamesContract.Presenter createPresenter() {
        return new GamesPresenter(this);
    }


    @Override
    public void fetchData() {
        // The adapter is created here rather than in onCreate, so mobileGameAdapter stays null
        // until the first fetch; refreshDownUI checks for that.
        mobileGameAdapter = new MobileGameAdapter(getActivity(), gameLists);
        gameListView.setAdapter(mobileGameAdapter);
        gameListView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));

        presenter.getLabelList("cate", "catelist");

        // A tap on the already selected label is ignored; a new label resets paging and the
        // no-more-data flag before loading page 1 of it.
        mobileGameAdapter.setOnItemClickLabelListener((cur, labelId) -> {
            if (MobileGameFragment.this.cur != cur) {
                MobileGameFragment.this.cur = cur;
                mobileGameAdapter.setLabelItemBgColor(cur);
                page = 1;
                mSwipeRefreshLayout.resetNoMoreData();
                getGameList(labelId);
            }
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both handlers do nothing until labels have arrived, since they look up the
                // current label's id in labelLists.
                if (labelLists != null && labelLists.size() > 0) {
                    // page is advanced before the request, so a load-more after page 1 asks for
                    // page 2.
                    page++;
                    getGameList(labelLists.get(cur).getId());
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (labelLists != null && labelLists.size() > 0) {
                    // Refresh also empties DownHelper's update list, which MyAsyncTask refills
                    // with installed games whose versioncode is newer.
                    DownHelper.clearUpdateList();
                    mSwipeRefreshLayout.resetNoMoreData();
                    page = 1;
                    getGameList(labelLists.get(cur).getId());
                }
            }
        });

        mobileGameAdapter.setOnItemClickListener((gameId, gameIconUrl, gameName, gameCycleImage) -> {
            GameDetailsActivity.start(getActivity(), gameId);
        });

        mobileGameAdapter.setOnClickListener((v, downurl, name, state, percent, packagename, versioncode) -> {
            DownHelper.onClick(getActivity(), downurl, name, state, percent, packagename, versioncode);
        });

    }

    /**
     * Returns one of six hex color strings without '#'; Math.random() times 6, floored, gives an
     * index from 0 to 5.
     */
    public static String getRandColor() {
        List<String> colorList = new ArrayList<>();
        colorList.add("7BA2FF");
        colorList.add("1BBECD");
        colorList.add("FFAF00");
        colorList.add("00B9FF");
        colorList.add("C679FF");
        colorList.add("FF537E");
        Integer color = (int) Math.floor(Math.random() * (colorList.size()));
        return colorList.get(color);
    }

    private void setLabelData(List<GameLabel> labelLists) {
		// Inserts the "all" entry with an empty id at the front of the caller's list, so the list
		// passed in gains this item as well.
		GameLabel item = new GameLabel();
		item.setId("");
		item.setTagname(getResources().getString(R.string.all));
		labelLists.add(0, item);

        List<String> colorList = new ArrayList<>();
        colorList.add("7BA2FF");
        colorList.add("1BBECD");
        colorList.add("FFAF00");
        colorList.add("00B9FF");
        colorList.add("C679FF");
        colorList.add("FF537E");

        // With more labels than colors, the palette is extended by copying from its start; the
        // loop reads entries it has just appended, so it keeps cycling: 8 labels get colors 0 to 5
        // then 0 and 1, and 14 labels reach index 13.
        if (labelLists.size() > colorList.size()) {
            int c = colorList.size();
            int t = labelLists.size() - c;
            for (int i = 0; i < t; i++) {
                colorList.add(colorList.size(), colorList.get(i));
            }
        }
        for (int i = 0; i < labelLists.size(); i++) {
            String c = colorList.get(i);
            // The background puts alpha 0x20 in front of the same RGB, so a label with 7BA2FF gets
            // #207BA2FF behind #7BA2FF text.
            labelLists.get(i).setBgColor("#20" + c);
            labelLists.get(i).setTxtColor("#" + c);
        }

        // onLabelListResult clears the field before calling this, so labelLists ends up holding
        // exactly the new set.
        MobileGameFragment.this.labelLists.addAll(labelLists);
        mobileGameAdapter.setLabelList(MobileGameFragment.this.labelLists);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallEvent(AppInstallEvent event) {
        if (event == null) {
            return;
        }
        if (gameLists == null || gameLists.size() <= 0) {
            return;
        }
        // Only the first item whose package name matches is changed; an event state other than
        // "removed" or "add" leaves that item as is but still stops the search.
        for (int i = 0; i < gameLists.size(); i++) {
            if (TextUtils.equals(gameLists.get(i).getPackageName(), event.getPackageName())) {
                if (TextUtils.equals(event.getState(), "removed")) {
                    gameLists.get(i).setInstall(false);
                    gameLists.get(i).setPercent(0);
                    gameLists.get(i).setState(-1);
                } else if (TextUtils.equals(event.getState(), "add")) {
                    gameLists.get(i).setInstall(true);
                    gameLists.get(i).setPercent(100);
                    gameLists.get(i).setState(1);
                }
                break;
            }
        }
        // The whole list is redrawn even when no item matched.
        mobileGameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so subscribers can fire before fetchData has
        // built the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLabelListResult(List<GameLabel> labels) {
        // A null label list is ignored and the old labels stay; otherwise the labels are replaced
        // and the list for the empty "all" id is requested.
        if (labels != null) {
            if (labelLists != null) {
                labelLists.clear();
            }
            setLabelData(labels);
            getGameList("");
        }
    }

    @Override
    public void onWebGameListResult(WebGamesBean webgames) {

    }

    @Override
    public void onGameListResult(List<SoftList> softLists) {
        // An empty or missing first page empties the list and marks no more data, since size is 0
        // and below perpage; an empty later page goes through the task instead.
        if ((softLists == null || softLists.size() == 0) && page == 1) {
            mSwipeRefreshLayout.finishRefresh();
            size = 0;
            mobileGameAdapter.showLoading(false);
            gameLists.clear();
            DownHelper.clearUpdateList();
            mobileGameAdapter.notifyDataSetChanged();

            if (size < perpage) {
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // size is kept for onPostExecute, which compares it with perpage: 20 items allow
            // another load-more, while 7 end paging.
            size = softLists == null ? 0 : softLists.size();
            // Page 1 replaces the list: old items are cleared now and the new ones are appended
            // when the task finishes.
            if (page == 1) {
                gameLists.clear();
                mobileGameAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.finishRefresh();
            }

            // The per-item package and download-task lookups run on a worker thread, and
            // onPostExecute appends the result on the main thread.
            new MyAsyncTask().execute(softLists);
        }
        mSwipeRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Changes the given SoftList objects in place and returns the same list, or null when the page
     * was null.
     */
    class MyAsyncTask extends AsyncTask<List<SoftList>, Integer, List<SoftList>> {
        @Override
        protected List<SoftList> doInBackground(List<SoftList>... params) {
            List<SoftList> soft_list = params[0];
            if (soft_list == null) {
                return null;
            }

            // The download task list is read once per page and searched by URL for each item that
            // isn't installed.
            List<DownloadEntity> taskList = Aria.download(Utils.context()).getTaskList();
            for (int i = 0; i < soft_list.size(); i++) {
                String laUrl = soft_list.get(i).getDownurl();
                // The +12 skips the 12 characters of "packagename=", and the name ends at the
                // next "&" or at the end of the URL: ...?packagename=com.a.b&v=1 yields com.a.b.
                if (!TextUtils.isEmpty(laUrl)) {
                    // The package name is taken from the "packagename=" parameter of the download URL
                    int start = laUrl.lastIndexOf("packagename=") + 12;
                    int end = laUrl.indexOf("&", start);
                    String packageName = laUrl.substring(start, end < 0 ? laUrl.length() : end);
                    soft_list.get(i).setPackageName(packageName);

                    // Installed items get state 1 and 100 percent; if the server's versioncode
                    // parses higher than the installed versionCode, such as 12 over 10, the item
                    // is marked not installed and added to DownHelper's update list.
                    if (AppInstallUtils.isInstalled(Utils.context(), packageName)) {
                        soft_list.get(i).setInstall(true);
                        soft_list.get(i).setPercent(100);
                        soft_list.get(i).setState(1);
                        PackageInfo packageInfo;
                        PackageManager pm = Utils.context().getPackageManager();
                        try {
                            packageInfo = pm.getPackageInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // Without package info the version check is skipped and the item stays
                            // marked installed.
                            packageInfo = null;
                        }
                        if (packageInfo != null) {
                            int versionCode = packageInfo.versionCode;
                            if (cn.cy.mobilegames.discount.sy16169.util.Utils.checkInt(soft_list.get(i).getVersioncode()) > versionCode) {
                                soft_list.get(i).setInstall(false);
                                DownHelper.setUpdateList(soft_list.get(i));
                            }
                        }
                    } else {
                        if (taskList != null && taskList.size() > 0) {
                            for (int j = 0; j < taskList.size(); j++) {
                                // Only an exact URL match copies a task's state, percent and
                                // speed; the first match wins.
                                if (soft_list.get(i).getDownurl().equals(taskList.get(j).getUrl())) {
                                    soft_list.get(i).setState(taskList.get(j).getState());
                                    soft_list.get(i).setPercent(taskList.get(j).getPercent());
                                    soft_list.get(i).setSpeed(taskList.get(j).getConvertSpeed());
                                    break;
                                }
                            }
                        }
                    }

                }
            }
            return soft_list;
        }

        @Override
        protected void onPostExecute(List<SoftList> softLists) {
            super.onPostExecute(softLists);
            // A null result appends nothing but still notifies the adapter and settles the
            // load-more state.
            if (softLists != null) {
                MobileGameFragment.this.gameLists.addAll(softLists);
            }
            mobileGameAdapter.notifyDataSetChanged();

            if (size < perpage) {
                mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSwipeRefreshLayout.finishLoadMore();
            }

        }
    }

    @Override
    public void onGameRoleResult(List<GamesRole> myRole, String defaultRoleid) {

    }

    @Override
    public void onUseCouponResult(SuperResult result, String id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        refresh = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        refresh = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDownUI(DownLoadEvent event) {
        if (getActivity() == null) {
            return;
        }
        if (event == null) {
            return;
        }
        // While paused, events with download state 4 are dropped; events with any other state
        // still update the item data.
        if (!refresh && event.getDownloadEntity().getState() == 4) {
            return;
        }
        String url = event.getDownloadEntity().getUrl();
        if (mobileGameAdapter == null) {
            return;
        }
        // The adapter's map supplies the item under "data" and its position under "position"; a
        // missing map, item or negative position ends the update.
        Map<String, Object> itemData = mobileGameAdapter.getItemData(url);
        if (itemData == null) {
            return;
        }
        itemSoftList = (SoftList) itemData.get("data");
        // This local index shadows the fragment's index field.
        int index = (int) itemData.get("position");
        if (itemSoftList == null) {
            return;
        }
        if (index < 0) {
            return;
        }
        itemSoftList.setPercent(event.getDownloadEntity().getPercent());
        itemSoftList.setState(event.getDownloadEntity().getState());
        itemSoftList.setInstall(false);
        itemSoftList.setSpeed(event.getDownloadEntity().getConvertSpeed());
        gameLists.set(index, itemSoftList);

        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) gameListView.getLayoutManager());
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        // Only rows between the first and last visible positions are notified, at the list index
        // plus 2, so list item 0 is notified at position 2, with payload 1.
        if (index >= firstPosition && index <= lastPosition) {
            index = index + 2;
            mobileGameAdapter.notifyItemChanged(index, 1);
        }
    }
}
