/*
 * Shows one row per followed game, with no header or extra slots. Each row reuses the game row
 * layout, and its fields are filled through ButterKnife. Binding sets the name, summary, score and
 * logo, and colours the progress bar. A tap on a row sends the game's app id to the item click
 * listener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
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
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyAttentionList;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MyAttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<MyAttentionList> attentionLists;
    private LayoutInflater mInflater;

    private OnItemClickListener mOnItemClickListener;
    private OnClickListener mOnClickListener;

    public MyAttentionAdapter(Activity mContext, List<MyAttentionList> attentionLists) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.attentionLists = attentionLists;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never asked for an index
        // that does not exist.
        if (attentionLists != null && attentionLists.size() > 0) {
            return attentionLists.size();
        }
        return 0;
    }

    /**
     * Left empty because the payload overload below is overridden and does all the binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The adapter position is used directly as the list index, since there are no extra slots.
        MyAttentionList attentionList = attentionLists.get(position);
        setItemUi((ItemViewHolder) holder, attentionList, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row kind, so viewType is not checked.
        View view = mInflater.inflate(R.layout.fragment_games_item, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * 游戏列表数据
     */
    private void setItemUi(ItemViewHolder holder, MyAttentionList attentionList, List<Object> payloads) {
        //游戏名称
        holder.tvGameName.setText(attentionList.getName());
        //简介
        holder.tvGameDetails.setText(attentionList.getBriefsummary());
        //游戏评分
        holder.tvNum.setText(CalculateUtils.add(attentionList.getScore(), "0", 1));
        //logo
        CommonUtil.glide(mContext, attentionList.getLogo(), R.drawable.guild_def_avatar, holder.ivGameAvatar);
        //下载按钮
        holder.prbar.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
        //点击事件
        holder.lyRoot.setOnClickListener(v -> {
            // mOnItemClickListener must be set before a row is tapped. Only the app id is passed
            // on.
            mOnItemClickListener.onItemClick(attentionList.getAppid());
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String appId);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(View view, String downLoadUrl, String title, int downloadState, boolean isInstall, String packageName, String logo);
    }

    /**
     * 游戏主体
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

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

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through MyAttentionAdapter$ItemViewHolder_ViewBinding
            // before the holder is first bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
