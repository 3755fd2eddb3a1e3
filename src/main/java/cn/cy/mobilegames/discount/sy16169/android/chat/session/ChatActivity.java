/*
 * Shows the text messages of one team session and sends new ones. checkIntentExtras reads the
 * session id "tid" from the intent. initData then turns on the presenter's receive observer, asks
 * for history, loads the group name from the app server and wires up the send button. History,
 * received messages and send confirmations all go through addMessages, which keeps only this
 * session's unseen messages, sorts them by time and scrolls to the newest. onDestroy turns the
 * observer off again.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.TeamDataActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.adapter.ChatMessageAdapter;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.ChatContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.ChatPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群聊会话：最近 20 条历史、收发文字消息；标题栏右侧进入群资料。
 * A sent message comes back through both onSendMessageSuccess and the receive observer, so every
 * message is added once only (IMMessage copies of one message are equal).
 */
public class ChatActivity extends BasePlatformActivity<ChatContract.Presenter> implements ChatContract.View {

    TitleBar titleBar;
    RecyclerView mRecyclerView;
    EditText etMessage;
    TextView tvSend;

    /**
     * Given to ChatMessageAdapter in initViews; addMessages adds to it and sorts it in place, then
     * calls notifyDataSetChanged.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private ChatMessageAdapter mAdapter;
    /**
     * Team id from the "tid" extra; checkIntentExtras returns false when it is null or empty.
     */
    private String tid;

    public static void start(Context context, String tid) {
        Intent intent = new Intent(context, ChatActivity.class);
        // The key must match the one read in checkIntentExtras.
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        tid = bundle.getString("tid");
        // TextUtils.isEmpty treats null as empty, so a missing extra also fails the check.
        return !TextUtils.isEmpty(tid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected ChatContract.Presenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.title_bar);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        etMessage = findViewById(R.id.etMessage);
        tvSend = findViewById(R.id.tvSend);

        titleBar.setOnTitleBarListener(this);
        titleBar.setRightTitle(getString(R.string.group_information));
        tvSend.setText("发送");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short history at the bottom of the list, next to the input
        // box.
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter = new ChatMessageAdapter(this, messages));
    }

    @Override
    protected void initData() {
        super.initData();
        // The observer is turned on here and off in onDestroy; the two calls must stay paired.
        presenter.observeReceiveMessage(true);
        // History for tid; its answer arrives in onQueryMessageListEx and is merged like any other
        // batch.
        presenter.queryMessageListEx(tid, null);
        // 群名来自应用的服务器
        ChatManager.instance().getGroupInfo(tid, new DataSource.Callback<SuperResult<GroupInfo>>() {
            @Override
            public void onDataLoaded(SuperResult<GroupInfo> result) {
                // A late answer that arrives after the activity began finishing, or one with no
                // data, leaves the title as it is.
                if (!isFinishing() && result.getData() != null) {
                    titleBar.setTitle(result.getData().getTname());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage message) {
            }
        });
        // Input made only of whitespace trims to empty and is not sent; after a send the box is
        // cleared at once, before the send result comes back.
        CommonUtil.fastClick(tvSend, v -> {
            String content = etMessage.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                presenter.sendMessage(tid, content, MsgTypeEnum.text, SessionTypeEnum.Team);
                etMessage.setText("");
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        // The right title opens the group's data screen for the same tid.
        TeamDataActivity.start(this, tid);
    }

    /**
     * Adds the messages of this session that are not shown yet and scrolls to the newest.
     */
    private void addMessages(List<IMMessage> imMessages) {
        boolean added = false;
        for (IMMessage message : imMessages) {
            // Messages from other sessions are skipped, and contains relies on IMMessage equality,
            // so a second copy of a shown message is dropped.
            if (tid.equals(message.getSessionId()) && !messages.contains(message)) {
                messages.add(message);
                added = true;
            }
        }
        if (added) {
            // Sorting by getTime ascending lets batches arrive in any order: history that lands
            // after a live message is still placed above it.
            Collections.sort(messages, (a, b) -> Long.compare(a.getTime(), b.getTime()));
            mAdapter.notifyDataSetChanged();
            // added is only true after at least one add, so the index is never below 0.
            mRecyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onObserveReceiveMessage(List<IMMessage> imMessages) {
        addMessages(imMessages);
    }

    @Override
    public void onSendMessageSuccess(IMMessage imMessage) {
        // Wrapped in a one-item list so a sent message passes the same session and duplicate
        // checks.
        List<IMMessage> list = new ArrayList<>();
        list.add(imMessage);
        addMessages(list);
    }

    @Override
    public void onQueryMessageListEx(List<IMMessage> imMessages) {
        // A null history result is ignored.
        if (imMessages != null) {
            addMessages(imMessages);
        }
    }

    @Override
    public void onQueryMemberList(List<TeamMember> teamMemberList) {
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the presenter lets go of this view.
        presenter.observeReceiveMessage(false);
        super.onDestroy();
    }
}
