/**
 * Stand-in backend, games and content: home games, labels, game lists (native and H5, and the H5 play
 * address), game detail, open servers,
 * follows, comments, search and hot words, gift packs and their codes, welfare gifts and daily sign-in,
 * news, banners, rule pages, update check, contact pages and rebates.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.J;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Games {

    private Games() {
    }

    static void routes(Map<String, Handler> m) {
        m.put("index", r -> {
            JsonObject o = r.ok("操作成功");
            o.add("recomapps", J.slice(J.map(games(r, "", "", "isrecommend"), g -> J.i(g, "isrecommend") > 0 ? softList(r, g) : null), 1, 5));
            o.add("newapps", J.slice(J.map(games(r, "", "", ""), g -> softList(r, g)), 1, 5));
            return o;
        });
        m.put("cate/cateinfo", r -> {
            JsonArray all = games(r, r.s("tagid"), r.s("cname"), r.s("order"));
            if (r.i("is_special", 0) == 1) {
                all = J.map(all, g -> J.d(g, "discount").compareTo(BigDecimal.TEN) < 0 ? g : null);
            }
            JsonArray items = J.map(all, g -> softList(r, g));
            if (r.old || !r.s("page").isEmpty()) {
                return r.okList(items, r.i("perpage", 10));
            }
            return r.ok("list", items);
        });
        m.put("cate/taginfo", r -> r.okList(J.map(games(r, "", r.s("cname"), r.s("order")), g -> softList(r, g)), 10));
        m.put("cate/catelist", r -> r.ok("list", J.map(r.s.arr("labels"), l -> label(r, l))));
        m.put("cate", r -> r.okList(J.map(r.s.arr("labels"), l -> label(r, l)), 50));
        m.put("h5list/category", r -> r.ok("list", r.s.arr("h5cats")));
        m.put("h5list/list", r -> {
            String cid = r.s("cid");
            JsonArray all = cid.isEmpty() ? r.s.arr("h5games") : J.where(r.s.arr("h5games"), "cid", cid);
            int limit = Math.max(1, r.i("limit", 10));
            return r.ok("data", J.o("totalPage", J.pages(all, limit), "list", J.slice(all, r.page(), limit)));
        });
        m.put("h5list/play", r -> {
            JsonObject u = r.me();
            if (!J.s(u, "uid").equals(r.s("uid"))) {
                throw new Fail(-2, "登录已失效，请重新登录");
            }
            r.redirect = J.s(r.s.need("h5games", "id", r.s("id"), "游戏"), "url");
            return r.ok("操作成功");
        });
        m.put("service", r -> r.okList(J.map(r.s.arr("servers"), sv -> server(r, sv)), 10));
        m.put("test", r -> r.okList(J.map(r.s.arr("games"), g -> J.s(g, "testtype").isEmpty() ? null : softList(r, g)), 10));
        m.put("appdetail", r -> {
            JsonObject g = r.s.need("games", "id", r.s("appid"), "游戏");
            JsonObject u = r.opt();
            JsonObject d = J.pick(g, "id", "name", "logo", "engname", "briefsummary", "summary", "score", "star", "size", "version",
                    "updatetime", "developer", "downurl", "sourceurl", "downloadcount", "discount", "xcdiscount", "imgurl", "wapurl");
            d.addProperty("versionCode", J.s(g, "versioncode"));
            d.add("tagname", g.get("tags"));
            d.addProperty("imgtype", "1");
            d.addProperty("yystatename", J.s(g, "testtype").isEmpty() ? "已上线" : J.s(g, "testtype"));
            d.addProperty("is_collect", u != null && J.has(StubServer.list(u, "follows"), J.s(g, "id")) ? 1 : 0);
            JsonArray comments = J.where(r.s.arr("comments"), "appid", J.s(g, "id"));
            d.addProperty("comment_total", comments.size());
            return J.o("status", 1, "msg", "", "list", d,
                    "newslist", J.map(J.where(r.s.arr("news"), "appid", J.s(g, "id")), n -> J.pick(n, "newid", "title", "description",
                            "appid", "categoryid", "categoryname", "logo", "dateline", "viewnum")),
                    "packlist", J.map(J.where(r.s.arr("packs"), "appid", J.s(g, "id")), p -> pack(r, p, u)),
                    "commentlist", J.map(J.slice(comments, 1, 3), Games::appComment));
        });
        m.put("hservice", r -> {
            String now = J.now();
            JsonArray listing = new JsonArray();
            JsonArray listed = new JsonArray();
            for (JsonElement e : J.where(r.s.arr("servers"), "appid", r.s("appid"))) {
                JsonObject sv = server(r, e.getAsJsonObject());
                (J.s(sv, "starttime").compareTo(now) > 0 ? listing : listed).add(sv);
            }
            return r.ok("content", J.o("listing", listing, "listed", listed));
        });
        m.put("common/remind", r -> {
            JsonObject u = r.me();
            JsonObject g = r.s.need("games", "id", r.s("appid"), "游戏");
            JsonArray follows = StubServer.list(u, "follows");
            if (!J.has(follows, J.s(g, "id"))) {
                follows.add(J.s(g, "id"));
            }
            return r.ok("关注成功");
        });
        m.put("common/delremind", r -> {
            JsonObject u = r.me();
            r.sign(StubServer.KEY + "@" + r.s("uid") + "@" + r.s("appid"));
            StubServer.list(u, "follows").remove(J.el(r.s("appid")));
            return r.ok("已取消关注");
        });
        m.put("myremind", r -> {
            JsonObject u = r.me();
            JsonArray all = J.map(r.s.arr("games"), g -> J.has(StubServer.list(u, "follows"), J.s(g, "id"))
                    ? J.o("appid", J.s(g, "id"), "name", J.s(g, "name"), "logo", J.s(g, "logo"), "size", J.s(g, "size"),
                    "star", J.s(g, "star"), "score", J.s(g, "score"), "briefsummary", J.s(g, "briefsummary"),
                    "downloadcount", J.s(g, "downloadcount"), "discount", J.s(g, "discount"), "uid", J.s(u, "uid")) : null);
            return r.okList(all, 10);
        });
        m.put("POST api/game/users", r -> {
            JsonObject u = r.me();
            return r.ok("data", J.map(J.where(r.s.arr("roles"), "appid", r.s("appid")), x -> J.s(x, "uid").equals(J.s(u, "uid")) ? x : null));
        });

        // ---- comments ----
        m.put("POST api/game/comment/list", r -> r.ok("data", commentPage(r, J.where(r.s.arr("comments"), "appid", r.s("appid")))));
        m.put("POST api/uc/comment/list", r -> r.ok("data", commentPage(r, J.where(r.s.arr("comments"), "uid", J.s(r.me(), "uid")))));
        m.put("POST api/game/comment", r -> {
            JsonObject u = r.me();
            JsonObject g = r.s.need("games", "id", r.s("appid"), "游戏");
            String text = r.req("message", "评论内容");
            int star = Math.max(1, Math.min(5, r.i("star", 5)));
            JsonArray all = new JsonArray();
            all.add(J.o("id", r.s.nextId(), "appid", J.s(g, "id"), "uid", J.s(u, "uid"), "username", J.s(u, "nickname"),
                    "userlogo", J.s(u, "logo"), "message", text, "star", star, "subtype", r.s("subtype"), "dateline", J.now(), "time", J.secs()));
            all.addAll(r.s.arr("comments"));
            r.s.db.add("comments", all);
            return r.ok("评论成功");
        });
        m.put("comment", r -> r.okList(J.map(J.where(r.s.arr("comments"), "appid", r.s("appid")), Games::appComment), 10));

        // ---- search ----
        m.put("searchkey", r -> {
            // 换一换 asks for the next page each time: after the last page the words start again
            JsonArray all = r.s.arr("hotwords");
            return r.ok("list", J.slice(all, (Math.max(1, r.i("reqPageNum", 1)) - 1) % J.pages(all, 4) + 1, 4));
        });
        m.put("POST api/game/search", r -> {
            String key = r.s("key");
            JsonArray all = J.map(r.s.arr("games"), g -> J.s(g, "name").contains(key) || J.s(g, "tags").contains(key)
                    ? J.pick(g, "id", "name", "logo", "score", "briefsummary") : null);
            JsonObject page = J.page(all, r);
            page.addProperty("word", key);
            return r.ok("data", page);
        });

        // ---- gift packs (codes) ----
        m.put("packlist", r -> {
            JsonObject u = r.opt();
            String key = r.s("packkeyword");
            boolean mine = r.s("order").equals("mycard");
            if (mine && u == null && !r.old) {
                throw new Fail(-2, "登录已失效，请重新登录");
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : r.s.arr("packs")) {
                JsonObject p = pack(r, e.getAsJsonObject(), u);
                if ((!mine || J.s(p, "isget").equals("1")) && (J.s(p, "packname").contains(key) || J.s(p, "name").contains(key))) {
                    all.add(p);
                }
            }
            if (!mine) {
                all.sort(Comparator.comparing((JsonObject p) -> J.s(p, r.s("order").equals("isrecommend") ? "isrecommend" : "starttime")).reversed());
            }
            JsonArray out = new JsonArray();
            all.forEach(out::add);
            return r.okList(out, 10);
        });
        m.put("packdetail", r -> r.ok("content", pack(r, r.s.need("packs", "packid", r.s("packid"), "礼包"), r.opt())));
        m.put("typelist", r -> r.okList(J.map(r.s.arr("packtypes"), t -> {
            JsonObject o = J.pick(t);
            o.addProperty("num", String.valueOf(J.where(r.s.arr("packs"), "tid", J.s(t, "tid")).size()));
            return o;
        }), 50));
        m.put("getcard", r -> {
            JsonObject u = r.me();
            JsonObject p = r.s.need("packs", "packid", r.s("packid"), "礼包");
            for (JsonElement e : StubServer.list(u, "cards")) {
                if (J.s(e.getAsJsonObject(), "packid").equals(J.s(p, "packid"))) {
                    return r.ok("您已领取过该礼包", "content", pack(r, p, u));
                }
            }
            JsonArray codes = p.getAsJsonArray("codes");
            if (codes.size() == 0) {
                throw new Fail("礼包已领完");
            }
            String card = codes.remove(0).getAsString();
            StubServer.log(u, "cards", J.o("packid", J.s(p, "packid"), "card", card, "dateline", J.now()));
            return r.ok("领取成功", "content", pack(r, p, u));
        });

        // ---- welfare gifts, sign-in ----
        m.put("gifts/list", r -> {
            JsonObject u = r.me();
            String type = r.s("type");
            return r.ok("content", J.map(r.s.arr("welfare"), w -> {
                JsonObject o = welfare(w, u);
                boolean over = J.s(o, "isoverdue").equals("1");
                boolean got = J.s(o, "isexchange").equals("1");
                return type.equals("3") == over && (type.equals("3") || type.equals("2") == got) ? o : null;
            }));
        });
        m.put("gifts/exchange", r -> {
            JsonObject u = r.me();
            r.sign(J.s(u, "uid") + "YOUR_SIGN_SALT");
            JsonObject w = welfare(r.s.need("welfare", "id", r.s("giftsid"), "福利"), u);
            if (J.s(w, "isoverdue").equals("1")) {
                throw new Fail("该福利已过期");
            }
            if (J.s(w, "isexchange").equals("1")) {
                throw new Fail("您已兑换过该福利");
            }
            BigDecimal cost = J.d(w, "expend");
            StubServer.move(u, "p_combat", cost.negate(), 0);
            combat(u, cost.negate(), "兑换" + J.s(w, "name"), 1);
            StubServer.list(u, "welfare").add(J.s(w, "id"));
            return r.ok("兑换成功");
        });
        m.put("common/qiandao", r -> {
            JsonObject u = r.me();
            r.sign(J.s(u, "uid") + "YOUR_SIGN_SALT");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JsonArray days = StubServer.list(u, "signs");
            if (J.has(days, today)) {
                throw new Fail("今天已经签到过了");
            }
            days.add(today);
            BigDecimal award = BigDecimal.valueOf(10);
            StubServer.move(u, "p_combat", award, 0);
            combat(u, award, "每日签到", 1);
            return r.ok("签到成功", "info", J.o("name", "每日签到", "p_combat", award.toString()));
        });
        m.put("common/isqiandao", r -> {
            JsonObject u = r.me();
            r.sign(J.s(u, "uid") + "YOUR_SIGN_SALT");
            String month = new SimpleDateFormat("yyyy-MM-").format(new Date());
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.list(u, "signs")) {
                if (e.getAsString().startsWith(month)) {
                    out.add(Integer.parseInt(e.getAsString().substring(8)));
                }
            }
            return r.ok("content", out);
        });

        // ---- news, banners, rules, config, contact, rebates ----
        m.put("newsdetail", r -> {
            JsonObject n = r.s.need("news", "newid", r.s("newid"), "资讯");
            n.addProperty("viewnum", String.valueOf(J.i(n, "viewnum") + 1));
            JsonObject g = r.s.find("games", "id", J.s(n, "appid"));
            JsonObject o = r.ok("content", J.pick(n, "title", "categoryname", "content", "viewnum", "appid", "newid", "dateline", "wapurl"));
            o.add("info", g == null ? new JsonObject() : softList(r, g));
            return o;
        });
        m.put("POST api/ad/banner", r -> {
            JsonObject banners = r.s.db.getAsJsonObject("banners");
            return r.ok("data", J.o(r.s("key"), banners.has(r.s("key")) ? banners.get(r.s("key")) : new JsonArray()));
        });
        m.put("POST api/rules/page", r -> {
            JsonObject rules = r.s.db.getAsJsonObject("rules");
            if (!rules.has(r.s("key"))) {
                throw new Fail("暂无说明");
            }
            return r.ok("data", rules.get(r.s("key")));
        });
        m.put("POST api/config", r -> {
            JsonObject up = r.s.db.getAsJsonObject("config").getAsJsonObject("upgrade");
            return r.ok("data", J.o("upgrade", r.i("version", 0) < J.i(up, "update_version") ? up : null));
        });
        m.put("contact/copyright", Games::contact);
        m.put("contact/faq", Games::contact);
        m.put("contact/creditrule", Games::contact);
        m.put("contact/graderule", Games::contact);
        m.put("rebate/orderlist", r -> r.okList(J.where(rebates(r), "status", "0"), 10));
        m.put("rebate/record", r -> r.okList(J.map(rebates(r), x -> J.s(x, "status").equals("0") ? null : x), 10));
        m.put("rebate/applicationForRebate", r -> {
            JsonObject u = r.s.need("users", "uid", r.s("uid"), "用户");
            for (JsonElement e : r.s.arr("rebates")) {
                JsonObject x = e.getAsJsonObject();
                if (J.s(x, "orderid").equals(r.s("orderid")) && J.s(x, "uid").equals(J.s(u, "uid"))) {
                    if (!J.s(x, "status").equals("0")) {
                        throw new Fail("该订单已申请过返利");
                    }
                    x.addProperty("status", "not");
                    x.addProperty("dateline", J.secs());
                    return r.ok("返利申请已提交");
                }
            }
            throw new Fail("订单不存在");
        });
    }

    private static JsonObject contact(Req r) {
        return r.ok("content", J.s(r.s.db.getAsJsonObject("contact"), r.s("op")));
    }

    /**
     * The user's rebate orders (the old rebate screens send the uid and no token): status 0 not applied, then
     * "not" (under review), "success" or "fail"; dateline in seconds.
     */
    private static JsonArray rebates(Req r) {
        JsonObject u = r.s.user(r.s("uid"));
        return u == null ? new JsonArray() : J.where(r.s.arr("rebates"), "uid", J.s(u, "uid"));
    }

    /** Games filtered by label id or label name and sorted by the requested order. */
    private static JsonArray games(Req r, String tagid, String cname, String order) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : r.s.arr("games")) {
            JsonObject g = e.getAsJsonObject();
            if ((tagid.isEmpty() || J.s(g, "tagid").equals(tagid)) && (cname.isEmpty() || J.has(g.getAsJsonArray("tags"), cname))) {
                all.add(g);
            }
        }
        String key = order.equals("isrecommend") || order.equals("downloadcount") ? order : "dateline";
        all.sort(Comparator.comparing((JsonObject g) -> J.d(g, key)).reversed());
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return out;
    }

    /** A game as the list models read it (SoftList / GameList / Game). */
    static JsonObject softList(Req r, JsonObject g) {
        JsonObject o = J.pick(g, "id", "name", "logo", "size", "discount", "downurl", "sourceurl", "versioncode", "briefsummary",
                "score", "star", "downloadcount", "testtype", "starttime");
        o.addProperty("appid", J.s(g, "id"));
        o.addProperty("tagname", String.join(" ", tags(g)));
        o.addProperty("discount_manage", J.d(g, "discount"));
        o.addProperty("comment_total", J.where(r.s.arr("comments"), "appid", J.s(g, "id")).size());
        o.addProperty("pic", J.s(g, "imgurl"));
        return o;
    }

    private static List<String> tags(JsonObject g) {
        List<String> out = new ArrayList<>();
        g.getAsJsonArray("tags").forEach(t -> out.add(t.getAsString()));
        return out;
    }

    private static JsonObject label(Req r, JsonObject l) {
        JsonObject o = J.pick(l);
        o.addProperty("nums", String.valueOf(J.where(r.s.arr("games"), "tagid", J.s(l, "id")).size()));
        return o;
    }

    private static JsonObject server(Req r, JsonObject sv) {
        JsonObject g = r.s.find("games", "id", J.s(sv, "appid"));
        JsonObject o = J.pick(sv);
        o.addProperty("gamename", J.s(g, "name"));
        o.addProperty("name", J.s(g, "name"));
        o.addProperty("logo", J.s(g, "logo"));
        o.addProperty("discount", J.s(g, "discount"));
        o.addProperty("downurl", J.s(g, "downurl"));
        o.addProperty("sourceurl", J.s(g, "sourceurl"));
        o.addProperty("size", J.s(g, "size"));
        o.addProperty("istoday", J.s(sv, "starttime").startsWith(J.now().substring(0, 10)) ? "1" : "0");
        return o;
    }

    /**
     * A gift pack as GiftInfo (old path) or GiftPackage (Retrofit), with the caller's own code if taken. The
     * game details show the old path's times as text; the old gift lists and gift page format seconds.
     */
    private static JsonObject pack(Req r, JsonObject p, JsonObject u) {
        JsonObject g = r.s.find("games", "id", J.s(p, "appid"));
        JsonObject o = J.pick(p, "packid", "appid", "packname", "packcontent", "packuse", "packtype", "packcate", "tid", "isrecommend");
        o.addProperty("name", J.s(g, "name"));
        o.addProperty("logo", J.s(g, "logo"));
        o.addProperty("nums", String.valueOf(p.getAsJsonArray("codes").size()));
        o.addProperty("allnums", J.s(p, "allnums"));
        o.addProperty("addressnum", J.s(p, "addressnum"));
        String card = "";
        if (u != null) {
            for (JsonElement e : StubServer.list(u, "cards")) {
                if (J.s(e.getAsJsonObject(), "packid").equals(J.s(p, "packid"))) {
                    card = J.s(e.getAsJsonObject(), "card");
                }
            }
        }
        o.addProperty("card", card);
        o.addProperty("isget", card.isEmpty() ? "0" : "1");
        if (r.old && r.s("ac").equals("appdetail")) {
            o.addProperty("starttime", J.s(p, "starttime"));
            o.addProperty("endtime", J.s(p, "endtime"));
        } else {
            o.addProperty("starttime", seconds(J.s(p, "starttime")));
            o.addProperty("endtime", seconds(J.s(p, "endtime")));
        }
        return o;
    }

    private static long seconds(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static JsonObject appComment(JsonObject c) {
        JsonObject o = J.pick(c, "id", "appid", "uid", "username", "userlogo", "message", "star", "subtype");
        o.addProperty("dateline", J.s(c, "time"));
        return o;
    }

    private static JsonObject commentPage(Req r, JsonArray all) {
        return J.page(J.map(all, c -> J.pick(c, "id", "appid", "username", "userlogo", "message", "star", "dateline")), r);
    }

    private static JsonObject welfare(JsonObject w, JsonObject u) {
        JsonObject o = J.pick(w);
        o.addProperty("isoverdue", J.s(w, "endtime").compareTo(J.now()) < 0 ? "1" : "0");
        o.addProperty("isexchange", J.has(StubServer.list(u, "welfare"), J.s(w, "id")) ? "1" : "0");
        return o;
    }

    /** Records a combat-power movement; kind 1 = 仙力 (p_combat), 2 = 魔力 (m_combat). */
    static void combat(JsonObject u, BigDecimal amount, String source, int kind) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 30);
        StubServer.log(u, "combat_log", J.o("combat", amount.toPlainString(), "source", source,
                "type", kind == 1 ? "仙力" : "魔力", "kind", kind, "status", 1, "start_date", J.now(),
                "expire_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime())));
    }
}
