/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * the one in-memory store behind every service. It is not part of the SDK's API. Results and events are
 * delivered on the main thread, after the call that caused them has returned.
 * A team is known once the app names its id (the app's own server creates the groups and hands out their
 * tids): an unknown tid becomes a team with free joining, no owner and the tid as its name. A group the
 * app's server creates is made here by that server (as through NIM's server API), with its creator as owner.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class NimStore {

    /** The logged-in account, null when logged out. */
    public static String account;
    /** Messages per session key, oldest first. */
    public static final Map<String, List<IMMessage>> messages = new HashMap<>();
    /** Recent contacts per session key. */
    public static final Map<String, RecentContact> recents = new LinkedHashMap<>();
    public static final Map<String, Team> teams = new LinkedHashMap<>();
    private static final Map<String, List<TeamMember>> MEMBERS = new HashMap<>();
    /** System messages, newest first. */
    public static final List<SystemMessage> systemMessages = new ArrayList<>();
    public static final Map<String, NimUserInfo> users = new HashMap<>();

    public static final List<Observer<List<IMMessage>>> messageObservers = new ArrayList<>();
    public static final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    public static final List<Observer<SystemMessage>> systemObservers = new ArrayList<>();

    private NimStore() {
    }

    public static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /** The team with this id, created on first use (see the class comment). */
    public static Team team(String tid) {
        Team team = teams.get(tid);
        if (team == null) {
            team = new Team(tid, tid, VerifyTypeEnum.Free, "", System.currentTimeMillis());
            teams.put(tid, team);
        }
        return team;
    }

    /** A team the app's server creates: its name, group type (in the server extension), and its creator as owner. */
    public static void createTeam(String tid, String name, String type, String owner) {
        teams.put(tid, new Team(tid, name, VerifyTypeEnum.Free, owner, System.currentTimeMillis(), "{\"type\":\"" + type + "\"}"));
        members(tid).add(new TeamMember(owner, TeamMemberType.Owner));
    }

    public static List<TeamMember> members(String tid) {
        List<TeamMember> list = MEMBERS.get(tid);
        if (list == null) {
            list = new ArrayList<>();
            MEMBERS.put(tid, list);
        }
        return list;
    }

    public static TeamMember member(String tid, String account) {
        for (TeamMember member : members(tid)) {
            if (Objects.equals(member.getAccount(), account)) {
                return member;
            }
        }
        return null;
    }

    public static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    /** Hands the event to the observers registered when it happened. */
    public static <T> void notify(List<Observer<T>> observers, final T event) {
        for (final Observer<T> observer : new ArrayList<>(observers)) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(event);
                }
            });
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static <T> AbortableFuture<T> success(T result) {
        return new Result<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> AbortableFuture<T> failure(int code) {
        return new Result<>(code, null);
    }

    /** A request already carried out; setCallback delivers its outcome on the main thread unless aborted first. */
    private static final class Result<T> implements AbortableFuture<T> {
        private final int code;
        private final T result;
        private boolean aborted;

        Result(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (aborted) {
                        return;
                    }
                    if (code == ResponseCode.RES_SUCCESS) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed(code);
                    }
                }
            });
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }
    }
}
