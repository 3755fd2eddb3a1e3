/**
 * Stand-in backend, shops: the gift mall (products, cart, orders, gifts given and received), the
 * U-diamond goods shop, coupons and vouchers, U-diamond rewards and the combat-power exchange.
 * Orders paid with Alipay / WeChat Pay stay unpaid (billing); platform coin and U-diamonds are paid here
 * with the pay password and move the balances.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.J;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class Shop {

    /** The pay ways' names by pay_type (1 Alipay, 2 WeChat, 3 bank card, 4 platform coin, 5 U-diamond), as GiftBuyResultActivity names them. */
    private static final String[] PAY_WAYS = {"", "支付宝支付", "微信支付", "银行卡支付", "平台币支付", "U钻兑换"};

    private Shop() {
    }

    static void routes(Map<String, Handler> m) {
        m.put("GET api/shop/getlist", r -> {
            JsonObject u = r.opt();
            // type 1 is the U-diamond mall (category 4); without it, the gift shop (the other categories)
            boolean mall = r.s("type").equals("1");
            return r.ok("data", J.page(J.map(r.s.arr("products"), p -> mall == (J.i(p, "category_id") == 4)
                    ? listItem(r, p, u) : null), r));
        });
        m.put("GET api/shop/detail", r -> r.ok("data", J.pick(product(r, r.s("pid")))));
        m.put("POST api/shop/cart/add", r -> {
            JsonObject u = r.me();
            JsonObject p = product(r, r.s("pid"));
            JsonObject item = cartItem(u, J.s(p, "id"));
            int num = item == null ? 1 : J.i(item, "cart_num") + 1;
            checkQuantity(p, num);
            if (item == null) {
                StubServer.log(u, "cart", J.o("id", r.s.nextId(), "uid", J.i(u, "uid"), "product_id", J.i(p, "id"), "cart_num", 1));
            } else {
                item.addProperty("cart_num", num);
            }
            return r.ok("已加入购物车");
        });
        m.put("GET api/shop/cart/list", r -> r.ok("data", J.map(StubServer.list(r.me(), "cart"), c -> {
            JsonObject p = r.s.find("products", "id", J.s(c, "product_id"));
            JsonObject o = J.pick(c);
            o.add("product_price", J.el(J.d(p, "product_price")));
            for (String k : new String[]{"product_name", "product_picture", "product_description", "category_id", "restrictions_quantity"}) {
                o.add(k, p.get(k));
            }
            return o;
        })));
        m.put("POST api/shop/cart/number", r -> {
            JsonObject item = cart(r.me(), r.s("cart_id"));
            int num = r.i("cart_num", 0);
            if (num < 1) {
                throw new Fail("数量至少为1");
            }
            checkQuantity(product(r, J.s(item, "product_id")), num);
            item.addProperty("cart_num", num);
            return r.ok("修改成功");
        });
        m.put("POST api/shop/cart/del", r -> {
            JsonObject u = r.me();
            for (String id : r.req("cart_id", "商品").split(",")) {
                StubServer.list(u, "cart").remove(cart(u, id));
            }
            return r.ok("删除成功");
        });
        m.put("POST api/shop/submit/order", Shop::submit);
        m.put("GET api/uc/order/info", r -> {
            JsonObject u = r.me();
            JsonObject o = r.s.need("orders", "order_sn", r.s("order_sn"), "订单");
            if (!J.s(o, "uid").equals(J.s(u, "uid")) && !J.s(o, "receive_uid").equals(J.s(u, "uid"))) {
                throw new Fail("订单不存在");
            }
            JsonObject out = J.pick(o, "order_sn", "type", "amount", "status", "created_at", "share_logo", "share_title", "share_url", "share_content");
            out.addProperty("pay_status", J.i(o, "status") == 1 ? "1" : "0");
            out.addProperty("pay_type", PAY_WAYS[J.i(o, "pay_type")]);
            JsonObject rec = r.s.user(J.s(o, "receive_uid"));
            out.add("list", J.map(o.getAsJsonArray("list"), x -> {
                JsonObject i = J.pick(x, "product_picture", "product_name", "product_price", "quantity");
                i.addProperty("receive_uid", J.s(o, "receive_uid"));
                i.addProperty("receive_nickname", J.s(rec, "nickname"));
                i.addProperty("receive_userlogo", J.s(rec, "logo"));
                i.addProperty("receive_status", rec == null && J.i(o, "type") != 1 ? 0 : 1);
                return i;
            }));
            return r.ok("data", out);
        });
        m.put("GET api/uc/gift/give", r -> gifts(r, "uid"));
        m.put("GET api/uc/gift/receive", r -> gifts(r, "receive_uid"));

        // ---- U-diamond goods shop ----
        // type 2 (guild creation) is not offered to a user who already owns a guild
        m.put("shop/list", r -> r.ok("content", J.map(r.s.arr("goods"), g -> (r.s("type").isEmpty() || J.s(g, "type").equals(r.s("type")))
                && !(J.s(g, "type").equals("2") && r.s.find("guilds", "uid", r.s("uid")) != null)
                ? J.pick(g, "id", "type", "title", "thumbnail", "price", "ex_num") : null)));
        m.put("shop/details", r -> r.ok("content", J.pick(r.s.need("goods", "id", r.s("id"), "商品"), "id", "title", "thumbnail", "price", "num", "details")));
        m.put("shop/payment", r -> {
            JsonObject u = r.me();
            r.sign(J.s(u, "uid") + StubServer.KEY + r.s("goodsid") + r.s("num") + r.s("paypwd"));
            JsonObject g = r.s.need("goods", "id", r.s("goodsid"), "商品");
            int num = r.i("num", 0);
            if (num < 1 || num > J.i(g, "num")) {
                throw new Fail(num < 1 ? "请选择购买数量" : "库存不足");
            }
            StubServer.checkPayPwd(u, r.s("paypwd"));
            BigDecimal total = J.d(g, "price").multiply(BigDecimal.valueOf(num));
            StubServer.move(u, "diamond", total.negate(), 5);
            diamond(u, total.negate(), "兑换" + J.s(g, "title"));
            g.addProperty("num", String.valueOf(J.i(g, "num") - num));
            g.addProperty("ex_num", String.valueOf(J.i(g, "ex_num") + num));
            StubServer.log(u, "goods_orders", J.o("orderid", sn("G", r), "goodsid", J.s(g, "id"), "paytype", "U钻", "price", J.s(g, "price"),
                    "num", String.valueOf(num), "goods_img", J.s(g, "thumbnail"), "goods_name", J.s(g, "title"), "date", J.now(), "state", "已支付"));
            return r.ok("兑换成功");
        });
        m.put("shop/myorderlist", r -> {
            JsonObject u = r.me();
            r.sign(J.s(u, "uid") + "#YOUR_SIGN_SALT");
            // the user's gift-mall orders, newest first (their order_sn opens OrderDetails through api/uc/order/info)
            JsonArray mine = J.map(J.where(r.s.arr("orders"), "uid", J.s(u, "uid")), Shop::myOrder);
            JsonArray all = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                all.add(mine.get(i));
            }
            return r.ok("data", J.o("total", all.size(), "list", J.slice(all, r.page(), 10)));
        });

        // ---- coupons, vouchers ----
        m.put("POST api/uc/coupon/list", r -> {
            String used = r.s("is_used");
            String type = r.s("type");
            return r.ok("data", J.page(J.map(StubServer.list(r.me(), "coupons"), c -> (used.isEmpty() || J.s(c, "is_used").equals(used))
                    && (type.isEmpty() || J.s(c, "type").equals(type)) ? c : null), r));
        });
        m.put("POST api/uc/coupon/use", r -> {
            JsonObject u = r.me();
            JsonObject c = null;
            for (JsonElement e : StubServer.list(u, "coupons")) {
                c = J.s(e.getAsJsonObject(), "id").equals(r.s("id")) ? e.getAsJsonObject() : c;
            }
            if (c == null || J.i(c, "is_used") == 1) {
                throw new Fail(c == null ? "优惠券不存在" : "该优惠券已使用");
            }
            String role = r.req("user_name", "游戏角色");
            c.addProperty("is_used", 1);
            StubServer.log(u, "coupon_log", J.o("user_name", role, "app_name", r.s("app_name"), "server_name", r.s("server_name"),
                    "coupon_type", J.i(c, "type"), "coupon_value", J.s(c, "value"), "coupon_description", J.s(c, "description"),
                    "created_at", J.now(), "app_id", r.s("app_id"), "server_id", r.s("server_id"), "game_roles_id", r.s("game_roles_id")));
            return r.ok("使用成功，将发放到角色" + role);
        });
        m.put("POST api/uc/coupon/collection", r -> r.ok("data", J.page(StubServer.list(r.me(), "coupon_log"), r.page(), "current_page", "last_page", "list")));
        m.put("userdata/daibi", r -> r.ok("content", J.map(StubServer.list(r.me(), "vouchers"), v -> {
            JsonObject g = r.s.find("games", "id", J.s(v, "appid"));
            return J.o("name", J.s(g, "name"), "logo", J.s(g, "logo"), "daibi", J.s(v, "daibi"));
        })));

        // ---- U-diamond rewards, combat exchange ----
        m.put("POST api/user/reward/list", r -> {
            JsonObject u = r.me();
            JsonArray pending = J.where(StubServer.list(u, "rewards"), "status", "0");
            return r.ok("data", J.o("status", pending.size() > 0 ? 1 : 2, "list", pending));
        });
        m.put("POST api/user/reward/receive", r -> {
            JsonObject u = r.me();
            JsonArray pending = J.where(StubServer.list(u, "rewards"), "status", "0");
            if (pending.size() == 0) {
                throw new Fail("暂无可领取的U钻");
            }
            for (JsonElement e : pending) {
                JsonObject x = e.getAsJsonObject();
                x.addProperty("status", 1);
                x.addProperty("updated_at", J.now());
                StubServer.move(u, "diamond", J.d(x, "reward_amount"), 5);
                diamond(u, J.d(x, "reward_amount"), "领取U钻奖励");
            }
            return r.ok("领取成功");
        });
        m.put("POST api/user/diamonds/exchange", r -> {
            JsonObject u = r.me();
            BigDecimal combat = J.d(u, "m_combat");
            if (combat.signum() <= 0) {
                throw new Fail("当前魔力不足");
            }
            // at the current stage's 魔力 rate (the last of the data's issues), as the rate screen shows it
            JsonArray issues = r.s.arr("issues");
            BigDecimal got = combat.divide(J.d(issues.get(issues.size() - 1).getAsJsonObject(), "m_combat_r"), 5, RoundingMode.DOWN);
            u.addProperty("m_combat", "0");
            Games.combat(u, combat.negate(), "兑换U钻", 2);
            StubServer.move(u, "diamond", got, 5);
            u.addProperty("exchanged_diamond_total", J.amount(J.d(u, "exchanged_diamond_total").add(got), 5));
            diamond(u, got, "魔力兑换U钻");
            return r.ok("兑换成功");
        });
    }

    private static JsonObject product(Req r, String id) {
        return r.s.need("products", "id", id, "商品");
    }

    private static JsonObject listItem(Req r, JsonObject p, JsonObject u) {
        JsonObject o = J.pick(p, "id", "category_id", "product_name", "product_picture", "product_price", "product_original_price",
                "product_description", "giveaway_m_combat", "giveaway_p_combat");
        boolean bought = u != null && bought(r, u, J.s(p, "id"));
        o.addProperty("is_buy", bought ? 1 : 0);
        o.addProperty("is_first", J.i(p, "is_first_charge") == 1 && !bought ? 1 : 0);
        return o;
    }

    private static boolean bought(Req r, JsonObject u, String pid) {
        for (JsonElement e : J.where(J.where(r.s.arr("orders"), "uid", J.s(u, "uid")), "status", "1")) {
            if (!J.where(e.getAsJsonObject().getAsJsonArray("list"), "product_id", pid).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static void checkQuantity(JsonObject p, int num) {
        if (num > J.i(p, "stock")) {
            throw new Fail("库存不足");
        }
        if (J.i(p, "restrictions_quantity") > 0 && num > J.i(p, "restrictions_quantity")) {
            throw new Fail("该商品限购" + J.i(p, "restrictions_quantity") + "件");
        }
    }

    private static JsonObject cartItem(JsonObject u, String pid) {
        JsonArray found = J.where(StubServer.list(u, "cart"), "product_id", pid);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject cart(JsonObject u, String id) {
        JsonArray found = J.where(StubServer.list(u, "cart"), "id", id);
        if (found.isEmpty()) {
            throw new Fail("购物车中没有该商品");
        }
        return found.get(0).getAsJsonObject();
    }

    private static String sn(String prefix, Req r) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.s.nextId();
    }

    /** Creates a gift-mall order; pay_type 1 Alipay / 2 WeChat stay unpaid, 4 platform coin / 5 U-diamond are paid now. */
    private static JsonObject submit(Req r) {
        JsonObject u = r.me();
        int payType = r.i("pay_type", 0);
        JsonArray wanted;
        try {
            wanted = JsonParser.parseString(r.req("product_list", "商品")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("商品信息有误");
        }
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : wanted) {
            JsonObject p = product(r, J.s(e.getAsJsonObject(), "product_id"));
            int qty = J.i(e.getAsJsonObject(), "quantity");
            if (qty < 1) {
                throw new Fail("购买数量有误");
            }
            checkQuantity(p, qty);
            total = total.add(J.d(p, "product_price").multiply(BigDecimal.valueOf(qty)));
            items.add(J.o("product_id", J.i(p, "id"), "quantity", qty, "product_name", J.s(p, "product_name"),
                    "product_price", J.s(p, "product_price"), "product_picture", J.s(p, "product_picture")));
        }
        if (items.isEmpty()) {
            throw new Fail("请选择商品");
        }
        String sn = sn("S", r);
        boolean give = r.s("type").equals("2");
        JsonObject order = J.o("id", Integer.parseInt(r.s.nextId()), "order_sn", sn, "uid", J.s(u, "uid"), "type", give ? 2 : 1,
                "gift_type", r.i("gift_type", 1), "greetings", r.s("greetings"), "pay_type", payType, "amount", J.amount(total, payType == 5 ? 5 : 2),
                "status", 0, "created_at", J.now(), "list", items, "receive_uid", "", "is_receive", 0,
                "app_id", r.s("app_id"), "server_id", r.s("server_id"), "game_roles_id", r.s("game_roles_id"),
                "app_name", r.s("app_name"), "user_name", r.s("user_name"), "server_name", r.s("server_name"),
                "share_logo", J.s(items.get(0).getAsJsonObject(), "product_picture"), "share_title", J.s(u, "nickname") + "送你一份礼物",
                "share_url", r.s.base + "files/gift_" + sn + ".html", "share_content", r.s("greetings").isEmpty() ? "快来领取吧" : r.s("greetings"));
        String alipay = "";
        String wechat = "";
        if (payType == 4 || payType == 5) {
            StubServer.checkPayPwd(u, r.s("pay_password"));
            StubServer.move(u, payType == 4 ? "money" : "diamond", total.negate(), payType == 4 ? 2 : 5);
            if (payType == 4) {
                Account.money(u, total.negate(), "购买礼包", "");
            } else {
                diamond(u, total.negate(), "购买礼包");
            }
            paid(r, u, order);
        } else if (payType == 1) {
            // The order string here carries only the app id, method, trade number and amount, and
            // is not signed, unlike an Alipay app-pay order string, which the Alipay SDK only
            // accepts when it holds a signature and the trade details in biz_content.
            alipay = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + sn + "&total_amount=" + J.s(order, "amount");
        } else if (payType == 2) {
            // The prepay fields are fixed values and the sign is only the MD5 of the order number,
            // whereas WeChat Pay issues the prepayid itself and its app-pay sign is computed over
            // all the parameters with the merchant key.
            wechat = J.o("appid", "wx_stub", "partnerid", "1900000000", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                    "noncestr", StubServer.md5(sn).substring(0, 16), "timestamp", J.secs(), "sign", StubServer.md5(sn).toUpperCase()).toString();
        } else {
            throw new Fail("请选择支付方式");
        }
        r.s.arr("orders").add(order);
        return r.ok(J.i(order, "status") == 1 ? "支付成功" : "订单已创建", "data", J.o("order_sn", sn, "alipay", alipay, "wechat", wechat,
                "share_logo", J.s(order, "share_logo"), "share_title", J.s(order, "share_title"), "share_url", J.s(order, "share_url"),
                "share_content", J.s(order, "share_content")));
    }

    /** A paid order: stock and sales move, the products leave the cart, and own purchases grant the products' combat power. */
    private static void paid(Req r, JsonObject u, JsonObject order) {
        order.addProperty("status", 1);
        for (JsonElement e : order.getAsJsonArray("list")) {
            JsonObject p = product(r, J.s(e.getAsJsonObject(), "product_id"));
            JsonObject c = cartItem(u, J.s(p, "id"));
            if (c != null) {
                StubServer.list(u, "cart").remove(c);
            }
            int qty = J.i(e.getAsJsonObject(), "quantity");
            p.addProperty("stock", J.i(p, "stock") - qty);
            p.addProperty("sale", J.i(p, "sale") + qty);
            if (J.i(order, "type") == 1) {
                BigDecimal pc = J.d(p, "giveaway_p_combat").multiply(BigDecimal.valueOf(qty));
                BigDecimal mc = J.d(p, "giveaway_m_combat").multiply(BigDecimal.valueOf(qty));
                if (pc.signum() > 0) {
                    StubServer.move(u, "p_combat", pc, 0);
                    Games.combat(u, pc, "购买" + J.s(p, "product_name"), 1);
                }
                if (mc.signum() > 0) {
                    StubServer.move(u, "m_combat", mc, 0);
                    Games.combat(u, mc, "购买" + J.s(p, "product_name"), 2);
                }
            }
        }
    }

    /** A gift-mall order as a row of my orders: paytype 1 U-diamond, 2 platform coin, 3 cash; state 1 in trade, 2 unpaid, 4 done, 5 closed. */
    private static JsonObject myOrder(JsonObject o) {
        JsonObject first = o.getAsJsonArray("list").get(0).getAsJsonObject();
        int num = 0;
        for (JsonElement e : o.getAsJsonArray("list")) {
            num += J.i(e.getAsJsonObject(), "quantity");
        }
        int status = J.i(o, "status");
        int pay = J.i(o, "pay_type");
        return J.o("orderid", J.s(o, "order_sn"), "goodsid", J.s(first, "product_id"), "paytype", pay == 5 ? "1" : pay == 4 ? "2" : "3",
                "price", J.s(o, "amount"), "num", String.valueOf(num), "goods_img", J.s(first, "product_picture"),
                "goods_name", J.s(first, "product_name"), "date", J.s(o, "created_at"),
                "state", status == 0 ? "2" : status < 0 ? "5" : status == 1 && J.i(o, "type") == 2 ? "1" : "4");
    }

    private static JsonObject gifts(Req r, String who) {
        String uid = J.s(r.me(), "uid");
        return r.ok("data", J.page(J.map(r.s.arr("orders"), o -> J.i(o, "type") == 2 && J.s(o, who).equals(uid) ? giveItem(o) : null), r));
    }

    private static JsonObject giveItem(JsonObject o) {
        JsonObject x = J.pick(o, "id", "order_sn", "status", "greetings", "gift_type", "amount", "created_at", "share_title",
                "share_logo", "share_url", "share_content");
        x.addProperty("is_receive", J.s(o, "receive_uid").isEmpty() ? 0 : 1);
        x.add("list", J.map(o.getAsJsonArray("list"), i -> J.pick(i, "product_id", "quantity", "product_name", "product_price", "product_picture")));
        return x;
    }

    /** Records a U-diamond movement (positive = income). */
    static void diamond(JsonObject u, BigDecimal amount, String text) {
        StubServer.log(u, "diamond_log", J.o("date", J.now(), "description", text, "diamond", J.amount(amount, 5),
                "status", amount.signum() > 0 ? 1 : 2, "calc_type", amount.signum() > 0 ? 1 : 0, "kind", 1));
    }
}
