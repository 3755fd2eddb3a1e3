/*
 * A BaseAdapter that lists a game's server openings, one OpenAboutGame per row, for list-style
 * platform views. setDatas swaps in the list and triggers a redraw. getView inflates
 * game_details_service_item only when no recycled view is given, and keeps the Butter Knife holder
 * in the view's tag so later calls skip the lookup. Each row is labelled with the address number
 * and start time.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.OpenAboutGame;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class GameDetailsServiceAdapter
        extends BaseAdapter {

    private Context mContext;
    private List<OpenAboutGame> list;
    /**
     * Starts at 0 and changes only through setItemBgColor.
     */
    private int selectedItem;
    public GameDetailsServiceAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View view, int pos, String address);
    }

    @Override
    public int getCount() {
        // The count stays 0 until setDatas supplies a non-empty list, so the view asks for no rows
        // before that.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // This needs a non-null list and a position inside it, otherwise it throws. Positions
        // below getCount() meet this.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when setDatas replaces the list.
        return position;
    }

    @Override
    public View getView(int position,
                        View view,
                        ViewGroup parent) {
        ViewHolder holder_1 = null;
        // Row views are recycled: a new view gets a holder stored in its tag, and a reused view
        // reads that holder back.
        if (view == null) {
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.game_details_service_item, parent,false);
            holder_1 = new ViewHolder(view);
            view.setTag(holder_1);
        } else {
            holder_1 = (ViewHolder)view.getTag();
        }
        OpenAboutGame openAboutGame = list.get(position);
        // The two values are joined with two spaces. For example, address "S1" and start time
        // "10:00" show "S1  10:00".
        holder_1.tvServiceName.setText(openAboutGame.getAddressnum()+ "  " + openAboutGame.getStarttime());

        return view;
    }

    class ViewHolder {

        @BindView(R.id.tvServiceName)
        QMUIRoundButton tvServiceName;


        ViewHolder(View view) {
            // ButterKnife.bind fills tvServiceName from this row view, so each holder belongs to
            // exactly one inflated row.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The caller's list object is kept, so later changes to it appear at the next refresh. Passing
     * null empties the view.
     */
    public void setDatas(List<OpenAboutGame>datas){
        this.list = datas;
        notifyDataSetChanged();

    }

    /**
     * Stores the position and asks the list to redraw every row.
     */
    public void setItemBgColor(int position) {
        this.selectedItem = position;
        notifyDataSetChanged();
    }


}
