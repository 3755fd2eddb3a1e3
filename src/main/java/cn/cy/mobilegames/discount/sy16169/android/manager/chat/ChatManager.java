/*
 * Wraps group-chat operations in two ways. Most methods put their arguments into an HttpParams
 * map, log it and enqueue the matching call on the unionApi() client, and a CommonCallback adapts
 * the response for the caller's DataSource callback. applyJoinTeam, passApply and queryMemberList
 * instead call the NIM SDK's TeamService directly and turn its callbacks into onDataLoaded or
 * onDataFailure with an ErrorMessage. Maps that include a token are logged through withoutToken,
 * and every other map is logged exactly as sent. No request state is kept between calls, and the
 * methods here forward their arguments without null or empty checks.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ChatuserReg;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MemberChangeList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MineGroupList;
import cn.cy.mobilegames.discount.sy16169.android.network.HttpParams;
import cn.cy.mobilegames.discount.sy16169.android.network.callback.CommonCallback;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {
    private static ChatManager sInstance;

    /**
     * Creates the shared instance lazily on first use and returns that object on later calls.
     */
    public static ChatManager instance() {
        if (sInstance == null) {
            synchronized (ChatManager.class) {
                sInstance = new ChatManager();
            }
        }
        return sInstance;
    }

    // Copy of the request parameters without the token, for logging
    private static Map<String, String> withoutToken(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        // The copy is stripped so that the map actually sent keeps its token. Logging the original
        // would print the token, and removing it from the original would send the request without
        // one. A null map returns null.
        Map<String, String> copy = new HashMap<>(params);
        copy.remove("token");
        return copy;
    }

    /**
     * 用户加入群聊
     */
    public void addUserGroupChat(String uid, String tid, DataSource.Callback<SuperResult> callback) {
        // Sends only uid and tid, with no sign, version or session data added, so the caller must
        // supply both ids.
        Map<String, String> params = new HttpParams()
                .put("uid", uid)
                .put("tid", tid)
                .params();
        LogUtils.w("http request => addUserGroupChat: " + params);
        // Union requests use unionApi() rather than the api() client that WelfareManager uses.
        ApplicationApp.unionApi().addUserGroupChat(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 添加删除管理员接口
     */
    public void addorDelManager(String tid, String t_uid, String add_uids, String remove_uids, DataSource.Callback<SuperResult> callback) {
        // add_uids and remove_uids travel as single strings in the same request, and nothing here
        // splits or checks them.
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("t_uid", t_uid)
                .put("add_uids", add_uids)
                .put("remove_uids", remove_uids)
                .params();
        LogUtils.w("http request => addorDelManager: " + params);
        ApplicationApp.unionApi().addorDelManager(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 申请加入群
     */
    public void applyJoinTeam(String teamId, String msg, DataSource.Callback<Team> callback) {
        // This goes to the NIM SDK rather than the union server, so the caller's callback receives
        // a Team object instead of a SuperResult.
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, msg)
                .setCallback(new RequestCallback<Team>() {

                    @Override
                    public void onSuccess(Team team) {
                        callback.onDataLoaded(team);
                    }

                    @Override
                    public void onFailed(int i) {
                        // A plain failure carries only the SDK's code, with an empty message.
                        callback.onDataFailure(new ErrorMessage(i, ""));
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Exceptions are reported under ResponseCode.RES_EXCEPTION with the
                        // throwable's text as the message, and String.valueOf turns a null
                        // throwable into "null" instead of throwing.
                        callback.onDataFailure(new ErrorMessage(ResponseCode.RES_EXCEPTION, String.valueOf(throwable)));
                    }
                });
    }

    /**
     * 转让群
     */
    public void changeOwner(String tid, String t_uid, String new_t_uid, String leave, DataSource.Callback<SuperResult> callback) {
        // All four values go into one request unchanged, and nothing here checks them or ties
        // t_uid to a session user.
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("t_uid", t_uid)
                .put("new_t_uid", new_t_uid)
                .put("leave", leave)
                .params();
        LogUtils.w("http request => changeOwner: " + params);
        ApplicationApp.unionApi().changeOwner(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 注册聊天帐号
     */
    public void chatuserReg(String uid, String token, DataSource.Callback<SuperResult<ChatuserReg>> callback) {
        // token goes into the request map but is dropped from the logged copy.
        Map<String, String> params = new HttpParams()
                .put("uid", uid)
                .put("token", token)
                .params();
        LogUtils.w("http request => chatuserReg: " + withoutToken(params));
        ApplicationApp.unionApi().chatuserReg(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 创建群聊接口
     */
    public void createGroup(String uid, String token, String tname, String icon, String announcement, String app_ids, String type, String gid, DataSource.Callback<SuperResult> callback) {
        // Eight caller-supplied fields form one request, token among them, and only the logged
        // copy omits the token.
        Map<String, String> params = new HttpParams()
                .put("uid", uid)
                .put("token", token)
                .put("tname", tname)
                .put("icon", icon)
                .put("announcement", announcement)
                .put("app_ids", app_ids)
                .put("type", type)
                .put("gid", gid)
                .params();
        LogUtils.w("http request => createGroup: " + withoutToken(params));
        ApplicationApp.unionApi().createGroup(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 获取群相关信息
     */
    public void getGroupInfo(String tid, DataSource.Callback<SuperResult<GroupInfo>> callback) {
        // getGroupInfo, getGroupLevelList and getGroupMember each send only tid and differ only in
        // the endpoint and in their callback's result type.
        Map<String, String> params = new HttpParams()
                .put("tid", tid).params();
        LogUtils.w("http request => getGroupInfo: " + params);
        ApplicationApp.unionApi().getGroupInfo(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 成员等级列表
     */
    public void getGroupLevelList(String tid, DataSource.Callback<SuperResult<List<GroupLevel>>> callback) {
        Map<String, String> params = new HttpParams()
                .put("tid", tid).params();
        LogUtils.w("http request => getGroupLevelList: " + params);
        ApplicationApp.unionApi().getGroupLevelList(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 获取群成员列表接口
     */
    public void getGroupMember(String tid, DataSource.Callback<SuperResult<GroupMember>> callback) {
        Map<String, String> params = new HttpParams()
                .put("tid", tid).params();
        LogUtils.w("http request => getGroupMember: " + params);
        ApplicationApp.unionApi().getGroupMember(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 获取会员变动接口
     */
    public void getMemberChangeList(String tid, String type, String page, DataSource.Callback<SuperResult<MemberChangeList>> callback) {
        // type and page are strings here, so the caller formats the page number itself, unlike
        // WelfareManager.myorderlist, which takes an int.
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("type", type)
                .put("page", page)
                .params();
        LogUtils.w("http request => getMemberChangeList: " + params);
        ApplicationApp.unionApi().getMemberChangeList(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 我的群列表
     */
    public void getMyGroupList(String uid, String keyword, String page, DataSource.Callback<SuperResult<MineGroupList>> callback) {
        // keyword and page are sent as given, and a null keyword reaches HttpParams unchanged.
        Map<String, String> params = new HttpParams()
                .put("uid", uid)
                .put("keyword", keyword)
                .put("page", page)
                .params();
        LogUtils.w("http request => getMyGroupList: " + params);
        ApplicationApp.unionApi().getMyGroupList(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 群聊天记录列表接口
     */
    public void groupChatList(String uid, String type, String gid, String page, String gtype, String keyword, DataSource.Callback<SuperResult<GroupChatList>> callback) {
        // Six filter fields form the request, and type and gtype are separate keys forwarded
        // unchanged.
        Map<String, String> params = new HttpParams()
                .put("uid", uid)
                .put("type", type)
                .put("gid", gid)
                .put("page", page)
                .put("gtype", gtype)
                .put("keyword", keyword)
                .params();
        LogUtils.w("http request => groupChatList: " + params);
        ApplicationApp.unionApi().groupChatList(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 主动退群
     */
    public void leaveGroup(String tid, String uid, DataSource.Callback<SuperResult> callback) {
        // leaveGroup and rejectJoinGroup send the same tid and uid pair and differ only in the
        // endpoint called.
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("uid", uid)
                .params();
        LogUtils.w("http request => leaveGroup: " + params);
        ApplicationApp.unionApi().leaveGroup(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 群禁言解禁接口
     */
    public void muteTlist(String tid, String t_uid, String accid, String mute, DataSource.Callback<SuperResult> callback) {
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("t_uid", t_uid)
                .put("accid", accid)
                .put("mute", mute)
                .params();
        LogUtils.w("http request => muteTlist: " + params);
        ApplicationApp.unionApi().muteTlist(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 通过入群申请
     */
    public void passApply(String teamId, String fromAccount, DataSource.Callback<Void> callback) {
        // Uses the same callback mapping as applyJoinTeam, but success carries Void, so
        // onDataLoaded can only receive null.
        NIMClient.getService(TeamService.class).passApply(teamId, fromAccount)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        callback.onDataLoaded(aVoid);
                    }

                    @Override
                    public void onFailed(int i) {
                        callback.onDataFailure(new ErrorMessage(i, ""));
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        callback.onDataFailure(new ErrorMessage(ResponseCode.RES_EXCEPTION, String.valueOf(throwable)));
                    }
                });
    }

    /**
     * Fetches the team's members through the NIM SDK, where RequestCallbackWrapper delivers the
     * code, the result and the exception in one onResult call instead of separate success and
     * failure methods.
     */
    public void queryMemberList(String tid,DataSource.Callback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class)
                .queryMemberList(tid)
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        // Any code other than RES_SUCCESS counts as a failure and the result is
                        // not passed on. The message is the exception text when there is one,
                        // otherwise it is empty.
                        if (code != ResponseCode.RES_SUCCESS) {
                            callback.onDataFailure(new ErrorMessage(code, exception != null ? String.valueOf(exception) : ""));
                            return;
                        }
                        // The result is handed over as returned, without copying or a null check.
                        callback.onDataLoaded(result);
                    }
                });
    }

    /**
     * 拒绝加入群的接口
     */
    public void rejectJoinGroup(String tid, String uid, DataSource.Callback<SuperResult> callback) {
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("uid", uid)
                .params();
        LogUtils.w("http request => rejectJoinGroup: " + params);
        ApplicationApp.unionApi().rejectJoinGroup(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 解散群接口
     */
    public void removeGroup(String tid, String t_uid, DataSource.Callback<SuperResult> callback) {
        // Only the team id and t_uid are sent. As with the other union requests, the outcome
        // arrives through CommonCallback rather than the SDK mapping used by applyJoinTeam.
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("t_uid", t_uid)
                .params();
        LogUtils.w("http request => removeGroup: " + params);
        ApplicationApp.unionApi().removeGroup(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 自定义设置成员等级名称
     */
    public void setGroupUserLevelName(String tid, String level, String glname, DataSource.Callback<SuperResult> callback) {
        // The glname argument is sent under the key "name", so the parameter name and the request
        // field differ.
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("level", level)
                .put("name", glname)
                .params();
        LogUtils.w("http request => setGroupUserLevelName: " + params);
        ApplicationApp.unionApi().setGroupUserLevelName(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 更新群资料接口
     */
    public void updateGroupSetting(String tid, String t_uid, String tname, String icon, String announcement, String verify_type, DataSource.Callback<SuperResult> callback) {
        // All six values are put into the map on every call, so the method cannot send only the
        // changed fields.
        Map<String, String> params = new HttpParams()
                .put("tid", tid)
                .put("t_uid", t_uid)
                .put("tname", tname)
                .put("icon", icon)
                .put("announcement", announcement)
                .put("verify_type", verify_type)
                .params();
        LogUtils.w("http request => updateGroupSetting: " + params);
        ApplicationApp.unionApi().updateGroupSetting(params).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 群和人的设置
     */
    public void updateUserGroupSetting(String uid, String tid, String is_top, String is_reject, DataSource.Callback<SuperResult> callback) {
        // is_top and is_reject travel as strings, and their values are not checked here.
        Map<String, String> params = new HttpParams()
                .put("uid", uid)
                .put("tid", tid)
                .put("is_top", is_top)
                .put("is_reject", is_reject)
                .params();
        LogUtils.w("http request => updateUserGroupSetting: " + params);
        ApplicationApp.unionApi().updateUserGroupSetting(params).enqueue(new CommonCallback<>(callback));

    }
}
