// State of the stub server (stand-in for the app's own server): users, markets, shops and what the routes add,
// seeded from stubs/server/seed.json, plus the two reply envelopes the app reads.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {
    public final JSONObject data;
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> the SMS code last "sent" to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** uploaded or published files by name, served under /files/ */
    public final Map<String, byte[]> files = new HashMap<>();
    /** the name a picture was uploaded under -> the name it is stored under, for the latest upload of that name */
    public final Map<String, String> uploads = new HashMap<>();
    private int nextId = 1000;

    public Store(JSONObject data) {
        this.data = data;
    }

    /** The seed data files beside the server: stubs/server/seed*.json (relative to the project root), merged. */
    public static Store seeded() throws IOException {
        JSONObject data = new JSONObject(true);
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(Path.of("stubs/server"), "seed*.json")) {
            for (Path seed : seeds) {
                data.putAll(JSON.parseObject(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)));
            }
        }
        return new Store(data);
    }

    /** Back to the seed data, as a fresh server would start. */
    public void reset() throws IOException {
        data.clear();
        data.putAll(seeded().data);
        tokens.clear();
        smsCodes.clear();
        files.clear();
        uploads.clear();
    }

    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    public JSONObject find(String listName, String field, Object value) {
        for (Object o : list(listName)) {
            JSONObject item = (JSONObject) o;
            if (value != null && value.toString().equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /** A number that no stored record holds yet, so new records never meet the seed's, after a reset too. */
    public String newId() {
        String stored = data.toJSONString();
        while (stored.contains("\"" + nextId + "\"")) {
            nextId++;
        }
        return String.valueOf(nextId++);
    }

    /** The address under which the /files/ route serves a stored file. */
    public static String fileUrl(String name) {
        return "http://203.0.113.1/files/" + name;
    }

    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user a request's token belongs to, or null when the token is unknown or expired. */
    public JSONObject userOf(StubServer.Request request) {
        String userId = tokens.get(request.p("token"));
        return userId == null ? null : find("users", "id", userId);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The envelope read by LegacyResult / JsonResultParser: {rstcode, rsttext, obj}. */
    public static StubServer.Response legacy(String code, String text, Object obj) {
        JSONObject reply = new JSONObject(true);
        reply.put("rstcode", code);
        reply.put("rsttext", text);
        reply.put("obj", obj == null ? "" : obj);
        return new StubServer.Response(reply.toJSONString());
    }

    /** The envelope read by ApiResult: {status, message, data}. */
    public static StubServer.Response v2(String status, String message, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", status);
        reply.put("message", message);
        reply.put("data", data == null ? "" : data);
        return new StubServer.Response(reply.toJSONString());
    }
}
