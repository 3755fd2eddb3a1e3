/**
 * Stand-in backend, the U-diamond market (otc): sell and buy listings, trade orders between two users
 * (the seller's U-diamonds and the trade fee on them are held until the seller confirms the buyer's payment;
 * the buyer gets the whole quantity), cancel and close.
 * The payment itself happens outside the app (bank card / WeChat / Alipay account of the seller).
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
import java.util.Map;

/**
 * Registers each market handler under a "POST path" key, keeping listings in the in-memory "otc"
 * array and trade orders in "otc_orders". A listing's status goes from 1 (published) to 2 once
 * traded, then to 4 when a seller confirms payment and nothing remains, or to -1 when closed. An
 * order starts at state 0 from trade, moves to 1 on order/payment and to 2 on order/collections,
 * or to -1 when the buyer cancels. Balance changes go through StubServer.move, and each is logged
 * with Shop.diamond.
 */
final class Otc {

    private static final String[] ORDER_STATE = {"已取消", "待付款", "已付款", "已完成"};

    private Otc() {
    }

    static void routes(Map<String, Handler> m) {
        m.put("POST api/otc/fee", r -> r.ok("data", r.s.db.getAsJsonObject("config").get("otc")));
        m.put("POST api/otc/sell/add", r -> publish(r, 1));
        m.put("POST api/otc/buy/add", r -> publish(r, 2));
        // the app sells into the buy requests it gets from sell/list and buys from the sell listings of buy/list
        m.put("POST api/otc/sell/list", r -> market(r, 2));
        m.put("POST api/otc/buy/list", r -> market(r, 1));
        m.put("POST api/otc/buy", r -> trade(r, 1));
        m.put("POST api/otc/sell", r -> trade(r, 2));
        m.put("POST api/otc/transaction/list", r -> {
            JsonObject u = r.me();
            String uid = J.s(u, "uid");
            String type = r.s("type");
            JsonArray all;
            if (type.equals("1") || type.equals("2")) {
                all = J.map(r.s.arr("otc"), x -> J.s(x, "uid").equals(uid) && J.s(x, "publish_type").equals(type) ? J.o("otc_id", J.s(x, "id"),
                        "order_no", "", "nickname", J.s(u, "nickname"), "price", J.s(x, "price"), "transaction_num", J.s(x, "transaction_num"),
                        "remainder_num", J.s(x, "remainder_num"), "min_transaction_num", J.s(x, "min_transaction_num"), "date", J.s(x, "created_at"),
                        "status", J.i(x, "status"), "status_str", listingState(x), "type", J.i(x, "publish_type"),
                        "type_str", type.equals("1") ? "转让" : "求购") : null);
            } else {
                boolean running = type.equals("3");
                all = J.map(r.s.arr("otc_orders"), o -> (J.s(o, "buyer").equals(uid) || J.s(o, "seller").equals(uid))
                        && (J.i(o, "state") == 0 || J.i(o, "state") == 1) == running ? orderItem(r, o, uid) : null);
            }
            return r.ok("data", J.page(all, r));
        });
        m.put("POST api/otc/info", r -> {
            JsonObject x = r.s.need("otc", "id", r.s("otc_id"), "交易");
            JsonObject o = J.pick(x, "price", "remainder_num", "min_transaction_num", "created_at");
            o.addProperty("status", J.i(x, "status"));
            o.addProperty("publish_type", J.i(x, "publish_type"));
            o.addProperty("nickname", J.s(r.s.user(J.s(x, "uid")), "nickname"));
            o.add("order_list", J.map(J.where(r.s.arr("otc_orders"), "otc_id", J.s(x, "id")), d -> J.o("order_sn", J.s(d, "order_no"),
                    "status", ORDER_STATE[J.i(d, "state") + 1], "type", J.i(d, "state") == 0 || J.i(d, "state") == 1 ? 2 : 1)));
            return r.ok("data", o);
        });
        m.put("POST api/otc/close", r -> {
            JsonObject u = r.me();
            JsonObject x = r.s.need("otc", "id", r.s("otc_id"), "交易");
            if (!J.s(x, "uid").equals(J.s(u, "uid"))) {
                throw new Fail("只能关闭自己发布的交易");
            }
            if (J.i(x, "status") == -1 || J.i(x, "status") == 4) {
                throw new Fail("该交易已结束");
            }
            for (JsonElement e : J.where(r.s.arr("otc_orders"), "otc_id", J.s(x, "id"))) {
                if (J.i(e.getAsJsonObject(), "state") == 0 || J.i(e.getAsJsonObject(), "state") == 1) {
                    throw new Fail("存在进行中的订单，暂不能关闭");
                }
            }
            if (J.i(x, "publish_type") == 1) {
                StubServer.move(u, "diamond", withFee(r, J.d(x, "remainder_num")), 5);
                Shop.diamond(u, withFee(r, J.d(x, "remainder_num")), "关闭转让退回");
            }
            x.addProperty("status", -1);
            return r.ok("交易已关闭");
        });
        m.put("POST api/otc/order/info", r -> {
            String uid = J.s(r.me(), "uid");
            JsonObject o = order(r, uid);
            JsonObject seller = r.s.user(J.s(o, "seller"));
            JsonArray pays = StubServer.list(seller, "payments");
            JsonObject pay = null;
            for (JsonElement e : pays) {
                JsonObject p = e.getAsJsonObject();
                if (pay == null || J.s(p, "id").equals(J.s(o, "pay_id")) || J.s(o, "pay_id").isEmpty() && J.i(p, "is_default") == 1) {
                    pay = p;
                }
            }
            JsonObject out = J.pick(orderItem(r, o, uid), "order_no", "price", "transaction_num", "min_transaction_num");
            out.addProperty("fee", J.s(r.s.db.getAsJsonObject("config").getAsJsonObject("otc"), "otc_fee"));
            out.addProperty("created_at", J.s(o, "created_at"));
            out.addProperty("status_be", statusBe(o, uid));
            out.addProperty("status_be_str", statusStr(statusBe(o, uid)));
            out.add("pay_type", pay == null ? J.o("id", "", "paytype", 0) : J.o("id", J.s(pay, "id"), "paytype", J.i(pay, "paytype"),
                    "numberid", J.s(pay, "numberid"), "bankname", J.s(pay, "bkname"), "realname", J.s(seller, "realname"),
                    "payee", J.s(seller, "realname"), "payer", J.s(r.s.user(J.s(o, "buyer")), "realname")));
            out.add("payment_list", J.map(pays, p -> J.o("id", J.s(p, "id"), "paytype", J.i(p, "paytype"), "numberid", J.s(p, "numberid"))));
            return r.ok("data", out);
        });
        m.put("POST api/otc/order/cancel", r -> {
            String uid = J.s(r.me(), "uid");
            JsonObject o = order(r, uid);
            if (!J.s(o, "buyer").equals(uid) || J.i(o, "state") != 0) {
                throw new Fail("只有买家可以取消待付款的订单");
            }
            o.addProperty("state", -1);
            JsonObject x = r.s.find("otc", "id", J.s(o, "otc_id"));
            x.addProperty("remainder_num", J.amount(J.d(x, "remainder_num").add(J.d(o, "transaction_num")), 5));
            if (J.i(x, "publish_type") == 2) {
                JsonObject seller = r.s.user(J.s(o, "seller"));
                StubServer.move(seller, "diamond", withFee(r, J.d(o, "transaction_num")), 5);
                Shop.diamond(seller, withFee(r, J.d(o, "transaction_num")), "订单取消退回");
            }
            return r.ok("订单已取消");
        });
        m.put("POST api/otc/order/payment", r -> {
            String uid = J.s(r.me(), "uid");
            JsonObject o = order(r, uid);
            if (!J.s(o, "buyer").equals(uid) || J.i(o, "state") != 0) {
                throw new Fail("该订单不能确认付款");
            }
            if (J.where(StubServer.list(r.s.user(J.s(o, "seller")), "payments"), "id", r.s("pay_id")).isEmpty()) {
                throw new Fail("请选择收款方式");
            }
            o.addProperty("pay_id", r.s("pay_id"));
            o.addProperty("state", 1);
            o.addProperty("paid_at", J.now());
            return r.ok("已确认付款，等待卖家确认收款");
        });
        m.put("POST api/otc/order/collections", r -> {
            String uid = J.s(r.me(), "uid");
            JsonObject o = order(r, uid);
            if (!J.s(o, "seller").equals(uid) || J.i(o, "state") != 1) {
                throw new Fail("买家尚未付款");
            }
            o.addProperty("state", 2);
            JsonObject buyer = r.s.user(J.s(o, "buyer"));
            BigDecimal got = J.d(o, "transaction_num");
            StubServer.move(buyer, "diamond", got, 5);
            Shop.diamond(buyer, got, "交易买入");
            JsonObject x = r.s.find("otc", "id", J.s(o, "otc_id"));
            if (J.d(x, "remainder_num").signum() == 0) {
                x.addProperty("status", 4);
            }
            return r.ok("已确认收款，交易完成");
        });
    }

    /** A new listing; a sell listing holds the seller's U-diamonds with the fee on them until sold or closed. */
    private static JsonObject publish(Req r, int type) {
        JsonObject u = r.me();
        JsonObject cfg = r.s.db.getAsJsonObject("config").getAsJsonObject("otc");
        BigDecimal num = r.d("publish_number", "数量");
        BigDecimal min = r.d("min_transaction_num", "最小交易量");
        BigDecimal price = r.d("price", "单价");
        if (J.s(u, "realname").isEmpty()) {
            throw new Fail("请先完成实名认证");
        }
        if (StubServer.list(u, "payments").size() == 0) {
            throw new Fail("请先添加收付款方式");
        }
        StubServer.checkPayPwd(u, r.s("password"));
        if (price.compareTo(J.d(cfg, "otc_min_money")) < 0 || price.compareTo(J.d(cfg, "otc_max_money")) > 0) {
            throw new Fail("单价需在" + J.s(cfg, "otc_min_money") + "到" + J.s(cfg, "otc_max_money") + "之间");
        }
        if (min.compareTo(num) > 0) {
            throw new Fail("最小交易量不能大于发布数量");
        }
        if (type == 1) {
            StubServer.move(u, "diamond", withFee(r, num).negate(), 5);
            Shop.diamond(u, withFee(r, num).negate(), "发布转让冻结");
        }
        JsonArray payList = new JsonArray();
        for (JsonElement e : StubServer.list(u, "payments")) {
            payList.add(J.i(e.getAsJsonObject(), "paytype"));
        }
        r.s.arr("otc").add(J.o("id", r.s.nextId(), "uid", J.s(u, "uid"), "publish_type", type, "price", J.amount(price, 2),
                "transaction_num", J.amount(num, 5), "remainder_num", J.amount(num, 5), "min_transaction_num", J.amount(min, 5),
                "status", 1, "created_at", J.now(), "pay_list", payList));
        return r.ok("发布成功");
    }

    private static JsonObject market(Req r, int type) {
        return r.ok("data", J.page(J.map(r.s.arr("otc"), x -> J.i(x, "publish_type") == type && (J.i(x, "status") == 1 || J.i(x, "status") == 2)
                && J.d(x, "remainder_num").signum() > 0 ? J.o("id", J.s(x, "id"), "nickname", J.s(r.s.user(J.s(x, "uid")), "nickname"),
                "price", J.s(x, "price"), "remainder_num", J.s(x, "remainder_num"), "min_transaction_num", J.s(x, "min_transaction_num"),
                "pay_list", x.get("pay_list")) : null), r));
    }

    /** Takes part of a listing: type 1 buys from a sell listing, type 2 sells into a buy listing. */
    private static JsonObject trade(Req r, int type) {
        JsonObject u = r.me();
        JsonObject x = r.s.need("otc", "id", r.s("otc_id"), "交易");
        BigDecimal num = r.d("buy_num", "数量");
        if (J.i(x, "publish_type") != type || J.i(x, "status") != 1 && J.i(x, "status") != 2) {
            throw new Fail("该交易已结束");
        }
        if (J.s(x, "uid").equals(J.s(u, "uid"))) {
            throw new Fail("不能与自己交易");
        }
        if (num.compareTo(J.d(x, "min_transaction_num")) < 0 || num.compareTo(J.d(x, "remainder_num")) > 0) {
            throw new Fail("交易数量需在" + J.s(x, "min_transaction_num") + "到" + J.s(x, "remainder_num") + "之间");
        }
        if (StubServer.list(u, "payments").size() == 0) {
            throw new Fail("请先添加收付款方式");
        }
        StubServer.checkPayPwd(u, r.s("password"));
        if (type == 2) {
            StubServer.move(u, "diamond", withFee(r, num).negate(), 5);
            Shop.diamond(u, withFee(r, num).negate(), "卖出冻结");
        }
        x.addProperty("remainder_num", J.amount(J.d(x, "remainder_num").subtract(num), 5));
        x.addProperty("status", 2);
        JsonObject cfg = r.s.db.getAsJsonObject("config").getAsJsonObject("otc");
        String fee = J.amount(num.multiply(J.d(cfg, "otc_fee")).movePointLeft(2), 5);
        String no = "T" + System.currentTimeMillis() + r.s.nextId();
        r.s.arr("otc_orders").add(J.o("order_no", no, "otc_id", J.s(x, "id"), "buyer", type == 1 ? J.s(u, "uid") : J.s(x, "uid"),
                "seller", type == 1 ? J.s(x, "uid") : J.s(u, "uid"), "transaction_num", J.amount(num, 5), "price", J.s(x, "price"),
                "min_transaction_num", J.s(x, "min_transaction_num"), "fee", fee, "state", 0, "pay_id", "", "created_at", J.now()));
        return r.ok("下单成功", "data", J.o("order_no", no, "otc_fee", fee));
    }

    /** The quantity with the trade fee the seller pays on it: quantity × (1 + otc_fee%). */
    private static BigDecimal withFee(Req r, BigDecimal num) {
        return num.add(num.multiply(J.d(r.s.db.getAsJsonObject("config").getAsJsonObject("otc"), "otc_fee")).movePointLeft(2));
    }

    private static JsonObject order(Req r, String uid) {
        JsonObject o = r.s.need("otc_orders", "order_no", r.s("order_no"), "订单");
        if (!J.s(o, "buyer").equals(uid) && !J.s(o, "seller").equals(uid)) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private static JsonObject orderItem(Req r, JsonObject o, String uid) {
        boolean buyer = J.s(o, "buyer").equals(uid);
        int be = statusBe(o, uid);
        return J.o("order_no", J.s(o, "order_no"), "otc_id", J.s(o, "otc_id"),
                "nickname", J.s(r.s.user(J.s(o, buyer ? "seller" : "buyer")), "nickname"), "price", J.s(o, "price"),
                "transaction_num", J.s(o, "transaction_num"), "remainder_num", J.s(o, "transaction_num"),
                "min_transaction_num", J.s(o, "min_transaction_num"), "date", J.s(o, "created_at"), "status", be,
                "status_str", statusStr(be), "type", buyer ? 2 : 1, "type_str", buyer ? "买入" : "卖出");
    }

    /** The order state as the viewer sees it (RunResultActivity / EndResultActivity codes). */
    private static int statusBe(JsonObject o, String uid) {
        boolean buyer = J.s(o, "buyer").equals(uid);
        switch (J.i(o, "state")) {
            case 0:
                return buyer ? 1 : 2;
            case 1:
                return buyer ? 3 : 4;
            case 2:
                return 5;
            default:
                return -1;
        }
    }

    private static String statusStr(int be) {
        switch (be) {
            case 1:
                return "待付款";
            case 2:
                return "等待买方付款";
            case 3:
                return "已付款，待卖方确认";
            case 4:
                return "买方已付款，待确认收款";
            case 5:
                return "已完成";
            default:
                return "已取消";
        }
    }

    private static String listingState(JsonObject x) {
        switch (J.i(x, "status")) {
            case 1:
                return "已发布";
            case 2:
                return "交易中";
            case 4:
                return "已完成";
            default:
                return "已关闭";
        }
    }
}
