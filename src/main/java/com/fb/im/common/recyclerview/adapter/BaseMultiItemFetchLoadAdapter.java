/*
 * Bridges RecyclerView to MsgViewHolderBase. onCreateViewHolder asks the subclass for a holder of
 * the given view type and has that holder inflate its row under the parent. It then wraps the row
 * view and the holder together in a RowHolder. onBindViewHolder later hands the message at that
 * position to the same holder. The message list is the caller's own list, so the caller must
 * notify the adapter after changing it.
 */
package com.fb.im.common.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fb.im.common.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * RecyclerView adapter over IM messages with several kinds of row: the subclass gives each
 * message its view type and makes the MsgViewHolderBase that draws rows of that type.
 */
public abstract class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.RowHolder> {

    /**
     * Held by reference, so getItemCount reads the caller's current size on every call.
     */
    protected final List<IMMessage> data;

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data) {
        this.data = data;
    }

    protected abstract MsgViewHolderBase createMsgViewHolder(int viewType);

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MsgViewHolderBase msgHolder = createMsgViewHolder(viewType);
        // The row comes from msgHolder.create, so the holder's view and context are set before its
        // first bind.
        return new RowHolder(msgHolder.create(parent), msgHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.msgHolder.bind(data.get(position));
    }

    public static class RowHolder extends RecyclerView.ViewHolder {

        final MsgViewHolderBase msgHolder;

        RowHolder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }
}
