// Part of the stub server (stand-in for the app's own server): the promotion lists, detail, status changes,
// the per-promotion statistics (counted from the stored codes) and the in-shop lottery's one-time QR text.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

class PromoRoutes {
    /** The list screens read this code as "token invalid" (CouponLoadCallback, StatisticsLoadCallback). */
    static final String EXPIRED_LISTS = "704";

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/promo/appprize/list", r -> {
            if (store.userOf(r) == null) {
                return Store.v2(EXPIRED_LISTS, "登录已失效，请重新登录", null);
            }
            if (shopGone(store, r)) {
                return Store.v2("404", "店铺不存在", null);
            }
            List<String> statuses = new ArrayList<>();
            for (String name : new String[] {"status1", "status2"}) {
                if (r.p(name) != null) {
                    statuses.add(r.p(name));
                }
            }
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject prize : ownPrizes(store, r)) {
                if (statuses.contains(prize.getString("status"))) {
                    found.add(answer(prize));
                }
            }
            return Store.v2("200", "成功", page(r, found));
        });
        server.route("/promo/appprize/listAppStPrizeVos", r -> {
            if (store.userOf(r) == null) {
                return Store.v2(EXPIRED_LISTS, "登录已失效，请重新登录", null);
            }
            if (shopGone(store, r)) {
                return Store.v2("404", "店铺不存在", null);
            }
            // status 1: promotions in force (published or paused); 2: those that have ended
            List<String> statuses = "2".equals(r.p("status")) ? Arrays.asList("3") : Arrays.asList("0", "1");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject prize : ownPrizes(store, r)) {
                if (statuses.contains(prize.getString("status"))) {
                    found.add(stats(store, prize, shopOf(store, r)));
                }
            }
            return Store.v2("200", "成功", page(r, found));
        });
        server.route("/promo/appprize/detail", r -> {
            if (store.userOf(r) == null) {
                return Store.v2(AccountRoutes.EXPIRED_V2, "登录已失效，请重新登录", null);
            }
            JSONObject prize = store.find("prizes", "prize_id", r.p("id"));
            return prize == null || "9".equals(prize.getString("status"))
                    ? Store.v2("404", "活动不存在", null) : Store.v2("200", "成功", answer(ended(prize)));
        });
        server.route("/promo/share/", r -> {
            JSONObject prize = store.find("prizes", "prize_id", r.path.substring(r.path.lastIndexOf('/') + 1));
            StubServer.Response page = new StubServer.Response(prize == null ? "活动不存在"
                    : "<html><body><h3>" + prize.getString("name") + "</h3><p>" + prize.getString("main_info") + "</p></body></html>");
            page.status = prize == null ? 404 : 200;
            page.contentType = "text/html;charset=UTF-8";
            return page;
        });
        server.route("/promo/appprize/update/status", r -> {
            if (store.userOf(r) == null) {
                return Store.v2(AccountRoutes.EXPIRED_V2, "登录已失效，请重新登录", null);
            }
            if (!Arrays.asList("0", "1", "9").contains(r.p("status"))) {
                return Store.v2("400", "状态错误", null);
            }
            List<JSONObject> prizes = new ArrayList<>();
            for (String id : String.valueOf(r.p("ids")).split(",")) {
                JSONObject prize = store.find("prizes", "prize_id", id.trim());
                if (prize == null) {
                    return Store.v2("404", "活动不存在", null);
                }
                prizes.add(prize);
            }
            for (JSONObject prize : prizes) {
                prize.put("status", r.p("status"));
            }
            return Store.v2("200", "操作成功", null);
        });
        server.route("/statistics/prize/detail", r -> {
            if (store.userOf(r) == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject prize = store.find("prizes", "prize_id", r.p("prizeId"));
            if (prize == null) {
                return Store.legacy("404", "活动不存在", null);
            }
            JSONObject detail = new JSONObject(true);
            detail.put("id", prize.getIntValue("prize_id"));
            detail.put("startTime", millis(prize.getString("start_date")));
            detail.put("endTime", millis(prize.getString("end_date")));
            detail.put("writeoffMethod", prize.getIntValue("position_type"));
            detail.put("name", prize.getString("name"));
            detail.put("imageUrl", prize.getString("image_url"));
            detail.put("description", prize.getString("main_info"));
            detail.put("num", prize.getIntValue("num"));
            return Store.legacy("200", "成功", detail);
        });
        server.route("/rest/act/once/", r -> {
            String shopId = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (store.find("shops", "id", shopId) == null) {
                return Store.v2("404", "店铺不存在", null);
            }
            JSONObject once = new JSONObject(true);
            once.put("code", UUID.randomUUID().toString().replace("-", ""));
            once.put("shopId", shopId);
            once.put("status", "0");
            store.list("actCodes").add(once);
            return Store.v2("200", "成功", "http://203.0.113.1/rest/act/draw/" + shopId + "?code=" + once.getString("code"));
        });
    }

    /**
     * The promotions of the shop the request names (when it names "0" or none: the shop of the signed-in shop user,
     * else the market the request names), newest first, deleted ones left out.
     */
    static List<JSONObject> ownPrizes(Store store, StubServer.Request r) {
        String shopId = shopOf(store, r);
        boolean wholeMarket = shopId == null || "0".equals(shopId);
        List<JSONObject> own = new ArrayList<>();
        JSONArray prizes = store.list("prizes");
        for (int i = prizes.size() - 1; i >= 0; i--) {
            JSONObject prize = ended(prizes.getJSONObject(i));
            boolean mine = wholeMarket ? String.valueOf(r.p("marketId")).equals(prize.getString("marketId"))
                    : shopId.equals(prize.getString("shopId"));
            if (mine && !"9".equals(prize.getString("status"))) {
                own.add(prize);
            }
        }
        return own;
    }

    /** A promotion whose end date has passed has ended (status 3), unless it was deleted. */
    static JSONObject ended(JSONObject prize) {
        String end = prize.getString("end_date");
        if (!"9".equals(prize.getString("status")) && end != null && !end.isEmpty() && LocalDate.parse(end).isBefore(LocalDate.now())) {
            prize.put("status", "3");
        }
        return prize;
    }

    /** The promotion as the lists and the detail answer it, with what a share of it carries. */
    static JSONObject answer(JSONObject prize) {
        JSONObject answer = new JSONObject(true);
        answer.putAll(prize);
        answer.put("sharedTitle", prize.getString("name"));
        answer.put("sharedUrlString", "http://203.0.113.1/promo/share/" + prize.getString("prize_id"));
        answer.put("sharedPicturePath", prize.getString("image_url"));
        return answer;
    }

    /** The request names a shop that no longer exists. */
    static boolean shopGone(Store store, StubServer.Request r) {
        String shopId = shopOf(store, r);
        return shopId != null && !"0".equals(shopId) && store.find("shops", "id", shopId) == null;
    }

    static String shopOf(Store store, StubServer.Request r) {
        String shopId = r.p("shopId");
        JSONObject user = store.userOf(r);
        return (shopId == null || "0".equals(shopId)) && "2".equals(user.getString("level")) ? user.getString("shopId") : shopId;
    }

    /** One page (page 1-based, page_size rows) in the PrizePO / ActivityPO form. */
    static JSONObject page(StubServer.Request r, List<JSONObject> rows) {
        int page = Integer.parseInt(r.p("page") == null ? "1" : r.p("page"));
        int size = Integer.parseInt(r.p("page_size") == null ? "10" : r.p("page_size"));
        int from = Math.min(rows.size(), (page - 1) * size);
        JSONObject po = new JSONObject(true);
        po.put("currentpage", String.valueOf(page));
        po.put("pageSize", String.valueOf(size));
        po.put("total", String.valueOf(rows.size()));
        po.put("pageResult", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
        return po;
    }

    /** ActivityBean: the promotion's counts, write-offs counted from its used codes (self = written off by this shop). */
    static JSONObject stats(Store store, JSONObject prize, String shopId) {
        int total = 0;
        int self = 0;
        for (Object o : store.list("codes")) {
            JSONObject code = (JSONObject) o;
            if (prize.getString("prize_id").equals(code.getString("prize_id")) && "1".equals(code.getString("status"))) {
                total++;
                String by = code.getString("shopId") != null ? code.getString("shopId") : prize.getString("shopId");
                if (by.equals(shopId)) {
                    self++;
                }
            }
        }
        JSONObject bean = new JSONObject(true);
        bean.put("prizeId", prize.getIntValue("prize_id"));
        bean.put("prizeName", prize.getString("name"));
        bean.put("startDate", millis(prize.getString("start_date")));
        bean.put("endDate", millis(prize.getString("end_date")));
        bean.put("prizeNum", prize.getIntValue("num"));
        bean.put("getCount", prize.getIntValue("getCount"));
        bean.put("status", prize.getIntValue("status"));
        bean.put("selfWriteoffCount", String.valueOf(self));
        bean.put("totalWriteoffCount", total);
        return bean;
    }

    static Long millis(String date) {
        return date == null || date.isEmpty() ? null
                : LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
