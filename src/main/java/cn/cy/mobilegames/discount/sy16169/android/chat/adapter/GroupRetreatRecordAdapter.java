/*
 * Lists group membership changes, one row per MemberChange showing the username, a join or exit
 * label and the update time. RecyclerAdapter drives the rows: getItemViewType returns the single
 * layout id for every item, createViewHolder wraps the inflated view, and each ViewHolder fills
 * its three bound text fields in bindData.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.Amount;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MemberChangeList;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

/**
 * 功能：退群、进群记录
 */
public class GroupRetreatRecordAdapter extends RecyclerAdapter<MemberChangeList.MemberChange> {


    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public OnClickListener mOnClickListener;

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, MemberChangeList.MemberChange keywords) {
        // Every item returns the same layout id, so all rows form one view type.
        return R.layout.item_group_retreat_record;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<MemberChangeList.MemberChange> {

        @BindView(R.id.tv_name)
        TextView mTvname;
        @BindView(R.id.tv_type)
        TextView mTvtype;
        @BindView(R.id.tv_time)
        TextView mTvtime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(final MemberChangeList.MemberChange amount) {
            mTvname.setText(amount.getUsername());
            // Type 1 is labelled as joining the group chat and type 2 as leaving it; the labels
            // come from string resources, so they follow the app locale.
            if (amount.getType() == 1)
                mTvtype.setText(getContext().getResources().getString(R.string.join_group_chat));
            else if (amount.getType() == 2)
                mTvtype.setText(getContext().getResources().getString(R.string.exit_group_chat));
            mTvtime.setText(amount.getUpdated_at());
        }
    }

    public interface OnClickListener {
        void onClick(View view, Amount amount);
    }
}
