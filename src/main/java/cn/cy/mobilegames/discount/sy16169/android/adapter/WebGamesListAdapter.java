/*
 * Shows a label filter grid above a list of web games in a RecyclerView. Row 0 is always the label
 * header, row 1 is always a status slot showing a spinner, a no-games message or nothing, and game
 * rows start at row 2, so n games give n + 2 rows. All binding goes through the payload form of
 * onBindViewHolder, which picks the UI by holder type, and a payload on row 1 forces the spinner.
 * A label tap reaches the registered listener with its position and text, and setLabelItemBgColor
 * highlights a label and clears the game rows.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.WebGameActivity;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.widget.CustomGridView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class WebGamesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ITEM = 2;
    private LayoutInflater mInflater;
    private Activity mContext;
    /**
     * The caller's list is held by reference, so the caller's edits and the clear in
     * setLabelItemBgColor act on the same list.
     */
    private List<WebGamesBean.ListBean> gameList;
    private List<GameLabel> labelLists;
    /**
     * Created on the first header bind and kept for the adapter's life.
     */
    private NewGamesLabelAdapter labelAdapter;
    private OnItemClickLabelListener mOnItemClickLabelListener;

    /**
     * Chooses what an empty list shows on a full bind: the spinner while true, and the no-games
     * message once false.
     */
    private boolean showLoading = true;

    public WebGamesListAdapter(Activity context, List<WebGamesBean.ListBean> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.gameList = list;
    }

    /**
     * An empty payload list means a full bind. With no games the slot is shown 150dp below the top
     * as a spinner or a message, depending on showLoading. With games it is hidden and its padding
     * removed. Any payload, such as the one from setLabelItemBgColor, shows the spinner whatever
     * the list holds.
     */
    private void setEmptyUi(EmptyViewHolder holder, List<Object> list) {
        if (list.isEmpty()) {
            if (gameList == null || gameList.size() == 0) {
                holder.emptyView.setVisibility(View.VISIBLE);
                holder.emptyView.setPadding(0,DensityUtil.dip2px(mContext,150),0,0);
                if (showLoading) {
                    holder.emptyView.show(true);
                } else {
                    holder.emptyView.show("", mContext.getResources().getString(R.string.no_such_game));
                }
            } else {
                holder.emptyView.setPadding(0,0,0,0);
                holder.emptyView.setVisibility(View.GONE);
                holder.emptyView.hide();
            }
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.emptyView.setPadding(0,DensityUtil.dip2px(mContext,150),0,0);
            holder.emptyView.show(true);
        }
    }



    private void setHeaderUi(HeaderViewHolder holder) {
        // The label adapter is attached to the grid only when it is created; later header binds
        // reuse the same instance.
        if (labelAdapter == null) {
            labelAdapter = new NewGamesLabelAdapter(mContext);
            holder.labelGridView.setAdapter(labelAdapter);
        }
        // Labels are loaded only while the grid is empty, so a label list set after the first fill
        // is not applied here.
        if (labelAdapter.getCount()==0) {
            labelAdapter.setDatas(labelLists);
        }
        // Re-registered on each bind. A tap passes the grid position and label text on to
        // mOnItemClickLabelListener.
        labelAdapter.setOnClickListener(((view,position,label) -> {
            mOnItemClickLabelListener.onItemClickLabel(position,label);
        }));
    }

    private void setItemUi(ItemViewHolder holder, WebGamesBean.ListBean listBean) {
        holder.tvName.setText(listBean.getName());
        holder.tvPlayNum.setText(mContext.getResources().getString(R.string.number_of_players)+"\uff1a"+ listBean.getPlayNum() + mContext.getResources().getString( R.string.a_people));
        holder.tvDes.setText(!TextUtils.isEmpty(listBean.getShortDesc()) ? listBean.getShortDesc() : "");

        CommonUtil.glide(mContext, listBean.getIcon(), R.drawable.guild_def_avatar, holder.ivLogo);


        holder.btnStart.setChangeAlphaWhenPress(true);
        // Replaced on every bind so a reused row opens its current game. Without a login, or with
        // an empty game id, the login prompt appears instead.
        holder.btnStart.setOnClickListener(view -> {
            Session session = Session.get(mContext);
            if(session!=null&&session.isLogin()&&!TextUtils.isEmpty(listBean.getId())){
                WebGameActivity.startActivity(mContext,listBean.getId());
            }else{
                MyHelp.showLogin(mContext);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The two fixed rows are counted even when the list is null or empty, so 3 games give 5
        // rows.
        if (gameList != null && gameList.size() > 0) {
            return gameList.size() + 2;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View types come from getItemViewType: 2 inflates a game row, 0 the label header and 1
        // the empty-state layout.
        if (viewType == TYPE_ITEM) {
            View itemLayout = mInflater.inflate(R.layout.web_game_item_view, viewGroup, false);
            return new ItemViewHolder(itemLayout);
        } else if (viewType == TYPE_HEADER) {
            View headerLayout = mInflater.inflate(R.layout.label_header_layout, viewGroup, false);
            return new HeaderViewHolder(headerLayout);
        } else if (viewType == TYPE_EMPTY) {
            View headerLayout = mInflater.inflate(R.layout.game_empty_layout, viewGroup, false);
            return new EmptyViewHolder(headerLayout);
        }
        return null;
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which this class
     * overrides.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ItemViewHolder) {
            // Game rows are offset by the two fixed rows, so position 4 shows gameList.get(2).
            setItemUi((ItemViewHolder) holder, gameList.get(position - 2));
        } else if (holder instanceof HeaderViewHolder) {
            setHeaderUi((HeaderViewHolder) holder);
        } else if (holder instanceof EmptyViewHolder) {
            // Only the status slot reads the payloads; the other rows rebuild fully either way.
            setEmptyUi((EmptyViewHolder) holder, payloads);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on position alone, never on the data, so rows 0 and 1 keep their types
        // even with no games.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLogo)
        QMUIRadiusImageView ivLogo;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPlayNum)
        TextView tvPlayNum;
        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.btnStart)
        QMUIRoundButton btnStart;
        @BindView(R.id.soft_item_layout)
        LinearLayout softItemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the label grid, set to four columns with 6dp of horizontal spacing converted to pixels
     * for the screen density.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomGridView labelGridView;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            labelGridView = (CustomGridView) headerView.findViewById(R.id.labelGridView);
            labelGridView.setNumColumns(4);
            labelGridView.setHorizontalSpacing(DensityUtil.dip2px(mContext,6));
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        QMUIEmptyView emptyView;

        public EmptyViewHolder(View emptyView) {
            super(emptyView);
            this.emptyView = (QMUIEmptyView) emptyView.findViewById(R.id.emptyView);
        }
    }

    public interface OnClickListener {
        void onClick(View view, String id ,String name,int downloadStatus , boolean isNewResource, String url,String importUrl);
    }

    public interface OnItemClickListener {
        void onItemClick(String typeId, String url,String title, String imageUrl);
    }

    public interface OnItemClickLabelListener {
        void onItemClickLabel(int position,String label);
    }

    /**
     * Highlights the chosen label and empties the game list, which is the same list object passed
     * to the constructor. It then removes the game rows and refreshes row 1, and the non-empty
     * payload on row 1 makes the slot show its spinner. The header must have been bound once,
     * because labelAdapter is created there.
     */
    public void setLabelItemBgColor(int postion) {
        labelAdapter.setItemBgColor(postion);
        // The size is read before clearing, so the removal covers exactly the old game rows from
        // row 2 on.
        int count = gameList.size();
        gameList.clear();
        notifyItemRangeRemoved(2, count);
        notifyItemChanged(1,1);
    }

    /**
     * Takes effect only if set before the header grid is filled, since setHeaderUi loads labels
     * only into an empty grid.
     */
    public void setLabelList(List<GameLabel> labelLists) {
        this.labelLists = labelLists;
    }
    public void setOnItemClickLabelListener(OnItemClickLabelListener listener) {
        this.mOnItemClickLabelListener = listener;
    }
    /**
     * Applies on the next full bind of row 1; it does not refresh the row by itself.
     */
    public void showLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
