/*
 * Shows one guild member's profile and lets the viewer edit a remark name for that member, handing
 * the new name back to the caller. start() opens the screen for a result with the guildId and
 * userId extras. initData reads them and asks GuildManager for the member's info, and the callback
 * posts setUserUi to the UI thread, where it fills the views and records the current remark in
 * noteNickName. Tapping the title bar's right button compares the trimmed remark text with
 * noteNickName: unchanged text just finishes, otherwise updateRemarkName sends it. A reply with
 * non-null data sets RESULT_OK with a "remarkName" extra and goes back. createPresenter returns
 * null; data goes straight through GuildManager.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.model.GuildUserInfo;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GuildUserInfoActivity extends BasePlatformActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.head_iv)
    QMUIRadiusImageView headIv;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.nickname)
    LinearLayout nickname;
    @BindView(R.id.etRemark)
    ClearEditText etRemark;
    @BindView(R.id.lyRemark)
    LinearLayout lyRemark;
    @BindView(R.id.user_id_tv)
    TextView userIdTv;
    @BindView(R.id.user_id_lv)
    LinearLayout userIdLv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_acount_lv)
    LinearLayout userAcountLv;
    @BindView(R.id.membership_grade_tv)
    TextView membershipGradeTv;
    @BindView(R.id.membership_grade_lv)
    LinearLayout membershipGradeLv;
    @BindView(R.id.bind_tel_account_tv)
    TextView bindTelAccountTv;
    @BindView(R.id.tel_status_tv)
    TextView telStatusTv;
    @BindView(R.id.tel_lv)
    LinearLayout telLv;
    @BindView(R.id.user_info_ll)
    LinearLayout userInfoLl;

    /**
     * Both values come from the launching Intent; guildId defaults to 0 and userId is null when
     * its extra is absent.
     */
    private int guildId;
    private String userId;

    /**
     * Touches views, so initData's callback posts it with runOnUiThread. The glide call shows the
     * default guild avatar when no logo is loaded.
     */
    private void setUserUi(GuildUserInfo guildUserInfo) {
        CommonUtil.glide(this, guildUserInfo.getLogo(), R.drawable.guild_def_avatar, headIv);
        tvNickName.setText(guildUserInfo.getNickname());
        userIdTv.setText(String.valueOf(guildUserInfo.getUid()));
        userNameTv.setText(guildUserInfo.getUsername());
        membershipGradeTv.setText(guildUserInfo.getGuild_level());
        telStatusTv.setText(guildUserInfo.getTell());
        // Records the baseline for the change check in onRightClick. Until this runs, noteNickName
        // is null, so a tap on the right button compares against null and sends even an empty
        // remark.
        noteNickName = guildUserInfo.getNote_nickname();
        // With no stored remark the field stays empty and shows the remarks hint, so its trimmed
        // text is "".
        if (!TextUtils.isEmpty(guildUserInfo.getNote_nickname())) {
            etRemark.setText(guildUserInfo.getNote_nickname());
        } else {
            etRemark.setHint(getString(R.string.remarks));
        }


    }

    /**
     * On a saved change the caller gets RESULT_OK with the "remarkName" extra for reqId in
     * onActivityResult. Going back any other way returns no data.
     */
    public static void start(Activity activity, int guildId, String userId, int reqId) {
        Intent it = new Intent(activity, GuildUserInfoActivity.class);
        it.putExtra("guildId", guildId);
        it.putExtra("userId", userId);
        activity.startActivityForResult(it, reqId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_user_info;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    /**
     * The remark as last loaded from the server, used to decide whether tapping the right button
     * needs a request.
     */
    private String noteNickName;

    @Override
    protected void initViews() {
        super.initViews();
        // Turns the title bar's right button into the save action handled in onRightClick below.
        titleBar.setRightTitle(getString(R.string.complete));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // Trimmed, so "  Bob " and a stored "Bob" count as the same remark and the screen
                // closes without a request.
                String remarkName = etRemark.getText().toString().trim();
                remarkName = TextUtils.isEmpty(remarkName) ? "" : remarkName;
                // TextUtils.equals compares contents. For example, a stored "Bob" with input "Bob"
                // finishes, while a stored "Bob" with an empty field sends "" as the new remark.
                if(TextUtils.equals(noteNickName,remarkName)){
                    finish();
                }else {
                    updateRemarkName(remarkName);
                }

            }
        });
    }


    /**
     * Sends the remark for this guild and user. A reply whose data is null leaves the screen open
     * and shows nothing. A failure shows the server's message as a toast.
     */
    private void updateRemarkName(final String remarkName) {
        GuildManager.instance().updateRemarkName(guildId, userId, remarkName, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult data) {
                if (data.getData() != null) {
                    Intent it = new Intent();
                    it.putExtra("remarkName", remarkName);
                    // The result is set before onBackPressed so it is already in place when the
                    // activity finishes.
                    setResult(Activity.RESULT_OK, it);
                    onBackPressed();
                }
            }

            @Override
            public void onDataFailure(ErrorMessage msg) {
                ToastUtils.showToast(msg.getMsg());
            }
        });

    }

    @Override
    protected void initData() {
        guildId = getIntent().getIntExtra("guildId",0);
        userId = getIntent().getStringExtra("userId");
        // The callbacks touch views, so each posts its work with runOnUiThread.
        GuildManager.instance().getUserInfo(guildId, userId,
                new DataSource.Callback<SuperResult<GuildUserInfo>>() {
                    @Override
                    public void onDataLoaded(SuperResult<GuildUserInfo> data) {
                        // A null payload leaves the views as laid out, and noteNickName stays
                        // null.
                        if (data.getData() != null) {
                            runOnUiThread(() -> setUserUi(data.getData()));
                        }
                    }

                    @Override
                    public void onDataFailure(ErrorMessage msg) {
                        runOnUiThread(() -> ToastUtils.showToast(msg.getMsg()));
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Hides the keyboard opened for etRemark before leaving. The successful save path also
        // goes through here, because it calls onBackPressed.
        closeKeyBord(this, etRemark);
        super.onBackPressed();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the white status bar overrides whatever the base class set.
        ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Bound to the remark row by the generated binding, so a tap anywhere on the row makes the
     * edit field focusable.
     */
    @OnClick(R.id.lyRemark)
    public void onViewClicked() {
        etRemark.setFocusable(true);
    }
}
