/*
 * Lets a group owner change a chat group's avatar, announcement and name, then save them in one
 * request. The launch extras fill the screen first, and onGroupInfo replaces them with the group
 * data the presenter loads. Each edit opens a separate editor screen, and onActivityResult takes
 * the result back by request code. The title bar's right button compares what is on screen with
 * the launch values and sends only the changes. On success, onUpdateGroupSetting posts refresh
 * events and closes the screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildAvatarActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildManifestoActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildNameActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGroupChatMangerEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGroupInforEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.ChatInformantionEditContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.ChatInformantionEditPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 聊天群信息编辑
 */
public class ChatInformationEditActivity extends BasePlatformActivity<ChatInformantionEditContract.Presenter>
        implements ChatInformantionEditContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvGuildManifesto)
    TextView tvGuildManifesto;
    @BindView(R.id.btnManifestoEdit)
    RelativeLayout btnManifestoEdit;
    @BindView(R.id.head_iv)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btnNameEdit)
    LinearLayout btnNameEdit;
    private String tid;
    private String uid;

    /**
     * Edited values, set only by onActivityResult; onRightClick sets each one to "" when it
     * matches the launch value.
     */
    private String tname;
    private String tIcon;
    private String announcement;

    /**
     * Values passed at launch, kept so onRightClick can tell whether anything changed.
     */
    private String oldTName;
    private String oldTIcon;
    private String oldAnnouncement;

    /**
     * Full avatar URL chosen in the avatar editor; it stays null until an avatar result arrives.
     */
    private String icon;
    private String verify_type;

    /**
     * Shared by initData, which shows the launch values, and onGroupInfo, which shows the loaded
     * values; the default head drawable is used while the image loads or if it fails.
     */
    private void setData(String url, String text, String name) {
        CommonUtil.glide(this, url, R.drawable.admin_page_default_head, ivAvatar);
        tvGuildManifesto.setText(text);
        tvName.setText(name);
    }

    /**
     * verifyType is accepted but not put in the intent, so only the five string extras reach
     * checkIntentExtras.
     */
    public static void start(Activity context, String tid, String uid, String tname, String tIcon, String announcement,
            String verifyType) {
        Intent intent = new Intent(context, ChatInformationEditActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("uid", uid);
        intent.putExtra("tname", tname);
        intent.putExtra("icon", tIcon);
        intent.putExtra("announcement", announcement);
        context.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if (bundle != null) {
            // The "" defaults keep the old values non-null for the equals calls in onRightClick,
            // as long as a bundle was delivered.
            tid = bundle.getString("tid", "");
            uid = bundle.getString("uid", "");
            oldTName = bundle.getString("tname", "");
            oldTIcon = bundle.getString("icon", "");
            oldAnnouncement = bundle.getString("announcement", "");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected void initViews() {
        super.initViews();

        titleBar.setOnTitleBarListener(this);
        // Asks the presenter for the current group data; the reply arrives in onGroupInfo, which
        // overwrites the launch values on screen.
        presenter.getGroupInfo(tid);
    }

    @Override
    protected void initData() {
        super.initData();
        titleBar.setTitle(getResources().getString(R.string.group_information));
        titleBar.setRightTitle(getResources().getString(R.string.complete));
        titleBar.setRightColor(getResources().getColor(R.color.main_color));
        setData(oldTIcon, oldAnnouncement, oldTName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so the screen and fields keep their last values.
        if (resultCode == RESULT_OK && data != null) {
            String text;
            // The request codes 100, 102 and 105 must match the ones onViewClicked passes to each
            // editor.
            if (requestCode == 100) {
                // The URL is built by joining the two extras, e.g. site "s/" and path "a.png" give
                // "s/a.png".
                icon = data.getStringExtra("site") + data.getStringExtra("path");
                CommonUtil.glide(this, icon, R.drawable.admin_page_default_head, ivAvatar);
            } else if (requestCode == 102) {
                announcement = data.getStringExtra("text");
                text = announcement;
                tvGuildManifesto.setText(text);
            } else if (requestCode == 105) {
                tname = data.getStringExtra("text");
                text = tname;
                tvName.setText(text);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.white));
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_information_edit;
    }

    @Override
    protected ChatInformantionEditContract.Presenter createPresenter() {
        return new ChatInformantionEditPresenter(this);
    }

    @Override
    public void onUpdateGroupSetting() {
        // Posts three refresh events, one of them carrying the new name, before the toast and
        // finish, so other screens update after a successful save.
        EventBus.getDefault().post(new RefreshGroupChatMangerEvent(true, ""));
        EventBus.getDefault().post(new RefreshGroupChatMangerEvent(false, tname));
        EventBus.getDefault().post(new RefreshGroupInforEvent(true));
        showToast(getResources().getString(R.string.saved_successfully));
        finish();
    }

    @Override
    public void onGroupInfo(GroupInfo groupInfo) {
        setData(groupInfo.getIcon(), groupInfo.getAnnouncement(), groupInfo.getTname());
    }

    /**
     * Compares trimmed screen text with the launch values. For example, with launch name "Team"
     * and the name unchanged, tname becomes "" and no name change is sent. The last argument is
     * "", the slot ChatJoinVerifyActivity uses for the verify type.
     */
    @Override
    public void onRightClick(View v) {
        if (oldTName.equals(tvName.getText().toString().trim())) {
            tname = "";
        }
        if (oldAnnouncement.equals(tvGuildManifesto.getText().toString().trim())) {
            announcement = "";
        }
        if (oldTIcon.equals(icon)) {
            icon = "";
        }
        presenter.updateGroupSetting(tid, uid, tname, icon, announcement, "");
    }

    @OnClick({R.id.tvUpdateAvatar, R.id.btnManifestoEdit, R.id.btnNameEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvUpdateAvatar:
                GuildAvatarActivity.startResult(this, 2, 100);
                break;
            case R.id.btnManifestoEdit:
                // The current text is passed so the editor opens prefilled; the first int argument
                // differs between editors (2 here, 1 for the name).
                GuildManifestoActivity.startResult(this, 2, tvGuildManifesto.getText().toString(), 102);
                break;
            case R.id.btnNameEdit:
                GuildNameActivity.startResult(this, 1, tvName.getText().toString(), 105);
                break;
            default:
                break;
        }
    }

}
