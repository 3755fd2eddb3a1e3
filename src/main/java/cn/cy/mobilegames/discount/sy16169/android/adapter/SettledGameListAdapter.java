/*
 * Lists games with a logo and a check box each and tracks which ones are ticked. typeList holds
 * one CheckType per row position and drives the box state when views are recycled, while
 * selectGameList collects the ticked games and is handed to OnCheckedListener after every click.
 * clearCheckState, initCheckState or setSearchState must fill typeList before rows are toggled,
 * since row listeners index into it by position. Only initCheckState also seeds selectGameList.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.util.CheckType;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.Commons;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约游戏列表（工会用）
 */
public class SettledGameListAdapter extends BaseAdapter {

    private Context mContext;
    private List<GameList> gameList;

    /**
     * Checked or unchecked mark per row, indexed the same way as gameList.
     */
    private List<CheckType> typeList = new ArrayList<>();
    /**
     * Games ticked so far, in the order they were ticked; this same list is passed to the
     * listener.
     */
    private List<GameList> selectGameList = new ArrayList<>();

    private OnCheckedListener onCheckedListener;

    public SettledGameListAdapter(Context mContext, List<GameList> gameList) {
        this.mContext = mContext;
        this.gameList = gameList;
    }

    /**
     * 清空选择状态
     */
    public void clearCheckState(){
        // Resets every row to UnCheck, one entry per game, and drops the collected selection;
        // gameList must be non-null here.
        typeList.clear();
        selectGameList.clear();
        for(int i=0;i<gameList.size();i++){
            typeList.add(CheckType.UnCheck);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (gameList != null && gameList.size() > 0)
            return gameList.size();
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return gameList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Rows are inflated once and their holder kept in the view tag, so a recycled view reuses
        // its holder.
        ViewHolder holder = null;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_create_guild_add_games_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        final GameList game = gameList.get(position);

        // The logo is loaded rounded, with the default icon shown while loading and on error,
        // cached on disk in all forms and without a fade.
        Glide.with(Commons.getContext()).load(game.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default)
                        .error(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(mContext))
                        .dontAnimate())
                .into(holder.ivLogo);

        holder.cb.setText(game.getName());

        // The new change listener is attached before setChecked below, so setChecked writes this
        // row's own state back into typeList; with the recycled view's previous listener still
        // attached, it would overwrite the earlier row's entry.
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    typeList.set(position, CheckType.Checked);
                } else {
                    typeList.set(position, CheckType.UnCheck);
                }
            }
        });


        // With an empty typeList the recycled box keeps whatever state its previous row had.
        if (typeList.size() > 0) {
            if (typeList.get(position) == CheckType.Checked) {
                holder.cb.setChecked(true);
            } else if (typeList.get(position) == CheckType.UnCheck) {
                holder.cb.setChecked(false);
            } else {
                holder.cb.setChecked(false);
            }
        }

        // A check box toggles and runs its change listener before its click listener, so typeList
        // already holds the new state here: a newly checked row is appended to the selection and
        // an unchecked one removed.
        holder.cb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (typeList.get(position) == CheckType.Checked) {
                    selectGameList.add(game);
                } else {
                    int index = selectGameList.indexOf(game);
                    if (index >= 0) {
                        selectGameList.remove(index);
                    }
                }
                onCheckedListener.onCheckedChanged(selectGameList);
            }
        });

        return view;
    }

    /**
     * 初始化选中状态
     * @param selectList
     */
    public void initCheckState(List<GameList> selectList) {

        // Null or empty input returns without touching the current state.
        if(selectList == null || selectList.size() == 0){
            return;
        }

        // selectList is read by position, so it is expected to line up with gameList; selected
        // games are appended to selectGameList, which is not cleared first.
        typeList.clear();
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).isSelected()) {
                typeList.add(CheckType.Checked);
                selectGameList.add(selectList.get(i));
            } else {
                typeList.add(CheckType.UnCheck);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 搜索时设置选中状态
     * @param selectList
     */
    public void setSearchState(List<GameList> selectList) {
        if(selectList == null || selectList.size() == 0){
            return;
        }
        // Only the marks are rebuilt; selectGameList keeps what was ticked before the search.
        typeList.clear();
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).isSelected()) {
                typeList.add(CheckType.Checked);
            } else {
                typeList.add(CheckType.UnCheck);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.onCheckedListener = listener;
    }


    public interface OnCheckedListener {
        void onCheckedChanged(List<GameList> selectList);
    }

    class ViewHolder {

        @BindView(R.id.ivLogo)
        ImageView ivLogo;

        @BindView(R.id.cb)
        CheckBox cb;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
