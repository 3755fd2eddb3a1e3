/*
 * Fills a RecyclerView with a label grid at position 0, a loading or empty slot at position 1, and
 * one game row per entry of gameList from position 2 onward. All binding goes through the payload
 * overload of onBindViewHolder, which picks the UI method by holder type. A game row bound with an
 * Integer payload redraws only its download button through setDownloadUi, which turns the game's
 * state number and its APK file into a button text and a progress bar colour. Clicks on labels,
 * rows and download buttons go to three listener interfaces, and each one must be set before the
 * user can tap that kind of view.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.widget.CustomGridView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds: positions 0 and 1 always get the header and the empty slot, and every later
     * position is a game.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ITEM = 2;


    private Activity mContext;
    private List<SoftList> gameList;
    private List<GameLabel> labelLists;
    private LayoutInflater mInflater;

    private NewGamesLabelAdapter labelAdapter;
    private OnItemClickLabelListener mOnItemClickLabelListener;
    private OnItemClickListener mOnItemClickListener;
    private OnClickListener mOnClickListener;
    /**
     * Chooses what slot 1 shows while there are no games: the loading animation if true, the "no
     * such game" text if false.
     */
    private boolean showLoading = true;

    public MobileGameAdapter(Activity mContext, List<SoftList> gameList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.gameList = gameList;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 is the header, 1 is the empty slot, and 5 is the game at gameList
        // index 3.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Both extra slots are always counted. Three games give 5, and a null or empty list gives
        // 2.
        if (gameList != null && gameList.size() > 0) {
            return gameList.size() + 2;
        }
        return 2;
    }

    /**
     * Left empty because the three-argument overload below is overridden and does all the binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    /**
     * 根据下载的url获取对应的对象及其位置
     */
    public Map<String, Object> getItemData(String downurl) {
        // Returns an empty map when no game has this URL. Otherwise "data" holds the first match
        // and "position" holds its index in gameList, which is two less than its adapter position
        // (index 0 is row 2).
        Map<String, Object> mapData = new HashMap<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (gameList.get(i).getDownurl().equals(downurl)) {
                mapData.put("data", gameList.get(i));
                mapData.put("position", i);
                break;
            }
        }
        return mapData;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ItemViewHolder) {
            // Subtracts the two fixed slots to turn the adapter position into a gameList index.
            final SoftList softList = gameList.get(position - 2);
            setItemUi((ItemViewHolder) holder, softList, payloads);
        } else if (holder instanceof HeaderViewHolder) {
            setHeaderUi((HeaderViewHolder) holder);
        } else if (holder instanceof EmptyViewHolder) {
            setEmptyUi((EmptyViewHolder) holder, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.fragment_games_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.label_header_layout, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_EMPTY) {
            View view = mInflater.inflate(R.layout.game_empty_layout, parent, false);
            return new EmptyViewHolder(view);
        }
        // getItemViewType only returns the three handled types, so this line is not reached by
        // those.
        return null;
    }

    /**
     * 布局 根据下载状态 设置显示的UI
     */
    private void setDownloadUi(Activity activity, SoftList softList, QMUIProgressBar prbar, TextView tvTxt) {
        // Starts from the download text, a grey bar and progress 0, so a reused row does not keep
        // another game's colour or progress, and any unlisted state keeps these defaults.
        String txt = activity.getResources().getString(R.string.download);
        prbar.setBackgroundColor(Color.parseColor("#dddddd"));
        prbar.setProgress(0);
        // State 0 shows a failure text on a pink bar. States 2, 4, 5 and 6 show progress. State 3
        // shows waiting. States 1, 7 and -1 choose among open, install and download.
        if (softList.getState() == 0) {
            //失败,准备重新下载
            txt = activity.getResources().getString(R.string.download_failure);
            prbar.setBackgroundColor(Color.parseColor("#ff537e"));
        } else if (softList.getState() == 1) {
            prbar.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
            // For state 1 the game's isInstall flag decides first, and the APK file is checked
            // only when that flag is false.
            if (softList.isInstall) {
                txt = activity.getResources().getString(R.string.open);
            } else {
                //查看安装包是否已经下载
                File fileDown = new File(FileUtils.takeApkPath(activity, softList.getName()));
                if (fileDown.exists()) {
                    txt = activity.getResources().getString(R.string.install);
                } else {
                    txt = activity.getResources().getString(R.string.download);
                }
            }
        } else if (softList.getState() == 2) {
            //暂停继续下载
            txt = activity.getResources().getString(R.string.download_continue);
            prbar.setProgress(softList.getPercent());
        } else if (softList.getState() == 3) {
            //等待下载
            prbar.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
            txt = activity.getResources().getString(R.string.download_wait);
        } else if (softList.getState() == 4) {
            // Example: percent 42 shows "42%" and fills the bar to 42. States 5 and 6 do the same.
            txt = softList.getPercent() + "%";
            prbar.setProgress(softList.getPercent());
        } else if (softList.getState() == 5) {
            txt = softList.getPercent() + "%";
            prbar.setProgress(softList.getPercent());
        } else if (softList.getState() == 6) {
            txt = softList.getPercent() + "%";
            prbar.setProgress(softList.getPercent());
        } else if (softList.getState() == 7) {
            prbar.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
            //查看是否已经下载完
            File fileDown = new File(FileUtils.takeApkPath(activity, softList.getName()));
            // A downloaded APK leads to open if AppInstallUtils reports the package as installed,
            // or to install if it does not. Without the file the text stays download. State -1
            // below follows the same steps.
            if (fileDown.exists()) {
                //查看该软件是否安装
                if (AppInstallUtils.isInstalled(activity, softList.getPackageName())) {
                    //已经安装了
                    txt = activity.getResources().getString(R.string.open);
                } else {
                    txt = activity.getResources().getString(R.string.install);
                }
            } else {
                txt = activity.getResources().getString(R.string.download);
            }
        } else if (softList.getState() == -1) {
            prbar.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
            //查看是否已经下载完
            File fileDown = new File(FileUtils.takeApkPath(activity, softList.getName()));
            if (fileDown.exists()) {
                //查看该软件是否安装
                if (AppInstallUtils.isInstalled(activity, softList.getPackageName())) {
                    //已经安装了
                    txt = activity.getResources().getString(R.string.open);
                } else {
                    txt = activity.getResources().getString(R.string.install);
                }
            } else {
                txt = activity.getResources().getString(R.string.download);
            }
        }
        tvTxt.setText(txt);
    }

    /**
     * Stores the labels without a refresh. They reach the grid only when the header binds while
     * its label adapter is still empty.
     */
    public void setLabelList(List<GameLabel> labelLists) {
        this.labelLists = labelLists;
    }

    /**
     * Needs the header to have been bound once, since labelAdapter is created there. Clears the
     * same list object given to the constructor, so the caller's list is emptied too. count is
     * taken before the clear, so the removal covers rows 2 to 2+count-1. The Integer payload on
     * slot 1 makes setEmptyUi show the loading animation.
     */
    public void setLabelItemBgColor(int position) {
        labelAdapter.setItemBgColor(position);
        int count = gameList.size();
        gameList.clear();
        notifyItemRangeRemoved(2, count);
        notifyItemChanged(1, 1);
    }

    /**
     * Sends no refresh, so the new value shows only the next time slot 1 is bound.
     */
    public void showLoading(boolean show) {
        this.showLoading = show;
    }

    /**
     * 没有数据
     */
    private void setEmptyUi(EmptyViewHolder holder, List<Object> payloads) {
        // A full bind, with no payload, decides from the list contents. Any payload always shows
        // the loading animation.
        if (payloads.isEmpty()) {
            if (gameList == null || gameList.size() == 0) {
                holder.emptyView.setVisibility(View.VISIBLE);
                // Moves the empty view's content 150dp down from the top of the slot.
                holder.emptyView.setPadding(0, DensityUtil.dip2px(mContext, 150.0F), 0, 0);
                if (showLoading) {
                    //显示加载动画
                    holder.emptyView.show(true);
                } else {
                    //显示空的view
                    final String empty = mContext.getResources().getString(R.string.no_such_game);
                    holder.emptyView.show("", empty);

                }

            } else {
                // When games exist, the slot collapses with no padding so the rows start right
                // under the header.
                holder.emptyView.setPadding(0, 0, 0, 0);
                holder.emptyView.setVisibility(View.GONE);
                holder.emptyView.hide();
            }
        } else {
            //显示加载动画
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.emptyView.setPadding(0, DensityUtil.dip2px(mContext, 150.0F), 0, 0);
            holder.emptyView.show(true);
        }

    }

    /**
     * 标签
     */
    private void setHeaderUi(HeaderViewHolder holder) {
        // The label adapter is created once and attached to the grid of the header being bound at
        // that moment.
        if (labelAdapter == null) {
            labelAdapter = new NewGamesLabelAdapter(mContext);
            holder.labelGrid.setAdapter(labelAdapter);
        }
        // Labels are copied in only while the label adapter is empty, so setLabelList must run
        // before the header first binds.
        if (labelAdapter.getCount() == 0) {
            labelAdapter.setDatas(labelLists);
        }
        // Replaced on every header bind. Label taps are passed on to mOnItemClickLabelListener,
        // which must already be set.
        labelAdapter.setOnClickListener((view, position, label) -> {
            mOnItemClickLabelListener.onItemClickLabel(position, label);
        });
    }

    /**
     * 游戏列表数据
     */
    private void setItemUi(ItemViewHolder holder, SoftList softList, List<Object> payloads) {
        // A full bind fills every field. A non-empty payload refreshes only the download button
        // below.
        if (payloads.isEmpty()) {
            //游戏名称
            holder.tvGameName.setText(softList.getName());
            //简介
            holder.tvGameDetails.setText(softList.getBriefsummary());
            //游戏评分
            holder.tvNum.setTypeface(ApplicationApp.getScoreFont());
            String score = softList.getScore();
            holder.tvNum.setText(CalculateUtils.add(score, "0", 1));
            //折扣
            if (softList.getDiscount_manage() < 10) {
                holder.tvDiscount.setVisibility(View.VISIBLE);
                //折扣
                holder.tvDiscount.setText(softList.getDiscount_manage() + mContext.getResources().getString(R.string.folding));
            } else {
                holder.tvDiscount.setVisibility(View.INVISIBLE);
            }
            //logo
            CommonUtil.glide(mContext, softList.getLogo(), R.drawable.guild_def_avatar, holder.ivGameAvatar);
            //王卡折扣
            if (!TextUtils.isEmpty(softList.getProduce_r())) {
                holder.lyWk.setVisibility(View.VISIBLE);
                holder.tvWkProduce.setText(softList.getProduce_r());
            } else {
                holder.lyWk.setVisibility(View.GONE);
                holder.tvWkProduce.setText("");
            }
            //下载按钮
            setDownloadUi(mContext, softList, holder.prbar, holder.tvDownTxt);

        } else {
            // Payloads of any other type change no views, but the click listeners below are still
            // bound again.
            if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
                //只更新下载状态
                setDownloadUi(mContext, softList, holder.prbar, holder.tvDownTxt);
            }
        }

        //点击事件
        holder.btnDownload1.setOnClickListener(v -> {
            // Listeners are set on every bind so they use the game currently in this row.
            // mOnClickListener must be set before a download button is tapped.
            mOnClickListener.onClick(v, softList.getDownurl(), softList.getName(), softList.getState(), softList.isInstall, softList.getPackageName(), softList.getLogo());
        });
        holder.lyRoot.setOnClickListener(v -> {
            // Row taps pass the game's id, name, download URL and package name to
            // mOnItemClickListener, which must be set.
            mOnItemClickListener.onItemClick(softList.getId(), softList.getName(), softList.getDownurl(), softList.getPackageName());
        });
    }



    public void setOnItemClickLabelListener(OnItemClickLabelListener listener) {
        this.mOnItemClickLabelListener = listener;
    }

    public interface OnItemClickLabelListener {
        void onItemClickLabel(int position, String label);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String appId, String title, String downUrl, String packageName);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Gets the tapped view with the game's download URL, name, download state, install flag,
     * package name and logo, so the handler can act without looking the game up again.
     */
    public interface OnClickListener {
        void onClick(View view, String downLoadUrl, String title, int downloadState, boolean isInstall, String packageName, String logo);
    }

    /**
     * 游戏主体
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;
        @BindView(R.id.ivGameAvatar)
        QMUIRadiusImageView ivGameAvatar;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvGameDetails)
        TextView tvGameDetails;
        @BindView(R.id.btnDownload1)
        CardView btnDownload1;
        @BindView(R.id.prbar)
        QMUIProgressBar prbar;
        @BindView(R.id.tvDownTxt)
        TextView tvDownTxt;
        @BindView(R.id.lyWk)
        QMUIRoundLinearLayout lyWk;
        @BindView(R.id.tvWkProduce)
        QMUIRoundButton tvWkProduce;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through MobileGameAdapter$ItemViewHolder_ViewBinding, so
            // every view is ready before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomGridView labelGrid;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            // Looked up by id directly. setHeaderUi attaches the label adapter to this grid.
            labelGrid = (CustomGridView) itemView.findViewById(R.id.labelGridView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        QMUIEmptyView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // The slot's only view, which setEmptyUi shows as loading, shows as empty, or hides.
            emptyView = (QMUIEmptyView) itemView.findViewById(R.id.emptyView);
        }
    }

}
