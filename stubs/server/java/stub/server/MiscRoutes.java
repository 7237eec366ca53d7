// Part of the stub server (stand-in for the app's own server): the update check, the APK and other files,
// the log collector and the agreement page. The release's APK is a file beside the seed data (stubs/server): a
// stand-in build that holds only a manifest of the newer version.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

class MiscRoutes {
    static void register(StubServer server) {
        Store store = server.store;
        server.route("/api_info.php", r -> {
            JSONObject release = store.data.getJSONObject("release");
            JSONObject reply = new JSONObject(true);
            boolean newer = compareVersions(release.getString("version"), r.p("version")) > 0;
            reply.put("remindNew", newer);
            if (newer) {
                reply.put("newFeatures", release.getString("features"));
                reply.put("newClientUrl", release.getString("apkUrl"));
                reply.put("newClientVersion", release.getString("version"));
            }
            return new StubServer.Response(reply.toJSONString());
        });
        server.route("/agent/applog/upload", r -> {
            store.list("logs").add(JSON.parseObject(r.body));
            return Store.legacy("200", "成功", null);
        });
        server.route("/agreement.html", r -> {
            StubServer.Response page = new StubServer.Response(store.data.getString("agreement"));
            page.contentType = "text/html;charset=UTF-8";
            return page;
        });
        server.route("/files/", r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            boolean release = store.data.getJSONObject("release").getString("apkUrl").endsWith("/" + name);
            byte[] bytes = release ? seedFile(name) : store.files.get(name);
            StubServer.Response file = new StubServer.Response("");
            if (bytes == null) {
                file.status = 404;
            } else {
                file.body = bytes;
                file.contentType = name.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
            }
            return file;
        });
    }

    /** A file kept beside the seed data (stubs/server, relative to the project root), as the release's APK. */
    static byte[] seedFile(String name) {
        try {
            return Files.readAllBytes(Path.of("stubs/server", name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Compares dotted version numbers ("1.10" > "1.9"); a missing version counts as oldest. */
    static int compareVersions(String a, String b) {
        if (b == null || b.isEmpty()) {
            return 1;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i].replaceAll("\\D.*", "")) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
