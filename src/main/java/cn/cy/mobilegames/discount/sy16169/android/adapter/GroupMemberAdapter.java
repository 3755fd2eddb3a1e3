/*
 * Lists group members in an adapter-backed list, one row per member with avatar, name, a manager
 * badge and the tvgoin marker. Names longer than ten characters are masked down to their first two
 * and last two characters. Managers (is_manager 1) always show both badge and marker. For other
 * members the badge is hidden, and the marker appears only in the mode set by hide(1); its
 * selected state then follows the member's select flag.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {
    private Context mContext;
    private List<GroupMember.Member> userList;
    /**
     * This is the mode set through hide, and it starts at 0. A value of 1 shows the marker with
     * its drawable on non-manager rows; any other value hides the marker there.
     */
    private int isHide;

    public GroupMemberAdapter(Context _context, List<GroupMember.Member> _userList) {
        mContext = _context;
        userList = _userList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return userList != null && userList.size() > 0 ? userList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_member, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        GroupMember.Member memberBean = userList.get(position);

        String name = memberBean.getName();

        // A null or empty name clears tvName, so a recycled row does not keep the earlier text.
        if (!TextUtils.isEmpty(name)) {
            // Names of eleven or more characters keep two characters at each end. For example,
            // "abcdefghijk" (11) becomes "ab**jk", while a name of exactly ten characters is shown
            // whole.
            if (name.length() > 10) {
                String starttage = name.substring(0, 2);
                String endwith = name.substring(name.length() - 2, name.length());
                holder.tvName.setText(starttage + "**" + endwith);
            } else {
                holder.tvName.setText(name);
            }
        } else {
            holder.tvName.setText("");
        }


        // Both branches set the visibility of both views, because a reused row may come from a
        // member of the other kind.
        if (memberBean.getIs_manager() == 1) {
            holder.tvManageLogo.setVisibility(View.VISIBLE);
            holder.tvgoin.setVisibility(View.VISIBLE);
        } else {
            if (isHide == 1) {
                holder.tvgoin.setVisibility(View.VISIBLE);
                // The drawable is passed as the first, left-side argument of tvgoin, and it is set
                // again on every bind in this mode.
                Drawable right = mContext.getResources().getDrawable(R.drawable.selector_payment_item);
                holder.tvgoin.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
                // Selected is set in both directions so a reused row does not keep the previous
                // member's state.
                if (memberBean.isSelect()){
                    holder.tvgoin.setSelected(true);
                }else {
                    holder.tvgoin.setSelected(false);

                }

            } else {
                holder.tvgoin.setVisibility(View.GONE);

            }
            holder.tvManageLogo.setVisibility(View.GONE);
        }

        // The member's icon is loaded into the avatar, with the default head drawable passed as
        // the fallback resource.
        CommonUtil.glide(mContext, memberBean.getIcon(), R.drawable.admin_page_default_head, holder.ivUserAvatar);

        return convertView;
    }

    /**
     * This only stores the mode. Rows already shown keep their old look until notifyDataSetChanged
     * or another bind redraws them.
     */
    public void hide(int isHide) {
        this.isHide = isHide;
    }

    class ViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvManageLogo)
        TextView tvManageLogo;
        @BindView(R.id.tvgoin)
        TextView tvgoin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
