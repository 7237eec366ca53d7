// Part of the stub server (stand-in for the app's own server): accounts, SMS codes, clerks, the shop link and QR.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.Random;

class AccountRoutes {
    static final String EXPIRED_V2 = "408";
    static final String EXPIRED_LEGACY = "506";

    static void register(StubServer server) {
        Store store = server.store;
        Random random = new Random();
        server.route("/promo/market/login", r -> {
            JSONObject user = store.find("users", "username", r.p("username"));
            if (user == null || !user.getString("password").equals(r.p("password"))) {
                return Store.v2("401", "用户名或密码错误", null);
            }
            return Store.v2("200", "登录成功", userInfo(store, user, store.newToken(user.getString("id"))));
        });
        // type "0" (register) and "1" (bind a new phone) both need a number nobody uses yet
        server.route("/account/shop/sms/send", r -> store.find("users", "username", r.p("username")) != null
                ? Store.v2("400", "该手机号已注册", null) : sendCode(store, random, r.p("username")));
        server.route("/account/shop/sms/forget", r -> store.find("users", "username", r.p("username")) == null
                ? Store.v2("404", "该手机号未注册", null) : sendCode(store, random, r.p("username")));
        server.route("/account/shop/sms/verify", r -> codeMatches(store, r)
                ? Store.v2("200", "验证成功", null) : Store.v2("400", "验证码错误", null));
        server.route("/account/shop/regist", r -> {
            if (store.find("users", "username", r.p("username")) != null) {
                return Store.v2("400", "该手机号已注册", null);
            }
            if (!codeMatches(store, r)) {
                return Store.v2("400", "验证码错误", null);
            }
            JSONObject user = new JSONObject(true);
            user.put("id", store.newId());
            user.put("username", r.p("username"));
            user.put("mobile", r.p("username"));
            user.put("realname", r.p("realName"));
            user.put("password", r.p("password"));
            user.put("level", "2");
            user.put("isAdmin", "1");
            user.put("status", "1");
            store.list("users").add(user);
            return Store.v2("200", "注册成功", loginBean(store, user, store.newToken(user.getString("id"))));
        });
        server.route("/account/shop/forgetupdatepwd", r -> {
            JSONObject user = store.find("users", "username", r.p("username"));
            if (user == null) {
                return Store.v2("404", "该手机号未注册", null);
            }
            user.put("password", r.p("newPassword"));
            return Store.v2("200", "密码修改成功", loginBean(store, user, store.newToken(user.getString("id"))));
        });
        server.route("/promo/market/modify_password", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.v2(EXPIRED_V2, "登录已失效，请重新登录", null);
            }
            if (!user.getString("password").equals(r.p("old_password"))) {
                return Store.v2("400", "原密码错误", null);
            }
            user.put("password", r.p("password"));
            return Store.v2("200", "密码修改成功", null);
        });
        server.route("/account/shop/bind", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.v2(EXPIRED_V2, "登录已失效，请重新登录", null);
            }
            if (!user.getString("password").equals(r.p("password"))) {
                return Store.v2("400", "密码错误", null);
            }
            if (!codeMatches(store, r)) {
                return Store.v2("400", "验证码错误", null);
            }
            user.put("username", r.p("username"));
            user.put("mobile", r.p("username"));
            return Store.v2("200", "修改成功", null);
        });
        server.route("/account/shop/user/isrelated", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject obj = new JSONObject();
            obj.put("isRelated", user.getString("shopId") == null ? "0" : "1");
            return Store.legacy("200", "成功", obj);
        });
        server.route("/account/shop/employee", r -> {
            if (store.userOf(r) == null) {
                return Store.legacy(EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONArray clerks = new JSONArray();
            for (Object o : store.list("users")) {
                JSONObject user = (JSONObject) o;
                if (r.p("shopId") != null && r.p("shopId").equals(user.getString("shopId")) && !"1".equals(user.getString("isAdmin"))) {
                    JSONObject clerk = new JSONObject(true);
                    for (String key : new String[] {"id", "username", "realname", "mobile", "level", "isAdmin", "status"}) {
                        clerk.put(key, user.getString(key));
                    }
                    clerks.add(clerk);
                }
            }
            return Store.legacy("200", "成功", clerks);
        });
        server.route("/account/shop/fire", r -> {
            if (store.userOf(r) == null) {
                return Store.legacy(EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject user = store.find("users", "id", r.p("id"));
            if (user == null || user.getString("shopId") == null) {
                return Store.legacy("400", "该用户未关联店铺", null);
            }
            user.remove("shopId");
            return Store.legacy("200", "解除成功", null);
        });
        server.route("/account/shop/qrcode", r -> {
            if (store.userOf(r) == null) {
                return Store.legacy(EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            JSONObject shop = store.find("shops", "id", r.p("shopId"));
            if (shop == null) {
                return Store.legacy("404", "店铺不存在", null);
            }
            String code = "SHOP" + shop.getString("id") + "-" + Integer.toString(random.nextInt(1 << 30), 36);
            shop.put("joinCode", code);
            JSONObject obj = new JSONObject();
            obj.put("code", code);
            return Store.legacy("200", "成功", obj);
        });
        server.route("/account/shop/user/uploadhead", r -> {
            JSONObject user = store.userOf(r);
            if (user == null) {
                return Store.legacy(EXPIRED_LEGACY, "登录已失效，请重新登录", null);
            }
            String name = "head_" + user.getString("id") + "_" + store.newId() + ".jpg";
            store.files.put(name, r.files.get("userHead"));
            user.put("headUrl", Store.fileUrl(name));
            JSONObject obj = new JSONObject();
            obj.put("headUrl", user.getString("headUrl"));
            return Store.legacy("200", "上传成功", obj);
        });
    }

    static StubServer.Response sendCode(Store store, Random random, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Store.v2("400", "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        // No text message is sent: the stub prints the code to standard output, so the code for
        // registering, resetting a password or binding a phone has to be read from the server's
        // console.
        System.out.println("[stub SMS gateway] code for " + phone + ": " + code);
        return Store.v2("200", "验证码已发送", null);
    }

    static boolean codeMatches(Store store, StubServer.Request r) {
        String sent = store.smsCodes.get(r.p("username"));
        return sent != null && sent.equals(r.p("code"));
    }

    /** The login reply (UserInfoBean). */
    static JSONObject userInfo(Store store, JSONObject user, String token) {
        JSONObject info = new JSONObject(true);
        info.put("id", user.getString("id"));
        info.put("username", user.getString("username"));
        info.put("mobile", user.getString("mobile"));
        info.put("phone", user.getString("mobile"));
        info.put("isAdmin", user.getString("isAdmin"));
        info.put("status", user.getString("status"));
        info.put("user_level", user.getString("level"));
        info.put("token", token);
        JSONObject shop = store.find("shops", "id", user.getString("shopId"));
        if (shop != null) {
            info.put("shop_id", shop.getString("id"));
            info.put("shop", shop.getString("name"));
            info.put("shopLogo", shop.getString("logo"));
            info.put("address", shop.getString("address"));
            JSONObject market = store.find("markets", "id", shop.getString("marketId"));
            info.put("market_id", market.getString("id"));
            info.put("market", market.getString("name"));
            info.put("marketLogo", market.getString("logo"));
            info.put("marketType", market.getString("marketType"));
            JSONObject city = store.find("cities", "marketId", market.getString("id"));
            if (city != null) {
                info.put("cityId", city.getString("id"));
                info.put("city", city.getString("name"));
            }
        }
        return info;
    }

    /** The LoginBean reply of register and reset password: {user, token, shop, market}. */
    static JSONObject loginBean(Store store, JSONObject user, String token) {
        JSONObject bean = new JSONObject(true);
        JSONObject u = new JSONObject(true);
        for (String key : new String[] {"id", "username", "realname", "mobile", "level", "isAdmin", "status", "headUrl"}) {
            u.put(key, user.getString(key));
        }
        bean.put("user", u);
        bean.put("token", token);
        JSONObject shop = store.find("shops", "id", user.getString("shopId"));
        JSONObject market = shop == null ? null : store.find("markets", "id", shop.getString("marketId"));
        JSONObject city = market == null ? null : store.find("cities", "marketId", market.getString("id"));
        if (city != null) {
            u.put("cityId", city.getString("id"));
            u.put("city", city.getString("name"));
        }
        JSONObject s = new JSONObject(true);
        if (shop != null) {
            s.put("id", shop.getString("id"));
            s.put("name", shop.getString("name"));
            s.put("logo", shop.getString("logo"));
            s.put("address", shop.getString("address"));
            s.put("marketId", market.getString("id"));
            s.put("marketName", market.getString("name"));
        }
        bean.put("shop", s);
        bean.put("market", market == null ? new JSONObject() : market);
        return bean;
    }
}
