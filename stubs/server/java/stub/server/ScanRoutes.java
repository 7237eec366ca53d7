// Part of the stub server (stand-in for the app's own server): coupon write-off and shop join codes, joining a shop,
// and the shop's orders.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import java.util.TreeMap;

class ScanRoutes {
    static final String USED = "优惠券已核销";

    static void register(StubServer server) {
        Store store = server.store;
        // operateType 1 looks a code up (a customer's coupon code or a shop's join code); 2 writes a coupon code off.
        server.route("/promo/appprize/writeoff", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.v2(AccountRoutes.EXPIRED_V2, "登录已失效，请重新登录", null);
            }
            JSONObject code = store.find("codes", "code", r.p("qr_code"));
            JSONObject shop = store.find("shops", "joinCode", r.p("qr_code"));
            if (code == null && ("2".equals(r.p("operateType")) || shop == null)) {
                return Store.v2("410", "二维码无效", null);
            }
            if (code == null) {
                JSONObject bean = new JSONObject(true);
                bean.put("type", "02");
                bean.put("market_id", shop.getString("id"));
                bean.put("name", shop.getString("name"));
                bean.put("main_info", store.find("markets", "id", shop.getString("marketId")).getString("name"));
                bean.put("image_url", shop.getString("logo"));
                // "2": already working in this shop, so the screen's button only closes it
                bean.put("status", shop.getString("id").equals(user.getString("shopId")) ? "2" : "1");
                return Store.v2("200", "成功", bean);
            }
            if ("1".equals(code.getString("status"))) {
                return Store.v2("901", USED, null);
            }
            if ("2".equals(r.p("operateType"))) {
                code.put("status", "1");
                return Store.v2("200", "核销成功", null);
            }
            JSONObject prize = store.find("prizes", "prize_id", code.getString("prize_id"));
            JSONObject bean = new JSONObject(true);
            for (String key : new String[] {"name", "main_info", "extend_info", "desc_clause", "coupon_type", "image_url", "num",
                    "start_time", "end_time", "template_id", "position_type", "prize_level", "writeoff_position"}) {
                bean.put(key, prize.getString(key));
            }
            bean.put("id", prize.getString("prize_id"));
            bean.put("market_id", prize.getString("marketId"));
            bean.put("type", "01");
            bean.put("status", "1");
            return Store.v2("200", "成功", bean);
        });
        // A clerk scans a shop's join code and works in that shop from now on.
        server.route("/qr/scan", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject shop = store.find("shops", "joinCode", r.p("qrCode"));
            if (shop == null) {
                return Store.legacy("410", "二维码无效", null);
            }
            user.put("shopId", shop.getString("id"));
            JSONObject obj = new JSONObject(true);
            obj.put("market_id", shop.getString("id"));
            obj.put("main_info", shop.getString("name"));
            obj.put("image_url", shop.getString("logo"));
            obj.put("status", "2");
            return Store.legacy("200", "加入成功", obj);
        });
        // JSON body {limit, page, Sign}; Sign = md5 of the other keys sorted, "k=v&k=v". The request names no shop.
        server.route("/order/shop/orders", r -> {
            JSONObject body = JSON.parseObject(r.body);
            Map<String, String> signed = new TreeMap<>();
            for (String key : body.keySet()) {
                if (!"Sign".equals(key)) {
                    signed.put(key, body.getString(key));
                }
            }
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : signed.entrySet()) {
                text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
            JSONObject reply = new JSONObject(true);
            JSONArray orders = store.list("orders");
            reply.put("total", orders.size());
            if (!Store.md5(text.toString()).equals(body.getString("Sign"))) {
                reply.put("rstcode", 403);
                reply.put("rsttext", "签名错误");
                reply.put("obj", "");
                return new StubServer.Response(reply.toJSONString());
            }
            int limit = body.getIntValue("limit");
            int from = (body.getIntValue("page") - 1) * limit;
            JSONArray page = new JSONArray();
            for (int i = Math.max(from, 0); i < Math.min(from + limit, orders.size()); i++) {
                page.add(orders.get(i));
            }
            reply.put("rstcode", 200);
            reply.put("obj", page.isEmpty() && from > 0 ? "" : page);
            return new StubServer.Response(reply.toJSONString());
        });
    }
}
