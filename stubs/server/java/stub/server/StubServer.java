// Stand-in for the app's own server (which cannot be had here): a small HTTP server on 127.0.0.1 that answers
// the app's requests by path, whatever host they name (the app reaches it through the JVM's http.proxyHost/Port),
// doing the real work over the state it keeps (Store, seeded from seed.json). Not compiled into the app.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request as the routes see it: form, query and multipart fields together in params. */
    public static class Request {
        public String method, path, body;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        public String p(String name) {
            return params.get(name);
        }
    }

    public static class Response {
        public int status = 200;
        public String contentType = "application/json;charset=UTF-8";
        public byte[] body;

        public Response(String text) {
            body = text.getBytes(StandardCharsets.UTF_8);
        }
    }

    public interface Route {
        Response handle(Request request);
    }

    public final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public StubServer(Store store) {
        this.store = store;
        AccountRoutes.register(this);
        MiscRoutes.register(this);
        PromoRoutes.register(this);
        PromoEditRoutes.register(this);
        ScanRoutes.register(this);
        TallyRoutes.register(this);
        WalletRoutes.register(this);
    }

    /** Routes are matched on the end of the path, so the host and any prefix don't matter. */
    public void route(String pathSuffix, Route route) {
        routes.put(pathSuffix, route);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    Response dispatch(Request request) {
        Route best = null;
        int bestLength = -1;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String suffix = e.getKey();
            boolean match = suffix.endsWith("/") ? request.path.contains(suffix) : request.path.endsWith(suffix);
            if (match && suffix.length() > bestLength) {
                best = e.getValue();
                bestLength = suffix.length();
            }
        }
        if (best == null) {
            Response notFound = new Response("not found: " + request.path);
            notFound.status = 404;
            return notFound;
        }
        synchronized (store) {
            return best.handle(request);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = read(exchange);
            requests.add(request.method + " " + request.path);
            Response response = dispatch(request);
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
            exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        URI uri = exchange.getRequestURI();
        request.method = exchange.getRequestMethod();
        request.path = uri.getPath();
        parseForm(uri.getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
        }
        return request;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            if (attribute(headers, "filename") != null) {
                request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                request.params.put(name, attribute(headers, "filename"));
            } else {
                request.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Starts the server by hand: java ... stub.server.StubServer [port] (0 or none = a free port). */
    public static void main(String[] args) throws IOException {
        int port = new StubServer(Store.seeded()).start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on 127.0.0.1:" + port);
    }
}
