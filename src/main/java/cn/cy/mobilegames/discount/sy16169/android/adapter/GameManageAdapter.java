/*
 * Feeds a ListView with games, each row showing logo, name, score, summary and a check icon drawn
 * from the item's isSelected flag. A row tap does not change selection here: it calls delGames for
 * a selected item or addGames for an unselected one, so the icon changes only after the caller
 * updates the item and the list is redrawn. initCheckState records per-item check states once and
 * triggers that redraw.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.util.CheckType;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class GameManageAdapter extends BaseAdapter {
    /**
     * Kept by reference, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    private List<GameList> gameList;
    private Context mContext;
    private OnCheckedListener onCheckedListener;
    private List<GameList> selectGameList = new ArrayList<>();
    private List<CheckType> typeList = new ArrayList<>();

    public GameManageAdapter(Context context, List<GameList> list) {
        this.mContext = context;
        this.gameList = list;
    }

    @Override
    public int getCount() {
        List<GameList> list = this.gameList;
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return this.gameList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.gameList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params while leaving it to the ListView to attach the row.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.activity_create_guild_add_games_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GameList item = this.gameList.get(i);
        Context context = this.mContext;
        RequestOptions requestOptions = new RequestOptions();
        // The default icon shows while loading and on failure; dontAnimate keeps a recycled row
        // from fading in its new logo.
        Glide.with(context).load(item.getLogo()).apply(requestOptions.placeholder(R.drawable.icon_default).error(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()).into(viewHolder.ivLogo);
        viewHolder.tvGameName.setText(item.getName());
        viewHolder.tvNum.setText(item.getScore());
        viewHolder.tvNum.setTypeface(ApplicationApp.getScoreFont());
        viewHolder.tvGameDetails.setText(item.getBriefsummary());
        viewHolder.ivCheck.setImageResource(item.isSelected() ? R.mipmap.check_open : R.mipmap.check_close);
        final GameList clickedItem = item;
        // The listener is replaced on every bind, so a recycled row reports its current position
        // and item rather than those of an earlier row.
        viewHolder.lyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickedItem.isSelected()) {
                    GameManageAdapter.this.onCheckedListener.delGames(i, clickedItem);
                } else {
                    GameManageAdapter.this.onCheckedListener.addGames(i, clickedItem);
                }
            }
        });
        return view;
    }

    /**
     * Does nothing for a null or empty list. Otherwise typeList is rebuilt with one entry per item
     * in order, and each selected item is appended to selectGameList; items selected, unselected,
     * selected give Checked, UnCheck, Checked and two appended items.
     */
    public void initCheckState(List<GameList> list) {
        if (list != null && list.size() != 0) {
            this.typeList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    this.typeList.add(CheckType.Checked);
                    this.selectGameList.add(list.get(i));
                } else {
                    this.typeList.add(CheckType.UnCheck);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Needs to be set before rows can be tapped, since the row click calls this listener directly.
     */
    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    class ViewHolder {
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;
        @BindView(R.id.tvGameDetails)
        TextView tvGameDetails;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvNum)
        TextView tvNum;

        /**
         * ButterKnife.bind finds the generated binding class for this holder and fills the six
         * fields from the row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCheckedListener {
        void addGames(int i, GameList gameList);

        void delGames(int i, GameList gameList);
    }
}
