/*
 * Lists download tasks known to the Aria downloader whose URLs contain "packagename=", and keeps
 * visible rows' progress current from DownLoadEvent messages delivered on the main thread.
 * initData builds the list once from Aria's task list; a row click passes its URL, file name,
 * state and package name to DownHelper together with whether the APK is on disk and installed. The
 * right title action asks Aria to cancel each fetched task and empties the list. EventBus
 * registration lasts from onCreate to onDestroy, so events arrive only in that span.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GameManageListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.DownLoadEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.DownHelper;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDownloadManageActivity extends BasePlatformActivity {


    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Backing rows handed to the adapter; getTaskList, the clear action and refreshAdapter edit it
     * in place and then ask the adapter to redraw.
     */
    private List<DownloadEntity> games = new ArrayList<>();
    private GameManageListAdapter manageListAdapter;
    /**
     * Full, unfiltered task list from Aria; the clear action cancels every entry in it, including
     * tasks that were never shown.
     */
    private List<DownloadEntity> temps;
    /**
     * Scratch field reused by refreshAdapter for the row being compared; after a match it holds
     * the matched row.
     */
    private DownloadEntity itemSoftList;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GameDownloadManageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_download_manage;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter: data comes straight from Aria and EventBus.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // The ListView shows tvEmpty by itself whenever the adapter has no rows.
        mListView.setEmptyView(tvEmpty);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // Null until getTaskList runs, or when Aria returns no list, so there is nothing
                // to cancel.
                if (temps == null) {
                    return;
                }
                for (int i = 0; i < temps.size(); i++) {
                    Aria.download(this).load(temps.get(i).getId()).cancel();
                }
                if (games != null || games.size() > 0) {
                    games.clear();
                }
                manageListAdapter.notifyDataSetChanged();
            }
        });
        mTitleBar.setRightTitle(getResources().getString(R.string.clear_history));
        mTitleBar.setRightColor(Color.parseColor("#000000"));
        manageListAdapter = new GameManageListAdapter(this, games);
        mListView.setAdapter(manageListAdapter);
        // Must follow the adapter's creation, since getTaskList ends by calling
        // notifyDataSetChanged on it.
        getTaskList();
        manageListAdapter.setOnClickListener((view, downloadUrl, fileName, state, packageName) -> {
            // isPremiumInstalled is true only when the downloaded file still exists and the
            // package is installed.
            File premiumFile = new File(FileUtils.takeApkPath(GameDownloadManageActivity.this, fileName));
            boolean isPremiumInstalled = premiumFile.exists() && AppInstallUtils.isInstalled(GameDownloadManageActivity.this, packageName);
            DownHelper.onClick(GameDownloadManageActivity.this, downloadUrl, fileName, state, isPremiumInstalled, packageName, "");
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取任务列表
     */
    private void getTaskList() {
        // A null or empty result leaves games empty, and the list falls back to tvEmpty.
        temps = Aria.download(this).getTaskList();
        if (temps != null && !temps.isEmpty()) {
            for (int i = 0; i < temps.size(); i++) {
                DownloadEntity entity;
                if (temps.get(i) instanceof DownloadEntity) {
                    entity = temps.get(i);
                    // Only tasks whose URL carries a package-name parameter are listed.
                    if (entity.getUrl().contains("packagename=")) {
                        if (entity.isComplete()) {//下载完成，判断文件是否存在
                            File resFile = new File(FileUtils.takeApkPath(this, entity.getFileName()));
                            if (resFile.exists()) {
                                games.add(entity);
                            }
                        } else {//未下载完成
                            games.add(entity);
                        }
                    }
                }
            }
        }
        manageListAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAdapter(DownLoadEvent downLoadEvent) {
        if (null == downLoadEvent) {
            return;
        }
        // Rows are matched to the event by exact download URL.
        String downPackUrl = downLoadEvent.getDownloadEntity().getUrl();
        int index = -1;
        // The first row with an equal URL wins; index stays -1 when the task is not listed.
        for (int i = 0; i < mListView.getCount(); i++) {
            itemSoftList = (DownloadEntity) mListView.getItemAtPosition(i);
            if (downPackUrl.equals(itemSoftList.getUrl())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // Only percent, state and speed are copied from the event into the stored row.
            itemSoftList.setPercent(downLoadEvent.getDownloadEntity().getPercent());
            itemSoftList.setState(downLoadEvent.getDownloadEntity().getState());
            itemSoftList.setConvertSpeed(downLoadEvent.getDownloadEntity().getConvertSpeed());
            games.set(index, itemSoftList);
            // Only rows currently on screen have a child view to update here.
            int firstVisIndex = this.mListView.getFirstVisiblePosition();
            int lastVisIndex = this.mListView.getLastVisiblePosition();
            if ((index >= firstVisIndex) && (index <= lastVisIndex)) {
                //得到要更新的item的view
                View view = this.mListView.getChildAt(index - firstVisIndex);
                DownloadProgressTextView btnProgressBridge = view.findViewById(R.id.btnDownload);
                TextView tvSpeed = view.findViewById(R.id.tvSpeed);
                // The package name is the text between "packagename=" and the next "&" after it,
                // or the end of the URL. For "...?packagename=com.a.b&v=1" that gives "com.a.b".
                int nameStart = downPackUrl.lastIndexOf("packagename=") + "packagename=".length();
                int nameEnd = downPackUrl.indexOf("&", nameStart);
                String packageName = downPackUrl.substring(nameStart, nameEnd < 0 ? downPackUrl.length() : nameEnd);
                //调用adapter更新界面
                manageListAdapter.setData(games.get(index), btnProgressBridge, tvSpeed, packageName);
            }
        }
    }
}
