/*
 * Merges install and download status into game lists and handles a game's download button.
 * formatGameList reads each entry's package name from the packagename= value in its download URL.
 * Installed games are marked done (state 1, 100 percent), and those whose listed version code is
 * above the installed one are cleared of the install flag and added to a shared static update
 * list. For games that are not installed, it copies state, percent and speed from the matching
 * Aria download task. The same pass is also started on a background AsyncTask over the same list
 * objects. onClick maps a game's state to an Aria action (create, resume, stop or restart) or to
 * opening or installing the app.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownHelper {
    /**
     * Games whose listed version code is above the installed one. It is filled by setUpdateList
     * from both the UI-thread pass and the background pass, and emptied by clearUpdateList.
     */
    private static List<SoftList> updateList = new ArrayList<>();

    public static void clearUpdateList() {
        if (updateList != null && updateList.size() > 0) {
            updateList.clear();
        }
    }

    public static List<SoftList> formatGameList(Context context, List<SoftList> list) {
        // Starts the background pass on the same list before this method walks it, so both passes
        // write the same SoftList objects and both may add to updateList; setUpdateList is
        // synchronized for those concurrent adds.
        new MyAsyncTask().execute(list);
        // One snapshot of every Aria task, taken before the loop and matched against each entry's
        // URL below.
        List<DownloadEntity> temp = Aria.download(context).getTaskList();
        for (int i = 0; i < list.size(); i++) {
            String downurl = list.get(i).getDownurl();
            if (!TextUtils.isEmpty(downurl)) {
                // "packagename=" is 12 characters, so the slice runs from just after it up to the
                // next '&' after that point, or to the end of the URL. Example:
                // "a?packagename=com.x.y&v=3" yields "com.x.y". If the key is absent, lastIndexOf
                // gives -1 and the slice starts at index 11.
                int start = downurl.lastIndexOf("packagename=") + 12;
                int end = downurl.indexOf("&", start);
                String packagename = downurl.substring(start, end < 0 ? downurl.length() : end);
                list.get(i).setPackageName(packagename);
                // Installed entries are first shown as finished; the version check below may then
                // reopen them as updates.
                if (AppInstallUtils.isInstalled(context, packagename)) {
                    list.get(i).setInstall(true);
                    list.get(i).setPercent(100);
                    list.get(i).setState(1);
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = null;
                    try {
                        // A NameNotFoundException leaves packageInfo null, so the version check is
                        // skipped and the entry stays marked installed.
                        packageInfo = pm.getPackageInfo(packagename, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (packageInfo != null) {
                        int versionCode = packageInfo.versionCode;
                        // Example: a listed version code of 12 against an installed 10 clears the
                        // install flag and records the game in updateList; 10 against 10 leaves it
                        // shown as installed.
                        if (Utils.checkInt(list.get(i).getVersioncode()) > versionCode) {//真正的更新
                            list.get(i).setInstall(false);
                            setUpdateList(list.get(i));
                        }
                    }

                } else {
                    // Only the first task whose URL equals the entry's download URL is copied;
                    // with no match, the entry keeps whatever state it already had.
                    if (temp != null && temp.size() > 0) {
                        for (int j = 0; j < temp.size(); j++) {
                            if (list.get(i).getDownurl().equals(temp.get(j).getUrl())) {//判断是否有此游戏的下载任务
                                list.get(i).setState(temp.get(j).getState());
                                list.get(i).setPercent(temp.get(j).getPercent());
                                list.get(i).setSpeed(temp.get(j).getConvertSpeed());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the shared list itself, so callers see later additions and clearUpdateList empties
     * what they hold.
     */
    public static List<SoftList> getUpdateList() {
        return updateList;
    }

    /**
     * Branches first on whether Aria already has a task for this URL, then on the state the caller
     * passes. ver selects the local APK path through FileUtils.takeApkPath, and that path is used
     * both as the download target and as the install source. ext is stored as the task's extend
     * field on every Aria call.
     */
    public static void onClick(Context context, String downurl, String ver, int state, boolean isInstall, String packagename, String ext) {
        AbsEntity temp = Aria.download(context).getFirstDownloadEntity(downurl);
        if (temp != null) {
            // State -1 with an existing task creates a download again for the same URL and
            // versioned path.
            if (state == -1) {
                Aria.download(context)
                        .load(downurl)
                        .setExtendField(ext)
                        .setFilePath(FileUtils.takeApkPath(context, ver))
                        .create();
            } else {
                if (state == 1) {//完成状态，如果app已安装就打开，如果没有安装就安装
                    if (isInstall) {
                        AppInstallUtils.openApp(context, packagename);
                    } else {
                        if (!AppInstallUtils.installApk(context, FileUtils.takeApkPath(context, ver))) {//安装失败则重新下载
                            Aria.download(context)
                                    .load(temp.getId())     //获取任务ID
                                    .setExtendField(ext)
                                    .reStart();
                        }
                    }
                } else if (state == 2 ||
                        state == 3) {
                    // States 2 and 3 resume the existing task by its id.
                    Aria.download(context)
                            .load(temp.getId())     //获取任务ID
                            .setExtendField(ext)
                            .resume();
                } else if (state == 4) {//正在下载
                    Aria.download(context)
                            .load(temp.getId())     //获取任务ID
                            .setExtendField(ext)
                            .stop();
                } else if (state == 7 || state == 0 || state == 8) {
                    Aria.download(context)
                            .load(temp.getId())     //获取任务ID
                            .setExtendField(ext)
                            .reStart();
                }
            }
        } else {
            // With no task for this URL, state 8 always creates a new download, without checking
            // whether the app is installed or the APK file already exists.
            if (state == 8) {
                Aria.download(context)
                        .load(downurl)
                        .setExtendField(ext)
                        .setFilePath(FileUtils.takeApkPath(context, ver))
                        .create();
            } else {
                if (isInstall) {
                    AppInstallUtils.openApp(context, packagename);
                } else {
                    // Otherwise an APK already present at the versioned path is installed
                    // directly, and only a missing file leads to a new download.
                    if (new File(FileUtils.takeApkPath(context, ver)).exists()) {
                        AppInstallUtils.installApk(context, FileUtils.takeApkPath(context, ver));
                    } else {
                        Aria.download(context)
                                .load(downurl)
                                .setExtendField(ext)
                                .setFilePath(FileUtils.takeApkPath(context, ver))
                                .create();
                    }
                }
            }
        }
    }

    /**
     * A game is listed once, however many lists (home, catalogue) and passes marked it.
     */
    public static synchronized void setUpdateList(SoftList soft) {
        // Matching uses TextUtils.equals on package names, so two null names also count as equal.
        // The first SoftList stored for a package is kept, and later ones for the same package are
        // dropped.
        for (SoftList listed : updateList) {
            if (TextUtils.equals(listed.getPackageName(), soft.getPackageName())) {
                return;
            }
        }
        updateList.add(soft);
    }

    /**
     * Runs the same per-entry pass off the UI thread, using the application context from common
     * Utils instead of a passed Context. It changes the given list in place and returns that same
     * list.
     */
    static class MyAsyncTask extends AsyncTask<List<SoftList>, Integer, List<SoftList>> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<SoftList> doInBackground(List<SoftList>... lists) {
            // Only the first list passed to execute is processed.
            List<SoftList> list = lists[0];
            // This task snapshot is taken on the worker thread, separately from the one in
            // formatGameList.
            List<DownloadEntity> temp = Aria.download(cn.cy.mobilegames.discount.sy16169.common.utils.Utils.context()).getTaskList();
            for (int i = 0; i < list.size(); i++) {
                String downurl = list.get(i).getDownurl();
                if (!TextUtils.isEmpty(downurl)) {
                    int start = downurl.lastIndexOf("packagename=") + 12;
                    int end = downurl.indexOf("&", start);
                    String packagename = downurl.substring(start, end < 0 ? downurl.length() : end);
                    list.get(i).setPackageName(packagename);
                    if (AppInstallUtils.isInstalled(cn.cy.mobilegames.discount.sy16169.common.utils.Utils.context(), packagename)) {
                        list.get(i).setInstall(true);
                        list.get(i).setPercent(100);
                        list.get(i).setState(1);
                        PackageManager pm = cn.cy.mobilegames.discount.sy16169.common.utils.Utils.context().getPackageManager();
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = pm.getPackageInfo(packagename, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (packageInfo != null) {
                            int versionCode = packageInfo.versionCode;
                            if (Utils.checkInt(list.get(i).getVersioncode()) > versionCode) {//真正的更新
                                list.get(i).setInstall(false);
                                setUpdateList(list.get(i));
                            }
                        }
                    } else {
                        if (temp != null && temp.size() > 0) {
                            for (int j = 0; j < temp.size(); j++) {
                                if (list.get(i).getDownurl().equals(temp.get(j).getUrl())) {//判断是否有此游戏的下载任务
                                    list.get(i).setState(temp.get(j).getState());
                                    list.get(i).setPercent(temp.get(j).getPercent());
                                    list.get(i).setSpeed(temp.get(j).getConvertSpeed());
                                    break;
                                }
                            }
                        }
                    }

                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<SoftList> result) {
            super.onPostExecute(result);
        }
    }
}
