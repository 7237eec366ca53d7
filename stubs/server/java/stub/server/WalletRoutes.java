// Part of the stub server (stand-in for the app's own server): the shop owner's wallet (figures, records,
// withdrawals to the Alipay account) and the shop's name. Each user has one wallet; income and balance are decimal
// strings and the records run newest first.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;

class WalletRoutes {
    static void register(StubServer server) {
        Store store = server.store;
        server.route("/account/shop/wallet/count", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject wallet = walletOf(store, user);
            JSONObject obj = new JSONObject(true);
            obj.put("userId", user.getString("id"));
            obj.put("totalIncome", wallet.getString("income"));
            obj.put("totalTx", wallet.getBigDecimal("income").subtract(wallet.getBigDecimal("balance")).toPlainString());
            obj.put("alipayCount", wallet.getString("alipayCount"));
            obj.put("realName", wallet.getString("realName"));
            obj.put("phone", wallet.getString("phone"));
            return Store.legacy("200", "成功", obj);
        });
        server.route("/account/shop/wallet/records", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONArray records = walletOf(store, user).getJSONArray("records");
            int limit = Integer.parseInt(r.p("limit"));
            int from = (Integer.parseInt(r.p("page")) - 1) * limit;
            if (from >= records.size()) {
                return Store.legacy("510", "没有更多数据", null);
            }
            return Store.legacy("200", "成功", new JSONArray(records.subList(from, Math.min(from + limit, records.size()))));
        });
        server.route("/account/shop/wallet/tixian", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject wallet = walletOf(store, user);
            BigDecimal money = new BigDecimal(r.p("money"));
            if (money.signum() <= 0 || money.compareTo(wallet.getBigDecimal("balance")) > 0) {
                return Store.legacy("201", "余额不足", null);
            }
            wallet.put("balance", wallet.getBigDecimal("balance").subtract(money).setScale(2).toPlainString());
            JSONObject record = new JSONObject(true);
            record.put("finincId", "TX" + store.newId());
            record.put("money", money.setScale(2).toPlainString());
            record.put("txDate", System.currentTimeMillis());
            record.put("txModel", "2");
            wallet.getJSONArray("records").add(0, record);
            return Store.legacy("200", "提现申请已提交", null);
        });
        server.route("/account/shop/wallet/addaccount", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject wallet = walletOf(store, user);
            wallet.put("alipayCount", r.p("alipayCount"));
            wallet.put("realName", r.p("realName"));
            return Store.legacy("200", "修改成功", null);
        });
        server.route("/shop/updateinfo", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(AccountRoutes.EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject shop = store.find("shops", "id", user.getString("shopId"));
            shop.put("name", r.p("shopName"));
            return Store.legacy("200", "修改成功", shop);
        });
    }

    /** The user's wallet; a user who never earned anything has an empty one. */
    static JSONObject walletOf(Store store, JSONObject user) {
        JSONObject wallet = store.find("wallets", "userId", user.getString("id"));
        if (wallet == null) {
            wallet = new JSONObject(true);
            wallet.put("userId", user.getString("id"));
            wallet.put("income", "0.00");
            wallet.put("balance", "0.00");
            wallet.put("alipayCount", "");
            wallet.put("realName", "");
            wallet.put("phone", "");
            wallet.put("records", new JSONArray());
            store.list("wallets").add(wallet);
        }
        return wallet;
    }
}
