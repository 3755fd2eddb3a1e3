/*
 * Backs a list or grid widget with GameLabel items, one round button per label inflated from
 * new_games_label_item. getView reuses row views through a tag-held ViewHolder. It then sets the
 * label text, a tap callback carrying position and label id, and colours that depend on whether
 * the position equals selectedItem. setItemBgColor and setDatas change state, then call
 * notifyDataSetChanged so visible rows redraw. A constructor must supply the Context before any
 * row is inflated.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class NewGamesLabelAdapter extends BaseAdapter {


    // 填充数据的list
    private List<GameLabel> labelLists;

    // 上下文
    private Context mContext;


    @Override
    public int getCount() {
        // A null list and an empty list both count as zero rows.
        if (labelLists != null && labelLists.size() > 0) {
            return labelLists.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return labelLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflating against the parent with attachToRoot false keeps the parent's layout params
        // without adding the view twice. Storing the holder in the tag lets recycled views skip
        // the view lookup.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_games_label_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvLabelName.setChangeAlphaWhenPress(true);
        GameLabel label = labelLists.get(position);
        // Prefers tagname; a null or empty tagname falls back to name.
        holder.tvLabelName.setText(!TextUtils.isEmpty(label.getTagname()) ? label.getTagname() : label.getName());
        // The lambda captures this call's position and label, so each getView replaces the
        // listener. mOnClickListener is read only at tap time.
        holder.tvLabelName.setOnClickListener(view1 -> mOnClickListener.onClick(view1, position, label.getId()));
        // The selected row shows white text on the label's text colour, and other rows show the
        // text colour on the background colour. selectedItem starts at 0, so the first label looks
        // selected until setItemBgColor is called.
        if (selectedItem == position) {
            holder.tvLabelName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvLabelName.setBackgroundColor(Color.parseColor(label.getTxtColor()));
        } else {
            holder.tvLabelName.setTextColor(Color.parseColor(label.getTxtColor()));
            holder.tvLabelName.setBackgroundColor(Color.parseColor(label.getBgColor()));
        }
        return view;
    }

    // 重新定义菜单选项单击背景状态
    private int selectedItem;

    /**
     * Redraws all visible rows so the old selection loses its highlight and the new one gains it.
     */
    public void setItemBgColor(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    // 构造方法
    public NewGamesLabelAdapter(Context context, List<GameLabel> data) {
        this.mContext = context;
        this.labelLists = data;
    }

    /**
     * Leaves labelLists null, so getCount returns zero until setDatas supplies a list.
     */
    public NewGamesLabelAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<GameLabel> labelLists) {
        this.labelLists = labelLists;
        notifyDataSetChanged();
    }

    class ViewHolder {

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tvLabelName)
        QMUIRoundButton tvLabelName;   // 控件

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View v, int position, String id);
    }

}
