/*
 * Fills the home tab from several separate requests and keeps the new-game rows in step with
 * download and install events. loadData runs when the view is first created and on every
 * pull-to-refresh. Each of its callbacks writes only its own views and first checks that they
 * still exist. The video section depends on two of these answers, so setHomeGames and the video
 * callback each store their part in a field and call showVideo. Download and install events arrive
 * over EventBus between onCreate and onDestroy and change rows of mNewGames in place before the
 * adapter is notified.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.DoSignInActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GetUzActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftListActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyGiftPackageActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.ShoppingMallActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.WebViewActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.CombatActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.UDrillCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.HomeGamesListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.AppInstallEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.DownLoadEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.DownHelper;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.helper.UserHelper;
import cn.cy.mobilegames.discount.sy16169.android.manager.GamesManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.manager.HomeManager;
import cn.cy.mobilegames.discount.sy16169.android.model.RuleDescription;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.HomeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Game;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.HomePresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.DragFloatActionButton;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.GuildAdImageView;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.ControlPanel;

/**
 * 首页：轮播图、五个入口、推荐游戏（滚动资讯、首发游戏、视频、画廊）、礼包入口和新游列表。
 * <p>
 * Everything loads when the view is first created and again on pull-to-refresh: the banner
 * (guild_banner through HomePresenter), the user when logged in, the home games (ac=index, whose
 * recomapps and newapps fill the recommended parts), the newest games (cate/cateinfo) for the list,
 * and the video (rule key home_video, shown only when it is a video).
 */
public class HomeFragment extends BasePlatformFragment<HomeContract.Presenter> implements HomeContract.View, View.OnClickListener {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.receivedNumLayout)
    LinearLayout receivedNumLayout;
    @BindView(R.id.btnFloat)
    DragFloatActionButton btnFloat;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvScoreNum)
    TextView tvScoreNum;
    @BindView(R.id.tvDownCount)
    QMUIRoundButton tvDownCount;
    @BindView(R.id.ivGameLogo)
    QMUIRadiusImageView ivGameLogo;
    @BindView(R.id.ivVideoGameLogo)
    QMUIRadiusImageView ivVideoGameLogo;
    @BindView(R.id.tvVideoGameName)
    TextView tvVideoGameName;
    @BindView(R.id.tvVideoGameDownCount)
    QMUIRoundButton tvVideoGameDownCount;
    @BindView(R.id.tvGameScoreNum)
    TextView tvGameScoreNum;
    @BindView(R.id.rlDebutGame)
    RelativeLayout rlDebutGame;
    @BindView(R.id.rlDebutGame1)
    RelativeLayout rlDebutGame1;
    @BindView(R.id.lyVideo)
    LinearLayout lyVideo;
    @BindView(R.id.tvGameScore)
    TextView tvGameScore;
    @BindView(R.id.tvGameDes)
    TextView tvGameDes;
    @BindView(R.id.btnGoGiftList)
    QMUIRoundButton btnGoGiftList;
    @BindView(R.id.lyGoGiftList)
    LinearLayout lyGoGiftList;
    @BindView(R.id.lv_new_game)
    RecyclerView lvAppGame;
    @BindView(R.id.tvCombatMission)
    TextView tvCombatMission;
    @BindView(R.id.tvUDiamondMall)
    TextView tvUDiamondMall;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.vfNewMsg)
    ViewFlipper vfNewMsg;
    @BindView(R.id.tvUDrillActivity)
    TextView tvUDrillActivity;
    @BindView(R.id.tvGetUDrill)
    TextView tvGetUDrill;
    @BindView(R.id.tvValuePack)
    TextView tvValuePack;
    @BindView(R.id.ll_gallery)
    LinearLayout llGalleryRecom;
    @BindView(R.id.tvMoreGame)
    TextView tvMoreGame;
    @BindView(R.id.mVideoView)
    VideoView mVideoView;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner banner;

    /**
     * Number of newest games the list asks for; the whole catalogue is on the Game tab.
     */
    private static final int NEW_GAME_SIZE = 10;

    private HomeGamesListAdapter mGamesAdapter;
    /**
     * Handed to the adapter by reference; rows change in place and are then notified.
     */
    private List<SoftList> mNewGames = new ArrayList<>();
    /**
     * The game of the debut card and of the video card, opened by their clicks.
     */
    private Game mDebutGame;
    /**
     * Set from the first recommended game in setHomeGames; null when there are none.
     */
    private Game mVideoGame;
    /**
     * URL of the home video; null while there is none.
     */
    private String mVideoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeContract.Presenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the views exist, so the event handlers check
        // mGamesAdapter for null before using it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        lvAppGame.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        // The list lies inside mScrollView, which does the scrolling.
        lvAppGame.setNestedScrollingEnabled(false);
        // The adapter gets mNewGames itself, so every change to that list must be followed by a
        // notify call.
        mGamesAdapter = new HomeGamesListAdapter(getActivity(), mNewGames);
        lvAppGame.setAdapter(mGamesAdapter);
        // A row click uses only the game id; the name, URL and package arguments are not used
        // here.
        mGamesAdapter.setOnItemClickListener((gameId, gameName, downurl, packageName) ->
                GameDetailsActivity.start(getActivity(), gameId));
        // The row's download button is handled by DownHelper with the row's URL, state and package
        // data.
        mGamesAdapter.setOnClickListener((v, url, name, state, install, packageName, logo) ->
                DownHelper.onClick(getActivity(), url, name, state, install, packageName, logo));

        // Only pull-to-refresh is offered; the list always shows one fixed-size page.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // A refresh reruns every request in loadData, and each callback replaces what it drew
        // before.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());

        // Every view here sends its clicks to onClick, which picks by view id, so a view added to
        // this array also needs a case there.
        View[] clickable = {tvCombatMission, tvUDiamondMall, tvGetUDrill, tvUDrillActivity, tvValuePack,
                btnGoGiftList, lyGoGiftList, tvMoreGame, btnFloat, rlDebutGame1, tvDownCount, tvVideoGameDownCount};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        tvGameScoreNum.setTypeface(ApplicationApp.getScoreFont());
        tvScoreNum.setTypeface(ApplicationApp.getScoreFont());
    }

    @Override
    protected void onFirstViewCreated() {
        super.onFirstViewCreated();
        // The loading state shown here is hidden only by the home-games callback, whether that
        // request succeeds or fails.
        emptyView.show(true);
        loadData();
    }

    private void loadData() {
        // The answer comes back through onAdBanner.
        presenter.getAdBanner("guild_banner");
        // A logged-out user skips the user refresh, so onUpdateUser only follows a logged-in load.
        if (Session.get(getActivity()).isLogin()) {
            presenter.updateUser();
        }
        // The app version and the coop id go through Utils.checkInt before they are sent with the
        // "index" request.
        HomeManager.instance().getHomeGame("index", Utils.checkInt(AppSetting.VERSION),
                Utils.checkInt(Session.get(getActivity()).getCoopId()), new DataSource.Callback<SuperResult<List<Game>>>() {
                    @Override
                    public void onDataLoaded(SuperResult<List<Game>> result) {
                        // A null emptyView stops the callback before any view is touched.
                        if (emptyView == null) {
                            return;
                        }
                        emptyView.hide();
                        // Only this request ends the pull-to-refresh, so the refresh indicator
                        // follows the home games alone and not the other four requests.
                        mSmartRefreshLayout.finishRefresh();
                        setHomeGames(result.getRecomapps(), result.getNewapps());
                    }

                    @Override
                    public void onDataFailure(ErrorMessage error) {
                        if (emptyView == null) {
                            return;
                        }
                        emptyView.hide();
                        // Passing false ends the refresh as failed before the error message is
                        // shown.
                        mSmartRefreshLayout.finishRefresh(false);
                        showError(error.getMsg());
                    }
                });
        // Empty order and label: the newest games of every label, first page.
        GamesManager.instance().getGameList("", "", 1, NEW_GAME_SIZE, 0, new DataSource.Callback<SuperResult<List<SoftList>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<SoftList>> result) {
                // The answer is dropped if the adapter was never made or the fragment has no
                // activity, because formatGameList needs a context.
                if (mGamesAdapter == null || getActivity() == null) {
                    return;
                }
                // The old rows are cleared even when the answer has no list, so an empty answer
                // empties the section.
                mNewGames.clear();
                if (result.getList() != null) {
                    DownHelper.clearUpdateList();
                    mNewGames.addAll(DownHelper.formatGameList(getActivity(), result.getList()));
                }
                // The adapter shares mNewGames, so it is told after the list has been replaced.
                mGamesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
            }
        });
        GuildManager.instance().getRules("home_video", new DataSource.Callback<SuperResult<RuleDescription>>() {
            @Override
            public void onDataLoaded(SuperResult<RuleDescription> result) {
                // A null mVideoView stops the callback before any view is touched.
                if (mVideoView == null) {
                    return;
                }
                RuleDescription video = result.getData();
                // Type 2 is a video, as on the rule page; anything else hides the section.
                if (video != null && video.getType() == 2 && !TextUtils.isEmpty(video.getUrl())) {
                    // A fresh control panel is built for each answer, and its start button gets
                    // the home play icon before it goes on the video view.
                    ControlPanel controlPanel = new ControlPanel(getActivity());
                    ImageView start = controlPanel.findViewById(R.id.start);
                    start.setImageResource(R.mipmap.icon_home_video_play);
                    mVideoView.setControlPanel(controlPanel);
                    mVideoView.setUp(video.getUrl());
                    // mVideoUrl is only set after the player has been given the URL, and any other
                    // answer clears it, so showVideo hides the section.
                    mVideoUrl = video.getUrl();
                } else {
                    mVideoUrl = null;
                }
                // Visibility also depends on mVideoGame, which may not have arrived yet;
                // setHomeGames calls showVideo again when it does.
                showVideo();
            }

            @Override
            public void onDataFailure(ErrorMessage error) {
                // On failure the URL is cleared so that a video from an earlier load stops
                // showing; the null check keeps a late answer from touching views that are gone.
                if (lyVideo != null) {
                    mVideoUrl = null;
                    showVideo();
                }
            }
        });
    }

    /**
     * recomapps: the headlines, the gallery and the game under the video; newapps: the new-game
     * headlines and the debut card (the newest). Either may be null.
     */
    private void setHomeGames(List<Game> recomApps, List<Game> newApps) {
        // Null lists become empty ones, so the flipper, gallery and card code below needs no null
        // checks.
        List<Game> recom = recomApps == null ? new ArrayList<>() : recomApps;
        List<Game> news = newApps == null ? new ArrayList<>() : newApps;
        setFlipper(viewFlipper, recom, R.string.home_recom_news);
        setFlipper(vfNewMsg, news, R.string.home_new_game_news);
        setGallery(recom);

        // The debut card takes the first new game; with none the card is hidden and mDebutGame
        // stays null, which onClick checks.
        mDebutGame = news.isEmpty() ? null : news.get(0);
        rlDebutGame.setVisibility(mDebutGame == null ? View.GONE : View.VISIBLE);
        if (mDebutGame != null) {
            CommonUtil.glide(getActivity(), mDebutGame.getLogo(), R.drawable.guild_def_avatar, ivGameLogo);
            tvGameName.setText(mDebutGame.getName());
            tvGameDes.setText(mDebutGame.getBriefsummary());
            tvGameScoreNum.setText(CalculateUtils.add(mDebutGame.getStar(), "0", 1));
            // The download count is shown with the localized downloads suffix appended.
            tvDownCount.setText(mDebutGame.getDownloadcount() + getString(R.string.downloads));
        }

        // The video card takes the first recommended game, the same one that also heads the
        // recommended headlines and the gallery.
        mVideoGame = recom.isEmpty() ? null : recom.get(0);
        // Called before the card is filled; it only sets visibility, and the fields below are
        // filled in the same pass.
        showVideo();
        if (mVideoGame != null) {
            CommonUtil.glide(getActivity(), mVideoGame.getLogo(), R.drawable.guild_def_avatar, ivVideoGameLogo);
            tvVideoGameName.setText(mVideoGame.getName());
            tvScoreNum.setText(CalculateUtils.add(mVideoGame.getStar(), "0", 1));
            tvVideoGameDownCount.setText(mVideoGame.getDownloadcount() + getString(R.string.downloads));
        }
    }

    /**
     * The video section shows once both the video and its game (the first recommended) are there,
     * whichever answer comes last.
     */
    private void showVideo() {
        // Either answer may come first: if the video arrives first, mVideoGame is still null and
        // the section stays hidden, and the next setHomeGames call shows it.
        lyVideo.setVisibility(mVideoGame != null && mVideoUrl != null ? View.VISIBLE : View.GONE);
    }

    /**
     * One line per game ("format" gets the name and the summary), turning every 3 s when there is
     * more than one. A line opens its game.
     */
    private void setFlipper(ViewFlipper flipper, List<Game> games, int format) {
        // Flipping is stopped and old lines removed, so a refresh replaces the lines instead of
        // adding more.
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (Game game : games) {
            TextView line = new TextView(getActivity());
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            // The format resource takes two arguments: the game's name, then its brief summary.
            line.setText(getString(format, game.getName(), game.getBriefsummary()));
            line.setOnClickListener(v -> GameDetailsActivity.start(getActivity(), game.getId()));
            flipper.addView(line);
        }
        // With one line nothing animates, and with none the flipper stays empty; two or more lines
        // fade in turn every 3000 ms.
        if (flipper.getChildCount() > 1) {
            flipper.setInAnimation(getActivity(), android.R.anim.fade_in);
            flipper.setOutAnimation(getActivity(), android.R.anim.fade_out);
            flipper.setFlipInterval(3000);
            flipper.startFlipping();
        }
    }

    /**
     * A row of the recommended games' pictures; a picture opens its game.
     */
    private void setGallery(List<Game> games) {
        // Old pictures are removed first so a refresh does not add a second row.
        llGalleryRecom.removeAllViews();
        // 240 by 135 dp is a 16:9 frame, with a 10 dp gap after each picture.
        int width = DensityUtil.dip2px(getActivity(), 240);
        int height = DensityUtil.dip2px(getActivity(), 135);
        for (Game game : games) {
            ImageView picture = new ImageView(getActivity());
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.rightMargin = DensityUtil.dip2px(getActivity(), 10);
            llGalleryRecom.addView(picture, params);
            CommonUtil.glide(getActivity(), game.getPic(), R.drawable.icon_default, picture);
            picture.setOnClickListener(v -> GameDetailsActivity.start(getActivity(), game.getId()));
        }
    }

    @Override
    public void onAdBanner(AdBanner adBanner) {
        // A missing or empty banner list leaves whatever banner is already shown.
        if (adBanner == null || adBanner.getGuild_banner() == null || adBanner.getGuild_banner().size() == 0) {
            return;
        }
        List<AdBanner.BannerBean> list = adBanner.getGuild_banner();
        banner.setPages(() -> new GuildAdImageView(), list)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        // Turning starts only if it is not running already, so a refresh does not restart the 3000
        // ms cycle.
        if (!banner.isTurning()) {
            banner.startTurning(3000);
        }
        // The listener reads the list from this answer, so positions match the pages just set.
        banner.setOnItemClickListener(position -> openBanner(list.get(position)));
    }

    /**
     * Banner type: 1 guild, 2 game, 3 gift, 4 web page; ids of types 1 and 3 are numbers.
     */
    private void openBanner(AdBanner.BannerBean item) {
        // Types 1 and 3 need a non-empty id, and Integer.valueOf throws NumberFormatException if
        // it is not a number; type 2 passes the id as a string, type 4 opens the banner's URL with
        // its text, and any other type does nothing.
        if (item.getType() == 1 && !TextUtils.isEmpty(item.getId())) {
            GuildInfoActivity.start(getActivity(), Integer.valueOf(item.getId()));
        } else if (item.getType() == 2) {
            GameDetailsActivity.start(getActivity(), item.getId());
        } else if (item.getType() == 3 && !TextUtils.isEmpty(item.getId())) {
            GiftDetailsActivity.start(getActivity(), Integer.valueOf(item.getId()), 0);
        } else if (item.getType() == 4) {
            WebViewActivity.start(getActivity(), item.getText(), item.getUrl());
        }
    }

    @Override
    public void onUpdateUser(User user) {
        // The user is only stored while the fragment still has an activity, because the session is
        // looked up from it.
        if (user != null && getActivity() != null) {
            UserHelper.updateUser(Session.get(getActivity()), user);
        }
    }

    @Override
    public void onClick(View v) {
        Session session = Session.get(getActivity());
        // This first switch handles the entries that work without a login and returns; every other
        // id falls through to the login check.
        switch (v.getId()) {
            case R.id.tvMoreGame:
                // The Game tab
                ((MainTabActivity) getActivity()).setCurrentTab(1);
                return;
            case R.id.rlDebutGame1:
            case R.id.tvDownCount:
                // The card is only clickable in effect once setHomeGames has stored a game.
                if (mDebutGame != null) {
                    GameDetailsActivity.start(getActivity(), mDebutGame.getId());
                }
                return;
            case R.id.tvVideoGameDownCount:
                if (mVideoGame != null) {
                    GameDetailsActivity.start(getActivity(), mVideoGame.getId());
                }
                return;
        }
        // The entries below belong to the user's account.
        if (!session.isLogin()) {
            // A logged-out user is sent to login and the click goes no further.
            MyHelp.showLogin(getActivity());
            return;
        }
        switch (v.getId()) {
            case R.id.tvCombatMission:
                // The combat screen is given the two combat values stored in the session.
                CombatActivity.start(getActivity(), session.getM_combat(), session.getP_combat());
                break;
            case R.id.tvUDiamondMall:
                ShoppingMallActivity.start(getActivity());
                break;
            case R.id.tvGetUDrill:
                GetUzActivity.start(getActivity());
                break;
            case R.id.tvUDrillActivity:
                // The currency screen is given the diamond balance from the session.
                UDrillCurrencyActivity.start(getActivity(), session.getDiamond());
                break;
            case R.id.tvValuePack:
                GiftListActivity.start(getActivity(), 0);
                break;
            case R.id.btnGoGiftList:
            case R.id.lyGoGiftList:
                MyGiftPackageActivity.start(getActivity());
                break;
            case R.id.btnFloat:
                DoSignInActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the fragment pauses, so the home video does not keep playing
        // behind other screens.
        MediaPlayerManager.instance().pause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDownUI(DownLoadEvent event) {
        if (mGamesAdapter == null || event == null) {
            return;
        }
        // getItemData looks up the row by the download's URL and returns the row under "data" and
        // its index under "position".
        Map<String, Object> itemData = mGamesAdapter.getItemData(event.getDownloadEntity().getUrl());
        SoftList item = (SoftList) itemData.get("data");
        // A download with no matching row in this list is ignored.
        if (item == null) {
            return;
        }
        item.setPercent(event.getDownloadEntity().getPercent());
        item.setState(event.getDownloadEntity().getState());
        // A running download means the game is not installed yet, so the flag is cleared along
        // with the new progress, state and speed.
        item.setInstall(false);
        item.setSpeed(event.getDownloadEntity().getConvertSpeed());
        // The Integer payload redraws only the download button of that row.
        mGamesAdapter.notifyItemChanged((int) itemData.get("position"), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallEvent(AppInstallEvent event) {
        if (mGamesAdapter == null || event == null) {
            return;
        }
        // Every row with the event's package name is updated: "add" marks it installed with
        // percent 100 and state 1, "removed" resets it to percent 0 and state -1, and any other
        // state leaves it as it is.
        for (SoftList item : mNewGames) {
            if (TextUtils.equals(item.getPackageName(), event.getPackageName())) {
                if (TextUtils.equals(event.getState(), "add")) {
                    item.setInstall(true);
                    item.setPercent(100);
                    item.setState(1);
                } else if (TextUtils.equals(event.getState(), "removed")) {
                    item.setInstall(false);
                    item.setPercent(0);
                    item.setState(-1);
                }
            }
        }
        // The whole list is redrawn even when no row matched, because the loop does not record
        // matches.
        mGamesAdapter.notifyDataSetChanged();
    }
}
