/*
 * Shows hot search keywords as round buttons on top of the shared RecyclerAdapter base. Each row's
 * holder displays the bean's word and forwards a tap on the row, with its HotBean, to the click
 * listener when one is set.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.HotBean;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HotKeywordsAdapter extends RecyclerAdapter<HotBean> {
    public HotKeywordsAdapter() {
    }

    @Override
    protected RecyclerAdapter.ViewHolder<HotBean> createViewHolder(View view, int viewType) {

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, HotBean hot) {

        // Every item reports the same view type, which is the item_hot_search layout id.
        return R.layout.item_hot_search;
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(HotBean bean);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<HotBean> {
        @BindView(R.id.tvName)
        QMUIRoundButton tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(HotBean bean) {
            tvName.setText(bean.getWord());
            // The listener field is read at tap time, so a listener set after rows are bound still
            // receives taps; with none set, a tap does nothing.
            itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(bean);
                }
            });
        }
    }
}
