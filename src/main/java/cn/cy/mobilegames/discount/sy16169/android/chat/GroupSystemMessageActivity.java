/*
 * Lists system messages for group join requests and friend requests from the NIM SDK and lets the
 * user accept or reject each one. onCreate builds the adapter over the shared items list, sets up
 * the list view, loads the first page from the local store and registers an observer that puts
 * newly received messages at the top; onDestroy unregisters it. loadMessages reads the store page
 * by page from loadOffset and drops repeats through duplicateFilter and addFriendVerifyFilter.
 * Agree and reject taps from the row holders go to onSystemNotificationDeal, which calls the SDK;
 * its callback saves the new status and redraws that one row. For senders with no local profile,
 * the profile is fetched and the list is redrawn.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.viewholder.SystemMessageViewHolder;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SystemMessageAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGroupInforEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTeamEvent;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.api.NimUIKit;
import com.fb.im.common.adapter.TAdapterDelegate;
import com.fb.im.common.adapter.TViewHolder;
import com.fb.im.model.SimpleCallback;
import com.fb.im.ui.listview.AutoRefreshListView;
import com.fb.im.ui.listview.ListViewUtil;
import com.fb.im.ui.listview.MessageListView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class GroupSystemMessageActivity extends BasePlatformActivity implements TAdapterDelegate, AutoRefreshListView.OnRefreshListener, SystemMessageViewHolder.SystemMessageListener {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    private static final boolean MERGE_ADD_FRIEND_VERIFY = true;
    /**
     * Number of messages asked for per store query, and also the most rows one loadMessages call
     * will keep.
     */
    private static final int LOAD_MESSAGE_COUNT = 10;

    @BindView(R.id.messageListView)
    MessageListView listView;

    private SystemMessageAdapter adapter;

    private int position;

    /**
     * The adapter is built over this same list, so any change made here shows after
     * notifyDataSetChanged.
     */
    private List<SystemMessage> items = new ArrayList<>();

    /**
     * Registered in onCreate and unregistered in onDestroy; each received message goes to
     * onIncomingMessage.
     */
    Observer<SystemMessage> messageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            Log.i("msg", message.getCustomInfo() + "+++++++++++++");
            onIncomingMessage(message);
        }
    };

    /**
     * Counts the store messages used so far; it is also raised for each incoming message so it
     * stays in step with what items already holds.
     */
    private int loadOffset = 0;

    /**
     * Never cleared, so a sender counts as seen for the life of the activity.
     */
    private Set<String> addFriendVerifyRequestAccounts = new HashSet<>();

    /**
     * Records the sender and returns true only if the sender was seen before.
     */
    private boolean addFriendVerifyFilter(SystemMessage message) {
        // filter
        if (addFriendVerifyRequestAccounts.contains(message.getFromAccount())) {
            return true;
        } else {
            addFriendVerifyRequestAccounts.add(message.getFromAccount());
            return false;
        }
    }

    /**
     * Checks the local provider for each account and sends every account with no info in one async
     * request; if none are missing, nothing is requested.
     */
    private void collectAndRequestUnknownUserInfo(List<String> accounts) {
        List<String> unknownAccounts = new ArrayList<>();
        for (String account : accounts) {
            if (NimUIKit.getUserInfoProvider().getUserInfo(account) == null) {
                unknownAccounts.add(account);
            }
        }

        if (!unknownAccounts.isEmpty()) {
            requestUnknownUser(unknownAccounts);
        }
    }

    private Set<Long> itemIds = new HashSet<>();

    /**
     * Does two separate things. It adds the message to items only when no item has the same
     * sender, and it returns true only when this message id was seen before. For example, a new id
     * 5 from sender A, when A is already listed, returns false but is not added.
     */
    private boolean duplicateFilter(SystemMessage message) {

        if (items != null && items.size() > 0) {
            boolean has = false;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getFromAccount().equals(message.getFromAccount())) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                items.add(message);
            }
        } else {
            items.add(message);
        }
        // The id is recorded on first sight, so only a second message with the same id is reported
        // as a duplicate.
        if (itemIds.contains(message.getMessageId())) {
            return true;
        } else {
            itemIds.add(message.getMessageId());
            return false;
        }
    }

    private boolean firstLoad = true;

    private void initAdapter() {
        adapter = new SystemMessageAdapter(this, items, this, this);
    }

    private void initListView() {
        // END mode makes a pull at the bottom of the list call onRefreshFromEnd, which loads the
        // next page.
        listView.setMode(AutoRefreshListView.Mode.END);
        if (Build.VERSION.SDK_INT >= 9) {
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
    }

    /**
     * For a sender already seen, the last ApplyJoinTeam item from that sender is removed, so the
     * new message replaces it; e.g. items [A join id1] plus a new message from A gives [new A].
     */
    private void onIncomingMessage(SystemMessage message) {
        if (addFriendVerifyFilter(message)) {
            SystemMessage lastSystemMessage = null;
            for (SystemMessage item : items) {
                if (item.getFromAccount().equals(message.getFromAccount()) && item.getType() == SystemMessageType.ApplyJoinTeam) {
                    lastSystemMessage = item;
                }
            }
            if (lastSystemMessage != null) {
                items.remove(lastSystemMessage);
            }
        }
        loadOffset++;
        items.add(0, message);
        refresh();

        List<String> accounts = new ArrayList<>(1);
        accounts.add(message.getFromAccount());
        collectAndRequestUnknownUserInfo(accounts);
    }

    /**
     * Loops over store pages until LOAD_MESSAGE_COUNT messages are kept or a short page shows the
     * store is used up. If the cap is hit partway through a page, loadOffset is moved back to the
     * start of that page plus the kept count. Example: offset 10, a full page of 10 takes it to
     * 20; if the 6th kept message reaches the cap, offset becomes 20 - 10 + 6 = 16.
     */
    public void loadMessages() {
        // Paired with onRefreshComplete below, which gets addCount so the view can tell whether a
        // full page came back.
        listView.onRefreshStart(AutoRefreshListView.Mode.END);
        boolean noMoreMessage;
        int addCount = 0;
        List<String> accounts = new ArrayList<>(LOAD_MESSAGE_COUNT);
        do {
            // The query runs on the calling thread and returns its list directly.
            List<SystemMessage> addList = NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(loadOffset, LOAD_MESSAGE_COUNT);
            loadOffset += addList.size();
            // A page shorter than requested means there is nothing further in the store.
            noMoreMessage = addList.size() < LOAD_MESSAGE_COUNT;

            int added = 0;
            for (SystemMessage message : addList) {
                // Because of short-circuiting, addFriendVerifyFilter records the sender only for
                // messages that are not duplicate ids.
                if (duplicateFilter(message) || addFriendVerifyFilter(message)) {
                    continue;
                }
                added++;
                addCount++;

                if (!accounts.contains(message.getFromAccount())) {
                    accounts.add(message.getFromAccount());
                }

                if (addCount >= LOAD_MESSAGE_COUNT) {
                    loadOffset -= addList.size();
                    loadOffset += added;
                    noMoreMessage = true;
                    break;
                }
            }
        } while (!noMoreMessage);

        refresh();

        // Only the first load scrolls to the top; later pages keep the scroll position.
        if (firstLoad) {
            firstLoad = false;
            ListViewUtil.scrollToPosition(listView, 0, 0);
        }
        listView.onRefreshComplete(addCount, LOAD_MESSAGE_COUNT, true);

        collectAndRequestUnknownUserInfo(accounts);
    }

    /**
     * Redraws only when the lookup returns code 200 with a non-empty list; any other result is
     * ignored.
     */
    private void requestUnknownUser(List<String> accounts) {
        NimUIKit.getUserInfoProvider()
                .getUserInfoAsync(accounts, new SimpleCallback<List<NimUserInfo>>() {
                    @Override
                    public void onResult(boolean success, List<NimUserInfo> infos, int code) {
                        if (code == 200 && infos != null && !infos.isEmpty()) {
                            refresh();
                        }
                    }
                });
    }

    /**
     * Posts to the UI thread so SDK callbacks can call it; it also updates the empty layout.
     */
    private void refresh() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                setEmpty();
            }
        });
    }

    /**
     * Finds the row by message id and rebinds only that holder instead of redrawing the whole
     * list. If the id is not listed, it does nothing.
     */
    private void refreshViewHolder(SystemMessage message) {
        final long messageId = message.getMessageId();
        int foundIndex = -1;
        for (int i = 0; i < items.size(); i += 1) {
            if (messageId == items.get(i).getMessageId()) {
                foundIndex = i;
                break;
            }
        }
        if (foundIndex < 0) {
            return;
        }

        final int found = foundIndex;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (found < 0) {
                    return;
                }
                Object viewHolder = ListViewUtil.getViewHolderByIndex(listView, found);
                // Anything that is not a SystemMessageViewHolder, null included, is skipped.
                if (viewHolder instanceof SystemMessageViewHolder) {
                    SystemMessageViewHolder holder = (SystemMessageViewHolder) viewHolder;
                    holder.refreshDirectly(message);
                }
            }
        });
    }

    /**
     * The same observer object is passed for register and unregister, so the calls match.
     */
    private void registerSystemObserver(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(messageObserver, register);
    }

    /**
     * Code 408 returns with the message left as it was. 809 shows a toast and then falls through.
     * Every code other than 408 marks the message expired, both in the SDK store and in memory,
     * and then redraws its row.
     */
    private void onProcessFailed(int code, SystemMessage message) {
        if (code == 408) {
            return;
        } else if (code == 809) {
            showToast (getResources().getString(R.string.already_in_the_group));
        }
        SystemMessageStatus status = SystemMessageStatus.expired;
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
        message.setStatus(status);
        refreshViewHolder(message);
    }

    /**
     * The status is saved in the store and also on the in-memory message, so the row redraw shows
     * it.
     */
    private void onProcessSuccess(boolean pass, SystemMessage message) {
        SystemMessageStatus status = pass ? SystemMessageStatus.passed : SystemMessageStatus.declined;
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
        message.setStatus(status);

        refreshViewHolder(message);

        if (pass) {
            // Only on accept is the sender added to the group chat for tid; the result is only
            // logged, and a failure is ignored.
            ChatManager.instance().addUserGroupChat(message.getFromAccount(), tid, new DataSource.Callback<SuperResult>() {
                @Override
                public void onDataLoaded(SuperResult superResult) {
                    LogUtils.d(superResult.getMsg());
                }

                @Override
                public void onDataFailure(ErrorMessage errorMessage) {

                }
            });
        }
        // Both events are posted for accept and for reject.
        EventBus.getDefault().post(new RefreshTeamEvent(true));
        EventBus.getDefault().post(new RefreshGroupInforEvent(false));


    }


    // 处理系统通知
    private void onSystemNotificationDeal(final SystemMessage message, final boolean pass) {
        // One callback serves all three SDK calls below.
        RequestCallback callback = new RequestCallback<Void>() {

            @Override
            public void onSuccess(Void v) {
                onProcessSuccess(pass, message);
            }

            @Override
            public void onFailed(int code) {
                onProcessFailed(code, message);
            }

            @Override
            public void onException(Throwable exception) {
                // An exception only shows a toast; the status stays as it was.
                showToast(exception.toString());
            }
        };

        // Join requests are answered through the team service using the message's target id, and
        // friend requests through the friend service. Other message types make no call, so the
        // callback never fires.
        if (message.getType() == SystemMessageType.ApplyJoinTeam) {
            if (pass) {
                NIMClient.getService(TeamService.class).passApply(message.getTargetId(), message.getFromAccount())
                        .setCallback(callback);
            } else {
                NIMClient.getService(TeamService.class).rejectApply(message.getTargetId(), message.getFromAccount(), "")
                        .setCallback(callback);
            }
        } else if (message.getType() == SystemMessageType.AddFriend) {
            NIMClient.getService(FriendService.class).ackAddFriendRequest(message.getFromAccount(), pass).setCallback(callback);
        }
    }

    private void rejectJoinGroup(String account, String tid) {
    }

    /**
     * The "tid" extra is read in checkIntentExtras and used when an accepted sender is added to
     * the group chat.
     */
    public static void start(Activity context, String tid) {
        Intent intent = new Intent(context, GroupSystemMessageActivity.class);
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    private String tid;

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
    }

    @Override
    protected boolean checkIntentExtras(@Nullable Bundle extras) {
        // Without extras, tid stays null.
        if (extras != null) {
            tid = extras.getString("tid");
        }

        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_apply_message;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // There is no presenter; this activity reads its data from the SDK directly.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    // //////// DELEGATE////////////////////////////////

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        // Every position uses SystemMessageViewHolder, matching the single view type below, and
        // enabled returns false for all positions.
        return SystemMessageViewHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    // ////////// NOTIFY//////////////////////////
    @Override
    public void onReject(SystemMessage message, int position) {
        // Both row buttons go through onSystemNotificationDeal, which differs only in the pass
        // flag.
        onSystemNotificationDeal(message, false);
    }

    @Override
    public void onAgree(SystemMessage message, int position) {
        onSystemNotificationDeal(message, true);
    }

    @Override
    public void onLongPressed(final SystemMessage message) {
    }

    // /////////////AutoRefreshListView Listener////////////
    @Override
    public void onRefreshFromStart() {

    }

    @Override
    public void onRefreshFromEnd() {
        // Pulling at the end of the list loads the next page from loadOffset.
        loadMessages();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initListView sets the adapter, so initAdapter must run first. The first load happens
        // before the observer is registered.
        initAdapter();
        initListView();

        loadMessages();

        registerSystemObserver(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer added in onCreate.
        registerSystemObserver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The unread count is reset both when the screen resumes and when it stops.
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
    }

    /**
     * Removes by index; an empty list makes it do nothing, and an index out of range throws
     * IndexOutOfBoundsException.
     */
    public void clearItem(int position) {
        if (items != null && items.size() > 0) {
            items.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
    }

    /**
     * Shows the empty layout when there are no items and hides it otherwise.
     */
    private void setEmpty() {
        if (items == null || items.size() == 0) {
            llempty.setVisibility(View.VISIBLE);
        } else {
            llempty.setVisibility(View.GONE);
        }
    }


    /**
     * Shown or hidden by setEmpty after each refresh.
     */
    @BindView(R.id.ll_empty)
    LinearLayout llempty;
}
