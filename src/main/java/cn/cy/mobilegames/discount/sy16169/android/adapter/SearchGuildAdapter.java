/*
 * Shows guild search results as a list, one row per SearchGuild.DataBean. Each row holder fills a
 * logo, a VIP level badge, a name, a member count, an introduction and a join button from its
 * item. A press of that button hands the item to the OnClickListener given through
 * setOnClickListener, which may be set or replaced at any time.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGuild;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SearchGuildAdapter extends RecyclerAdapter<SearchGuild.DataBean> {

    /**
     * Receives the row's data item when its button is pressed; while null, presses do nothing.
     */
    public OnClickListener mOnClickListener;

    public SearchGuildAdapter(){}

    @Override
    public int getItemViewType(int position, SearchGuild.DataBean data) {
        // Every item returns the same layout resource as its view type, so all rows share one
        // holder kind.
        return R.layout.item_search_guild;
    }

    @Override
    protected RecyclerAdapter.ViewHolder<SearchGuild.DataBean> createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<SearchGuild.DataBean>{

        @BindView(R.id.ivLogo)
        QMUIRadiusImageView ivLogo;
        @BindView(R.id.ivLevel)
        ImageView ivLevel;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvOther)
        TextView tvOther;
        @BindView(R.id.btnJoin)
        QMUIRoundButton btnJoin;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(SearchGuild.DataBean data) {

            tvName.setText(data.getName());
            // The count is followed directly by the a_people string, e.g. a count of 12 gives "12"
            // plus that text with no space added.
            tvNum.setText(data.getNum() + Utils.context().getResources().getString(R.string.a_people));
            tvOther.setText(data.getIntroduce());
            CommonUtil.glide(Commons.getContext(), data.getHeadimgurl(), R.drawable.guild_def_avatar, ivLogo);
            // Levels 1 to 6 pick the matching vip drawable; any other level leaves 0 here, and
            // that value is still passed to Glide below.
            int level = 0;
            if (data.getLevel() == 1)
                level = R.drawable.vip_1;
            else if (data.getLevel() == 2)
                level = R.drawable.vip_2;
            else if (data.getLevel() == 3)
                level = R.drawable.vip_3;
            else if (data.getLevel() == 4)
                level = R.drawable.vip_4;
            else if (data.getLevel() == 5)
                level = R.drawable.vip_5;
            else if(data.getLevel() == 6)
                level = R.drawable.vip_6;
            RequestManager requestManager = Glide.with(Utils.context());
            requestManager.load(level).into(ivLevel);

            // Form 0 labels the button with the join string and any other value with the enter
            // string; both branches set the same base colour.
            if(data.getForm() == 0){
                btnJoin.setText(Commons.getString(R.string.join));
                btnJoin.setTextColor(Utils.context().getResources().getColor(R.color.base_color));
            }else {
                btnJoin.setText(Commons.getString(R.string.enter));
                btnJoin.setTextColor(Utils.context().getResources().getColor(R.color.base_color));
            }

            // The listener field is read on each press rather than at bind time, so a listener set
            // after rows are shown still gets the clicks.
            btnJoin.setOnClickListener(v -> {
                if(mOnClickListener != null){
                    mOnClickListener.onClick(data);
                }
            });
        }
    }

    public interface OnClickListener {
        void onClick(SearchGuild.DataBean data);
    }

}
