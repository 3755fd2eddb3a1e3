/*
 * Binds group members to rows and keeps the selection on the Member objects themselves, so the
 * calling screen reads the choice back from the data list. Each tap flips the tapped member's
 * flag, clears the others in single-choice mode, and then rebinds every row.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

/**
 * 选择群成员：点一行切换它的 select 标记。itemType 1（转让群主）只能选一个，其余（设置管理员）可多选。
 */
public class GroupchatSelectMemberAdapter extends RecyclerAdapter<GroupMember.Member> {

    /**
     * Defaults to 0, which behaves as multi-select; only 1 turns on clearing the other rows.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemViewType(int position, GroupMember.Member member) {
        return R.layout.item_group_member;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GroupMember.Member> {
        ImageView ivUserAvatar;
        TextView tvName;
        TextView tvManageLogo;
        TextView tvgoin;

        ViewHolder(View itemView) {
            super(itemView);
            ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvManageLogo = itemView.findViewById(R.id.tvManageLogo);
            tvgoin = itemView.findViewById(R.id.tvgoin);
        }

        @Override
        protected void onBind(GroupMember.Member member) {
            CommonUtil.glide(getContext(), member.getIcon(), R.drawable.admin_page_default_head, ivUserAvatar);
            tvName.setText(member.getName());
            tvManageLogo.setVisibility(member.getIs_manager() == 1 ? View.VISIBLE : View.GONE);
            // The selector drawable shows the check state through the setSelected call that
            // follows.
            tvgoin.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.selector_payment_item), null, null, null);
            tvgoin.setSelected(member.isSelect());
            itemView.setOnClickListener(v -> {
                // The new value is taken before the others are cleared, so in single mode tapping
                // the selected member leaves nobody selected; with A selected, tapping B leaves
                // only B, and tapping B again leaves none.
                boolean select = !member.isSelect();
                if (itemType == 1) {
                    for (GroupMember.Member other : getDataList()) {
                        other.setSelect(false);
                    }
                }
                member.setSelect(select);
                // A full refresh is needed because clearing may change rows other than the tapped
                // one.
                notifyDataSetChanged();
            });
        }
    }
}
