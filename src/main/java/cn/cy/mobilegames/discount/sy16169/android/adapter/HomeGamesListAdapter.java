/*
 * Feeds a RecyclerView of games, each row showing name, summary, score and icon, plus a download
 * button whose label and progress bar follow the item's download state. A bind with empty payloads
 * sets every view. A bind whose first payload is an Integer redraws only the download button, so
 * progress updates leave the rest of the row alone. getItemData finds an item and its position by
 * download URL. Taps on the row and on the download button go to two listeners set by the caller,
 * with the item's fields passed as arguments.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeGamesListAdapter extends RecyclerView.Adapter<HomeGamesListAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Kept as the caller's list object and read on every bind and count.
     */
    private List<SoftList> mDatas;
    private OnClickListener mOnClickListener;
    private OnItemClickListener mOnItemClickListener;

    public HomeGamesListAdapter(Activity context, List<SoftList> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * 下载状态的UI判断
     */
    private void setDownloadUi(Activity context, SoftList bean, QMUIProgressBar bar, TextView tvDownTxt) {
        // Starts from the download label, a #dddddd bar and zero progress, so a recycled row keeps
        // no colour or progress from its previous item. States not matched below keep these
        // defaults.
        String downText = context.getResources().getString(R.string.download);
        bar.setBackgroundColor(Color.parseColor("#dddddd"));
        bar.setProgress(0);
        // State 0 shows the failure label on a #ff537e background.
        if (bean.getState() == 0) {
            //下载失败
            downText = context.getResources().getString(R.string.download_failure);
            bar.setBackgroundColor(Color.parseColor("#ff537e"));
        } else if (bean.getState() == 1) {
            //默认下载
            bar.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            //判断是否安装
            if (bean.isInstall) {
                // State 1 trusts the item's isInstall flag. When that flag is false, the label
                // depends on whether an APK exists at the path FileUtils.takeApkPath builds from
                // the game name.
                downText = context.getResources().getString(R.string.open);
            } else {
                //本地文件是否存在
                if (new File(FileUtils.takeApkPath(context, bean.getName())).exists()) {
                    downText = context.getResources().getString(R.string.install);
                } else {
                    downText = context.getResources().getString(R.string.download);
                }
            }
        } else if (bean.getState() == 2) {
            //暂停下载
            downText = context.getResources().getString(R.string.download_continue);
            // State 2 keeps the grey bar but fills it to the saved percent, next to the continue
            // label.
            bar.setProgress(bean.getPercent());
        } else if (bean.getState() == 3) {
            //等待下载
            bar.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            downText = context.getResources().getString(R.string.download_wait);
        } else if (bean.getState() == 4) {
            //显示下载进度
            downText = bean.getPercent() + "%";
            // States 4, 5 and 6 render alike: a percent of 42 gives the label "42%" and a bar
            // filled to 42.
            bar.setProgress(bean.getPercent());
        } else if (bean.getState() == 5) {
            downText = bean.getPercent() + "%";
            bar.setProgress(bean.getPercent());
        } else if (bean.getState() == 6) {
            downText = bean.getPercent() + "%";
            bar.setProgress(bean.getPercent());
        } else if (bean.getState() == 7) {
            bar.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            //本地文件是否存在
            if (new File(FileUtils.takeApkPath(context, bean.getName())).exists()) {
                // States 7 and -1 ignore isInstall and call AppInstallUtils.isInstalled with the
                // package name, but only when the APK file exists; without the file the label
                // falls back to download.
                if (AppInstallUtils.isInstalled(context, bean.getPackageName())) {
                    downText = context.getResources().getString(R.string.open);
                } else {
                    downText = context.getResources().getString(R.string.install);
                }
            } else {
                downText = context.getResources().getString(R.string.download);
            }
        } else if (bean.getState() == -1) {
            bar.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            //本地文件是否存在
            if (new File(FileUtils.takeApkPath(context, bean.getName())).exists()) {
                if (AppInstallUtils.isInstalled(context, bean.getPackageName())) {
                    downText = context.getResources().getString(R.string.open);
                } else {
                    downText = context.getResources().getString(R.string.install);
                }
            } else {
                downText = context.getResources().getString(R.string.download);
            }
        }
        tvDownTxt.setText(downText);
    }

    /**
     * 动态获取实体
     */
    public Map<String, Object> getItemData(String name) {
        // Returns an empty map when no item's download URL equals name. Otherwise it holds the
        // first match under "data" and its index under "position"; for example, a match at index 3
        // stores 3.
        Map<String, Object> map = new HashMap<>();
        for (int m = 0; m < mDatas.size(); m++) {
            if (mDatas.get(m).getDownurl().equals(name)) {
                SoftList item = mDatas.get(m);
                map.put("data", item);
                map.put("position", m);
                break;
            }
        }
        return map;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnClickListener {
        void onClick(View v, String url, String name, int state, boolean install, String packageName, String logo);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String gamid, String gamename, String downurl, String packageName);
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_home_games_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Read before the payload check because both paths use it and the click listeners below
        // capture it.
        SoftList item = mDatas.get(position);
        if (payloads.isEmpty()) {
            holder.tvGameName.setText(item.getName());
            holder.tvGameDetails.setText(item.getBriefsummary());
            holder.tvNum.setTypeface(ApplicationApp.getScoreFont());
            holder.tvNum.setText(CalculateUtils.add(item.getScore(),"0",1));
            CommonUtil.glide(context, item.getLogo(), R.drawable.guild_def_avatar, holder.ivGameAvatar);
            setDownloadUi(context, item, holder.prbar, holder.tvDownTxt);
        } else if (payloads.size() > 0) {
            // 注意类型
            if (payloads.get(0) instanceof Integer) {
                // Only an Integer first payload triggers this partial redraw; a payload of any
                // other type leaves the views unchanged and only re-sets the listeners.
                setDownloadUi(context, item, holder.prbar, holder.tvDownTxt);
            }
        }
        // Listeners are re-set on every bind, full or partial, so they always refer to the item
        // now at this position. Both listeners must be set before a tap, since they are invoked
        // without null checks.
        holder.lyRoot.setOnClickListener(v ->
                mOnItemClickListener.onItemClick(item.getId(), item.getName(), item.getDownurl(), item.getPackageName()));
        // State and isInstall are read when the tap happens, from the item captured at bind time.
        holder.btnDownload1.setOnClickListener(v ->
                mOnClickListener.onClick(v, item.getDownurl(), item.getName(), item.getState(), item.isInstall, item.getPackageName(), item.getLogo()));
    }

    /**
     * All binding is done in the payload overload, which RecyclerView calls for each bind, so this
     * overload has nothing to do.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;
        @BindView(R.id.ivGameAvatar)
        QMUIRadiusImageView ivGameAvatar;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvGameDetails)
        TextView tvGameDetails;
        @BindView(R.id.btnDownload1)
        CardView btnDownload1;
        @BindView(R.id.prbar)
        QMUIProgressBar prbar;
        @BindView(R.id.tvDownTxt)
        TextView tvDownTxt;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
