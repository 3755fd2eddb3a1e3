/*
 * Shows the signed-in user's profile and lets them edit the nickname and avatar. onCreate binds
 * the views, puts the screen in its loading state and requests user info through MarketAPI;
 * onSuccess and onError then use setView to switch between the loading, no-data and detail states.
 * A nickname edit runs from the title bar's right button through the presenter to onNickname,
 * which writes the Name field with UserHelper. An avatar change first uploads a Base64 bitmap
 * through MarketAPI.uploadLogo; on success, MyHandler re-uploads the same image to the nimlib
 * NosService and sets the AVATAR field, with a 30-second timeout guarding that step. The fields
 * avatarFilePath and resId carry the chosen image across these asynchronous steps, so they must be
 * set before each upload starts.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.ApiResponseFactory;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.helper.UserHelper;
import cn.cy.mobilegames.discount.sy16169.android.keywordfilter.WordFilter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.NicknameContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.NicknamePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CameraHelp;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.helper.CompressHelper;
import cn.cy.mobilegames.discount.sy16169.common.permission.annotation.Permission;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.Logo;
import cn.cy.mobilegames.discount.sy16169.model.UserCenterInfo;
import cn.cy.mobilegames.discount.sy16169.util.Base64Coder;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.MD5Util;
import cn.cy.mobilegames.discount.sy16169.util.SelectPicPopupWindow;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.fb.im.emoji.utils.ImageUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心界面
 */
public class UserCenterActivity extends BasePlatformActivity<NicknameContract.Presenter> implements View.OnClickListener, CameraHelp.CameraListener, ApiAsyncTask.ApiRequestListener, NicknameContract.View {
    /**
     * Back button reference; it is not assigned in initView, and back navigation goes through the
     * nav_left_btn case in onClick.
     */
    private ImageView ivBack;

    private TextView tvTtile;
    private TextView userIdTv, userNameTv, membershipGradeTv, bindTelAccountTv, bindEmailAccount, qualificationInformationTv, billingInformationTv, bindEmailTv, identityAuthenticationAccountTv, identityAuthenticationStatusTv, bindIdentityAuthenticationTv, telStatusTv, emailStatusTv;
    private FrameLayout loadView;
    private ProgressBar mProgressBar;
    private LinearLayout userInfoLl;
    private TextView mNoData;

    private LinearLayout telLv, emaiLv, headLv, changePasswordLv, paycheckPwdLv, qualificationInformationLv, billingInformationLv, identityAuthenticationLv;

    /**
     * Request code for the built-in avatar picker. onActivityResult matches it to read the chosen
     * drawable id from the "system_picture" extra.
     */
    private final static int PHOTO_SELECTED_FROM_DEFAULT = 2025;//系统头像
    private ClearEditText etNickName;//昵称
    private ImageView navRightBtn;

    private SelectPicPopupWindow menuWindow;

    /**
     * Session holds the cached user fields (tel, email, id number, logo, nickname). This screen
     * both reads them and writes server values back into them.
     */
    private Session mSession;
    /**
     * Handles album and camera picks; the chosen path comes back to this activity through
     * imageResult.
     */
    private CameraHelp cameraHelp;
    public ImageLoaderUtil mLoaderUtil;
    /**
     * The bind flags choose the title string passed to BindSecurityCenterActivity. isBindTel also
     * gates the pay-password row.
     */
    private boolean isBindTel = false;//绑定手机
    private boolean isBindEmail = false;//绑定邮箱
    /**
     * Drawable id of the chosen default avatar. It defaults to 0, and a cancelled or failed pick
     * stores -1, so only a value above zero triggers the second upload in MyHandler.
     */
    private int resId;

    /**
     * Trimmed nickname kept from onRightClick so that onNickname can submit it after the presenter
     * call returns.
     */
    private String nickname;

    private QMUIRadiusImageView headIv;

    /**
     * Lazily built in update() with one entry, key 1 mapped to UserInfoFieldEnum.Name.
     */
    private Map<Integer, UserInfoFieldEnum> fieldMap;

    /**
     * Created with the no-argument Handler constructor while the activity is instantiated, so it
     * runs messages and the timeout Runnable on that thread's Looper.
     */
    private MyHandler handler = new MyHandler();
    /**
     * Local file path of an album or camera avatar; it is emptied for default-avatar picks so that
     * MyHandler falls through to the resId branch.
     */
    private String avatarFilePath = "";
    /**
     * Message code that MyHandler receives after the server logo upload succeeds.
     */
    private final int UPLOAD_LOGO_CODE = 25;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_center;
    }

    /**
     * Aborts the NosService upload still in flight, then clears the timeout and the future through
     * onUpdateDone. It does nothing if the upload has already finished, because onUpdateDone set
     * the future to null. The resId parameter is not read.
     */
    private void cancelUpload(int resId) {
        if (uploadFuture != null) {
            uploadFuture.abort();
            onUpdateDone();
        }
    }

    /**
     * Must run before any network call, because it assigns mSession, which onCreate and onClick
     * use for the user id and name.
     */
    private void initView() {
        mSession = Session.get(this);
        mLoaderUtil = mSession.getImageLoaderUtil();
        ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.white));

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarListener(this);

        TextView tv_update_avatar = findViewById(R.id.tvUpdateAvatar);

        mProgressBar = findViewById(R.id.progressbar);
        loadView = findViewById(R.id.loading);
        mNoData = (TextView) findViewById(R.id.no_data);
        userInfoLl = findViewById(R.id.user_info_ll);
        // Starts in the loading state so that the detail layout stays hidden until onSuccess fills
        // it in.
        setView(Constants.LOADING);

        headLv = (LinearLayout) findViewById(R.id.head_lv);
        headIv = (QMUIRadiusImageView) findViewById(R.id.head_iv);

        etNickName = (ClearEditText) findViewById(R.id.etNickName);

        userIdTv = (TextView) findViewById(R.id.user_id_tv);
        userNameTv = (TextView) findViewById(R.id.user_name_tv);
        membershipGradeTv = (TextView) findViewById(R.id.membership_grade_tv);
        changePasswordLv = (LinearLayout) findViewById(R.id.change_login_password_lv);

        bindTelAccountTv = (TextView) findViewById(R.id.bind_tel_account_tv);
        telStatusTv = (TextView) findViewById(R.id.tel_status_tv);
        bindEmailAccount = (TextView) findViewById(R.id.bind_email_account);
        emailStatusTv = (TextView) findViewById(R.id.email_status_tv);

        telLv = (LinearLayout) findViewById(R.id.tel_lv);
        emaiLv = (LinearLayout) findViewById(R.id.emai_lv);

        qualificationInformationTv = (TextView) findViewById(R.id.qualification_information_tv);
        billingInformationTv = (TextView) findViewById(R.id.billing_information_tv);
        paycheckPwdLv = (LinearLayout) findViewById(R.id.paycheck_pwd_lv);
        qualificationInformationLv = (LinearLayout) findViewById(R.id.qualification_information_lv);
        billingInformationLv = (LinearLayout) findViewById(R.id.billing_information_lv);

        bindEmailTv = (TextView) findViewById(R.id.bind_email_tv);
        identityAuthenticationAccountTv = (TextView) findViewById(R.id.identity_authentication_account_tv);
        identityAuthenticationStatusTv = (TextView) findViewById(R.id.identity_authentication_status_tv);
        bindIdentityAuthenticationTv = (TextView) findViewById(R.id.bind_identity_authentication_tv);

        identityAuthenticationLv = (LinearLayout) findViewById(R.id.identity_authentication_lv);

        // The qualification and billing rows are shown only to channel users; they are hidden for
        // everyone else.
        if (!mSession.isChannelUser()) {
            qualificationInformationLv.setVisibility(View.GONE);
            billingInformationLv.setVisibility(View.GONE);
        }

        headLv.setOnClickListener(this);
        changePasswordLv.setOnClickListener(this);
        telLv.setOnClickListener(this);
        bindEmailTv.setOnClickListener(this);
        paycheckPwdLv.setOnClickListener(this);
        qualificationInformationLv.setOnClickListener(this);
        billingInformationLv.setOnClickListener(this);
        bindIdentityAuthenticationTv.setOnClickListener(this);
        mNoData.setOnClickListener(this);
        cameraHelp = new CameraHelp(this);
        cameraHelp.setCameraListener(this);

        // The "update avatar" text opens the picker sheet through CommonUtil.fastClick.
        CommonUtil.fastClick(tv_update_avatar, view -> selectAvatar());
    }

    /**
     * Re-reads tel, email and id number from Session on each resume, so values saved on the bind
     * or authentication screens appear on return. The tel and email branches only set their flags
     * to true; an empty value leaves the earlier text and flag in place.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mSession.getTel())) {
            telStatusTv.setText(mSession.getTel());
            isBindTel = true;
        }

        if (!TextUtils.isEmpty(mSession.getEmail())) {
            emailStatusTv.setText(mSession.getEmail());
            isBindEmail = true;
        }

        if (TextUtils.isEmpty(mSession.getIdNumber())) {
            identityAuthenticationStatusTv.setText(R.string.unbind);
            bindIdentityAuthenticationTv.setVisibility(View.VISIBLE);
        } else {
            identityAuthenticationStatusTv.setText(mSession.getIdNumber());
            bindIdentityAuthenticationTv.setVisibility(View.GONE);
        }
    }

    /**
     * i is the MarketAPI action code. A failed user-info request shows the retry view; a failed
     * logo upload closes the dialog and shows a failure toast.
     */
    @Override
    public void onError(int i, int i1) {
        switch (i) {
            case MarketAPI.ACTION_GET_USER_INFO://用户信息
                setView(Constants.NODATA);
                break;
            case MarketAPI.ACTION_GET_UPLOAD_LOGO://上传头像
                Log.e("tag", "----onerror----");
                TipDialog.dismiss();
                ToastUtil.showLongToast(this, Constants.UPLOAD_FAILURE);
                break;
        }

    }

    /**
     * 请求成功回调
     *
     * @param i
     * @param o
     */
    @Override
    public void onSuccess(int i, Object o) {
        // Dispatches on the MarketAPI action code: the user-info response fills the detail view,
        // and the logo-upload response saves the new logo and hands off to MyHandler.
        switch (i) {
            case MarketAPI.ACTION_GET_USER_INFO://用户信息
                // The payload must be an InfoAndContent. If the parser then returns anything other
                // than a UserCenterInfo, the login screen is shown instead of the retry view.
                if (o != null && o instanceof InfoAndContent) {
                    if (o != null) {
                        Object object = ApiResponseFactory.parseUserCenterInfo(o);
                        if (object instanceof UserCenterInfo) {
                            UserCenterInfo myInfo = (UserCenterInfo) ApiResponseFactory.parseUserCenterInfo(o);
                            if (myInfo != null) {
                                setDetailView(myInfo);
                                setView(Constants.DETAIL);
                            } else {
                                setView(Constants.NODATA);
                            }
                        } else {
                            MyHelp.showLogin(this);
                        }
                    } else {
                        setView(Constants.NODATA);
                    }
                } else {
                    setView(Constants.NODATA);
                }
                break;
            case MarketAPI.ACTION_GET_UPLOAD_LOGO://上传头像

                Log.e("tag", "----onsuccess----");
                if (o != null) {
                    Log.e("tag", "-----obj.toString()---:" + o.toString());
                    // The upload response is parsed from its string form. Only status 1 counts as
                    // success; any other status, a parse failure or a null payload all close the
                    // dialog and show the same failure toast.
                    Object resultObject = ApiResponseFactory.parseInfoAndContent(o.toString());
                    if (resultObject != null && resultObject instanceof InfoAndContent) {
                        InfoAndContent infoAndContent = (InfoAndContent) resultObject;
                        if (infoAndContent != null && infoAndContent.status == 1) {
                            // content holds JSON for a Logo. If it parses to null, no message is
                            // sent and no toast is shown.
                            Logo logo = JsonMananger.jsonToBean(infoAndContent.content, Logo.class);
                            if (logo != null) {
                                // Clears the loader's cache entry for the old logo URL before the
                                // session takes the new one, so the old image is not served from
                                // cache.
                                mLoaderUtil.clearUrlCache(mSession.getUserLogo());
                                mSession.setUserLogo(logo.logo);
                                mSession.setLogin(true);
                                // The follow-up upload to NosService runs on the handler, after
                                // the session already holds the new logo URL.
                                handler.sendEmptyMessage(UPLOAD_LOGO_CODE);
                            }
                        } else {
                            TipDialog.dismiss();
                            ToastUtil.showLongToast(this, Constants.UPLOAD_FAILURE);
                        }
                    } else {
                        TipDialog.dismiss();
                        ToastUtil.showLongToast(this, Constants.UPLOAD_FAILURE);
                    }
                } else {
                    TipDialog.dismiss();
                    ToastUtil.showLongToast(this, Constants.UPLOAD_FAILURE);
                }
                break;
        }
    }

    /**
     * Handles only UPLOAD_LOGO_CODE: it shows the new server logo, then mirrors the same image to
     * the IM profile. Any other message code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOAD_LOGO_CODE:

                    try {
                        // Loads the session's new logo URL into the header view, with the default
                        // head drawable as placeholder.
                        CommonUtil.glide(UserCenterActivity.this,
                                UserCenterActivity.this.mSession.getUserLogo(),
                                R.drawable.admin_page_default_head,
                                headIv);
                        // An album or camera pick has a file path, so that file is compressed and
                        // uploaded. A default pick has an empty path and uses resId instead; for
                        // example, resId -1 skips the upload.
                        if (!TextUtils.isEmpty(avatarFilePath)) {
                            File newFile = CompressHelper.getDefault(UserCenterActivity.this).compressToFile(new File(avatarFilePath));
                            setImAvatar(newFile.getPath());
                        } else {

                            if (resId > 0) {
                                setImAvatar(resId);
                            }

                        }
                    } catch (Exception e) {
                        // A failure anywhere in compression or upload setup is reported with the
                        // avatar-failed toast instead of crashing the handler.
                        e.printStackTrace();
                        ToastUtils.showToast(R.string.avatar_setting_failed_please_try_again);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 验证修改昵称的有效性
     * 适当的地方添加敏感词过滤
     *
     * @param v 标题栏右侧按钮
     */

    @Override
    public void onRightClick(View v) {
        // The nickname is checked in order: empty, then the sensitive-word filter, then equality
        // with the session nickname. Only a changed, valid name reaches the presenter; an
        // unchanged one simply closes the screen.
        nickname = etNickName.getText().toString().trim();
        // The session user name is sent as the appKey argument of the nickname request.
        String appKey = Session.get(this).getUserName();
        if (TextUtils.isEmpty(nickname)) {
            showToast(getResources().getString(R.string.nicknamed_empty));
            return;
        }
        if (WordFilter.isFilterJk(nickname)) {
            showToast(getResources().getString(R.string.word_sensitive));
            return;
        }
        if (!TextUtils.equals(nickname, Session.get(this).getNickName())) {

            //修改昵称
            presenter.nickname(nickname, appKey);

        } else {
            finish();
        }
    }

    /**
     * 设置用户详细信息
     *
     * @param info
     */
    private void setDetailView(UserCenterInfo info) {
        // Fills the header from the server response, but the membership level comes from Session,
        // not from info.
        CommonUtil.glide(this, info.getUserlogo(), R.drawable.admin_page_default_head, headIv);
        userIdTv.setText(info.getUid());
        userNameTv.setText(info.getUsername());
        membershipGradeTv.setText(mSession.getGuildLevel());


        // "1" means the phone number is verified. That number is then cached in Session, so
        // onResume can show it again later.
        if ("1".equals(info.getIschecktell())) {
            telStatusTv.setText(info.getTell());
            mSession.setTel(info.getTell());
            telStatusTv.setVisibility(View.VISIBLE);
            isBindTel = true;
        } else {
            bindTelAccountTv.setText(getResources().getString(R.string.bind_tel));
            telStatusTv.setVisibility(View.GONE);
            isBindTel = false;
        }

        // "1" means the email is verified and the button reads "change"; otherwise it reads
        // "bind". The status text stays visible in both branches.
        if ("1".equals(info.getIscheckmail())) {
            emailStatusTv.setText(info.getEmail());
            emailStatusTv.setVisibility(View.VISIBLE);
            bindEmailTv.setText(R.string.change);
            isBindEmail = true;
        } else {
            bindEmailAccount.setText(getResources().getString(R.string.bind_email));
            bindEmailTv.setText(R.string.bind);
            emailStatusTv.setVisibility(View.VISIBLE);
            isBindEmail = false;
        }

        //昵称
        etNickName.setText(info.getNickname());
        // The id number is stored before it is checked, so onResume shows the same value (or the
        // unbound text when it is empty) on later resumes.
        mSession.setIdNumber(info.getIdnumber());
        if (TextUtils.isEmpty(info.getIdnumber())) {
            identityAuthenticationStatusTv.setText(R.string.unbind);
            bindIdentityAuthenticationTv.setVisibility(View.VISIBLE);
        } else {
            identityAuthenticationStatusTv.setText(info.getIdnumber());
            bindIdentityAuthenticationTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置界面状态
     *
     * @param flag
     */
    private void setView(int flag) {
        // flag is one of Constants.LOADING, NODATA or DETAIL. Any other value leaves the
        // visibility unchanged.
        switch (flag) {
            case Constants.LOADING://加载中
                userInfoLl.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case Constants.NODATA://加载失败
                userInfoLl.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case Constants.DETAIL://加载成功
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
                userInfoLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 回调函数
     *
     * @param view
     */
    @Permission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    @Override
    public void onClick(View view) {
        // The annotation lists storage and camera permissions for this handler. Clicks with no
        // matching case, such as the head row, fall through to default and do nothing.
        switch (view.getId()) {

            // The no-data view doubles as a retry button: it re-requests user info and shows the
            // loading state again.
            case R.id.no_data:
                MarketAPI.getUserInfo(this, this, mSession.getUserId(), mSession.getUserName());
                setView(Constants.LOADING);
                break;
            case R.id.nav_left_btn://返回上一级
                Utils.finish(UserCenterActivity.this);
                break;
            case R.id.change_login_password_lv://修改密码
                Utils.toOtherClass(UserCenterActivity.this, ChangePwdActivity.class);
                break;
            case R.id.bind_email_tv://绑定邮箱
                // The bundle's "title" extra tells BindSecurityCenterActivity whether to present a
                // change or a first bind, based on isBindEmail.
                Bundle bundle = new Bundle();
                if (isBindEmail) {
                    bundle.putString("title", getResources().getString(R.string.change_email_address));
                } else {
                    bundle.putString("title", getResources().getString(R.string.bind_emali_address));
                }
                Utils.toOtherClass(UserCenterActivity.this, BindSecurityCenterActivity.class, bundle);
                break;
            case R.id.tel_lv:
                //绑定手机
                bundle = new Bundle();
                if (isBindTel) {
                    bundle.putString("title", getResources().getString(R.string.change_tel_number));
                } else {
                    bundle.putString("title", getResources().getString(R.string.bind_tel_number));
                }
                Utils.toOtherClass(UserCenterActivity.this, BindSecurityCenterActivity.class, bundle);
                break;
            case R.id.bind_identity_authentication_tv:
                Utils.toOtherClass(UserCenterActivity.this, IdentityAuthenticationActivity.class);
                break;
            case R.id.qualification_information_lv:
                Utils.toOtherClass(UserCenterActivity.this, QualificationInformationActivity.class);
                break;
            case R.id.billing_information_lv:
                Utils.toOtherClass(UserCenterActivity.this, BillingInformationActivity.class);
                break;
            case R.id.paycheck_pwd_lv:

                // Without a bound phone number, the pay-password row only shows a reminder toast.
                if (!isBindTel) {
                    ToastUtil.showLongToast(this, R.string.notification_bind_tel_before_settting_pay_pwd);
                    return;
                }

                break;
            default:
                break;
        }
    }

    /**
     * 修改昵称
     */
    @Override
    public void onNickname() {
        // Called after the presenter's nickname request succeeds; the same nickname is then
        // written to the IM profile field.
        update(nickname);
    }

    //选择相册
    public static Uri picture_dir;

    /**
     * 修改头像
     */
    private void selectAvatar() {
        // Sheet positions: 0 opens the built-in avatar list for a result, 1 opens the album, and 2
        // takes a photo. The sheet is dismissed before any of these actions starts.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this)
                .setTitle(getResources().getString(R.string.set_your_profile_picture))
                .addItem(getResources().getString(R.string.system_default_avatar))
                .addItem(getResources().getString(R.string.choose_from_album))
                .addItem(getResources().getString(R.string.photograph)).
                        setAddCancelBtn(true).setGravityCenter(true);

        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                if (position == 0) {
                    //系统头像
                    Intent intent = new Intent(UserCenterActivity.this, ChangePictureActivity.class);
                    startActivityForResult(intent, PHOTO_SELECTED_FROM_DEFAULT);
                    Utils.overridePendingTransition(UserCenterActivity.this);
                } else if (position == 1) {
                    cameraHelp.chooseAlbumPic();
                } else if (position == 2) {
                    cameraHelp.takePhoto();
                }
            }
        }).build().show();
    }

    AbortableFuture<String> uploadFuture;

    /**
     * 选择系统自带头像设置头像
     *
     * @param resId
     */
    private void setImAvatar(int resId) {
        // Writes the drawable resource to a file so that it can go through the same NosService
        // upload as a photo.
        updateAvatar(Utils.drawableToFile(this, resId));
    }


    private void uploadlogo(Bitmap bit) {

        // The wait dialog stays open until one of the TipDialog.dismiss calls in the success,
        // failure or timeout paths.
        final WaitDialog waiteDialog = WaitDialog.show(this, getResources().getString(R.string.wait_loading));
        waiteDialog.setTheme(DialogSettings.THEME.DARK);

        // Sends the user id, an MD5 signature over the user id joined with a fixed suffix, and the
        // bitmap's bytes encoded as Base64 lines.
        MarketAPI.uploadLogo(this, this, mSession.getUserId(), MD5Util.stringToMD5(mSession.getUserId() + "123321"), new String(Base64Coder.encodeLines(Utils.Bitmap2Bytes(bit))));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraHelp only sees results that returned RESULT_OK. The default-avatar request code is
        // checked separately below.
        if (resultCode == RESULT_OK) {
            cameraHelp.onActivityResult(requestCode, data);
        }
        // A cancelled pick can leave data null; the resulting exception is caught and printed, and
        // nothing is uploaded. A valid id clears avatarFilePath so that MyHandler takes the resId
        // branch.
        if (requestCode == PHOTO_SELECTED_FROM_DEFAULT) {
            try {
                Bundle bundle = data.getExtras();
                resId = bundle.getInt("system_picture", -1);
                if (resId >= 0) {
                    avatarFilePath = "";
                    uploadlogo(Utils.readBitMap(this, resId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void imageResult(String path) {
        // The path is kept for MyHandler's second upload, and a compressed bitmap is sent first to
        // the server logo endpoint.
        avatarFilePath = path;
        Bitmap bitmap = CompressHelper.getDefault(this).compressToBitmap(new File(path));
        uploadlogo(bitmap);
    }

    /**
     * 修改属性
     *
     * @param value
     */
    private void update(final Serializable value) {
        // Only result code 200 counts as success, which shows a toast and closes the screen; any
        // other code shows the retry toast.
        RequestCallbackWrapper callback = new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                if (code == 200) {
                    onUpdateCompleted();
                } else {
                    showToast(getResources().getString(R.string.setting_failed_please_try_again));
                }
            }
        };
        if (fieldMap == null) {
            fieldMap = new HashMap<>();
            fieldMap.put(1, UserInfoFieldEnum.Name);
        }
        // The lookup always uses key 1, so this method updates only the Name field.
        final UserInfoFieldEnum filed = fieldMap.get(1);
        UserHelper.update(filed, value, callback);
    }

    /**
     * 修改完成
     */
    private void onUpdateCompleted() {
        showToast(getResources().getString(R.string.successfully_modified));
        UserCenterActivity.this.finish();
    }

    /**
     * The timeout is 30 * 1000 = 30000 ms.
     */
    private static final int AVATAR_TIME_OUT = 30 * 1000;

    private void setImAvatar(final String imageUri) {
        // An empty path ends the call without starting an upload or a timeout.
        if (TextUtils.isEmpty(imageUri)) {
            return;
        }

        File file = new File(imageUri);
        // Scales the image to a jpg named by its MD5 before upload.
        File scale = ImageUtil.getScaledImageFileWithMD5(file, "jpg");
        updateAvatar(scale);
    }

    /**
     * Runs when an avatar upload passes AVATAR_TIME_OUT: it closes the dialog and aborts the
     * pending upload.
     */
    private Runnable outimeTask = new Runnable() {
        @Override
        public void run() {

            TipDialog.dismiss();

            cancelUpload(R.string.user_info_update_failed);
        }
    };

    private void updateAvatar(final File file) {
        LogUtils.i("start upload avatar, local file path=" + file.getAbsolutePath());

        // Removing the old timeout first ensures that only one timeout is pending for the latest
        // upload.
        handler.removeCallbacks(outimeTask);
        handler.postDelayed(outimeTask, AVATAR_TIME_OUT);

        // The upload future is kept in a field so that the timeout can abort it.
        uploadFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, final String url, Throwable exception) {
                // A success needs both code 200 and a non-empty URL. The URL then becomes the
                // AVATAR field of the user's IM profile.
                if (code == 200 && !TextUtils.isEmpty(url)) {
                    LogUtils.i("upload avatar success, url =" + url);
                    UserHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {

                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == 200) {

                                TipDialog.dismiss();

                                ToastUtils.showToast(R.string.successful_avatar_setting);

                                // Posts RefreshUserEvent(false) to the default bus so that
                                // subscribers can reload user data, then clears the timeout and
                                // the future.
                                EventBus.getDefault().post(new RefreshUserEvent(false));
                                UserCenterActivity.this.onUpdateDone();
                            } else {

                                TipDialog.dismiss();

                                ToastUtils.showToast(R.string.avatar_setting_failed_please_try_again);
                            }
                        }
                    });
                } else {

                    // A failed NosService upload closes the dialog, shows a toast and clears the
                    // timeout, so the timeout will not fire later.
                    TipDialog.dismiss();

                    ToastUtils.showToast(getString(R.string.setting_failed_please_try_again));
                    onUpdateDone();
                }
            }
        });
    }

    /**
     * Ends an upload cycle: the pending timeout is removed and the future is dropped, so a later
     * cancelUpload does nothing.
     */
    private void onUpdateDone() {
        handler.removeCallbacks(outimeTask);
        uploadFuture = null;
    }


    @Override
    protected NicknameContract.Presenter createPresenter() {
        // The presenter gets this activity as its view and later calls back onNickname.
        return new NicknamePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, because the request below reads mSession, which initView
        // assigns.
        initView();
        MarketAPI.getUserInfo(this, this, mSession.getUserId(), mSession.getUserName());
    }
}
