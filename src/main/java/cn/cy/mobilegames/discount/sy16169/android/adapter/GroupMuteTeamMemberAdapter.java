/*
 * Shows group members in a RecyclerAdapter list, where every row has a name, an avatar and an
 * action button. The button's label depends on the mode stored by muteType. It shows the
 * forbidden-words string when the mode equals AppSetting.JINYAN and the remove string otherwise.
 * Tapping the button reports the member's accid to mOnClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class GroupMuteTeamMemberAdapter extends RecyclerAdapter<GroupMember.Member> {

    /**
     * This only stores the mode read in onBind. Rows already bound keep their label until they are
     * bound again.
     */
    public void muteType(int mute) {
        this.mute = mute;
    }

    private int mute;

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View view, String accId);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int i, GroupMember.Member member) {
        // The same layout is returned for every position and item, so all rows share one view
        // type.
        return R.layout.item_group_mute_team_member;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GroupMember.Member> {
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.btnAgree)
        TextView btnAgree;
        @BindView(R.id.tv_name)
        TextView mTvname;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(GroupMember.Member member) {
            mTvname.setText(member.getName());

            // The mute field is read at bind time, so changing it affects only rows bound
            // afterwards.
            if (mute == AppSetting.JINYAN) {
                btnAgree.setText(getContext().getResources().getString(R.string.forbidden_words));
            } else {
                btnAgree.setText(getContext().getResources().getString(R.string.remove));

            }

            CommonUtil.glide(Commons.getContext(), member.getIcon(), R.drawable.admin_page_default_head, ivLogo);

            // The listener is replaced on each bind and captures this row's member.
            // mOnClickListener is called directly when the button is tapped, so it must be set by
            // then.
            btnAgree.setOnClickListener(v ->

            {
                mOnClickListener.onClick(v, member.getAccid());
            });
        }

    }
}
