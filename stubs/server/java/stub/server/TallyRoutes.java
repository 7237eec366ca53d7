// Part of the stub server (stand-in for the app's own server): the tally notebook, kept per user in "tally"
// (rows as the app's NoteBook: id, total, commission, itemNumber, orderNumber, date in epoch ms, userId, scale).
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class TallyRoutes {
    static void register(StubServer server) {
        Store store = server.store;
        // The signed-in user's rows.
        server.route("/tally/query", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONArray rows = new JSONArray();
            for (Object row : store.list("tally")) {
                if (user.getString("id").equals(((JSONObject) row).getString("userId"))) {
                    rows.add(row);
                }
            }
            return Store.legacy("200", "成功", rows);
        });
        // data = all the user's rows on the phone: they replace the user's rows here.
        server.route("/tally/update", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONArray rows = JSON.parseArray(r.p("data"));
            store.list("tally").removeIf(row -> user.getString("id").equals(((JSONObject) row).getString("userId")));
            for (Object row : rows) {
                ((JSONObject) row).put("userId", user.getString("id"));
                store.list("tally").add(row);
            }
            return Store.legacy("200", "同步成功", null);
        });
    }
}
