// Stand-in for the OneSignal push SDK's REST client: posts JSON to baseUrl + path on a worker
// thread and answers the handler with what came back. The system property onesignal.api.url
// sets baseUrl.
package com.onesignal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class s3_2 {
    public static String baseUrl = System.getProperty("onesignal.api.url", "https://onesignal.com/api/v1/");

    public static void c(String path, JSONObject body, v3_2 handler) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                String response = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (status < 300) {
                    handler.onSuccess(response);
                } else {
                    handler.onFailure(status, response, null);
                }
            } catch (IOException e) {
                handler.onFailure(0, null, e);
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
