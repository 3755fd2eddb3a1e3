/*
 * Adapts the caller's message list to a RecyclerView and adds one footer row after the last
 * message. getItemViewType marks the position equal to the list size as the footer, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills message rows from the
 * list, or sets the footer text from loadMoreStatus, which changeMoreStatus updates.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SystemMsg;

import java.util.List;

/**
 * 系统消息列表：每条消息一行（标题、内容、时间），列表末尾一行加载更多的提示。
 * The list is the caller's own; it changes it and then calls notifyDataSetChanged.
 */
public class SystemMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Footer states for changeMoreStatus. */
    public static final int PULL_UP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;

    /**
     * View types: a message row or the footer.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private Activity mContext;
    private List<SystemMsg.ListBean> mList;
    /**
     * Footer state, which starts at pull up to load more.
     */
    private int loadMoreStatus = PULL_UP_LOAD_MORE;

    public SystemMsgAdapter(Activity context, List<SystemMsg.ListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 0 pull up to load more, 1 loading, 2 all loaded.
     */
    public void changeMoreStatus(int status) {
        loadMoreStatus = status;
        // Rebinds every row, though only the footer text depends on the status.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position one past the last message; for example, 10 messages put it at
        // 10.
        return position == mList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // No footer under an empty list; the screen shows its own empty view then.
        return mList.isEmpty() ? 0 : mList.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_system_msg, parent, false));
        }
        View footer = LayoutInflater.from(mContext).inflate(R.layout.item_load_more, parent, false);
        // Found once here and handed to the holder.
        TextView tvLoadMore = (TextView) footer.findViewById(R.id.tvLoadMore);
        return new FooterViewHolder(footer, tvLoadMore);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on holder type. The footer holder appears only at position mList.size(), so
        // mList.get never sees that index.
        if (holder instanceof ItemViewHolder) {
            SystemMsg.ListBean item = mList.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.tvTitle.setText(item.getTitle());
            itemHolder.tvContent.setText(item.getContent());
            itemHolder.tvTime.setText(item.getCreated_at());
        } else {
            // Loading and all-loaded each have their own text. Any other status, including an
            // unknown number, shows the pull-up text.
            int text = loadMoreStatus == LOADING_MORE ? R.string.load_more_loading
                    : loadMoreStatus == NO_MORE ? R.string.load_more_end : R.string.load_more_pull;
            ((FooterViewHolder) holder).tvLoadMore.setText(text);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvLoadMore;

        FooterViewHolder(View itemView, TextView tvLoadMore) {
            super(itemView);
            this.tvLoadMore = tvLoadMore;
        }
    }
}
