/*
 * Fills a list of guild join or leave records. getView reuses a recycled row when one is passed in
 * and finds its views through the ViewHolder kept in the row's tag. It then writes the masked
 * nickname, a state label chosen by the index given at construction, and the creation time. The
 * record list is stored as passed in, not copied.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildRecord;
import cn.cy.mobilegames.discount.sy16169.common.Commons;

import java.util.List;

public class GuildJoinRecordAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Only 0 and 1 set a label; any other value leaves tvState with whatever text the row already
     * had.
     */
    private int index = 0;//0、入帮记录，1、离帮记录
    private List<GuildRecord> guildRecords;

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View view);
    }

    public void setOnClickListener(OnClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }

    public GuildJoinRecordAdapter(Context mContext, int index, List<GuildRecord> guildRecords) {
        this.mContext = mContext;
        this.index = index;
        this.guildRecords = guildRecords;
    }


    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so getView and getItem are not asked for any
        // position.
        return guildRecords != null && guildRecords.size() > 0 ? guildRecords.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return guildRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_guild_join_record_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept in the tag so a recycled row skips the view lookups; the else
            // branch relies on every row having been created here.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GuildRecord guildRecord = guildRecords.get(position);
        String nickname = guildRecord.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            // Names longer than 10 characters keep only their first two and last two characters,
            // e.g. "abcdefghijkl" (12) becomes "ab**kl"; a 10-character name is shown whole.
            if (nickname.length() > 10) {
                String before = nickname.substring(0, 2);
                String after = nickname.substring(nickname.length() - 2, nickname.length());
                viewHolder.tvName.setText(before + "**" + after);
            } else {
                viewHolder.tvName.setText(nickname);
            }
        } else {
            // Null or empty names clear the text, so a recycled row does not keep the previous
            // name.
            viewHolder.tvName.setText("");
        }

        if (index == 0) {
            viewHolder.tvState.setText(Commons.getString(R.string.joining_the_guild));
        } else if (index == 1) {
            viewHolder.tvState.setText(Commons.getString(R.string.exit_guild));
        }
        viewHolder.tvTime.setText(guildRecord.getCreatetime());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvState)
        TextView tvState;
        @BindView(R.id.tvTime)
        TextView tvTime;

        ViewHolder (View view) {
            ButterKnife.bind(this, view);
        }
    }

}
