/*
 * Lists games returned by a search, one SearchGameBean.DataBean per row, showing name, logo,
 * score, summary and an action button. createViewHolder wraps each row view in the inner
 * ViewHolder. The matching binding class attaches its annotated fields, and bindData then writes
 * the bean into them. A listener can be stored through setOnClickListener, and its callback takes
 * a GuildList rather than the row bean.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGameBean;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SearchGameAdapter extends RecyclerAdapter<SearchGameBean.DataBean> {

    public OnClickListener mOnClickListener;

    @Override
    protected RecyclerAdapter.ViewHolder<SearchGameBean.DataBean> createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position, SearchGameBean.DataBean dataBean) {

        // The same layout id is returned for every position, so one view type serves all rows.
        return R.layout.fragment_games_search_item;
    }

    public interface OnClickListener {
        void onClick(GuildList transaction);
    }

    /**
     * 创建 ViewHolder
     */
    class ViewHolder extends RecyclerAdapter.ViewHolder<SearchGameBean.DataBean> {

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
        @BindView(R.id.btnDownload)
        DownloadProgressTextView btnDownload;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void bindData(SearchGameBean.DataBean dataBean) {
            tvGameName.setText(dataBean.getName());
            // Loads the logo into the avatar through the application context from Utils, passing
            // guild_def_avatar as the default image resource.
            CommonUtil.glide(Utils.context(), dataBean.getLogo(), R.drawable.guild_def_avatar, ivGameAvatar);
            tvNum.setText(dataBean.getScore());
            tvGameDetails.setText(dataBean.getBriefsummary());
            // The button always shows the examine string here, whatever the bean holds.
            btnDownload.setText(Utils.context().getString(R.string.examine));
        }
    }
}
