/*
 * Lists games filtered by label tabs, so the user can pick a game and then one of their roles in
 * it. That choice either opens gift order submission (type 1) or spends a coupon. Labels load
 * first; onLabelListResult prepends an "all" label, colours every label, and only then asks for
 * the first page of games. Label taps and pull-to-refresh reload page 1 of the selected label,
 * while load-more requests the next page. Tapping a game fetches its roles and shows them in a
 * bottom sheet, and a successful coupon use returns RESULT_OK and closes the screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SelectGamesListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.helper.DownHelper;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GamesContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GamesPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.GamesRole;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SelectGamesActivity extends BasePlatformActivity<GamesContract.Presenter> implements GamesContract.GamesView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.gameListView)
    RecyclerView gameListView;

    private SelectGamesListAdapter gameListAdapter;
    private List<GameLabel> labelLists = new ArrayList<>();
    /**
     * Index into labelLists of the selected label; 0 is the prepended "all" label with an empty
     * id.
     */
    private int cur = 0;
    private int page = 1;
    /**
     * Page size; a page shorter than this ends load-more, e.g. 13 items returned against 20 marks
     * no more data.
     */
    private int perpage = 20;
    private List<SoftList> gameLists = new ArrayList<>();
    /**
     * Number of items in the most recent page, compared against perpage.
     */
    private int size;
    private int type; //1为兑换, 其他为使用
    /**
     * Replaced in initData by the "couponId" extra, which is null when the activity was opened
     * through the gift start method.
     */
    private String couponId = "";
    /**
     * appId and appName are recorded when a game is tapped and reused once a role is picked.
     */
    private String appId = "";
    private String appName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_games;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to 0 when the extra is absent, as with the coupon start method, which selects
        // the use-coupon path.
        type = getIntent().getIntExtra("type", 0);
        couponId = getIntent().getStringExtra("couponId");
        gameListView.setLayoutManager(new LinearLayoutManagerEx(this));
        gameListAdapter = new SelectGamesListAdapter(this, gameLists);
        gameListView.setAdapter(gameListAdapter);
        // Shows a wait dialog and requests the tapped game's roles; the result arrives in
        // onGameRoleResult.
        gameListAdapter.setOnClickListener((view, appId, gameName) -> {
            WaitDialog.show(this, "")
                    .setTheme(DialogSettings.THEME.DARK);
            appName = gameName;
            this.appId = appId;
            presenter.getGameRole(appId);
        });
        // The game list is not requested here; it waits until labels arrive in onLabelListResult.
        presenter.getLabelList("cate","catelist");
        gameListAdapter.setOnItemClickLabelListener((position, name) -> {
            // Tapping the label that is already selected does nothing; a new label restarts at
            // page 1 and re-enables load-more.
            if (cur != position) {
                cur = position;
                gameListAdapter.setLabelItemBgColor(cur);
                page = 1;
                mSwipeRefreshLayout.resetNoMoreData();
                presenter.getGameList("", labelLists.get(cur).getId(), page, perpage, 1);
            }
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any labels exist there is no id to page by, so load-more just stops.
                if (labelLists.isEmpty()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                presenter.getGameList("", labelLists.get(cur).getId(), page, perpage, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (labelLists != null && labelLists.size() > 0) {
                    DownHelper.clearUpdateList();
                    mSwipeRefreshLayout.resetNoMoreData();
                    page = 1;
                    presenter.getGameList("", labelLists.get(cur).getId(), page, perpage, 1);
                }
            }
        });
    }

    /**
     * Builds a six-character uppercase hex colour without "#", each component 0 to 219 padded to
     * two digits; e.g. 10, 200, 5 gives "0A", "C8", "05", so "0AC805".
     */
    public static String getRandColor() {
        String r, g, b;
        Random random = new Random();
        int i1 = random.nextInt(220);
        int i2 =  random.nextInt(220);
        int i3 =  random.nextInt(220);
        r = Integer.toHexString(i1).toUpperCase();
        g = Integer.toHexString(i2).toUpperCase();
        b = Integer.toHexString(i3).toUpperCase();
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        return r + g + b;
    }

    /**
     * Inserts an "all" label with an empty id at the front of the caller's list, so label
     * positions shift by one against the server's list.
     */
    private void setLabelData(List<GameLabel> gameLabels) {
        GameLabel gameLabel = new GameLabel();
        gameLabel.setId("");
        gameLabel.setTagname(getResources().getString(R.string.all));
        gameLabels.add(0, gameLabel);

        List<String> colorList = new ArrayList<>();
        colorList.add("7BA2FF");
        colorList.add("1BBECD");
        colorList.add("FFAF00");
        colorList.add("00B9FF");
        colorList.add("C679FF");
        colorList.add("FF537E");
        // Repeats the six colours cyclically until there is one per label; for 8 labels the loop
        // appends colours 0 and 1, giving 8 entries.
        if (gameLabels.size() > colorList.size()) {
            int c = colorList.size();
            for (int i = 0; i < gameLabels.size() - c; i++)
                colorList.add(colorList.size(), colorList.get(i));
        }
        for (int i = 0; i < gameLabels.size(); i++) {
            String color = colorList.get(i);
            // "#20" plus the colour is an ARGB value with alpha 0x20 (32 of 255), a faint
            // background in the same hue as the text.
            gameLabels.get(i).setBgColor("#20" + color);
            gameLabels.get(i).setTxtColor("#" + color);
        }
        labelLists.addAll(gameLabels);
        gameListAdapter.setLabelList(labelLists);
    }

    @Override
    public void onLabelListResult(List<GameLabel> gameLabels) {
        // A null label list leaves the labels unchanged and requests no games.
        if (gameLabels == null) return ;
        if (labelLists != null) labelLists.clear();
        setLabelData(gameLabels);
        // First load uses label id "", the same id as the prepended "all" label.
        presenter.getGameList("", "", page, perpage, 1);
    }

    @Override
    public void onGameListResult(List<SoftList> list) {
        // An empty first page clears the list and, because 0 is below perpage, disables further
        // loading.
        if ((list == null || list.size() == 0) && page == 1) {
            mSwipeRefreshLayout.finishRefresh();
            size = 0;
            gameListAdapter.showLoading(false);
            gameLists.clear();
            gameListAdapter.notifyDataSetChanged();
            if (size < perpage) mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // A null later page counts as 0 items and so ends load-more; page 1 replaces the list,
            // while other pages append.
            size = list != null ? list.size() : 0;
            if (page == 1) {
                gameLists.clear();
                mSwipeRefreshLayout.finishRefresh();
            }
            if (list != null) gameLists.addAll(list);
            gameListAdapter.notifyDataSetChanged();
            if (size < perpage) mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            else mSwipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGameRoleResult(List<GamesRole> list, String message) {
        // No roles: shows a toast and dismisses the dialog opened when the game was tapped,
        // without showing a sheet.
        if (list == null || list.size() == 0) {
            ToastUtils.showToast(getResources().getString(R.string.no_such_game_character));
            TipDialog.dismiss();
            return;
        }
        showRoles(list);
    }

    /**
     * Item positions in the sheet match indexes in gamesRoles, which is why the click handler
     * reads the role by position.
     */
    private void showRoles(List<GamesRole> gamesRoles) {
        TextView textView = new TextView(this);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(getResources().getString(R.string.role));
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 15dp converted to pixels for the header's top and bottom padding.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        textView.setPadding(0, dp, 0, dp);
        textView.setLayoutParams(layoutParams);
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true)
                .addContentHeaderView(textView)
                .setAddCancelBtn(true)
                .setCancelText(getResources().getString(R.string.cancel))
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    // Type 1 submits a gift order with the chosen role; if the "giftDetails" extra
                    // is missing, nothing happens after the sheet closes.
                    if (type == 1) {
                        GiftDetails giftDetails = (GiftDetails)getIntent().getSerializableExtra("giftDetails");
                        if (giftDetails != null) {
                            GiftOrderSubmitActivity.start(SelectGamesActivity.this, giftDetails,
                                    appId, gamesRoles.get(position).getServerid(), gamesRoles.get(position).getActorid(),
                                    appName, gamesRoles.get(position).getName(), gamesRoles.get(position).getServername());
                        }
                    } else {
                        // Other types ask for confirmation, then show a wait dialog and spend the
                        // coupon for the chosen role; the answer arrives in onUseCouponResult.
                        MessageDialog.show(this, getResources().getString(R.string.prompt), getResources().getString(R.string.limited_use),
                                getResources().getString(R.string.confirm), getResources().getString(R.string.cancel))
                                .setOnOkButtonClickListener((baseDialog, v) -> {
                                    WaitDialog.show(this, getResources().getString(R.string.please_wait));
                                    presenter.useCoupon(couponId, appId, gamesRoles.get(position).getServerid(), gamesRoles.get(position).getActorid(),
                                            appName, gamesRoles.get(position).getName(), gamesRoles.get(position).getServername());
                                    return false;
                                });
                    }
                });
        if (gamesRoles != null && gamesRoles.size() > 0) {
            // Each item reads "name(servername)" and carries the server id as its tag.
            for (int i = 0; i < gamesRoles.size(); i++)
                builder.addItem(gamesRoles.get(i).getName() + "(" + gamesRoles.get(i).getServername() + ")", gamesRoles.get(i).getServerid());
        }
        builder.build().show();
        TipDialog.dismiss();
    }

    @Override
    protected GamesContract.Presenter createPresenter() {
        return new GamesPresenter(this);
    }

    @Override
    public void onWebGameListResult(WebGamesBean bean) {

    }

    @Override
    public void onUseCouponResult(SuperResult result, String message) {
        // A non-null result counts as success and sets RESULT_OK for the caller before finishing;
        // otherwise the server message is shown and the screen stays open.
        TipDialog.dismiss();
        if (result != null) {
           ToastUtils.showToast(getResources().getString(R.string.successful_use));
           this.setResult(RESULT_OK);
           this.finish();
        } else ToastUtils.showToast(message);
    }

    /**
     * Gift path: passes type and gift details and starts without a request code, so the caller
     * receives no result.
     */
    public static void start(Context context, int type, GiftDetails details) {
        Intent intent = new Intent(context, SelectGamesActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("giftDetails", details);
        context.startActivity(intent);
    }

    /**
     * Coupon path: leaves type unset, so it defaults to 0, and casts context to Activity to start
     * for a result; a non-Activity context fails that cast.
     */
    public static void start(Context context, String couponId, int requestCode) {
        Intent intent = new Intent(context, SelectGamesActivity.class);
        intent.putExtra("couponId", couponId);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }
}
