// Part of the stub server (stand-in for the app's own server): creating and editing promotions and their pictures.
package stub.server;

import com.alibaba.fastjson.JSONObject;

class PromoEditRoutes {
    /** The fields the four forms send on appprize/add and appprize/update, kept verbatim. */
    static final String[] FIELDS = {"image_url", "num", "prizeName", "name", "main_info", "writeoff_position", "extend_info",
            "coupon_type", "desc_clause", "start_time", "end_time", "prize_level", "template_id", "position_type"};

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/promo/appprize/add", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.v2(AccountRoutes.EXPIRED_V2, "登录已失效，请重新登录", null);
            }
            JSONObject shop = store.find("shops", "id", user.getString("shopId"));
            JSONObject prize = new JSONObject(true);
            prize.put("prize_id", store.newId());
            copy(store, r, prize);
            prize.put("status", "2");
            prize.put("getCount", 0);
            prize.put("upCount", 0);
            prize.put("shopId", user.getString("shopId"));
            prize.put("marketId", shop == null ? null : shop.getString("marketId"));
            prize.put("userId", user.getString("id"));
            store.list("prizes").add(prize);
            return Store.v2("200", "保存成功", prize.getString("prize_id"));
        });
        server.route("/promo/appprize/update", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.v2(AccountRoutes.EXPIRED_V2, "登录已失效，请重新登录", null);
            }
            JSONObject prize = store.find("prizes", "prize_id", r.p("prize_id"));
            if (prize == null || !prize.getString("shopId").equals(user.getString("shopId"))) {
                return Store.v2("404", "活动不存在", null);
            }
            copy(store, r, prize);
            return Store.v2("200", "编辑成功", prize.getString("prize_id"));
        });
        server.route("/promo/market/upload", r -> {
            if (store.userOf(r) == null) {
                return Store.v2(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            byte[] img = r.files.get("img");
            if (img == null || img.length == 0) {
                return Store.v2("400", "请选择图片", null);
            }
            String name = r.p("pic_name") != null ? r.p("pic_name") : r.p("img");
            String stored = store.newId() + "_" + name;
            store.files.put(stored, img);
            store.uploads.put(name, stored);
            return Store.v2("200", "上传成功", Store.fileUrl(stored));
        });
    }

    /**
     * Copies the form fields the request carries; the dates are also kept as start_date/end_date, as the lists read
     * them, the activity type (position_type 2: 店内抽奖) as actType, and the picture, sent by the name it was uploaded
     * or is stored under, as the address it is served at.
     */
    static void copy(Store store, StubServer.Request r, JSONObject prize) {
        for (String field : FIELDS) {
            if (r.params.containsKey(field)) {
                prize.put(field, r.p(field));
            }
        }
        prize.put("start_date", prize.getString("start_time"));
        prize.put("end_date", prize.getString("end_time"));
        prize.put("actType", "2".equals(prize.getString("position_type")) ? "2" : "1");
        String picture = prize.getString("image_url");
        if (store.files.containsKey(picture) || store.uploads.containsKey(picture)) {
            prize.put("image_url", Store.fileUrl(store.files.containsKey(picture) ? picture : store.uploads.get(picture)));
        }
    }
}
