/*
 * Shows an app-update dialog with the release description and version, then downloads the new APK
 * through Aria and installs it. A click on the download button starts the download and disables
 * the button. Aria then calls the annotated task methods, which match the task key against
 * downloadUrl, update the progress bar and text, and re-enable the button on cancel, stop or
 * completion. After completion the same button installs the file instead. The cancel button
 * unregisters from Aria and closes the dialog; on a forced update it also cancels the download and
 * finishes the host activity.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CheckUpdate;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.DisplayUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class DownloadDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private String downloadUrl = "";
    private final String description;
    private final String version;
    private final int isForceUpdate;
    private CardView btnOk;
    private QMUIRoundButton btnCancel;
    private TextView text, tvVersionNumber, tvDownTxt;
    private QMUIProgressBar progressBar;
    private boolean downComplete = false;


    public DownloadDialog(Context context, CheckUpdate.UpgradeBean upgradeBean) {

        super(context, R.style.downloadDialog);
        this.context = context;
        this.downloadUrl = upgradeBean.getDownload_url();
        this.description = upgradeBean.getDescription();
        this.version = upgradeBean.getVersion();
        this.isForceUpdate = upgradeBean.getIs_force_update();
    }

    private void init() {
        // Integer division runs first, so a 1080-pixel-wide screen gives 1080 / 5 = 216, times 4 =
        // 864 pixels wide, while the height follows the content.
        getWindow().setLayout(DisplayUtils.getScreenSize(context, DisplayUtils.ScreenEnum.WIDTH) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCancelable(false);//只能通过点击按钮关闭对话框
        // Returning true consumes every key event, so the back key cannot close the dialog either.
        this.setOnKeyListener((dialog, keyCode, event) -> true);//不通过返回键关闭对话框
        // Registration lets Aria deliver task events to the annotated methods below; onClick
        // undoes it before the dialog closes.
        Aria.download(this).register();
        btnOk = this.findViewById(R.id.btnDownload);
        btnCancel = this.findViewById(R.id.cancel);
        tvDownTxt = this.findViewById(R.id.tvDownTxt);
        tvVersionNumber = this.findViewById(R.id.tvVersionNumber);
        text = this.findViewById(R.id.text);
        progressBar = this.findViewById(R.id.prbar);
        text.setText(description);
        tvVersionNumber.setText(!TextUtils.isEmpty(version) ? version : "");
        progressBar.setBackgroundColor(Color.parseColor("#FFC33E"));
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDownload:
                // downComplete is set only in taskComplete, so this branch installs the file only
                // once the download has finished.
                if (downComplete) {
                    //安装apk
                    AppInstallUtils.installApk(context, FileUtils
                            .takeApkPath(context, getContext().getResources().getString(R.string.app_name)));
                } else {
                    //点击下载
                    btnOk.setEnabled(false);
                    progressBar.setBackgroundColor(Color.parseColor("#FFEDC4"));
                    // The button was disabled just above and is re-enabled only by the cancel,
                    // stop or complete callbacks for this URL, so a second click cannot create
                    // another task while one runs.
                    Aria.download(this)
                            .load(downloadUrl)     //读取下载地址
                            .setFilePath(FileUtils.takeApkPath(context, getContext().getResources().getString(R.string.app_name)), true)
                            .create();   //启动下载
                }
                break;
            case R.id.cancel: {
                // A value of 1 marks a forced update, where leaving means quitting: any Aria
                // record for this URL is cancelled and the host activity is finished. The cast
                // below needs the dialog to have been built with a MainTabActivity as its context.
                if (isForceUpdate == 1) {
                    //强制更新
                    List<DownloadEntity> downloadEntity = Aria.download(this).getDownloadEntity(downloadUrl);
                    // Only the first entity found for the URL is cancelled.
                    if (downloadEntity != null && downloadEntity.size() > 0) {
                        //停止下载
                        Aria.download(this).load(downloadEntity.get(0).getId()).cancel(true);
                    }
                    // After unregistering, Aria no longer routes task events to this dialog's
                    // methods once it is closed.
                    Aria.download(this).unRegister();
                    this.cancel();
                    ((MainTabActivity) context).finish();
                } else {
                    Aria.download(this).unRegister();
                    this.cancel();
                }

                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        // init looks up views inside the inflated layout, so it has to run after setContentView.
        init();
    }

    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        // Every callback checks the task key against downloadUrl, so events from other Aria tasks
        // leave this dialog untouched.
        if (task.getKey().equals(downloadUrl)) {
            btnOk.setEnabled(true);
        }
    }

    @Download.onTaskPre
    public void onTaskPre(DownloadTask task) {
        if (task.getKey().equals(downloadUrl)) {
            tvDownTxt.setText("0%");
        }
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (task.getKey().equals(downloadUrl)) {
            //其他进度相关数据通过Task对象获取
            progressBar.setProgress(task.getPercent());
            tvDownTxt.setText(task.getPercent() + "%");
        }

    }

    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        if (task.getKey().equals(downloadUrl)) {
            btnOk.setEnabled(true);
        }
    }

    /**
     * 任务完成回调
     */
    @Download.onTaskComplete
    public void taskComplete(DownloadTask task) {
        if (task.getKey().equals(downloadUrl)) {
            // Setting this flag turns the next download-button click into an install, and
            // installation also starts right away below.
            downComplete = true;
            btnOk.setEnabled(true);
            progressBar.setProgress(task.getPercent());
            tvDownTxt.setText(context.getResources().getString(R.string.install_now));
            AppInstallUtils.installApk(context, FileUtils.takeApkPath(context, task.getDownloadEntity().getFileName()));
        }
    }
}
