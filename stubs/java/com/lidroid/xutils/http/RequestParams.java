// Stands in for xUtils 2 RequestParams: form fields, file parts or a set entity, written by HttpUtils.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String[]> stringParams = new ArrayList<String[]>();
    private final List<Object[]> fileParams = new ArrayList<Object[]>();
    private HttpEntity bodyEntity;

    public void addBodyParameter(String name, String value) {
        stringParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        fileParams.add(new Object[]{name, file});
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    /** The string fields url-encoded in UTF-8 ("a=1&b=2"); a null value gives the bare name. */
    public String getQueryString() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] p : stringParams) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p[0], "UTF-8"));
            if (p[1] != null) {
                sb.append('=').append(URLEncoder.encode(p[1], "UTF-8"));
            }
        }
        return sb.toString();
    }

    /** Writes the body: the set entity if any, else multipart when a file was added, else a url-encoded form. */
    public void writeBody(HttpURLConnection conn) throws IOException {
        conn.setDoOutput(true);
        if (bodyEntity != null) {
            if (bodyEntity.getContentType() != null) {
                conn.setRequestProperty("Content-Type", bodyEntity.getContentType().getValue());
            }
            OutputStream out = conn.getOutputStream();
            bodyEntity.writeTo(out);
            out.close();
        } else if (!fileParams.isEmpty()) {
            String boundary = "----xutils" + System.currentTimeMillis();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            OutputStream out = conn.getOutputStream();
            for (String[] p : stringParams) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0]
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + (p[1] == null ? "" : p[1]) + "\r\n")
                        .getBytes(StandardCharsets.UTF_8));
            }
            for (Object[] p : fileParams) {
                File file = (File) p[1];
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0] + "\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                Files.copy(file.toPath(), out);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            out.close();
        } else {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(getQueryString().getBytes(StandardCharsets.UTF_8));
            out.close();
        }
    }
}
