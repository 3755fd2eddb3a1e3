/*
 * Supplies game rows to an adapter-backed list. Each row shows a logo, name, score in the app's
 * score font, a summary and a check mark taken from the game's own selected flag. getView reuses
 * row views through a ViewHolder stored as the view's tag. It also wires a tap on the row root to
 * the OnCheckedListener: delGames for a game already selected, addGames otherwise. The adapter
 * never changes the flag itself, so the check mark moves only after the game objects change and
 * the list is redrawn.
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
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;

import java.util.ArrayList;
import java.util.List;

public class GroupChatGameManageAdapter extends BaseAdapter {
    private Context mContext;
    private List<GameList> gameList;
    /**
     * This listener must be set before any row is tapped, because the click handler calls it
     * directly.
     */
    private OnCheckedListener onCheckedListener;

    public GroupChatGameManageAdapter(Context _context, List<GameList> _gameList) {
        mContext = _context;
        gameList = _gameList;
    }

    private List<GameList> selectGameList = new ArrayList<>();
    private List<CheckType> typeList = new ArrayList<>();

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return gameList != null && gameList.size() > 0 ? gameList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return gameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated against parent with attachToRoot false, so it gets the parent's
            // layout params but is not added to it. The new holder is stored as the tag so later
            // reuse can skip the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_create_guild_add_games_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused view already carries its holder from the first inflation.
            holder = (ViewHolder) convertView.getTag();
        }
        final GameList game = gameList.get(position);

        CommonUtil.glide(mContext, game.getLogo(), R.drawable.icon_default, holder.ivLogo);
        holder.tvGameName.setText(game.getName());
        holder.tvNum.setText(game.getScore());
        holder.tvNum.setTypeface(ApplicationApp.getScoreFont());
        holder.tvGameDetails.setText(game.getBriefsummary());
        // Every view is set on every call, including the check image, because a reused row still
        // shows the previous game's values.
        holder.ivCheck.setImageResource(game.isSelected() ? R.mipmap.check_open : R.mipmap.check_close);
        // A new listener is attached on each bind. It replaces the one for whatever game the
        // reused view showed before, and it captures this position and game.
        holder.lyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads isSelected() at tap time, not at bind time.
                if (game.isSelected()) {
                    onCheckedListener.delGames(position, game);
                } else {
                    onCheckedListener.addGames(position,game);
                }
            }
        });


        return convertView;
    }

    /**
     * Nothing happens for a null or empty list. Otherwise typeList gets one entry per element, in
     * order. For example, flags [true, false, true] give [Checked, UnCheck, Checked].
     */
    public void initCheckState(List<GameList> selectData) {
        if (selectData != null && selectData.size() != 0) {
            typeList.clear();
            for (int i = 0; i < selectData.size(); i++) {
                if (selectData.get(i).isSelected()){
                    typeList.add(CheckType.Checked);
                    // Unlike typeList, selectGameList is not cleared first, so entries from
                    // earlier calls remain.
                    selectGameList.add(selectData.get(i));
                }else {
                    typeList.add(CheckType.UnCheck);
                }
            }
            // Rows are redrawn, but getView takes the check mark from isSelected() and does not
            // read typeList.
            this.notifyDataSetChanged();
        }
    }

    public void setOnCheckedListener(OnCheckedListener _c) {
        onCheckedListener = _c;
    }

    /**
     * position is the tapped row's index, and the GameList argument is that row's single game, not
     * the whole list.
     */
    public interface OnCheckedListener {
        void addGames(int position, GameList gameList);
        void delGames(int position, GameList gameList);
    }

    class ViewHolder {
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvGameDetails)
        TextView tvGameDetails;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;
        

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
