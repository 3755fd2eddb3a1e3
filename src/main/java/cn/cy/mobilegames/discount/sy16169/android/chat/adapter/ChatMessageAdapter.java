/*
 * Displays a list of chat messages in a RecyclerView, choosing between two row layouts by message
 * direction. getItemViewType maps incoming messages to one type and all others to the second, and
 * onCreateViewHolder inflates the matching layout for that type. onBindViewHolder recomputes the
 * type so that its holder cast lines up with the holder that was created. Image messages reveal
 * the ll_address_info block, and other messages show their text. update swaps in a new list and
 * redraws.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<IMMessage> mList;
    private AdapterView.OnItemClickListener mListener;
    private LayoutInflater mInflater;
    /**
     * Ordinals are the view type ints: TYPE_FRIEND_MSG is 0 and TYPE_ME_MSG is 1, and they are
     * compared only through ordinal().
     */
    public enum ITEM_TYPE {
        TYPE_FRIEND_MSG,
        TYPE_ME_MSG;
    }

    public ChatMessageAdapter(Context context, List<IMMessage> datas) {
        mContext = context;
        mList = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the position-based methods are not called on it.
        return mList != null && mList.size() != 0 ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage bean = mList.get(position);
        // Only In maps to the friend layout; any other direction, such as Out, uses the me layout.
        if (bean.getDirect() == MsgDirectionEnum.In){
            return ITEM_TYPE.TYPE_FRIEND_MSG.ordinal();
        } else{
            return ITEM_TYPE.TYPE_ME_MSG.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        IMMessage bean = mList.get(position);
        // The type is recomputed from the same message, so type 0 always meets a FromMsgHolder and
        // type 1 a ToMsgHolder.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE.TYPE_FRIEND_MSG.ordinal()) {
            // Both visibilities are set on every bind because a recycled holder may previously
            // have shown the other kind of message.
            if (bean.getMsgType() == MsgTypeEnum.image) {
                FromMsgHolder holder = (FromMsgHolder) viewHolder;
                holder.llAddressInfo.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.GONE);
            } else {
                FromMsgHolder holder = (FromMsgHolder) viewHolder;
                holder.llAddressInfo.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(bean.getContent());
            }
        } else {
            if (bean.getMsgType() == MsgTypeEnum.image) {
                ToMsgHolder holder = (ToMsgHolder) viewHolder;
                holder.llAddressInfo.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.GONE);
            } else {
                ToMsgHolder holder = (ToMsgHolder) viewHolder;
                holder.llAddressInfo.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(bean.getContent());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        if (type == ITEM_TYPE.TYPE_FRIEND_MSG.ordinal()) {
            return new FromMsgHolder(mInflater.inflate(R.layout.item_chat_friend, viewGroup, false));
        } else {
            return new ToMsgHolder(mInflater.inflate(R.layout.item_chat_me, viewGroup, false));
        }
    }

    public void update(List<IMMessage> mLists) {
        // Keeps the passed list itself, not a copy, and rebinds every row because no per-item
        // change is reported.
        mList = mLists;
        this.notifyDataSetChanged();
    }

    /**
     * Outgoing rows look up their views by the me_ ids, while ll_address_info and address_content
     * use the same ids in both holders.
     */
    public static class ToMsgHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;
        private TextView content;
        private ImageView address;
        private LinearLayout llAddressInfo;
        private TextView addressContent;

        public ToMsgHolder(View view) {
            super(view);
            this.headImage = (ImageView) view.findViewById(R.id.me_avatar);
            this.content = (TextView) view.findViewById(R.id.me_content);
            this.address = (ImageView) view.findViewById(R.id.me_address);
            this.llAddressInfo = (LinearLayout) view.findViewById(R.id.ll_address_info);
            this.addressContent = (TextView) view.findViewById(R.id.address_content);
        }
    }

    public  static class FromMsgHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;
        private TextView content;
        private ImageView address;
        private LinearLayout llAddressInfo;
        private TextView addressContent;

        public FromMsgHolder(View view) {
            super(view);
            this.headImage = (ImageView) view.findViewById(R.id.friend_avatar);
            this.content = (TextView) view.findViewById(R.id.friend_content);
            this.address = (ImageView) view.findViewById(R.id.friend_address);
            this.llAddressInfo = (LinearLayout) view.findViewById(R.id.ll_address_info);
            this.addressContent = (TextView) view.findViewById(R.id.address_content);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when messages are inserted or removed.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(IMMessage bean);
    }
}
