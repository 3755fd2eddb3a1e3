/*
 * Shows paged group-chat search results for one keyword, with pull-to-refresh and load-more, and
 * lets a logged-in user open or join a listed group. fetchData sets up the list and listeners and
 * sends the first request through the presenter; answers arrive in onSearchGroupChatResult, which
 * replaces the list on page 1 and appends on later pages. A tap on a row opens the chat when
 * is_join is 1; otherwise a confirm dialog branches on verify_type toward the presenter or toward
 * applyJoinTeam. The fields tid and currentPosition carry the tapped row across these asynchronous
 * steps, so a successful join can mark that row joined and open its chat. EventBus is registered
 * in onStart and unregistered in onDestroyView, and SearchEvent posts change the keyword.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SearchGroupChatAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.SessionHelper;
import cn.cy.mobilegames.discount.sy16169.android.event.SearchEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.SearchGroupChatContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGroupChat;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.SearchGroupChatPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.SpacesItemDecoration;
import cn.cy.mobilegames.discount.sy16169.android.widget.GroupChatBtnDialog;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.permission.annotation.Permission;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.fb.im.api.NimUIKit;
import com.kongzue.dialog.v3.MessageDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGroupChatFragment extends BaseLazyFragment<SearchGroupChatContract.Presenter> implements SearchGroupChatContract.View {

    @BindView(R.id.empty)
    QMUIEmptyView emptyView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private SearchGroupChatAdapter mAdapter;

    /**
     * Page number of the most recent request: set to 1 on refresh or a new keyword and increased
     * by one before each load-more request.
     */
    private int page = 1;

    /**
     * Starts as the "keyword" argument and is replaced by each SearchEvent; every request reads it
     * at the time it is sent.
     */
    private String keyWords;

    /**
     * Team id of the row being joined, written only when a not-yet-joined row is tapped, because
     * applyJoinTeam and onAddUserGroupChat read this field rather than a parameter.
     */
    private String tid;

    /**
     * Adapter index of the last tapped row, read by refreshGroupState after a join succeeds.
     */
    private int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void fetchData() {

        mRecyclerView.addItemDecoration(new SpacesItemDecoration(16, 16));

        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));

        mRecyclerView.setAdapter(mAdapter = new SearchGroupChatAdapter());

        // A guest is sent to the login screen instead of joining; MyHelp.showLogin gets false as
        // its second argument.
        mAdapter.setOnClickListener((position, model) ->{

            if(Session.get(getActivity()).isLogin()){
                //is_join=0跳转到邀请入群  is_join=1跳转到群聊页面
                join(position,model);
            }else{
                MyHelp.showLogin(getActivity(),false);
            }

        } );

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {

                // The page is advanced before the request, so the reply can be checked against it:
                // with page 2 sent, onSearchGroupChatResult appends unless the server reports
                // current_page 1.
                page++;

                presenter.searchGroupChat(keyWords,page);
            }

            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {

                page = 1;

                presenter.searchGroupChat(keyWords,page);
            }
        });

        // First load; page is still 1 here unless a SearchEvent or listener changed it earlier.
        presenter.searchGroupChat(keyWords,page);
    }

    /**
     * Contract callback that applies to join the team whose id join stored in tid.
     */
    @Override
    public void onAddUserGroupChat() {
        //加入群聊


        applyJoinTeam();
    }

    /**
     * Level names are requested while the chat opens after a 300L delay on the UI thread; the two
     * steps are not ordered, so the chat can open before NimUIKit receives the levels.
     */
    @Permission({
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    })
    private void goInGroupChat(String tid) {

        ChatManager.instance().getGroupLevelList(tid, new DataSource.Callback<SuperResult<List<GroupLevel>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<GroupLevel>> data) {

                List<GroupLevel> list = data.getData();

                // A null list, like a failed request, leaves the level names held by NimUIKit
                // unchanged.
                if(list!=null){

                    List<String> levelList = new ArrayList<String>();

                    for (GroupLevel groupLevel : list) {

                        levelList.add(groupLevel.getCustom_name());
                    }

                    // Hands the names to NimUIKit in reverse of the server order, e.g. [A, B, C]
                    // becomes [C, B, A].
                    Collections.reverse(levelList);

                    NimUIKit.setLevelMember(levelList);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {

            }
        });

        Commons.runOnUi(new Runnable() {
            @Override
            public void run() {

                SessionHelper.startSession(getActivity(), tid, SessionTypeEnum.Team);
            }
        },300L);


    }

    /**
     * Records the row index first so a later successful join can update the same row.
     */
    private void join(int position,SearchGroupChat.DataBean model){

        currentPosition = position;
        //is_join =1跳转到聊天界面，is_join=0跳转到邀请入群界面

        if(model.getIs_join() == 1){


            goInGroupChat(model.getTid());
        }else {
            // Only the non-joined branch stores tid, since only this path can reach applyJoinTeam.
            tid = model.getTid();

            joinRemind(model);
        }
    }

    private void joinRemind(SearchGroupChat.DataBean model){
        // Asks for confirmation; on OK, verify_type 0 asks the presenter to add the user directly,
        // 1 and 2 show dialogs whose button applies to join, and any other value does nothing.
        MessageDialog.show((AppCompatActivity) getActivity(), getResources().getString(R.string.prompt),"确认加入该群"
                , getResources().getString(R.string.confirm), getResources().getString(R.string.cancel))
                .setOnOkButtonClickListener((baseDialog, v1) -> {

                    if(model.getVerify_type() == 0){
                        presenter.addUserGroupChat(Session.get(getActivity()).getUserId(),model.getTid());
                    }else if(model.getVerify_type() == 1){

                        pendingDialog();
                    }else if(model.getVerify_type() == 2){

                        noActivatedDialog();
                    }
                    return false;
                }).setOnCancelButtonClickListener((baseDialog, v12) -> {

            return false;
        });
    }

    private void applyJoinTeam(){

        // Applies to join the team in the tid field with a null second argument; the result
        // arrives on one of the three callbacks below.
        NIMClient.getService(TeamService.class).applyJoinTeam(tid, null)
                .setCallback(new RequestCallback<Team>(){

                    @Override
                    public void onSuccess(Team team) {

                        // On success the toast is shown, the tapped row is marked joined, and the
                        // chat is opened for the same tid.
                        SearchGroupChatFragment.this.showToast(getString(R.string.successfully_joined_the_group));

                        SearchGroupChatFragment.this.refreshGroupState();

                        SearchGroupChatFragment.this.goInGroupChat(tid);

                    }

                    @Override
                    public void onFailed(int code) {
                        //809 已经加入了群  806群人员已达到上限

                        if(code == 809){
                            SearchGroupChatFragment.this.showToast(getResources().getString(R.string.already_in_the_group_1));
                        }

                        if(code == 806){
                            SearchGroupChatFragment.this.memberFullDialog();
                        }

                        // Any other code is shown with its number, e.g. 803 gives "加入失败（803）".
                        if(code != 809 && code != 806){
                            SearchGroupChatFragment.this.showToast("加入失败（" + code + "）");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // failing.
                        SearchGroupChatFragment.this.showToast(String.valueOf(exception.getMessage()));
                    }
                });

    }

    /**
     * Information-only dialog: its button callback is empty, so nothing further happens after the
     * team-full notice.
     */
    private void memberFullDialog(){
        String title = getResources().getString(R.string.join_tip);
        // The leading newline puts a blank line before the message text.
        String message = "\n"+getResources().getString(R.string.this_group_is_full);
        String knowBtn = getResources().getString(R.string.confirm);
        String infoBtn = "";

        GroupChatBtnDialog dialog = new GroupChatBtnDialog(getActivity(),title,message,knowBtn,infoBtn,1,()->{

        });
        dialog.show();
    }

    private void noActivatedDialog(){
        String title = getResources().getString(R.string.add_tips);
        String message = getResources().getString(R.string.permission_is_not_activated);
        String submitBtn = getResources().getString(R.string.confirm);
        String infoBtn ="";

        // Its button callback calls applyJoinTeam, so verify_type 2 still ends in a join
        // application for the stored tid.
        GroupChatBtnDialog dialog = new GroupChatBtnDialog(getActivity(),title,message,submitBtn,infoBtn,1,()->{

            applyJoinTeam();
        });
        dialog.show();
    }

    private void pendingDialog(){
        String title = getResources().getString(R.string.approval_tips);
        String message = getResources().getString(R.string.information_submitted)+"\n"+getResources().getString(R.string.please_wait_for_approval);
        String submitBtn = getResources().getString(R.string.confirm);
        String infoBtn ="";

        // Its button callback calls applyJoinTeam, so verify_type 1 also ends in a join
        // application for the stored tid.
        GroupChatBtnDialog dialog = new GroupChatBtnDialog(getActivity(),title,message,submitBtn,infoBtn,1,()->{

            applyJoinTeam();
        });
        dialog.show();
    }

    /**
     * Assumes the adapter still holds the tapped row at currentPosition; it sets is_join to 1 so a
     * later tap on that row opens the chat directly, then redraws only that item.
     */
    private void refreshGroupState(){

        List<SearchGroupChat.DataBean> list = mAdapter.getDataList();

        SearchGroupChat.DataBean model = list.get(currentPosition);

        model.setIs_join(1);

        mAdapter.notifyItemChanged(currentPosition);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the registration in onStart, so events stop reaching the fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // Reads the keyword from getArguments() rather than from the bundle parameter before the
        // base handling runs.
        keyWords = getArguments().getString("keyword");

        super.handleArguments(bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event){

        // keyWords is always updated so later requests use it. A search is only sent while the tab
        // is visible, and it starts again at page 1.
        keyWords = event.getKeyWords();

        page = 1;

        if(userVisible){
            presenter.searchGroupChat(keyWords,page);
        }
    }

    @Override
    protected SearchGroupChatContract.Presenter createPresenter() {
        return new SearchGroupChatPresenter(this);
    }

    /**
     * A null result or null data ends the running refresh on page 1 with the empty view shown, or
     * ends load-more on later pages and keeps the list as it is.
     */
    @Override
    public void onSearchGroupChatResult(SearchGroupChat result) {

        if(result==null||result.getData()==null){
            if(page==1){

                emptyView.show("",getResources().getString(R.string.no_related_group_chat_found));

                mSmartRefreshLayout.finishRefresh();

                return;
            }

            mSmartRefreshLayout.finishLoadMore();

            return;
        }

        // Page 1 replaces the list; if current_page equals last_page, e.g. 1 of 1, load-more is
        // shut off.
        if(result.getCurrent_page()==1){

            // An empty first page shows the empty view and shuts off load-more; data is non-null
            // here because of the check above.
            if(result.getData()==null||result.getData().size()==0){
                emptyView.show("",getResources().getString(R.string.no_related_group_chat_found));

                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                emptyView.hide();
            }

            mAdapter.replace(result.getData());

            mSmartRefreshLayout.finishRefresh();

            if(result.getCurrent_page() == result.getLast_page()){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }else{
            emptyView.hide();

            mAdapter.add(result.getData());

            // For later pages, e.g. page 2 of 3 leaves load-more enabled, while page 3 of 3 marks
            // no more data.
            if(result.getCurrent_page()<result.getLast_page()){

                mSmartRefreshLayout.finishLoadMore();
            }else{

                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration when onStart runs again without onDestroyView in
        // between.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }
}
