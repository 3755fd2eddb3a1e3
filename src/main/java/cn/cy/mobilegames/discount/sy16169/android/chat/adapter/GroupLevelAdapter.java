/*
 * Maps each GroupLevel to one row of a single layout; binding only sets texts and the adapter
 * keeps no state.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

/**
 * 群内等级列表：等级、自定义名称（没有时用默认名）和升级所需经验。点击由 setAdapterClickListener 处理。
 */
public class GroupLevelAdapter extends RecyclerAdapter<GroupLevel> {

    @Override
    public int getItemViewType(int position, GroupLevel groupLevel) {
        return R.layout.item_group_level;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GroupLevel> {
        TextView tvLevel;
        TextView tvName;
        TextView tvExp;

        ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tvLevel);
            tvName = itemView.findViewById(R.id.tvName);
            tvExp = itemView.findViewById(R.id.tvExp);
        }

        @Override
        protected void onBind(GroupLevel groupLevel) {
            // Level 3 shows as "LV.3".
            tvLevel.setText("LV." + groupLevel.getLevel());
            // TextUtils.isEmpty treats a null and an empty custom name alike, and both fall back
            // to the default name.
            tvName.setText(TextUtils.isEmpty(groupLevel.getCustom_name()) ? groupLevel.getName() : groupLevel.getCustom_name());
            tvExp.setText(groupLevel.getUp_exp());
        }
    }
}
