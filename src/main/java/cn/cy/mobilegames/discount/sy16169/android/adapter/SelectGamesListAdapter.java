/*
 * Shows a list of games to pick from beneath a header of game labels. Adapter position 0 is the
 * label header, position 1 an empty or loading placeholder, and positions from 2 onward map to
 * gameList entries shifted by two. Pressing a row's select button reports the game's id and name
 * to OnClickListener, and tapping a label forwards its state and text to OnItemClickLabelListener.
 * setLabelList should be called before the header is first bound, and showLoading chooses between
 * a loading spinner and a no-results message while gameList is empty.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.widget.CustomGridView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 选择游戏列表适配器
 */
public class SelectGamesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Header, placeholder and game row view types; getItemViewType maps position 0, position 1 and
     * all later positions to them.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_EMPTY = 1;
    private final static int TYPE_ITEM = 2;

    private LayoutInflater mInflater;
    private List<SoftList> gameList;
    /**
     * Labels for the header grid, copied into the label adapter only while that adapter is still
     * empty.
     */
    private List<GameLabel> labelLists;
    private Activity mContext;
    /**
     * True shows a loading spinner in the placeholder while no games are present; false shows the
     * no-such-game message instead.
     */
    private boolean showLoading=true;

    private OnClickListener mOnClickListener;

    private OnItemClickLabelListener mOnItemClickLabelListener;

    /**
     * Created on the first header bind and reused afterwards, so the grid keeps one adapter across
     * rebinds.
     */
    private NewGamesLabelAdapter labelAdapter;

    public SelectGamesListAdapter(Activity context, List<SoftList> gameList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.gameList = gameList;
    }

    /**
     * Left empty because binding happens in the payload overload below, which RecyclerView calls
     * in place of this one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (holder instanceof ItemViewHolder) {

            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            // Game rows start at position 2, so for three games positions 2, 3 and 4 read gameList
            // indexes 0, 1 and 2.
            SoftList data = gameList.get(position - 2);

            viewHolder.tvGameName.setText(data.getName());
            viewHolder.tvGameDetails.setText(data.getBriefsummary());
            // The score is drawn in the application's score font.
            viewHolder.tvScore.setTypeface(ApplicationApp.getScoreFont());
            viewHolder.tvScore.setText(data.getScore());

            CommonUtil.glide(mContext, data.getLogo(), R.drawable.icon_default, viewHolder.ivGameAvatar);

            viewHolder.btnSelect.setChangeAlphaWhenPress(true);
            viewHolder.btnSelect.setOnClickListener(v -> mOnClickListener.onClick(v, data.getId(), data.getName()));

        }else if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

            if(labelAdapter == null){
                labelAdapter = new NewGamesLabelAdapter(mContext);
                viewHolder.labelGridView.setAdapter(labelAdapter);
            }

            // Labels are filled in only once: after the label adapter holds items, a later
            // setLabelList does not reach it.
            if(labelAdapter.getCount()==0){
                labelAdapter.setDatas(labelLists);
            }

            // The label click handler is replaced on every bind and looks up the outer listener
            // only when a label is tapped.
            labelAdapter.setOnClickListener((v, state, label) -> mOnItemClickLabelListener.onItemClickLabel(state, label));

        }else if(holder instanceof EmptyViewHolder){

            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;

            // The placeholder is visible only while gameList is null or empty, pushed 150 dp down
            // from its top; otherwise it is hidden and its padding removed so it takes no room.
            if(gameList==null||gameList.size()==0){
                viewHolder.emptyView.setVisibility(View.VISIBLE);
                viewHolder.emptyView.setPadding(0,DensityUtil.dip2px(mContext,150),0,0);
                if(showLoading){
                    viewHolder.emptyView.show(true);
                }else {
                    viewHolder.emptyView.show("", mContext.getResources().getString(R.string.no_such_game));
                }
            }else {
                viewHolder.emptyView.setPadding(0,0,0,0);
                viewHolder.emptyView.setVisibility(View.GONE);
                viewHolder.emptyView.hide();
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == TYPE_ITEM) {

            View view = mInflater.inflate(R.layout.activity_select_games_item, viewGroup, false);
            return new ItemViewHolder(view);

        }else if (viewType == TYPE_HEADER){
            View view = mInflater.inflate(R.layout.label_header_layout, viewGroup, false);
            return new HeaderViewHolder(view);
        }else if(viewType == TYPE_EMPTY){
            View view = mInflater.inflate(R.layout.game_empty_layout, viewGroup, false);
            return new EmptyViewHolder(view);
        }

        return null;
    }

    /**
     * Applies the colour through the label adapter, which exists only after the header has been
     * bound once.
     */
    public void setLabelItemBgColor(int color){
        labelAdapter.setItemBgColor(color);
    }

    public void setLabelList(List<GameLabel> labelLists){
        this.labelLists = labelLists;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public void setOnItemClickLabelListener(OnItemClickLabelListener listener) {
        this.mOnItemClickLabelListener = listener;
    }

    public void showLoading(boolean showLoading){
        this.showLoading=showLoading;
    }

    public interface OnClickListener {
        void onClick(View v, String id, String name);
    }

    public interface OnItemClickLabelListener {
        void onItemClickLabel(int state, String label);
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_HEADER;
        }else if (position == 1) {
            return TYPE_EMPTY;
        }

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount()
    {
        // The two fixed rows are always counted: five games give 7 items, and none gives 2.
        if(gameList != null && gameList.size() > 0){
            return gameList.size()+2;
        }else{
            return 2;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;
        @BindView(R.id.ivGameAvatar)
        ImageView ivGameAvatar;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameDetails)
        TextView tvGameDetails;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.btnSelect)
        QMUIRoundButton btnSelect;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up by id in the constructor rather than by annotation binding, as is the
         * placeholder view below.
         */
        CustomGridView labelGridView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            labelGridView = itemView.findViewById(R.id.labelGridView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        QMUIEmptyView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyView = itemView.findViewById(R.id.emptyView);
        }

    }
}
