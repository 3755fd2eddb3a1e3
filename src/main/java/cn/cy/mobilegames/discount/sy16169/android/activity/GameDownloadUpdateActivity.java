/*
 * Shows the games that have updates and each one's download progress. initData takes the list from
 * DownHelper and copies state, percent and speed from any Aria download task whose URL matches a
 * row. Two EventBus handlers then keep it current on the main thread: install events drop finished
 * rows, and download events redraw only the row they match. Registration in onCreate is paired
 * with unregistration in onDestroy, and both handlers use the adapter, so initData must have built
 * it before any event arrives.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GameUpdateListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.AppInstallEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.DownLoadEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.DownHelper;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：游戏更新下载管理
 */
public class GameDownloadUpdateActivity extends BasePlatformActivity {
    /**
     * The three view fields are filled by the matching ViewBinding class from their layout ids.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Built over updateList in initData; the handlers change updateList and then redraw through
     * this adapter.
     */
    private GameUpdateListAdapter manageListAdapter;
    /**
     * Replaced in initData by DownHelper's list; rows are matched to downloads by their download
     * URL.
     */
    private List<SoftList> updateList = new ArrayList<>();
    /**
     * Holds the row last examined by refreshAdapter's search, and keeps that value between events.
     */
    private SoftList itemSoftList;
    private List<DownloadEntity> temps;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GameDownloadUpdateActivity.class));
    }

    /**
     * Removes each row whose package name equals the event's, but only when the event state is
     * "add"; other states change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallEvent(AppInstallEvent e) {
        if (e == null) return;
        for (int i = 0; i < updateList.size(); i++) {
            if (TextUtils.equals(updateList.get(i).getPackageName(), e.getPackageName()) && TextUtils.equals(e.getState(), "add")) {
                updateList.remove(i);
            }
        }
        // Redraws the whole list, even when no row was removed.
        manageListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        mTitleBar.setOnTitleBarListener(this);
        mListView.setEmptyView(tvEmpty);
        //获取aria所有队列里的所有实体
        List<DownloadEntity> list = Aria.download(this).getTaskList();
        updateList = DownHelper.getUpdateList();
        if (list != null) {
            for (int i = 0; i < updateList.size(); i++) {
                // Each row first gets state 8. Any task with the same URL then overwrites state,
                // percent and speed, and if several tasks match, the last one wins.
                updateList.get(i).setState(8);
                for (int j = 0; j < list.size(); j++) {
                    if (updateList.get(i).getDownurl().equals(list.get(j).getUrl())) {
                        updateList.get(i).setState(list.get(j).getState());
                        updateList.get(i).setPercent(list.get(j).getPercent());
                        updateList.get(i).setSpeed(list.get(j).getConvertSpeed());
                    }
                }
            }
        } else {
            // With no task list, every row keeps only the default state 8.
            for (int i = 0; i < updateList.size(); i++) {
                updateList.get(i).setState(8);
            }
        }
        // The adapter is created after the states are merged, so the first draw already shows
        // progress.
        manageListAdapter = new GameUpdateListAdapter(GameDownloadUpdateActivity.this, updateList);
        mListView.setAdapter(manageListAdapter);
        // A row click forwards its URL, file name, position and package to DownHelper.onClick,
        // with false and an empty string as fixed arguments.
        manageListAdapter.setOnClickListener((view, downUrl, fileName, itemPosition, packageName) -> DownHelper.onClick(this, downUrl, fileName, itemPosition, false, packageName, ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_download_update;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter; the screen is driven by DownHelper, Aria and EventBus.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so the handlers stop once
        // the screen is destroyed.
        EventBus.getDefault().register(GameDownloadUpdateActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(GameDownloadUpdateActivity.this);
    }

    /**
     * Finds the row by URL through the ListView's items, copies the download's percent, state and
     * speed into it, and repaints that row alone if it is on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAdapter(DownLoadEvent event) {
        if (event == null) return;
        String url = event.getDownloadEntity().getUrl();
        // Stays -1 when no row matches, and such events are ignored.
        int itemPosition = -1;
        for (int i = 0; i < mListView.getCount(); i++) {
            itemSoftList = (SoftList) mListView.getItemAtPosition(i);
            if (url.equals(itemSoftList.getDownurl())) {
                itemPosition = i;
                break;
            }
        }
        if (itemPosition < 0) {
            return;
        }
        itemSoftList.setPercent(event.getDownloadEntity().getPercent());
        itemSoftList.setState(event.getDownloadEntity().getState());
        itemSoftList.setSpeed(event.getDownloadEntity().getConvertSpeed());
        // Written back at the same index, so updateList and the list view stay aligned.
        updateList.set(itemPosition, itemSoftList);
        int firstPosition = mListView.getFirstVisiblePosition();
        int lastPosition = mListView.getLastVisiblePosition();
        if (itemPosition >= firstPosition && itemPosition <= lastPosition) {
            // Child views are indexed from the first visible row: if the first visible row is 3,
            // row 5 is child 2.
            View itemView = mListView.getChildAt(itemPosition - firstPosition);
            DownloadProgressTextView btnDown = itemView.findViewById(R.id.btnDownload);
            TextView tvSpeed = itemView.findViewById(R.id.tvSpeed);
            // "packagename=" is 12 characters long, so the cut starts right after it and stops at
            // the next '&' after it, or at the end of the URL. For "...?packagename=com.a.b&v=2"
            // this yields "com.a.b".
            int nameStart = url.lastIndexOf("packagename=") + 12;
            int nameEnd = url.indexOf("&", nameStart);
            String packageName = url.substring(nameStart, nameEnd < 0 ? url.length() : nameEnd);
            // Passes the row's own button and speed views to the adapter, so only that row is
            // repainted.
            manageListAdapter.setData(updateList.get(itemPosition), btnDown, tvSpeed, packageName);
        }
    }
}
