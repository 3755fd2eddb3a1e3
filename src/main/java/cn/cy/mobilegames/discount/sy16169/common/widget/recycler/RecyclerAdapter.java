package cn.cy.mobilegames.discount.sy16169.common.widget.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器。子类给出每条的布局（getItemViewType 返回布局 id）和对应的 ViewHolder；
 * 条目点击交给 AdapterClickListener。
 */
public abstract class RecyclerAdapter<Data> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<Data>>
        implements AdapterCallback<Data> {

    private final List<Data> mDataList = new ArrayList<>();
    private AdapterClickListener<Data> mListener;

    /**
     * 每条的布局 id，同时用作 viewType
     */
    @LayoutRes
    public abstract int getItemViewType(int position, Data data);

    /**
     * 为 getItemViewType 给出的布局创建 ViewHolder
     */
    protected abstract ViewHolder<Data> createViewHolder(View root, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, mDataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder<Data> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder<Data> holder = createViewHolder(root, viewType);
        holder.callback = this;
        // The listener is read at click time, so one set after the rows exist still applies.
        root.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(holder, mDataList.get(position));
            }
        });
        root.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemLongClick(holder, mDataList.get(position));
                return true;
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<Data> holder, int position) {
        holder.bindHolder(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * The adapter's own list: changes to it show after a notify call.
     */
    public List<Data> getDataList() {
        return mDataList;
    }

    /**
     * 追加一页数据；null 或空列表不做任何事
     */
    public void add(List<Data> dataList) {
        if (dataList != null && dataList.size() > 0) {
            int start = mDataList.size();
            mDataList.addAll(dataList);
            notifyItemRangeInserted(start, dataList.size());
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 替换全部数据；null 即清空
     */
    public void replace(List<Data> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setAdapterClickListener(AdapterClickListener<Data> listener) {
        mListener = listener;
    }

    /**
     * A holder puts new data in its own row (ViewHolder.updateData) and the row is bound again.
     */
    @Override
    public void update(Data data, ViewHolder<Data> holder) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            mDataList.set(position, data);
            notifyItemChanged(position);
        }
    }

    public interface AdapterClickListener<Data> {
        void onItemClick(RecyclerAdapter.ViewHolder<Data> holder, Data data);

        void onItemLongClick(RecyclerAdapter.ViewHolder<Data> holder, Data data);
    }

    /**
     * Views are bound with ButterKnife when the holder is made. Subclasses fill the row in one of
     * three hooks, whichever they override: bindData, bind or onBind. They run in that order of
     * delegation (bindData calls bind, bind calls onBind), so overriding any one of them is enough.
     */
    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {
        protected Data mData;
        private AdapterCallback<Data> callback;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindHolder(Data data) {
            mData = data;
            bindData(data);
        }

        protected void bindData(Data data) {
            bind(data);
        }

        protected void bind(Data data) {
            onBind(data);
        }

        protected void onBind(Data data) {
        }

        public Data getData() {
            return mData;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * 用新数据替换本条并刷新
         */
        public void updateData(Data data) {
            callback.update(data, this);
        }
    }
}
