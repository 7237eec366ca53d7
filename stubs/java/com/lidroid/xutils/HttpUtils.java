// Stands in for xUtils 2 HttpUtils: sends requests over HttpURLConnection (so the JVM proxy settings apply) on one background thread, in the order they are sent, and calls back on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpUtils {

    private static final ThreadPoolExecutor WORKER = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> {
        Thread thread = new Thread(runnable, "HttpUtils");
        thread.setDaemon(true);
        return thread;
    });

    private final int timeout;
    private final String userAgent;
    /**
     * This starts at 0, so without configRequestRetryCount a failed request is never retried here,
     * whereas xUtils retries by default.
     */
    private int retryCount;

    public HttpUtils() {
        this(15000, null);
    }

    public HttpUtils(int connTimeout) {
        this(connTimeout, null);
    }

    public HttpUtils(int connTimeout, String userAgent) {
        this.timeout = connTimeout;
        this.userAgent = userAgent;
    }

    /** A request whose transport fails (no HTTP status) is sent again up to count more times. */
    public HttpUtils configRequestRetryCount(int count) {
        retryCount = count;
        return this;
    }

    /** Nothing is cached. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    /**
     * This returns nothing, so a sent request can't be cancelled, whereas xUtils returns an
     * HttpHandler for that.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        WORKER.execute(new Runnable() {
            private int retriesLeft = retryCount;

            @Override
            public void run() {
                HttpException error;
                try {
                    String target = url;
                    if (method == HttpRequest.HttpMethod.GET && params != null) {
                        String query = params.getQueryString();
                        if (query.length() > 0) {
                            target = url + (url.contains("?") ? "&" : "?") + query;
                        }
                    }
                    HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    conn.setRequestMethod(method.name());
                    if (userAgent != null) {
                        conn.setRequestProperty("User-Agent", userAgent);
                    }
                    if (method != HttpRequest.HttpMethod.GET && params != null) {
                        params.writeBody(conn);
                    }
                    int status = conn.getResponseCode();
                    if (status < 300) {
                        InputStream in = conn.getInputStream();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            bytes.write(buf, 0, n);
                        }
                        in.close();
                        @SuppressWarnings("unchecked")
                        final ResponseInfo<T> info = new ResponseInfo<T>((T) new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(info);
                            }
                        });
                        return;
                    }
                    error = new HttpException(status, conn.getResponseMessage());
                } catch (IOException e) {
                    if (retriesLeft-- > 0) {
                        run();
                        return;
                    }
                    error = new HttpException(e);
                }
                final HttpException failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(failure, failure.getMessage());
                    }
                });
            }
        });
    }
}
