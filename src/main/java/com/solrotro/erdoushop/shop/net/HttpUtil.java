/*
 * Sends form POSTs over one static Apache HttpClient. createHttpClient builds that client once,
 * when the class initializes, on a thread-safe connection manager, so background tasks such as
 * NetRequestTask can share it. Each post method writes its timeouts into the shared client's
 * params before executing. Failures come back as strings rather than exceptions: "请求超时" for any
 * transport error, and "请求失败" for a non-200 status in the postRequest variants. isNetConnect is a
 * separate check on the device's active network.
 */
package com.solrotro.erdoushop.shop.net;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

    /**
     * Shared by every call on every thread; the ThreadSafeClientConnManager is what allows
     * concurrent execute calls on it.
     */
    public static HttpClient client = createHttpClient();
    private static final String LOG_TAG = "MyHttpUtil";

    /**
     * Posts the map as a UTF-8 url-encoded form. A 200 response returns its body, or "" for an
     * empty body, or "[]" when there is no entity; any other status returns "请求失败". Errors
     * building the entity or reading the body are not caught and pass through the throws clause.
     */
    public static String postRequest(String url, Map<String, String> rawParams) throws Exception {
        String result = null;
        HttpPost pMethod = new HttpPost(url);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // A null map fails here with a NullPointerException before any request is sent.
        for (String key : rawParams.keySet()) {
            params.add(new BasicNameValuePair(key, rawParams.get(key)));
        }
        pMethod.setEntity(new UrlEncodedFormEntity(params, "utf-8"));// 将参数填入消息实体中
        Log.d(LOG_TAG, "postUrl:" + pMethod.getURI());
        // Reading the request entity for the log does not drain it, because a UrlEncodedFormEntity
        // holds its content as a string and can be written again when the request is sent.
        Log.d(LOG_TAG, "postEntity:" + EntityUtils.toString(pMethod.getEntity()));
        HttpResponse response = null;
        try {
            // These params belong to the shared client, not to this request, so the 20-second
            // connect and socket timeouts (in milliseconds) stay in force for every later call
            // until another method overwrites them.
            client.getParams().setParameter("http.connection.timeout", 20000);
            client.getParams().setParameter("http.socket.timeout", 20000);
            client.getParams().setIntParameter("http.socket.timeout", 20000);
            response = client.execute(pMethod);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return  "请求超时";
        } catch (IOException e) {
            e.printStackTrace();
            return  "请求超时";
        }
        // Only exactly 200 counts as success; a 201 or 204 also ends up as "请求失败".
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                result = EntityUtils.toString(entity);
                if (result == null || result.equals("")) {
                    return "";
                }
                return result;
            }
        } else {
            // Consuming the body releases the pooled connection; if it were skipped, that
            // connection would stay leased from the shared manager.
            EntityUtils.consume(response.getEntity());
            return "请求失败";
        }
        return "[]";

    }

    /**
     * The same form post, except that the status code is never checked: the body is returned for
     * any status, and null is returned when the response has no entity.
     */
    public static String postUplaodRequest(String url, Map<String, String> rawParams) throws Exception {
        HttpPost pMethod = new HttpPost(url);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        for (String key : rawParams.keySet()) {
            params.add(new BasicNameValuePair(key, rawParams.get(key)));
        }
        pMethod.setEntity(new UrlEncodedFormEntity(params, "utf-8"));// 将参数填入消息实体中
        Log.d(LOG_TAG, "postUrl:" + pMethod.getURI());
        Log.d(LOG_TAG, "postEntity:" + EntityUtils.toString(pMethod.getEntity()));
        HttpResponse response = null;
        try {
            client.getParams().setParameter("http.connection.timeout", 20000);
            client.getParams().setParameter("http.socket.timeout", 20000);
            client.getParams().setIntParameter("http.socket.timeout", 20000);
            response = client.execute(pMethod);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            System.out.println("error   " + e);
            return "请求超时";
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("error   " + e);
            return "请求超时";
        }
        HttpEntity entity = response.getEntity();
        if (entity != null) {
            return EntityUtils.toString(entity);
        }
        return null;

    }

    /**
     * Posts with no body and shorter 10-second timeouts. These also stay on the shared client, so
     * a form post issued right after this one would use them until it sets its own.
     */
    public static String postRequest(String url) throws Exception {
        HttpPost pMethod = new HttpPost(url);
        HttpResponse response = null;
        try {
            client.getParams().setParameter("http.connection.timeout", 10000);
            client.getParams().setParameter("http.socket.timeout", 10000);
            client.getParams().setIntParameter("http.socket.timeout", 10000);
            response = client.execute(pMethod);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return  "请求超时";
        } catch (IOException e) {
            e.printStackTrace();
            return "请求超时";
        }
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                String result = EntityUtils.toString(entity);
                if (result == null || result.equals("")) {
                    return "";
                }
                return result;
            }
        } else {
            EntityUtils.consume(response.getEntity());
            return "请求失败";
        }
        return "[]";
    }


    /**
     * Configures HTTP/1.1 with Expect: 100-continue and registers plain http on port 80 and https
     * on port 443 with the default SSL socket factory.
     */
    public static HttpClient createHttpClient() {
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
        HttpProtocolParams.setUseExpectContinue(params, true);
        // The JVM's proxy setting, as HttpURLConnection follows it.
        String proxyHost = System.getProperty("http.proxyHost");
        // A proxy is set only when the http.proxyHost system property exists; Integer.getInteger
        // supplies port 80 when http.proxyPort is absent or not a number.
        if (proxyHost != null) {
            params.setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(proxyHost, Integer.getInteger("http.proxyPort", 80)));
        }

        SchemeRegistry schReg = new SchemeRegistry();
        schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);
        return new DefaultHttpClient(conMgr, params);
    }

    // 网络是否连接
    public static boolean isNetConnect(Activity activity) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取网络连接管理的对象
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A missing active network and an unavailable one both give false; true only means
        // connectivity is possible, not that the server can be reached.
        if (info != null) {
            if (info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

}
