/*
 * Lists update entries as rows with name, summary, logo and the same progress button used by the
 * download list. Each bind parses a package name from the download url, draws the button from the
 * entry's state in setData, and forwards button taps to the OnClickListener. Unlike the download
 * list, the default label is the update text, state 1 always offers install without checking the
 * disk, state 8 is handled, and state -1 offers to open an installed package.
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
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import java.io.File;
import java.util.List;

public class GameUpdateListAdapter extends BaseAdapter {
    /**
     * Public and called directly from the button click, so it needs to be set before rows can be
     * tapped.
     */
    public OnClickListener mOnClickListener;
    private Context mContext;
    /**
     * Held by reference; each row reads its entry from it on every bind.
     */
    private List<SoftList> gameLists;

    public GameUpdateListAdapter(Context context, List<SoftList> list) {
        this.mContext = context;
        this.gameLists = list;
    }

    @Override
    public int getCount() {
        List<SoftList> list = this.gameLists;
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
            view = LayoutInflater.from(this.mContext).inflate(R.layout.activity_game_manage_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final SoftList softList = this.gameLists.get(i);
        viewHolder.tvGameName.setText(softList.getName());
        viewHolder.tvInfo.setText(softList.getBriefsummary());
        Context context = this.mContext;
        // The logo comes from getLogo() with the default icon resource passed alongside.
        CommonUtil.glide(context, softList.getLogo(), R.drawable.icon_default, viewHolder.ivGameAvatar);
        // package name sits between "packagename=" and the next '&' (or the end) of the download url
        final String downurl = softList.getDownurl();
        final int nameStart = downurl.lastIndexOf("packagename=") + 12;
        final int nameEnd = downurl.indexOf("&", nameStart);
        final String substring = nameStart < 12 ? "" : downurl.substring(nameStart, nameEnd < 0 ? downurl.length() : nameEnd);
        // Same extraction as the download list. For "...?packagename=com.example.game&v=2" the +12
        // skips the marker, leaving "com.example.game". A url without the marker gives an empty name.
        setData(softList, viewHolder.btnDownload, viewHolder.tvSpeed, substring);
        viewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State is read at tap time, so the listener gets the entry's current state rather
                // than the one drawn at bind time.
                GameUpdateListAdapter.this.mOnClickListener.onClick(view, softList.getDownurl(), softList.getName(), softList.getState(), substring);
            }
        });
        return view;
    }

    /**
     * Clears the speed text and restores the normal background before choosing by state, so a
     * recycled row loses any red failure background or old speed. Unlisted states keep the update
     * label and leave the progress text untouched. For example state 4 with percent 30 shows "30%"
     * as both label and bar, plus the speed string.
     */
    public void setData(SoftList softList, DownloadProgressTextView downloadProgressTextView, TextView textView, String packageName) {
        textView.setText("");
        downloadProgressTextView.setProgressDrawable(this.mContext.getResources().getDrawable(R.drawable.download_btn_bg));
        String string = this.mContext.getResources().getString(R.string.download_update);
        if (softList.getState() == 0) {
            string = this.mContext.getResources().getString(R.string.download_failure);
            downloadProgressTextView.setTvProgress("100%");
            downloadProgressTextView.setProgressDrawable(this.mContext.getResources().getDrawable(R.drawable.bg_down_red));
        } else if (softList.getState() == 1) {
            // State 1 shows install at 100% without checking that the apk file exists.
            string = this.mContext.getResources().getString(R.string.install);
            downloadProgressTextView.setTvProgress("100%");
        } else if (softList.getState() == 2) {
            string = this.mContext.getResources().getString(R.string.download_continue);
            downloadProgressTextView.setTvProgress(softList.getPercent() + "%");
        } else if (softList.getState() == 3) {
            string = this.mContext.getResources().getString(R.string.download_wait);
            downloadProgressTextView.setTvProgress("0%");
        } else if (softList.getState() == 4) {
            string = softList.getPercent() + "%";
            // Speed is shown as getSpeed() returns it, with no conversion here.
            textView.setText(softList.getSpeed());
            downloadProgressTextView.setTvProgress(softList.getPercent() + "%");
        } else if (softList.getState() == 5) {
            string = this.mContext.getResources().getString(R.string.ready_to_download);
            downloadProgressTextView.setTvProgress("0%");
        } else if (softList.getState() == 6) {
            string = this.mContext.getResources().getString(R.string.start_download);
            downloadProgressTextView.setTvProgress("0%");
        } else if (softList.getState() == 7) {
            string = this.mContext.getResources().getString(R.string.download_down);
            downloadProgressTextView.setTvProgress("0%");
        } else if (softList.getState() == 8) {
            string = this.mContext.getResources().getString(R.string.download_update);
            downloadProgressTextView.setTvProgress("0%");
        } else if (softList.getState() == -1) {
            // The apk is looked up by the entry name. If it exists the label is open for an
            // installed package or install otherwise, both at 100%; with no file it offers a
            // download at 0%.
            if (new File(FileUtils.takeApkPath(this.mContext, softList.getName())).exists()) {
                string = AppInstallUtils.isInstalled(this.mContext, packageName) ? this.mContext.getResources().getString(R.string.open) : this.mContext.getResources().getString(R.string.install);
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
         * Gets the tapped button, download url, name, tap-time state and the package name parsed
         * in getView.
         */
        void onClick(View view, String url, String name, int state, String packageName);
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
            // Fills the five holder fields through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
