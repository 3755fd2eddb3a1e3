/*
 * Feeds a list widget with award records, one row per GuildAward.ListBean. getView inflates a row
 * only when no recycled view is offered and caches its ViewHolder in the view's tag, so later
 * calls skip the lookups. It then writes the description, the dateline and a signed money amount.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildAward;

import java.util.List;

public class GuildAwardAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list passed to the constructor is used as given; nothing here replaces it later.
     */
    private List<GuildAward.ListBean> guildAwardList;
    public OnClickListener mOnClickListener;

    public GuildAwardAdapter(Context context, List<GuildAward.ListBean> guildAwardList) {
        this.mContext = context;
        this.guildAwardList = guildAwardList;

    }

    @Override
    public int getCount() {
        // A null list and an empty list both report 0 rows, so getItem and getView are not asked
        // for any position.
        if (guildAwardList != null && guildAwardList.size() > 0) {
            return guildAwardList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return guildAwardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot, not the record, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row gets a holder stored as its tag; a recycled row must already carry that tag,
        // which holds because each view this method returns was tagged in this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_guild_award_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each call because a recycled row still shows the previous
        // entry; for money, calc type 0 with amount 12 renders -12 and calc type 1 renders +12.
        GuildAward.ListBean entity = this.guildAwardList.get(position);
        viewHolder.tvTitle.setText(entity.getDescription());
        viewHolder.tvTime.setText(entity.getDateline());

        // calc type 0 is a deduction, anything else an addition
       viewHolder.tvMoney.setText((entity.getCalc_type()==0?"-":"+")+entity.getMoney());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.tvMoney)
        TextView tvMoney;

        /**
         * ButterKnife fills the annotated fields from the row view passed in, once per inflated
         * row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }
}
