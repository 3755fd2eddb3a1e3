/*
 * Lists withdrawal records, one row per WithdrawalRecordList.DataBean, all using the same item
 * layout. RecyclerAdapter asks getItemViewType for the layout, and createViewHolder wraps the
 * inflated root in the inner ViewHolder. The ViewHolder's bindData then fills the icon, account
 * text, amount, status text and time from the record's type and status codes.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WithdrawalRecordList;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

/**
 * 提现记录
 */

public class WithdrawalRecordListAdapter extends RecyclerAdapter<WithdrawalRecordList.DataBean> {

    @Override
    public int getItemViewType(int position, WithdrawalRecordList.DataBean dataBean) {
        // Every record uses the same layout, so the returned view type is the layout id itself.
        return R.layout.item_withdrawal_record;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<WithdrawalRecordList.DataBean> {

        @BindView(R.id.ivLogo)
        ImageView ivLogo;//图标

        @BindView(R.id.tvWithdrawMode)
        TextView tvWithdrawMode;//提现方式

        @BindView(R.id.tvWithdrawState)
        TextView tvWithdrawState;//提现状态

        @BindView(R.id.tvWithdrawValue)
        TextView tvWithdrawValue;

        @BindView(R.id.tvWithdrawTime)
        TextView tvWithdrawTime;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(WithdrawalRecordList.DataBean dataBean) {
            String account = dataBean.getAccount();

            // Type 1 shows the bank icon and a masked account, 2 the WeChat icon and 3 the Alipay
            // icon. Any other type leaves the icon and mode text as they were.
            if (dataBean.getType() == 1) {
                ivLogo.setImageResource(R.mipmap.icon_withdrawal_record_bank);
                // Only accounts longer than 10 characters are masked. It keeps the first 3 and
                // last 4 characters around eight stars, so "6222021234567890" becomes
                // "622********7890". An account of 10 characters or fewer is shown in full.
                if (account.length() > 10) {
                    StringBuilder accountValue = new StringBuilder(account.substring(0, 3));
                    accountValue.append("********");
                    account = accountValue.append(account.substring(account.length() - 4)).toString();
                }
                tvWithdrawMode.setText(account);
            } else if (dataBean.getType() == 2) {
                tvWithdrawMode.setText(account);
                ivLogo.setImageResource(R.mipmap.icon_withdrawal_record_wechat);
            } else if (dataBean.getType() == 3) {
                tvWithdrawMode.setText(account);
                ivLogo.setImageResource(R.mipmap.icon_withdrawal_record_alipay);
            }

            // The money value is shown after a yuan sign, exactly as the bean returns it.
            tvWithdrawValue.setText("￥" + dataBean.getMoney());
            // Status 0 maps to audit_failure, 1 to unreviewed, 2 to under_review and 3 to
            // examination_passed. Other values leave the state text unchanged.
            if (dataBean.getStatus() == 0) {
                tvWithdrawState.setText(getContext().getResources().getString(R.string.audit_failure));
            } else if (dataBean.getStatus() == 1) {
                tvWithdrawState.setText(getContext().getResources().getString(R.string.unreviewed));
            } else if (dataBean.getStatus() == 2) {
                tvWithdrawState.setText(getContext().getResources().getString(R.string.under_review));
            } else if (dataBean.getStatus() == 3) {
                tvWithdrawState.setText(getContext().getResources().getString(R.string.examination_passed));
            }

            // The date string from the bean is shown as-is, with no formatting.
            tvWithdrawTime.setText(dataBean.getDateline());
        }

    }
}
