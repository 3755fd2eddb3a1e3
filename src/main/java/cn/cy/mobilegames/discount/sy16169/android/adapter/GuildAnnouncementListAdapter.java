/*
 * Shows guild notices in a RecyclerView, one inflated row per GuildNoticeList entry. Callers
 * supply the list through setData, which replaces it and redraws every row, and register the two
 * click listeners. Each bind reads the entry at the bound position, fills the text, toggles the
 * pinned badge and the edit menu, and attaches click handlers that report the position and entry
 * back. Both onBindViewHolder overloads go through setItemUi, so a bind that carries payloads
 * redraws the whole row the same way as a full bind.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildNoticeList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class GuildAnnouncementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference as passed to setData; it is null until then and counts as zero rows.
     */
    private List<GuildNoticeList> noticeList;
    private OnItemClickListener onItemClickListener;
    private OnItemBtnClickListener onItemBtnClickListener;


    public GuildAnnouncementListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null or empty list yields 0, so no row is bound before setData supplies entries.
     */
    @Override
    public int getItemCount() {
        if(noticeList != null && noticeList.size() > 0){
            return noticeList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View view = mInflater.inflate(R.layout.activity_guild_notice_item, parent, false);
        return new GuildAnnouncementListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        setItemUi((GuildAnnouncementListAdapter.ItemViewHolder) holder,  position,  payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setItemUi((GuildAnnouncementListAdapter.ItemViewHolder) holder,  position,  null);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;

        @BindView(R.id.tvGuildNotice)
        TextView tvGuildNotice;

        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;

        @BindView(R.id.tvTop)
        TextView tvTop;

        @BindView(R.id.tvModify)
        TextView tvModify;

        @BindView(R.id.tvDel)
        TextView tvDel;

        @BindView(R.id.btnTop)
        QMUIRoundButton btnTop;

        @BindView(R.id.lyEdit)
        LinearLayout lyEdit;

        /**
         * Binding in the constructor fills the annotated fields once per inflated row, and they
         * are reused each time the row is recycled.
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setData(List<GuildNoticeList> noticeList) {
        this.noticeList = noticeList;
        // Every row is rebound after the swap, since nothing records which entries changed.
        notifyDataSetChanged();
    }

    /**
     * 设置Item显示的内容
     *
     * @param holder
     */
    private void setItemUi(GuildAnnouncementListAdapter.ItemViewHolder holder, int position, List<Object> payloads) {
        // position comes straight from the bind call and must index noticeList; the lambdas below
        // capture this position and entry as they were at bind time.
        GuildNoticeList notice = noticeList.get(position);

        holder.lyRoot.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        // tvTop, tvModify and tvDel share one callback, and the clicked view passed to it tells
        // the listener which of the three was pressed.
        holder.tvTop.setOnClickListener(v -> onItemBtnClickListener. onItemBtnClick(v, notice, position));
        holder.tvModify.setOnClickListener(v -> onItemBtnClickListener. onItemBtnClick(v, notice, position));
        holder.tvDel.setOnClickListener(v -> onItemBtnClickListener. onItemBtnClick(v, notice, position));


        holder.tvGuildNotice.setText(notice.getNotice());
        holder.tvCreateTime.setText(notice.getUpdatatime());

        // A value of 1 shows the unpin text and the btnTop badge; any other value, for example 0,
        // shows the top text and hides the badge.
        if(notice.getIs_top() == 1) {
            holder.tvTop.setText(R.string.unpin);
            holder.btnTop.setVisibility(View.VISIBLE);
        }else{
            holder.tvTop.setText(R.string.top);
            holder.btnTop.setVisibility(View.GONE);
        }
        // Both branches set visibility explicitly because a recycled row keeps whatever state the
        // previous entry left on it.
        if(notice.isShowMenu()){
            holder.lyEdit.setVisibility(View.VISIBLE);
        }else{
            holder.lyEdit.setVisibility(View.GONE);
        }


    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemBtnClickListener {
        void onItemBtnClick(View view, GuildNoticeList notice, int position);
    }
}
