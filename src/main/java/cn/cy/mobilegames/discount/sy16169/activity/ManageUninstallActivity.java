/*
 * Lists installed non-system packages other than this app and lets the user remove them through
 * the system uninstall screen. loadApps rebuilds mApps from the package manager and notifies
 * UninstallAdapter, which fills each recycled row from its PackageInfo. The uninstall screen
 * reports nothing back, so uninstall records the package in mUninstalling. onResume then checks
 * whether that package is gone, toasts if it is, and reloads the list.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 卸载管理：列出手机上装的游戏（非系统应用，本应用除外），点卸载交给系统的卸载界面。
 * The list is read again each time the screen shows, so a finished uninstall drops out of it.
 */
public class ManageUninstallActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView noData;
    private ListView listView;
    /**
     * Backs the adapter; loadApps refills it in place and never swaps it for a new list.
     */
    private List<PackageInfo> mApps = new ArrayList<>();
    private UninstallAdapter adapter;
    /**
     * Package handed to the system uninstaller, checked when this screen shows again; null if
     * none.
     */
    private String mUninstalling;

    /**
     * Row views are found once at inflate and kept in the row's tag.
     */
    private class ViewHold {
        private ImageView logo;
        private TextView name;
        private TextView version;
        private TextView size;
        private TextView uninstallBtn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_uninstall);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.nav_left_btn);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> Utils.finish(activity));
        tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText(Constants.MANAGE_UNINSTALL);
        tvTitle.setVisibility(View.VISIBLE);
        noData = (TextView) findViewById(R.id.no_data);
        noData.setText(R.string.no_installed_games);
        listView = (ListView) findViewById(R.id.listview_uninstall);
        // With an empty list, the ListView shows noData instead.
        listView.setEmptyView(noData);
        adapter = new UninstallAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Toasts only when a package was handed over and is now missing, so a cancelled uninstall
        // shows nothing. Clearing mUninstalling afterwards means the toast shows at most once per
        // uninstall.
        if (mUninstalling != null && !Utils.isAppInstalled(activity, mUninstalling)) {
            ToastUtil.showShortToast(activity, R.string.uninstall_succeeded);
        }
        mUninstalling = null;
        loadApps();
    }

    private void loadApps() {
        mApps.clear();
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            // Keeps packages that have application info, lack FLAG_SYSTEM and are not this app.
            // Updated system apps still carry FLAG_SYSTEM, so they stay out.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !getPackageName().equals(info.packageName)) {
                mApps.add(info);
            }
        }
        // Must follow the rebuild so the ListView reads the new size.
        adapter.notifyDataSetChanged();
    }

    private void uninstall(String packageName) {
        // Recorded before the uninstaller starts so that the following onResume can check it.
        mUninstalling = packageName;
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    private class UninstallAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mApps.size();
        }

        @Override
        public Object getItem(int position) {
            return mApps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold viewHold;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.soft_item_view, null);
                viewHold = new ViewHold();
                viewHold.logo = (ImageView) convertView.findViewById(R.id.soft_logo);
                viewHold.name = (TextView) convertView.findViewById(R.id.soft_name);
                viewHold.version = (TextView) convertView.findViewById(R.id.bottom_left);
                viewHold.size = (TextView) convertView.findViewById(R.id.bottom_center);
                viewHold.uninstallBtn = (TextView) convertView.findViewById(R.id.down_btn);
                // Button text, colour and background are the same for every row, so they are set
                // once when the row is inflated.
                Utils.setTvColorAndBg(activity, viewHold.uninstallBtn, R.string.uninstall, R.color.white,
                        R.drawable.status_failured);
                viewHold.uninstallBtn.setVisibility(View.VISIBLE);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            PackageInfo info = mApps.get(position);
            PackageManager pm = getPackageManager();
            // Icon and label are loaded from the package manager on every bind.
            viewHold.logo.setImageDrawable(info.applicationInfo.loadIcon(pm));
            viewHold.name.setText(info.applicationInfo.loadLabel(pm));
            viewHold.version.setText(Constants.VERSION_CODE_CN + info.versionName);
            String apk = info.applicationInfo.sourceDir;
            // The size is the length of the APK at sourceDir, or 0 when there is no path.
            viewHold.size.setText(" | " + Constants.DOWNLOAD_SIZE_CN + Utils.getAppSize(apk == null ? 0 : new File(apk).length()));
            // Set on every bind, so a recycled row uninstalls the package it now shows.
            viewHold.uninstallBtn.setOnClickListener(v -> uninstall(info.packageName));
            return convertView;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
    }

    @Override
    public void onError(int requestCode, int errorCode) {
    }
}
