/*
 * Lists download tasks as rows with file name, size, icon and a progress button whose label, bar
 * and background come from each task's state. getView parses a package name from the task url and
 * hands it with the task to setData for drawing. Button taps are forwarded to the OnClickListener
 * with url, file name, current state and that name. notifyItem only stores the event it is given;
 * redrawing rows is left to notifyDataSetChanged.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.DownLoadEvent;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import com.arialyy.aria.core.download.DownloadEntity;

import java.io.File;
import java.util.List;

public class GameManageListAdapter extends BaseAdapter {
    /**
     * Public and read directly by the button click, so it has to be assigned before any button can
     * be tapped.
     */
    public OnClickListener mOnClickListener;
    private Context mContext;
    private DownLoadEvent downLoadEvent;
    private List<DownloadEntity> gameLists;
    private DownloadEntity tempGame;

    public GameManageListAdapter(Context context, List<DownloadEntity> list) {
        this.mContext = context;
        this.gameLists = list;
    }

    @Override
    public int getCount() {
        List<DownloadEntity> list = this.gameLists;
        // A null or empty list means zero rows.
        return (list == null || list.size() <= 0) ? 0 : this.gameLists.size();
    }

    @Override
    public Object getItem(int i) {
        return this.gameLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Same row layout as the update list, inflated unattached and reused through the tag
            // below.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.activity_game_manage_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final DownloadEntity downloadEntity = this.gameLists.get(i);
        viewHolder.tvGameName.setText(downloadEntity.getFileName());
        viewHolder.tvInfo.setText(downloadEntity.getConvertFileSize());
        Context context = this.mContext;
        // The image source comes from getStr(), with the default icon resource passed alongside.
        CommonUtil.glide(context, downloadEntity.getStr(), R.drawable.icon_default, viewHolder.ivGameAvatar);
        // package name sits between "packagename=" and the next '&' after it, or the end of the url
        final String url = downloadEntity.getUrl();
        final int nameStart = url.lastIndexOf("packagename=") + 12;
        final int nameEnd = url.indexOf("&", nameStart);
        final String substring = url.substring(nameStart, nameEnd < 0 ? url.length() : nameEnd);
        // For a url ending "?packagename=com.example.game&v=2", lastIndexOf finds the marker and
        // +12 skips its 12 characters, so the result is "com.example.game". With no '&' after
        // the name, the name runs to the end of the url.
        setData(downloadEntity, viewHolder.btnDownload, viewHolder.tvSpeed, substring);
        viewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getState() is read when the tap happens, so the listener sees the task's current
                // state, which may be newer than the label drawn at bind time.
                GameManageListAdapter.this.mOnClickListener.onClick(view, downloadEntity.getUrl(), downloadEntity.getFileName(), downloadEntity.getState(), substring);
            }
        });
        return view;
    }

    public void notifyItem(DownLoadEvent downLoadEvent) {
        // Stores the event only; nothing here redraws the rows.
        this.downLoadEvent = downLoadEvent;
    }

    /**
     * Resets the speed text and button background first, then picks label and progress by state;
     * any state not listed keeps the download_down label and leaves the progress text as it was.
     * For example state 4 with percent 42 shows "42%" on the button, a 42% bar and the converted
     * speed, while state 2 with percent 42 shows the continue label over a 42% bar.
     */
    public void setData(DownloadEntity downloadEntity, DownloadProgressTextView downloadProgressTextView, TextView textView, String packageName) {
        textView.setText("");
        // Resetting the background is needed because state 0 switches to the red one, and a reused
        // row would otherwise keep it.
        downloadProgressTextView.setProgressDrawable(this.mContext.getResources().getDrawable(R.drawable.download_btn_bg));
        String string = this.mContext.getResources().getString(R.string.download_down);
        if (downloadEntity.getState() == 0) {
            string = this.mContext.getResources().getString(R.string.download_failure);
            downloadProgressTextView.setTvProgress("100%");
            downloadProgressTextView.setProgressDrawable(this.mContext.getResources().getDrawable(R.drawable.bg_down_red));
        } else if (downloadEntity.getState() == 1) {
            // States 1 and -1 share this test: an apk file on disk means the button offers
            // install, or shows installed if the package is already on the device; without the
            // file it falls back to download at 0%.
            if (new File(FileUtils.takeApkPath(this.mContext, downloadEntity.getFileName())).exists()) {
                string = AppInstallUtils.isInstalled(this.mContext, packageName) ? this.mContext.getResources().getString(R.string.installed) : this.mContext.getResources().getString(R.string.install);
                downloadProgressTextView.setTvProgress("100%");
            } else {
                downloadProgressTextView.setTvProgress("0%");
                string = this.mContext.getResources().getString(R.string.download_down);
            }
        } else if (downloadEntity.getState() == 2) {
            string = this.mContext.getResources().getString(R.string.download_continue);
            downloadProgressTextView.setTvProgress(downloadEntity.getPercent() + "%");
        } else if (downloadEntity.getState() == 3) {
            string = this.mContext.getResources().getString(R.string.download_wait);
            downloadProgressTextView.setTvProgress("0%");
        } else if (downloadEntity.getState() == 4) {
            string = downloadEntity.getPercent() + "%";
            // Only state 4 fills the speed text, which the reset at the top clears for every other
            // state.
            textView.setText(downloadEntity.getConvertSpeed());
            downloadProgressTextView.setTvProgress(downloadEntity.getPercent() + "%");
        } else if (downloadEntity.getState() == 5) {
            string = this.mContext.getResources().getString(R.string.ready_to_download);
            downloadProgressTextView.setTvProgress("0%");
        } else if (downloadEntity.getState() == 6) {
            string = this.mContext.getResources().getString(R.string.start_download);
            downloadProgressTextView.setTvProgress("0%");
        } else if (downloadEntity.getState() == 7) {
            // State 7 shows the download label at 0%.
            string = this.mContext.getResources().getString(R.string.download_down);
            downloadProgressTextView.setTvProgress("0%");
        } else if (downloadEntity.getState() == -1) {
            if (new File(FileUtils.takeApkPath(this.mContext, downloadEntity.getFileName())).exists()) {
                string = AppInstallUtils.isInstalled(this.mContext, packageName) ? this.mContext.getResources().getString(R.string.installed) : this.mContext.getResources().getString(R.string.install);
                downloadProgressTextView.setTvProgress("100%");
            } else {
                downloadProgressTextView.setTvProgress("0%");
                string = this.mContext.getResources().getString(R.string.download_down);
            }
        }
        downloadProgressTextView.setText(string);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the tapped button, the task url and file name, its state at tap time and the
         * package name parsed in getView.
         */
        void onClick(View view, String url, String fileName, int state, String packageName);
    }

    class ViewHolder {
        @BindView(R.id.btnDownload)
        DownloadProgressTextView btnDownload;
        @BindView(R.id.ivGameAvatar)
        ImageView ivGameAvatar;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvSpeed)
        TextView tvSpeed;

        ViewHolder(View view) {
            // Fills the five fields through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
