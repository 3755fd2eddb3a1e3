/**
 * Stand-in backend, guilds and group chats (the app's own side; messages go through the IM stand-in):
 * guild lists, detail, join / quit / approval, notices, games, levels, rewards, members and their remarks,
 * site messages, group chats with members, managers, mute, levels and change records, sharing and the upload.
 * A group created here is also made a team in the IM stand-in when it runs in this process (the app's tests); its
 * join verification and, after a member leaves or the owner or managers change, its members are set there too.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.J;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Guild {

    private Guild() {
    }

    static void routes(Map<String, Handler> m) {
        m.put("POST api/new/guild/getList", r -> {
            JsonObject u = r.opt() != null ? r.opt() : r.s.user(r.s("user_id"));
            String uid = J.s(u, "uid");
            JsonArray all = J.map(ranked(r), g -> {
                JsonObject o = listItem(r, g);
                o.addProperty("form", member(g, uid) != null ? 1 : 0);
                return o;
            });
            JsonArray top3 = J.slice(all, 1, 3);
            JsonObject page = J.page(J.map(all, g -> top3.contains(g) ? null : g), r.page(), "current_page", "last_page", "list");
            page.add("top3", top3);
            JsonObject mine = u == null ? null : r.s.find("guilds", "id", J.s(u, "guildid"));
            page.add("join_guild", mine == null ? null : listItem(r, mine));
            // the page itself carries the guild the user owns (the guild home's own-guild header)
            JsonObject own = r.s.find("guilds", "uid", uid);
            if (own != null) {
                listItem(r, own).entrySet().forEach(e -> page.add(e.getKey(), e.getValue()));
            }
            return r.ok("data", page);
        });
        m.put("GET api/guild/details", r -> {
            JsonObject g = guild(r, r.s("id"));
            JsonObject u = r.opt() != null ? r.opt() : r.s.user(r.s("uid"));
            String uid = J.s(u, "uid");
            JsonObject d = listItem(r, g);
            d.addProperty("join", member(g, uid) != null ? 1 : J.where(list(g, "applies"), "uid", uid).isEmpty() ? 0 : 2);
            d.add("game", J.map(r.s.arr("games"), x -> J.has(list(g, "games"), J.s(x, "id")) ? Games.softList(r, x) : null));
            d.add("group_chat", J.map(J.where(r.s.arr("groups"), "gid", J.s(g, "id")), t -> J.o("tid", J.s(t, "tid"), "tname", J.s(t, "tname"),
                    "icon", J.s(t, "icon"), "uid", J.i(t, "owner"), "join", member(t, uid) != null ? 1 : 0)));
            d.add("user", J.map(list(g, "members"), x -> {
                JsonObject mu = r.s.user(J.s(x, "uid"));
                return J.o("uid", J.s(x, "uid"), "nickname", J.s(mu, "nickname"), "note_nickname", J.s(x, "note_nickname"),
                        "type", J.i(x, "type"), "userlogo", J.s(mu, "logo"));
            }));
            d.add("guildjion", J.map(J.slice(ranked(r), 1, 5), x -> J.o("id", J.i(x, "id"), "headimgurl", J.s(x, "headimgurl"))));
            JsonArray notices = notices(r, J.s(g, "id"));
            d.add("guild_notice", notices.isEmpty() ? null : J.pick(notices.get(0).getAsJsonObject(), "notice", "createtime"));
            return r.ok("data", d);
        });
        m.put("POST api/guild/join", r -> {
            JsonObject u = r.me();
            JsonObject g = guild(r, r.s("guildid"));
            if (r.s.find("guilds", "id", J.s(u, "guildid")) != null) {
                throw new Fail("您已加入公会，请先退出当前公会");
            }
            if (J.i(g, "verify") == 1) {
                if (J.where(list(g, "applies"), "uid", J.s(u, "uid")).isEmpty()) {
                    list(g, "applies").add(J.o("uid", J.s(u, "uid"), "createtime", J.now()));
                }
                return r.ok("申请已提交，请等待会长审核");
            }
            join(r, g, u);
            return r.ok("加入公会成功");
        });
        m.put("POST api/guild/quit", r -> {
            JsonObject u = r.me();
            JsonObject g = guild(r, r.s("guildid"));
            JsonObject mem = member(g, J.s(u, "uid"));
            if (mem == null) {
                throw new Fail("您不是该公会成员");
            }
            if (J.i(mem, "type") == 1) {
                throw new Fail("会长不能退出公会");
            }
            list(g, "members").remove(mem);
            u.addProperty("guildid", "0");
            StubServer.log(g, "quits", J.o("uid", J.s(u, "uid"), "nickname", J.s(u, "nickname"), "createtime", J.now()));
            return r.ok("已退出公会");
        });
        m.put("POST api/guild/add", r -> {
            JsonObject u = r.me();
            if (r.s.find("guilds", "id", J.s(u, "guildid")) != null) {
                throw new Fail("您已加入公会，不能再创建");
            }
            String name = r.req("name", "公会名称");
            if (r.s.find("guilds", "name", name) != null) {
                throw new Fail("公会名称已存在");
            }
            String id = r.s.nextId();
            JsonObject g = J.o("id", Integer.parseInt(id), "uid", J.i(u, "uid"), "name", name, "introduce", r.s("introduce"),
                    "manifesto", r.s("manifesto"), "headimgurl", r.s("headimgurl"), "bgimgurl", r.s("bgimgurl"),
                    "crowdid", r.i("crowdid", 0), "level", 1, "exp", 0, "earnings", "0.00", "yesterday_earnings", "0.00", "p_combat", 0,
                    "m_combat", 0, "verify", 0, "state", 1, "form", 1, "genesis_level", 0, "is_genesis", 0, "createtime", J.now(),
                    "updatatime", J.now(), "games", new JsonArray(), "members", new JsonArray());
            for (String gid : r.s("gameid").split(",")) {
                if (!gid.isEmpty()) {
                    list(g, "games").add(gid);
                }
            }
            r.s.arr("guilds").add(g);
            join(r, g, u);
            member(g, J.s(u, "uid")).addProperty("type", 1);
            return r.ok("公会创建成功", "data", J.o("id", id));
        });
        m.put("POST api/guild/alter", r -> {
            JsonObject g = manage(r, r.s("id"));
            for (String k : new String[]{"headimgurl", "bgimgurl", "manifesto", "introduce", "name"}) {
                if (r.p.containsKey(k)) {
                    g.addProperty(k, r.req(k, "内容"));
                }
            }
            g.addProperty("updatatime", J.now());
            return r.ok("修改成功");
        });
        m.put("GET api/guild/getGuildNotice", r -> r.ok("data", notices(r, r.s("guildid"))));
        m.put("POST api/guild/addGuildNotice", r -> {
            JsonObject u = r.me();
            JsonObject g = manage(r, r.s("guildid"));
            r.s.arr("notices").add(J.o("id", r.s.nextId(), "guildid", J.i(g, "id"), "crowdid", r.s("crowdid"), "uid", J.i(u, "uid"),
                    "notice", r.req("notice", "公告内容"), "is_top", 0, "createtime", J.now(), "updatatime", J.now()));
            return r.ok("公告发布成功");
        });
        m.put("POST api/new/guild/notice/update", r -> {
            notice(r).addProperty("notice", r.req("notice", "公告内容"));
            notice(r).addProperty("updatatime", J.now());
            return r.ok("公告已修改");
        });
        m.put("POST api/new/guild/notice/top", r -> {
            notice(r).addProperty("is_top", r.i("is_top", 0));
            return r.ok(r.i("is_top", 0) == 1 ? "已置顶" : "已取消置顶");
        });
        m.put("POST api/new/guild/notice/del", r -> {
            r.s.arr("notices").remove(notice(r));
            return r.ok("公告已删除");
        });
        m.put("GET api/guild/getGuildVerify", r -> r.ok("data", J.o("verify", J.i(guild(r, r.s("guildid")), "verify"))));
        m.put("POST api/guild/guildVerify", r -> {
            manage(r, r.s("guildid")).addProperty("verify", r.i("verify", 0));
            return r.ok("设置成功");
        });
        m.put("GET api/guild/userVerifyList", r -> r.ok("data", J.map(list(guild(r, r.s("guildid")), "applies"), a -> {
            JsonObject au = r.s.user(J.s(a, "uid"));
            return J.o("uid", J.i(a, "uid"), "nickname", J.s(au, "nickname"), "userlogo", J.s(au, "logo"));
        })));
        m.put("POST api/guild/userVerifyVia", r -> {
            JsonObject g = manage(r, r.s("guildid"));
            JsonArray found = J.where(list(g, "applies"), "uid", r.s("uid"));
            if (found.isEmpty()) {
                throw new Fail("该申请不存在");
            }
            list(g, "applies").remove(found.get(0));
            JsonObject au = r.s.user(r.s("uid"));
            if (r.s.find("guilds", "id", J.s(au, "guildid")) != null) {
                throw new Fail("该用户已加入其他公会");
            }
            join(r, g, au);
            return r.ok("已通过");
        });
        m.put("GET api/guild/userJionRecord", r -> r.ok("data", J.map(list(guild(r, r.s("guildid")), "joins"), x -> J.pick(x, "nickname", "createtime"))));
        m.put("GET api/guild/userJionRel", r -> r.ok("data", J.map(list(guild(r, r.s("guildid")), "quits"), x -> J.pick(x, "nickname", "createtime"))));
        m.put("GET api/guild/levelData", r -> {
            JsonObject g = guild(r, r.s("id"));
            return r.ok("data", J.o("info", J.o("level", J.i(g, "level"), "p_combat", J.s(g, "p_combat")), "list", r.s.arr("guild_levels")));
        });
        m.put("GET api/guild/rewardList", r -> {
            JsonObject g = guild(r, r.s("id"));
            JsonObject page = J.page(list(g, "rewards"), r.page(), "currentPage", "lastPage", "list");
            page.add("info", J.o("earnings", J.s(g, "earnings"), "p_combat", J.s(g, "p_combat"), "yesterday_earnings", J.s(g, "yesterday_earnings")));
            return r.ok("data", page);
        });
        m.put("GET api/guild/shareGuild", r -> {
            JsonObject g = guild(r, r.s("guildid"));
            String url = r.s.base + "files/guild_" + J.s(g, "id") + ".html";
            return r.ok("data", J.o("sharetitle", "邀请你加入" + J.s(g, "name"), "sharecontent", J.s(g, "manifesto"),
                    "sharelogo", J.s(g, "headimgurl"), "shareurl", url, "shareouturl", url + "?from=" + r.s("coopid")));
        });
        m.put("POST api/guild/joingame", r -> {
            JsonArray games = list(manage(r, r.s("guildid")), "games");
            r.s.need("games", "id", r.s("gameid"), "游戏");
            if (!J.has(games, r.s("gameid"))) {
                games.add(r.s("gameid"));
            }
            return r.ok("已入驻");
        });
        m.put("POST api/guild/relgame", r -> {
            list(manage(r, r.s("guildid")), "games").remove(J.el(r.s("gameid")));
            return r.ok("已移除");
        });
        m.put("POST api/new/guild/user/info", r -> {
            JsonObject g = guild(r, r.s("guild_id"));
            JsonObject mem = member(g, r.s("user_id"));
            JsonObject mu = r.s.user(r.s("user_id"));
            if (mem == null || mu == null) {
                throw new Fail("该成员不存在");
            }
            return r.ok("data", J.o("uid", J.s(mu, "uid"), "username", J.s(mu, "username"), "nickname", J.s(mu, "nickname"),
                    "note_nickname", J.s(mem, "note_nickname"), "logo", J.s(mu, "logo"), "tell", J.s(mu, "tell"), "guild_level", J.s(g, "level")));
        });
        m.put("POST api/new/guild/user/list", r -> {
            JsonObject g = guild(r, r.s("guild_id"));
            String key = r.s("keyword");
            JsonObject owner = r.s.user(J.s(g, "uid"));
            JsonArray users = J.map(list(g, "members"), x -> {
                JsonObject mu = r.s.user(J.s(x, "uid"));
                return J.i(x, "type") != 1 && (J.s(mu, "nickname").contains(key) || J.s(x, "note_nickname").contains(key))
                        ? J.o("uid", J.s(mu, "uid"), "nickname", J.s(mu, "nickname"), "note_nickname", J.s(x, "note_nickname"), "logo", J.s(mu, "logo")) : null;
            });
            JsonObject page = J.page(users, r.page(), "current_page", "last_page", "users");
            return r.ok("data", J.o("current_page", page.get("current_page"), "last_page", page.get("last_page"), "list",
                    J.o("guild_user", J.o("uid", J.s(owner, "uid"), "nickname", J.s(owner, "nickname"), "logo", J.s(owner, "logo")), "users", page.get("users"))));
        });
        m.put("POST api/new/guild/set/nickname", r -> {
            JsonObject mem = member(manage(r, r.s("guild_id")), r.s("user_id"));
            if (mem == null) {
                throw new Fail("该成员不存在");
            }
            mem.addProperty("note_nickname", r.s("nickname"));
            return r.ok("备注已修改");
        });
        m.put("GET api/guild/searchGuild", r -> {
            String key = r.s("title");
            return r.ok("data", J.page(J.map(r.s.arr("guilds"), g -> J.s(g, "name").contains(key)
                    ? J.pick(listItem(r, g), "id", "name", "headimgurl", "introduce", "level", "num", "form") : null), r));
        });
        m.put("GET api/index/getSiteMsgList", r -> r.ok("data", J.page(r.s.arr("site_msgs"), r.page(), "currentPage", "lastPage", "list")));

        // ---- group chats ----
        m.put("GET api/guild/getMyGroupList", r -> {
            String uid = J.s(r.me(), "uid");
            String key = r.s("keyword");
            JsonArray mine = new JsonArray();
            JsonArray other = new JsonArray();
            for (JsonElement e : r.s.arr("groups")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject mem = member(t, uid);
                if (mem != null && J.s(t, "tname").contains(key)) {
                    JsonObject o = J.o("tid", J.s(t, "tid"), "tname", J.s(t, "tname"), "icon", J.s(t, "icon"),
                            "member_num", String.valueOf(list(t, "members").size()), "is_manager", J.i(mem, "is_manager"),
                            "is_originator", J.s(t, "owner").equals(uid) ? 1 : 0, "verify_type", J.s(t, "verify_type"), "unread", 0);
                    (J.i(o, "is_originator") == 1 || J.i(mem, "is_manager") == 1 ? mine : other).add(o);
                }
            }
            JsonObject page = J.page(mine, r.page(), "currentPage", "lastPage", "my_group");
            page.add("other_group", other);
            return r.ok("data", page);
        });
        m.put("GET api/guild/getGroupInfo", r -> {
            JsonObject t = group(r, r.s("tid"));
            JsonObject mem = member(t, J.s(r.opt(), "uid"));
            JsonObject o = J.pick(t, "tid", "tname", "icon", "announcement", "app_ids", "type", "verify_type", "createtime");
            o.addProperty("tnum", String.valueOf(list(t, "members").size()));
            o.addProperty("t_num", String.valueOf(list(t, "members").size()));
            o.addProperty("is_top", J.i(mem, "is_top"));
            o.addProperty("is_reject", J.i(mem, "is_reject"));
            o.addProperty("is_remove", J.s(t, "is_remove"));
            o.addProperty("is_originator", J.s(t, "owner").equals(J.s(r.opt(), "uid")) ? 1 : 0);
            return r.ok("data", o);
        });
        m.put("GET api/guild/getGroupInfos", r -> {
            JsonObject t = group(r, r.s("tid"));
            JsonObject o = J.pick(t, "tid", "tname", "icon", "announcement", "createtime");
            o.addProperty("owner", J.s(t, "owner"));
            o.addProperty("t_num", String.valueOf(list(t, "members").size()));
            o.add("members", J.map(list(t, "members"), x -> {
                JsonObject mu = r.s.user(J.s(x, "uid"));
                JsonObject mo = J.pick(x, "is_manager", "is_mute", "is_reject", "is_top");
                mo.addProperty("accid", J.s(mu, "yx_accid"));
                mo.addProperty("name", J.s(mu, "nickname"));
                mo.addProperty("icon", J.s(mu, "logo"));
                mo.addProperty("is_originator", J.s(x, "uid").equals(J.s(t, "owner")) ? 1 : 0);
                return mo;
            }));
            return r.ok("data", o);
        });
        m.put("GET api/guild/groupChatList", r -> {
            String uid = J.s(r.opt(), "uid");
            String gid = r.s("gid");
            String key = r.s("keyword");
            return r.ok("data", J.page(J.map(r.s.arr("groups"), t -> (gid.isEmpty() || J.s(t, "gid").equals(gid)) && J.s(t, "tname").contains(key)
                    && !J.s(t, "is_remove").equals("1") ? chatItem(r, t, uid) : null), r.page(), "currentPage", "lastPage", "list"));
        });
        m.put("GET api/guild/getGroupLevelList", r -> r.ok("data", list(group(r, r.s("tid")), "levels")));
        m.put("POST api/guild/addUserGroupChat", r -> {
            JsonObject u = r.me();
            JsonObject t = group(r, r.s("tid"));
            // an owner or manager passing an application to join names the applicant (IM account)
            if (!r.s("uid").isEmpty() && !r.s("uid").equals(J.s(u, "uid"))) {
                groupManage(r);
                u = ref(r, r.s("uid"));
            }
            if (member(t, J.s(u, "uid")) != null) {
                throw new Fail("您已在该群中");
            }
            if (J.s(t, "verify_type").equals("2")) {
                throw new Fail("该群不允许任何人加入");
            }
            groupJoin(t, u);
            return r.ok("加入成功");
        });
        m.put("POST api/guild/createGroup", r -> {
            JsonObject u = r.me();
            String tid = r.s.nextId();
            JsonObject t = J.o("tid", tid, "tname", r.req("tname", "群名称"), "icon", r.s("icon"), "announcement", r.s("announcement"),
                    "app_ids", r.s("app_ids"), "type", r.s("type"), "gid", r.s("gid"), "owner", J.s(u, "uid"), "verify_type", "0",
                    "is_remove", "0", "createtime", J.now(), "members", new JsonArray(), "levels", r.s.db.get("group_levels").deepCopy());
            r.s.arr("groups").add(t);
            groupJoin(t, u);
            try {
                NimStore.createTeam(tid, J.s(t, "tname"), J.s(t, "type"), J.s(u, "yx_accid"));
                NimStore.team(tid).setInfo(J.s(t, "tname"), J.s(t, "icon"), J.s(t, "announcement"));
            } catch (NoClassDefFoundError e) {
                // run alone (README), the server has no IM service beside it
            }
            return r.ok("群聊创建成功");
        });
        m.put("POST api/guild/addGames", r -> {
            groupManage(r).addProperty("app_ids", r.s("app_ids"));
            return r.ok("设置成功");
        });
        m.put("GET api/guild/getGuildMemberChangeList", r -> {
            String type = r.s("type");
            return r.ok("data", J.page(J.map(list(group(r, r.s("tid")), "changes"), c -> type.isEmpty() || J.s(c, "type").equals(type) ? c : null),
                    r.page(), "currentPage", "lastPage", "list"));
        });
        m.put("POST api/guild/updateUserGroupSetting", r -> {
            JsonObject mem = member(group(r, r.s("tid")), J.s(r.me(), "uid"));
            if (mem == null) {
                throw new Fail("您不在该群中");
            }
            mem.addProperty("is_top", r.i("is_top", 0));
            mem.addProperty("is_reject", r.i("is_reject", 0));
            return r.ok("设置成功");
        });
        m.put("POST api/guild/updateGroupSetting", r -> {
            JsonObject t = groupManage(r);
            for (String k : new String[]{"tname", "icon", "announcement", "verify_type"}) {
                if (!r.s(k).isEmpty()) {
                    t.addProperty(k, r.s(k));
                }
            }
            im(() -> {
                NimStore.team(J.s(t, "tid")).setVerifyType(VerifyTypeEnum.values()[J.i(t, "verify_type")]);
                NimStore.team(J.s(t, "tid")).setInfo(J.s(t, "tname"), J.s(t, "icon"), J.s(t, "announcement"));
            });
            return r.ok("修改成功");
        });
        m.put("POST api/guild/setGroupUserLevelName", r -> {
            JsonArray lv = J.where(list(groupManage(r), "levels"), "level", r.s("level"));
            if (lv.isEmpty()) {
                throw new Fail("等级不存在");
            }
            lv.get(0).getAsJsonObject().addProperty("custom_name", r.req("name", "等级名称"));
            lv.get(0).getAsJsonObject().addProperty("updated_at", J.now());
            return r.ok("修改成功");
        });
        m.put("POST api/guild/leaveGroup", r -> {
            JsonObject u = r.me();
            JsonObject t = group(r, r.s("tid"));
            if (J.s(t, "owner").equals(J.s(u, "uid"))) {
                throw new Fail("群主不能退出，请先转让群主");
            }
            groupLeave(t, u);
            imMembers(r, t);
            return r.ok("已退出群聊");
        });
        m.put("POST api/guild/muteTlist", r -> {
            JsonObject mem = member(groupManage(r), J.s(ref(r, r.s("accid")), "uid"));
            if (mem == null) {
                throw new Fail("该成员不在群中");
            }
            mem.addProperty("is_mute", r.i("mute", 0));
            return r.ok(r.i("mute", 0) == 1 ? "已禁言" : "已解除禁言");
        });
        m.put("POST api/guild/removeGroup", r -> {
            JsonObject t = group(r, r.s("tid"));
            if (!J.s(t, "owner").equals(J.s(r.me(), "uid"))) {
                throw new Fail("只有群主可以解散群聊");
            }
            t.addProperty("is_remove", "1");
            return r.ok("群聊已解散");
        });
        m.put("POST api/guild/changeOwner", r -> {
            JsonObject u = r.me();
            JsonObject t = group(r, r.s("tid"));
            JsonObject to = ref(r, r.s("new_t_uid"));
            if (!J.s(t, "owner").equals(J.s(u, "uid"))) {
                throw new Fail("只有群主可以转让");
            }
            if (member(t, J.s(to, "uid")) == null) {
                throw new Fail("新群主必须是群成员");
            }
            t.addProperty("owner", J.s(to, "uid"));
            // the owner is not flagged as a manager: the app lists a flagged member among the managers only
            member(t, J.s(to, "uid")).addProperty("is_manager", 0);
            if (r.s("leave").equals("1")) {
                groupLeave(t, u);
            }
            imMembers(r, t);
            return r.ok("群主已转让");
        });
        m.put("POST api/guild/addManager", r -> {
            JsonObject t = groupManage(r);
            for (int flag = 1; flag >= 0; flag--) {
                for (String id : r.s(flag == 1 ? "add_uids" : "remove_uids").split(",")) {
                    JsonObject mem = id.isEmpty() ? null : member(t, J.s(ref(r, id), "uid"));
                    if (mem != null) {
                        mem.addProperty("is_manager", flag);
                    }
                }
            }
            imMembers(r, t);
            return r.ok("管理员已更新");
        });
        m.put("POST api/group/chat/search", r -> {
            String key = r.s("key");
            String uid = J.s(r.opt(), "uid");
            return r.ok("data", J.page(J.map(r.s.arr("groups"), t -> J.s(t, "tname").contains(key) && !J.s(t, "is_remove").equals("1")
                    ? J.o("tid", J.s(t, "tid"), "tname", J.s(t, "tname"), "icon", J.s(t, "icon"), "announcement", J.s(t, "announcement"),
                    "is_join", member(t, uid) != null ? 1 : 0, "verify_type", J.i(t, "verify_type")) : null), r));
        });

        // ---- sharing, upload ----
        m.put("GET api/share/config", r -> r.ok("data", r.s.db.getAsJsonObject("config").get("share")));
        m.put("GET api/share", r -> r.ok("data", J.o("list", StubServer.list(r.me(), "shares"))));
        m.put("POST api/share", r -> {
            StubServer.log(r.me(), "shares", J.o("type", r.i("type", 0), "created_at", J.now()));
            return r.ok("分享成功");
        });
        m.put("POST api/upload", r -> {
            r.me();
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return J.o("code", 1, "msg", "请选择文件");
            }
            String name = "up_" + r.s.nextId() + ".png";
            r.s.uploads.put(name, file);
            return J.o("code", 0, "msg", "上传成功", "data", J.o("site", r.s.base.substring(0, r.s.base.length() - 1), "src", "/files/" + name));
        });
    }

    static JsonArray list(JsonObject o, String name) {
        return StubServer.list(o, name);
    }

    static JsonObject member(JsonObject guildOrGroup, String uid) {
        JsonArray found = J.where(list(guildOrGroup, "members"), "uid", uid);
        return uid.isEmpty() || found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject guild(Req r, String id) {
        return r.s.need("guilds", "id", id, "公会");
    }

    /** The guild, when the caller is its president or a manager. */
    private static JsonObject manage(Req r, String id) {
        JsonObject g = guild(r, id);
        JsonObject mem = member(g, J.s(r.me(), "uid"));
        if (mem == null || J.i(mem, "type") > 2) {
            throw new Fail("只有会长或管理员可以操作");
        }
        return g;
    }

    private static JsonArray ranked(Req r) {
        List<JsonObject> all = new ArrayList<>();
        r.s.arr("guilds").forEach(e -> all.add(e.getAsJsonObject()));
        all.sort(Comparator.comparing((JsonObject g) -> J.d(g, "p_combat")).reversed());
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return out;
    }

    private static JsonObject listItem(Req r, JsonObject g) {
        JsonObject o = J.pick(g, "id", "uid", "name", "level", "exp", "headimgurl", "bgimgurl", "manifesto", "introduce", "earnings",
                "yesterday_earnings", "p_combat", "m_combat", "verify", "state", "form", "crowdid", "genesis_level", "is_genesis",
                "createtime", "updatatime");
        o.addProperty("num", list(g, "members").size());
        o.addProperty("yesterday_num", String.valueOf(list(g, "joins").size()));
        return o;
    }

    private static void join(Req r, JsonObject g, JsonObject u) {
        list(g, "members").add(J.o("uid", J.s(u, "uid"), "type", 3, "note_nickname", "", "createtime", J.now()));
        StubServer.log(g, "joins", J.o("uid", J.s(u, "uid"), "nickname", J.s(u, "nickname"), "createtime", J.now()));
        u.addProperty("guildid", J.s(g, "id"));
    }

    private static JsonArray notices(Req r, String guildid) {
        List<JsonObject> all = new ArrayList<>();
        J.where(r.s.arr("notices"), "guildid", guildid).forEach(e -> all.add(e.getAsJsonObject()));
        all.sort(Comparator.comparing((JsonObject n) -> J.i(n, "is_top")).thenComparing(n -> J.s(n, "updatatime")).reversed());
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return out;
    }

    private static JsonObject notice(Req r) {
        JsonObject n = r.s.need("notices", "id", r.s("notice_id"), "公告");
        manage(r, J.s(n, "guildid"));
        return n;
    }

    private static JsonObject group(Req r, String tid) {
        JsonObject t = r.s.need("groups", "tid", tid, "群聊");
        if (J.s(t, "is_remove").equals("1")) {
            throw new Fail("该群聊已解散");
        }
        return t;
    }

    /** The group, when the caller is its owner or a manager. */
    private static JsonObject groupManage(Req r) {
        JsonObject t = group(r, r.s("tid"));
        JsonObject mem = member(t, J.s(r.me(), "uid"));
        if (mem == null || J.i(mem, "is_manager") != 1 && !J.s(t, "owner").equals(J.s(mem, "uid"))) {
            throw new Fail("只有群主或管理员可以操作");
        }
        return t;
    }

    /** A user named by uid or IM account id. */
    private static JsonObject ref(Req r, String id) {
        JsonObject u = r.s.user(id) != null ? r.s.user(id) : r.s.find("users", "yx_accid", id);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    private static JsonObject chatItem(Req r, JsonObject t, String uid) {
        JsonObject lord = r.s.user(J.s(t, "owner"));
        JsonObject o = J.pick(t, "tid", "tname", "icon", "gid", "app_ids", "type", "announcement", "verify_type");
        o.addProperty("tnum", String.valueOf(list(t, "members").size()));
        o.addProperty("member_num", String.valueOf(list(t, "members").size()));
        o.addProperty("uid", J.s(t, "owner"));
        o.addProperty("lord_name", J.s(lord, "nickname"));
        o.addProperty("lord_icon", J.s(lord, "logo"));
        o.addProperty("unread", 0);
        o.addProperty("is_remove", J.i(t, "is_remove"));
        o.addProperty("in", member(t, uid) != null ? 1 : 0);
        return o;
    }

    /** Runs a change of the IM stand-in's teams, unless the server runs alone (README) with no IM service beside it. */
    private static void im(Runnable change) {
        try {
            change.run();
        } catch (NoClassDefFoundError e) {
            // no IM stand-in in this process
        }
    }

    /** The IM team's members as the group lists them: its owner, managers and other members. */
    private static void imMembers(Req r, JsonObject t) {
        im(() -> {
            List<TeamMember> members = NimStore.members(J.s(t, "tid"));
            members.clear();
            for (JsonElement e : list(t, "members")) {
                JsonObject x = e.getAsJsonObject();
                members.add(new TeamMember(J.s(r.s.user(J.s(x, "uid")), "yx_accid"), J.s(x, "uid").equals(J.s(t, "owner"))
                        ? TeamMemberType.Owner : J.i(x, "is_manager") == 1 ? TeamMemberType.Manager : TeamMemberType.Normal));
            }
        });
    }

    private static void groupJoin(JsonObject t, JsonObject u) {
        list(t, "members").add(J.o("uid", J.s(u, "uid"), "is_manager", 0, "is_mute", 0, "is_top", 0, "is_reject", 0));
        StubServer.log(t, "changes", J.o("username", J.s(u, "nickname"), "type", 1, "updated_at", J.now()));
    }

    private static void groupLeave(JsonObject t, JsonObject u) {
        JsonObject mem = member(t, J.s(u, "uid"));
        if (mem == null) {
            throw new Fail("您不在该群中");
        }
        list(t, "members").remove(mem);
        StubServer.log(t, "changes", J.o("username", J.s(u, "nickname"), "type", 2, "updated_at", J.now()));
    }
}
