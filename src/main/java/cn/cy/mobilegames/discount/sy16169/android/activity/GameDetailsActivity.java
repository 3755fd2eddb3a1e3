/*
 * Shows one game's detail page. initViews sends two MarketAPI requests, one for the details and
 * one for the server-opening lists, and onSuccess routes each response by request code to a
 * handler that fills the header, news, gift, comment and server sections. The two download labels
 * and two progress bars follow a single Aria download task: initDown sets their starting state,
 * download() acts on a click according to the task state, and the @Download callbacks update them
 * while the task runs. mGameDetails, set when the details arrive, is shared by all of these paths.
 * Follow, unfollow, gift claims and publishing a comment all require a logged-in Session.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.InfoContentActivity;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GameDetailsServiceAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.util.AppInstallUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.android.widget.RatingBar;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.AppBrief;
import cn.cy.mobilegames.discount.sy16169.model.AppComment;
import cn.cy.mobilegames.discount.sy16169.model.AppDetail;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.InfoBrief;
import cn.cy.mobilegames.discount.sy16169.model.OpenAboutGame;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;
import cn.cy.mobilegames.discount.sy16169.widget.CustomGridView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GameDetailsActivity extends BasePlatformActivity implements ApiAsyncTask.ApiRequestListener {

	@BindView(R.id.title_bar)
	TitleBar mTitleBar;
	@BindView(R.id.ivGameLogo)
	QMUIRadiusImageView ivGameLogo;
	@BindView(R.id.tvGameDes)
	TextView tvGameDes;
	@BindView(R.id.ivAttention)
	ImageView ivAttention;
	@BindView(R.id.tvGameName)
	TextView tvGameName;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.progressBar1)
	ProgressBar progressBar1;
	@BindView(R.id.btnDownload)
	TextView btnDownload;
	@BindView(R.id.informationLayout)
	LinearLayout informationLayout;
	@BindView(R.id.gridView)
	CustomGridView serviceGridView;
	@BindView(R.id.tvNoServiceInfo)
	TextView tvNoServiceInfo;
	@BindView(R.id.commentLayout)
	LinearLayout commentLayout;
	@BindView(R.id.tvViewAllComment)
	TextView tvViewAllComment; //点击查看全部评论
	@BindView(R.id.tvGameDes1)
	TextView tvGameDes1;  //游戏简介
	@BindView(R.id.btnForthcomingService)
	QMUIRoundButton btnForthcomingService;
	@BindView(R.id.btnAlreadyOpen)
	QMUIRoundButton btnAlreadyOpen;
	@BindView(R.id.emptyView)
	QMUIEmptyView emptyView;
	@BindView(R.id.btnDownload1)
	TextView btnDownload1;
	@BindView(R.id.bottomLayout)
	CardView bottomLayout;
	@BindView(R.id.gameGiftLayout)
	LinearLayout gameGiftLayout;
	@BindView(R.id.btnToComment)
	QMUIRoundButton btnToComment; //发表评论
	@BindView(R.id.tvScore)
	TextView tvScore;
	@BindView(R.id.tvCommentNum)
	TextView tvCommentNum;
	@BindView(R.id.tvNoComment)
	TextView tvNoComment;
	@BindView(R.id.tvNoGameGift)
	TextView tvNoGameGift;
	@BindView(R.id.tvNoGameInformation)
	TextView tvNoGameInformation;

	/**
	 * Set in initData. Supplies the login check and the user id for follow, unfollow and gift
	 * requests.
	 */
	private Session mSession;
	/**
	 * Points to this same activity. It serves both as the Context and as the ApiRequestListener in
	 * MarketAPI calls.
	 */
	private GameDetailsActivity mActivity;
	/**
	 * Read from the "appid" extra. It is sent with the detail, server, follow and comment
	 * requests.
	 */
	private String appid;
	/**
	 * Stays null until a detail response carries a non-empty list. Download and follow clicks are
	 * ignored while it is null.
	 */
	private AppDetail mGameDetails;
	private GameDetailsServiceAdapter gameDetailsServiceAdapter;


	/**
	 * Stores appid under the "appid" key, which initViews reads back from the intent.
	 */
	public static void start(Context context, String appid){
		Intent starter = new Intent(context, GameDetailsActivity.class);
		starter.putExtra("appid", appid);
		context.startActivity(starter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_game_details;
	}

	@Override
	protected BaseContract.Presenter createPresenter() {
		// No presenter is used. Data comes only through the MarketAPI callbacks on this activity.
		return null;
	}

	@Override
	protected void initViews() {
		super.initViews();
		mActivity = this;
		mTitleBar.setOnTitleBarListener(this);
		btnToComment.setChangeAlphaWhenPress(true);
		Intent intent = getIntent();
		appid = intent.getStringExtra("appid");
		// The adapter is attached here, before any response can arrive, because onServiceResult
		// calls setDatas on it.
		gameDetailsServiceAdapter = new GameDetailsServiceAdapter(this);
		serviceGridView.setAdapter(gameDetailsServiceAdapter);
		// Both requests name this activity as listener, so their results come back through
		// onSuccess or onError, told apart by request code.
		MarketAPI.getAppDetail(mActivity, mActivity, appid);
		MarketAPI.getOpenAboutGame(mActivity, mActivity, appid, 0);
	}

	@Override
	protected void initData() {
		super.initData();
		mSession = Session.get(mActivity);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lets Aria deliver the @Download callbacks below to this instance. The
		// unRegister in onDestroy ends that delivery.
		Aria.download(this).register();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Aria.download(this).unRegister();
	}

	/**
	 * Only a status of 1 changes state. It sets is_collect to 1 and shows the followed icon, so
	 * the next ivAttention click sends cancelConcern. Any other result only dismisses the dialog.
	 */
	private void onAttentionResult(Object result){
		TipDialog.dismiss();
		if (result != null && result instanceof InfoAndContent){
			InfoAndContent concernInfo = (InfoAndContent)result;
			if (concernInfo.status == 1){
				mGameDetails.setIs_collect(1);
				ivAttention.setImageResource(R.mipmap.icon_game_details_attentioned);
				ToastUtils.showToast(Utils.checkEmpty(concernInfo.msg));
			}
		}
	}
	/**
	 * The reverse of onAttentionResult. A status of 1 sets is_collect to 0, so the next
	 * ivAttention click sends doConcern again.
	 */
	private void onCancelAttentionResult(Object result){
		TipDialog.dismiss();
		if (result != null && result instanceof InfoAndContent){
			InfoAndContent concernInfo = (InfoAndContent)result;
			if (concernInfo.status == 1){
				mGameDetails.setIs_collect(0);
				ivAttention.setImageResource(R.mipmap.icon_game_details_unattention);
				ToastUtil.showLongToast(this, Utils.checkEmpty(concernInfo.msg));
			}
		}
	}
	/**
	 * The response text is parsed as an AppBrief. Its list, newslist, packlist and commentlist
	 * fields are JSON strings, and each setter parses its own. setGameDetailsUi runs first because
	 * setGiftUi reads the logo from mGameDetails. A status other than 1 hides the empty view and
	 * leaves every section untouched.
	 */
	private void onGameDetailsResult(Object result){
		emptyView.hide();
		if (result != null){
			AppBrief appBrief = JsonMananger.jsonToBean(result.toString(), AppBrief.class);
			if (appBrief != null && appBrief.status == 1){
				setGameDetailsUi(appBrief.list);
				setInformationUi(appBrief.newslist);
				setGiftUi(appBrief.packlist);
				setCommentUi(appBrief.commentlist);
			}
		}
	}
	/**
	 * The content JSON holds two arrays, "listing" and "listed", and both are kept in fields so
	 * the tab buttons can switch between them later. A button is shown only when its list is
	 * non-empty. The listing tab is selected first if it has entries. For example, 0 listing and 3
	 * listed entries shows only btnAlreadyOpen, highlighted, with 3 items in the grid. If both
	 * lists are empty, the section keeps its layout defaults.
	 */
	private void onServiceResult(Object result){
		if (result != null && result instanceof InfoAndContent){
			InfoAndContent openAboutGamesInfo = (InfoAndContent)result;
			if (openAboutGamesInfo.getStatus() == 1){
				if (openAboutGamesInfo != null && !TextUtils.isEmpty(openAboutGamesInfo.content)){
					listingList = JsonMananger.jsonToList(JsonMananger.getObjectJson(openAboutGamesInfo.getContent(), "listing"), OpenAboutGame.class);
					listedList = JsonMananger.jsonToList(JsonMananger.getObjectJson(openAboutGamesInfo.getContent(), "listed"), OpenAboutGame.class);
					if (listingList.size() > 0 || listedList.size() > 0){
						tvNoServiceInfo.setVisibility(View.GONE);
						serviceGridView.setVisibility(View.VISIBLE);
						if (listingList.size() > 0){
							btnForthcomingService.setVisibility(View.VISIBLE);
						}
						if (listedList.size() > 0){
							btnAlreadyOpen.setVisibility(View.VISIBLE);
						}
						if (listingList.size() > 0){
							btnForthcomingService.setTextColor(Color.parseColor("#ffffff"));
							btnForthcomingService.setBackgroundColor(Color.parseColor("#7BA2FF"));
							btnAlreadyOpen.setTextColor(Color.parseColor("#FFC33E"));
							btnAlreadyOpen.setBackgroundColor(Color.parseColor("#20FFC33E"));
							gameDetailsServiceAdapter.setDatas(listingList);
						}else {
							btnAlreadyOpen.setTextColor(Color.parseColor("#ffffff"));
							btnAlreadyOpen.setBackgroundColor(Color.parseColor("#FFC33E"));
							btnForthcomingService.setTextColor(Color.parseColor("#7BA2FF"));
							btnForthcomingService.setBackgroundColor(Color.parseColor("#207BA2FF"));
							gameDetailsServiceAdapter.setDatas(listedList);
						}
					}
				}
			}
		}
	}
	/**
	 * The gift card is parsed before the status is checked. A status of 0 shows the server message
	 * and returns without using it. Otherwise the card is handed to Utils.ReceiveGift, or
	 * NO_GIFT_RELATED is shown when parsing returned null or the result was not an InfoAndContent.
	 */
	private void onReceiveGiftsResult(Object result){
		TipDialog.dismiss();
		if (result != null && result instanceof InfoAndContent){
			InfoAndContent receiveGiftsInfo = (InfoAndContent)result;
			GiftInfo giftInfo = JsonMananger.jsonToBean(receiveGiftsInfo.content, GiftInfo.class);
			if (receiveGiftsInfo.status == 0){
				ToastUtils.showToast(receiveGiftsInfo.msg);
				return;
			}
			if (giftInfo != null){
				Utils.ReceiveGift(mActivity, giftInfo.card);
			}else {
				ToastUtils.showToast(Constants.NO_GIFT_RELATED);
			}

		}else {
			ToastUtils.showToast(Constants.NO_GIFT_RELATED);
		}
	}
	/**
	 * Empty content leaves bottomLayout as laid out and mGameDetails null, so the download and
	 * follow clicks stay inert.
	 */
	private void setGameDetailsUi(String content){
		if (!TextUtils.isEmpty(content)){
			bottomLayout.setVisibility(View.VISIBLE);
			AppDetail gameDetails = JsonMananger.jsonToBean(content, AppDetail.class);
			mGameDetails = gameDetails;
			tvCommentNum.setText(gameDetails.getComment_total() + getResources().getString(R.string.a_evaluation));
			CommonUtil.glide(mActivity, gameDetails.getLogo(), R.drawable.guild_def_avatar,ivGameLogo);
			tvGameName.setText(gameDetails.getName());
			tvGameDes.setText(gameDetails.getBriefsummary());
			tvGameDes1.setText(gameDetails.getSummary());
			tvScore.setTypeface(ApplicationApp.getScoreFont());
			tvScore.setText(CalculateUtils.add(gameDetails.getScore(),"0",1));
			// The icon is chosen from is_collect: 0 shows unfollowed, and any other value shows
			// followed.
			ivAttention.setImageResource(
					gameDetails.getIs_collect() == 0 ? R.mipmap.icon_game_details_unattention : R.mipmap.icon_game_details_attentioned);
			// Called only after mGameDetails is set, because initDown reads its download URL and
			// name.
			initDown();
		}
	}
	private void initDown(){
		// Chooses the button label and bar progress. With no Aria tasks or an empty download URL,
		// the order is installed → "open", apk file present → "install", otherwise "download",
		// with the bars full. If a task's URL equals downurl, its state decides instead. For
		// example, STOP at 42 percent gives bars at 42 and the continue label, while RUNNING at 42
		// gives "42%".
		int state = 0;
		List<DownloadEntity> allNormalTask = getTaskList();
		String packageName = getGamePackageName();
		//下载任务列表不为空并且下载地址不为空
		if (allNormalTask != null && allNormalTask.size()>0 && !TextUtils.isEmpty(mGameDetails.getDownurl())){
			// URLs are compared with exact string equality. The first task that matches is kept in
			// mTempTask.
			for (int i =0;i < allNormalTask.size();i++){
				if (mGameDetails.getDownurl().equals(allNormalTask.get(i).getUrl())){
					mTempTask = allNormalTask.get(i);
					break;
				}
			}
			String btnText = getString(R.string.download);

			// With no matching task, this uses the same installed, apk file, download order as the
			// branch without any tasks.
			if (mTempTask == null){
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
				if (AppInstallUtils.isInstalled(GameDetailsActivity.this, packageName)){
					//已安装
					btnDownload.setText(getString(R.string.open));
					btnDownload1.setText(getString(R.string.open));
				}else if (new File(FileUtils.takeApkPath(GameDetailsActivity.this, mGameDetails.getName())).exists()){
					//存在安装包
					btnDownload.setText(getString(R.string.install));
					btnDownload1.setText(getString(R.string.install));
				}else {
					btnDownload.setText(getString(R.string.download));
					btnDownload1.setText(getString(R.string.download));
				}
				return;
			}
			state = mTempTask.getState();
			// A failed task shows a full red bar with the failure label.
			if (state == DownloadEntity.STATE_FAIL){
				//下载失败
				btnText = getString(R.string.download_failure);
				progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red_style));
				progressBar1.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red_style));
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
			}else if (mTempTask.getState() == DownloadEntity.STATE_COMPLETE){
				//下载完成
				if (isInstall(packageName)){
					btnText = getString(R.string.open);
					progressBar.setProgress(100);
					progressBar1.setProgress(100);
				}else {
					if (new File(FileUtils.takeApkPath(GameDetailsActivity.this,mGameDetails.getName())).exists()){
						btnText = getString(R.string.install);
						progressBar.setProgress(100);
						progressBar1.setProgress(100);
					}else {
						btnText = getString(R.string.download);
						progressBar.setProgress(100);
						progressBar1.setProgress(100);
					}
				}
			}else if (mTempTask.getState() == DownloadEntity.STATE_STOP){
				//下载暂停
				btnText = getString(R.string.download_continue);
				progressBar.setProgress(mTempTask.getPercent());
				progressBar1.setProgress(mTempTask.getPercent());
			}else if (mTempTask.getState() == DownloadEntity.STATE_WAIT){
				btnText = getResources().getString(R.string.download_wait);
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
			}else if (mTempTask.getState() == DownloadEntity.STATE_RUNNING){
				//下载开始
				btnText = mTempTask.getPercent() + "%";
				progressBar.setProgress(mTempTask.getPercent());
				progressBar1.setProgress(mTempTask.getPercent());
			}else if (mTempTask.getState() == DownloadEntity.STATE_PRE){
				btnText = mTempTask.getPercent() + "%";
				progressBar.setProgress(mTempTask.getPercent());
				progressBar1.setProgress(mTempTask.getPercent());
			}else if (mTempTask.getState() == DownloadEntity.STATE_POST_PRE){
				btnText = mTempTask.getPercent() + "%";
				progressBar.setProgress(mTempTask.getPercent());
				progressBar1.setProgress(mTempTask.getPercent());
			}else if (mTempTask.getState() == DownloadEntity.STATE_CANCEL){
				//从头开始下载
				btnText = getString(R.string.download);
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
			}else if (mTempTask.getState() == DownloadEntity.STATE_OTHER){
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
				if (new File(FileUtils.takeApkPath(mActivity, mGameDetails.getName())).exists()){
					//存在安装包
					if (AppInstallUtils.isInstalled(mActivity, packageName)){
						//已安装
						btnText = getString(R.string.open);
					}else {
						btnText = getString(R.string.install);
					}
				}else {
					btnText = getString(R.string.download);
				}
			}
			// Both labels are set once after the chain. A state that matches no branch keeps the
			// default download label.
			btnDownload.setText(btnText);
			btnDownload1.setText(btnText);
		}else {
			progressBar.setProgress(100);
			progressBar1.setProgress(100);
			if (AppInstallUtils.isInstalled(mActivity, packageName)){
				//已安装
				btnDownload.setText(getString(R.string.open));
				btnDownload1.setText(getString(R.string.open));
			}else if (new File(FileUtils.takeApkPath(mActivity, mGameDetails.getName())).exists()){
				//存在安装包
				btnDownload.setText(getString(R.string.install));
				btnDownload1.setText(getString(R.string.install));
			}else {
				btnDownload.setText(getString(R.string.download));
				btnDownload1.setText(getString(R.string.download));
			}
		}
	}

	/**
	 * Uses sourceurl as the package name. If sourceurl is empty, the name is taken from the
	 * download URL after its last "packagename=", up to the next '&' or the end. For example,
	 * "k=1&packagename=abc&v=2" gives "abc". When both sources are missing, the empty or null
	 * sourceurl is returned.
	 */
	private String getGamePackageName(){
		String packageName = mGameDetails.getSourceurl();
		if (TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(mGameDetails.getDownurl())){
			if (mGameDetails.getDownurl().contains("packagename=")){
				int start = mGameDetails.getDownurl().lastIndexOf("packagename=") + "packagename=".length();
				int end = mGameDetails.getDownurl().indexOf("&", start);
				packageName = mGameDetails.getDownurl().substring(start, end == -1 ? mGameDetails.getDownurl().length() : end);
			}
		}
		return packageName;
	}
	/**
	 * 判断应用是否已经安装
	 */
	private boolean isInstall(String packageName){
		if (AppInstallUtils.isInstalled(mActivity, packageName)){
			//已安装
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Aria's task list may be null or empty. initDown checks for both cases.
	 */
	private List<DownloadEntity> getTaskList(){
		return Aria.download(this).getTaskList();
	}

	/**
	 * The entity matched by initDown, kept in a field once found.
	 */
	private DownloadEntity mTempTask;

	/**
	 * 下载
	 */
	private void download() {
		// The package name decides between opening and installing in the branches below.
		String packageName = getGamePackageName();

		// Looks up the first Aria entity for the download URL. If there is none, or the URL is
		// empty, the order is open if installed, install if the apk file exists, else create a new
		// task. The new task saves to takeApkPath and carries the logo in its extend field.
		AbsEntity absEntity = Aria.download(this).getFirstDownloadEntity(mGameDetails.getDownurl());
		if (absEntity == null || TextUtils.isEmpty(mGameDetails.getDownurl())){
			if (AppInstallUtils.isInstalled(GameDetailsActivity.this, packageName)){
				AppInstallUtils.openApp(GameDetailsActivity.this, packageName);
			}else if (new File(FileUtils.takeApkPath(GameDetailsActivity.this, mGameDetails.getName())).exists()){
				AppInstallUtils.installApk(GameDetailsActivity.this, FileUtils.takeApkPath(GameDetailsActivity.this, mGameDetails.getName()));
			}else {
				//新建
				Aria.download(this).load(mGameDetails.getDownurl())
						.setExtendField(mGameDetails.getLogo())
						.setFilePath(FileUtils.takeApkPath(this, mGameDetails.getName()))
						.create();
			}
			return;
		}
		// The remaining branches act on the existing task's state. PRE and POST_PRE have no
		// branch, so a click in those states does nothing.
		if (absEntity.getState() == DownloadEntity.STATE_OTHER) {
			Aria.download(this).load(mGameDetails.getDownurl())
					.setExtendField(mGameDetails.getLogo())
					.setFilePath(FileUtils.takeApkPath(this, mGameDetails.getName()))
					.create();
		} else if (absEntity.getState() == DownloadEntity.STATE_COMPLETE) {
			//存在下载任务 并且下载的任务状态是完成状态
			if (isInstall(packageName)){
				AppInstallUtils.openApp(GameDetailsActivity.this, packageName);
			}else {
				//安装
				boolean installApk = AppInstallUtils.installApk(this, FileUtils.takeApkPath(this, mGameDetails.getName()));
				//安装失败
				if (!installApk){
					// When installApk returns false, the completed task is downloaded again with
					// reStart.
					Aria.download(this).load(absEntity.getId())
							.setExtendField(mGameDetails.getLogo())
							.reStart();
				}
			}
		} else if (absEntity.getState() == DownloadEntity.STATE_STOP
				|| absEntity.getState() == DownloadEntity.STATE_WAIT) {
			//继续下载
			Aria.download(this).load(absEntity.getId())
					.setExtendField(mGameDetails.getLogo())
					.resume();
		} else if (absEntity.getState() == DownloadEntity.STATE_RUNNING) {
			// A click on a running task stops it, so the same button pauses and resumes.
			// onTaskStop then shows the continue label.
			Aria.download(this).load(absEntity.getId())
					.setExtendField(mGameDetails.getLogo())
					.stop();
		} else if (absEntity.getState() == DownloadEntity.STATE_CANCEL
				|| absEntity.getState() == DownloadEntity.STATE_FAIL) {
			Aria.download(this).load(absEntity.getId())
					.setExtendField(mGameDetails.getLogo())
					.reStart();
		}
	}

	/**
	 * Filled by onServiceResult and read by the two tab clicks. They are null until the server
	 * response arrives, which the click handlers check for.
	 */
	private List<OpenAboutGame> listingList;
	private List<OpenAboutGame> listedList;
	/**
	 * Clears the old rows, then inflates one row per gift. Each row's claim button requires login,
	 * shows a wait dialog and requests the gift card by packid, and the answer is handled in
	 * onReceiveGiftsResult. Empty content, or a list that parses to nothing, shows tvNoGameGift
	 * instead.
	 */
	private void setGiftUi(String content){
		if (!TextUtils.isEmpty(content)){
			gameGiftLayout.setVisibility(View.VISIBLE);
			tvNoGameGift.setVisibility(View.GONE);
			final List<GiftInfo> giftList = JsonMananger.jsonToList(content, GiftInfo.class);
			if (giftList != null && giftList.size() > 0){
				gameGiftLayout.removeAllViews();
				for (int i =0; i< giftList.size();i++){
					final GiftInfo giftInfo = giftList.get(i);
					final int position = i;
					View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_game_details_gift_item,null);
					gameGiftLayout.addView(view);
					QMUIRadiusImageView ivGiftLogo = (QMUIRadiusImageView)view.findViewById(R.id.ivGiftLogo);
					TextView tvGameGiftName = (TextView)view.findViewById(R.id.tvGameGiftName);
					TextView tvGameGiftIntroduction = (TextView)view.findViewById(R.id.tvGameGiftIntroduction);
					TextView tvTimeAndTheRemainingAmount = (TextView)view.findViewById(R.id.tvTimeAndTheRemainingAmount);
					QMUIRoundButton btnReceive = (QMUIRoundButton)view.findViewById(R.id.btnReceive);
					btnReceive.setChangeAlphaWhenPress(true);
					// Every gift row shows the game's logo, so mGameDetails must already be set.
					CommonUtil.glide(mActivity, mGameDetails.getLogo(), R.drawable.guild_def_avatar, ivGiftLogo);
					tvGameGiftName.setText(giftInfo.getPackname());
					tvGameGiftIntroduction.setText(giftInfo.getPackcontent());
					// The row text is end time, a space, then balance, a colon and the remaining
					// count.
					tvTimeAndTheRemainingAmount.setText(getResources().getString(R.string.end_time_) + giftInfo.getEndtime() + " "
							+ getResources().getString(R.string.balance_) + ":" + giftInfo.getNums());
					btnReceive.setOnClickListener(view1 -> {
						if (!mSession.isLogin()) {
							MyHelp.showLogin(mActivity, false);
							return;
						}
						WaitDialog.show(GameDetailsActivity.this, getString(R.string.wait_loading)).setTheme(DialogSettings.THEME.DARK).setCancelable(true);
						// position indexes the captured giftList, so this is the same gift the row
						// shows.
						MarketAPI.getGiftCard(mActivity, mActivity, mSession.getUserId(), giftList.get(position).getPackid());
					});
				}
			}else {
				tvNoGameGift.setVisibility(View.VISIBLE);
				gameGiftLayout.setVisibility(View.GONE);
			}
		}else {
			tvNoGameGift.setVisibility(View.VISIBLE);
			gameGiftLayout.setVisibility(View.GONE);
		}
	}
	/**
	 * Same clear-and-inflate pattern as the gift section. Each row opens InfoContentActivity with
	 * the news id under the key "appid" and the title under "appname".
	 */
	private void setInformationUi(String content){
		if (!TextUtils.isEmpty(content)){
			informationLayout.setVisibility(View.VISIBLE);
			tvNoGameInformation.setVisibility(View.GONE);
			List<InfoBrief> infoBriefContentList = JsonMananger.jsonToList(content, InfoBrief.class);
			if (infoBriefContentList != null && infoBriefContentList.size() > 0){
				informationLayout.removeAllViews();
				for (int i =0; i< infoBriefContentList.size() ;i++){
					  InfoBrief infoBriefContent = infoBriefContentList.get(i);
					  View inflate = LayoutInflater.from(mActivity).inflate(R.layout.activity_game_details_information_item, null);
					  informationLayout.addView(inflate);
					// The params are read after addView because a row inflated with a null parent
					// has none until then. LinearLayout.addView assigns LinearLayout params, which
					// is what makes the cast valid.
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inflate.getLayoutParams();
					// Converts a 12dp gap between rows into pixels for this screen's density.
					params.bottomMargin = DensityUtil.dip2px(mActivity, 12);
					inflate.setLayoutParams(params);
					TextView tvInformationName = (TextView)inflate.findViewById(R.id.tvInformationName);
					TextView tvInformationTitle = (TextView)inflate.findViewById(R.id.tvInformationTitle);
					String informationName = "「"+ infoBriefContent.getCategoryname() + "」";
					tvInformationName.setText(informationName);
					tvInformationTitle.setText(infoBriefContent.getTitle());
					inflate.setOnClickListener(view -> {
						Bundle bundle = new Bundle();
						bundle.putString("appid",infoBriefContent.getNewid());
						bundle.putString("appname",infoBriefContent.getTitle());
						Utils.toOtherClass(mActivity, InfoContentActivity.class, bundle);
					});
				}
			}else {
				informationLayout.setVisibility(View.GONE);
				tvNoGameInformation.setVisibility(View.VISIBLE);
			}
		}else {
			informationLayout.setVisibility(View.GONE);
			tvNoGameInformation.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Same pattern again. tvViewAllComment is visible only when at least one comment is rendered.
	 */
	private void setCommentUi(String content){
		if (!TextUtils.isEmpty(content)){
			commentLayout.setVisibility(View.VISIBLE);
			tvNoComment.setVisibility(View.GONE);
			tvViewAllComment.setVisibility(View.VISIBLE);
			List<AppComment> gameCommentList = JsonMananger.jsonToList(content, AppComment.class);
			if (gameCommentList != null && gameCommentList.size() > 0){
				commentLayout.removeAllViews();
				for (int i =0; i< gameCommentList.size() ;i++){
					AppComment gameComment = gameCommentList.get(i);
					View gameCommentview = LayoutInflater.from(mActivity).
							inflate(R.layout.activity_game_details_comment_item, null);
					commentLayout.addView(gameCommentview);
					QMUIRadiusImageView ivUserAvatar = (QMUIRadiusImageView)gameCommentview.findViewById(R.id.ivUserAvatar);
					TextView tvUserName = (TextView)gameCommentview.findViewById(R.id.tvUserName);
					RatingBar rbCommentRatingBar = (RatingBar)gameCommentview.findViewById(R.id.ratingBar);
					TextView tvCommentContent = (TextView)gameCommentview.findViewById(R.id.tvCommentContent);
					TextView tvCommentTime = (TextView)gameCommentview.findViewById(R.id.tvCommentTime);
					CommonUtil.glide(mActivity,gameComment.getUserlogo(),R.drawable.guild_def_avatar_circel,ivUserAvatar);
					tvUserName.setText(gameComment.getUsername());
					rbCommentRatingBar.setStar(gameComment.getStar());
					tvCommentContent.setText(gameComment.getMessage());

					// The pattern yields year-month-day and uses the device's default time zone.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// dateline is in seconds, and Date takes milliseconds, hence the
					// multiplication by 1000.
					tvCommentTime.setText( sdf.format(new Date(Long.valueOf(gameComment.getDateline())*1000)));
				}
			}else {
				commentLayout.setVisibility(View.GONE);
				tvNoComment.setVisibility(View.VISIBLE);
				tvViewAllComment.setVisibility(View.GONE);
			}
		}else {
			commentLayout.setVisibility(View.GONE);
			tvNoComment.setVisibility(View.VISIBLE);
			tvViewAllComment.setVisibility(View.GONE);
		}
	}
	@Override
	public void onSuccess(int requestCode, Object result) {
		// Request codes not listed here are ignored.
		switch (requestCode){
			case MarketAPI.ACTION_GET_APP_DETAIL:  //获取游戏详情
				onGameDetailsResult(result);
				break;
			case MarketAPI.ACTION_DO_CONCERN:
				onAttentionResult(result);
				break;
			case MarketAPI.ACTION_CANCEL_CONCERN:
				onCancelAttentionResult(result);
				break;
			case MarketAPI.ACTION_GET_OPEN_ABOUT_GAME:
				onServiceResult(result);
				break;
			case MarketAPI.ACTION_GET_GIFT_CARD:
				onReceiveGiftsResult(result);
				break;
			default:
				break;
		}
	}

	/**
	 * A tab click switches only when its list has entries. Download clicks do nothing until the
	 * details have loaded. Follow and publish-comment require login, but viewing all comments does
	 * not.
	 */
	@OnClick({R.id.btnDownload, R.id.btnDownload1, R.id.btnForthcomingService, R.id.btnAlreadyOpen, R.id.ivAttention, R.id.btnToComment, R.id.tvViewAllComment})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btnForthcomingService:
				if (listingList != null && listingList.size() > 0) {
					btnForthcomingService.setTextColor(Color.parseColor("#ffffff"));
					btnForthcomingService.setBackgroundColor(Color.parseColor("#7BA2FF"));
					btnAlreadyOpen.setTextColor(Color.parseColor("#FFC33E"));
					btnAlreadyOpen.setBackgroundColor(Color.parseColor("#20FFC33E"));
					gameDetailsServiceAdapter.setDatas(listingList);
				}
				break;
			case R.id.btnAlreadyOpen:
				if (listedList != null && listedList.size() > 0) {
					btnAlreadyOpen.setTextColor(Color.parseColor("#ffffff"));
					btnAlreadyOpen.setBackgroundColor(Color.parseColor("#FFC33E"));
					btnForthcomingService.setTextColor(Color.parseColor("#7BA2FF"));
					btnForthcomingService.setBackgroundColor(Color.parseColor("#207BA2FF"));
					gameDetailsServiceAdapter.setDatas(listedList);
				}
				break;
			case R.id.btnDownload:
			case R.id.btnDownload1:
				if (mGameDetails == null) {
					break;
				}
				download();
				break;
			case R.id.ivAttention:
				if (!mSession.isLogin()) {
					MyHelp.showLogin(mActivity, false);
					// Returning here has the same effect as break, since nothing follows the
					// switch.
					return;
				}
				if (mGameDetails == null) {
					break;
				}
				//判断是否收藏  0 未收藏 1 已收藏
				WaitDialog.show(GameDetailsActivity.this, getString(R.string.wait_loading)).setTheme(DialogSettings.THEME.DARK).setCancelable(true);
				// Follows when is_collect is 0 and unfollows otherwise. The result handlers flip
				// the value, so repeated clicks alternate.
				if (mGameDetails.getIs_collect() == 0) {
					MarketAPI.doConcern(mActivity, mActivity, mSession.getUserId(), appid);
				} else {
					MarketAPI.cancelConcern(mActivity, mActivity, mSession.getUserId(), appid);
				}
				break;
			case R.id.btnToComment:
				if (!mSession.isLogin()) {
					MyHelp.showLogin(mActivity, false);
					return;
				}
				PublishGameCommentActivity.start(mActivity, appid);
				break;
			case R.id.tvViewAllComment:
				GameCommentActivity.start(mActivity, appid);
				break;
			default:
				break;
		}
	}


	@Override
	public void onError(int requestCode, int errorCode) {
		TipDialog.dismiss();
		if (requestCode == MarketAPI.ACTION_GET_APP_DETAIL) {
			emptyView.show("", getResources().getString(R.string.no_game_details));
		}
	}

	/***************************aria下载监听**********************/
	@Download.onPre void onPre(DownloadTask task) {
		// Aria reports every task, so each callback keeps only this game's task by comparing the
		// entity's file name with the game name plus ".apk". For example, a game named "Foo"
		// matches only "Foo.apk". Events that arrive before the details load are dropped by the
		// null check.
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			DownloadEntity downloadEntity = task.getDownloadEntity();
			if (downloadEntity.getFileName().equals(mGameDetails.getName() + ".apk")) {
				progressBar.setProgress(downloadEntity.getPercent());
				progressBar1.setProgress(downloadEntity.getPercent());
				btnDownload.setText(downloadEntity.getPercent() + "%");
				btnDownload1.setText(downloadEntity.getPercent() + "%");
			}
		}
	}
	@Download.onWait
	void onWait(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			DownloadEntity downloadEntity = task.getDownloadEntity();
			if (downloadEntity.getFileName().equals(mGameDetails.getName() + ".apk")) {
				// The bars keep the current percent, but the label shows the wait text.
				progressBar.setProgress(downloadEntity.getPercent());
				progressBar1.setProgress(downloadEntity.getPercent());
				btnDownload.setText(getResources().getString(R.string.download_wait));
				btnDownload1.setText(getResources().getString(R.string.download_wait));
			}
		}
	}

	@Download.onTaskStart
	void onTaskStart(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			// The normal drawable is restored before the file-name check, so it applies to any
			// task start. This clears the red style left by a failure.
			progressBar.setProgressDrawable(getResources().getDrawable(
					R.drawable.progressbar_style));
			progressBar1.setProgressDrawable(getResources().getDrawable(
	 				R.drawable.progressbar_style));
			DownloadEntity downloadEntity = task.getDownloadEntity();
			if (downloadEntity.getFileName().equals(mGameDetails.getName() + ".apk")) {
				progressBar.setProgress(downloadEntity.getPercent());
				progressBar1.setProgress(downloadEntity.getPercent());
				btnDownload.setText(downloadEntity.getPercent() + "%");
				btnDownload1.setText(downloadEntity.getPercent() + "%");
			}
		}
	}
	@Download.onTaskRunning
	void onTaskRunning(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			DownloadEntity downloadEntity = task.getDownloadEntity();
			if (downloadEntity.getFileName().equals(mGameDetails.getName() + ".apk")) {
				// The label shows the whole percent number, so 37 becomes "37%".
				progressBar.setProgress(downloadEntity.getPercent());
				progressBar1.setProgress(downloadEntity.getPercent());
				btnDownload.setText(downloadEntity.getPercent() + "%");
				btnDownload1.setText(downloadEntity.getPercent() + "%");
			}
		}
	}
	@Download.onTaskResume
	void onTaskResume(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			DownloadEntity downloadEntity = task.getDownloadEntity();
			if (downloadEntity.getFileName().equals(mGameDetails.getName() + ".apk")) {
				progressBar.setProgress(downloadEntity.getPercent());
				progressBar1.setProgress(downloadEntity.getPercent());
				btnDownload.setText(downloadEntity.getPercent() + "%");
				btnDownload1.setText(downloadEntity.getPercent() + "%");
			}
		}
	}
	@Download.onTaskStop
	void onTaskStop(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			DownloadEntity downloadEntity = task.getDownloadEntity();
			if (downloadEntity.getFileName().equals(mGameDetails.getName() + ".apk")) {
				// The bars keep the reached percent, matching what initDown shows for STOP.
				progressBar.setProgress(downloadEntity.getPercent());
				progressBar1.setProgress(downloadEntity.getPercent());
				btnDownload.setText(getString(R.string.download_continue));
				btnDownload1.setText(getString(R.string.download_continue));
			}
		}
	}
	@Download.onTaskCancel
	void onTaskCancel(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			if (task.getDownloadEntity().getFileName().equals(mGameDetails.getName() + ".apk")) {
				// A cancelled task shows a full bar with the download label, the same as a fresh
				// start.
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
				btnDownload.setText(getString(R.string.download));
				btnDownload1.setText(getString(R.string.download));
			}
		}
	}
	@Download.onTaskFail
	void onTaskFail(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			if (task.getDownloadEntity().getFileName().equals(mGameDetails.getName() + ".apk")) {
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
				btnDownload.setText(getString(R.string.download_failure));
				btnDownload1.setText(getString(R.string.download_failure));
				// A failure switches both bars to the bg_down_red drawable at full width.
				progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_down_red));
				progressBar1.setProgressDrawable(getResources().getDrawable(R.drawable.bg_down_red));
			}
		}
	}
	@Download.onTaskComplete
	void onTaskComplete(DownloadTask task) {
		if (task != null && task.getDownloadEntity() != null && mGameDetails != null) {
			if (task.getDownloadEntity().getFileName().equals(mGameDetails.getName() + ".apk")) {
				progressBar.setProgress(100);
				progressBar1.setProgress(100);
				// Completion always shows install here, without checking whether the app is
				// already installed.
				btnDownload.setText(getString(R.string.install));
				btnDownload1.setText(getString(R.string.install));
			}
		}
	}
}
