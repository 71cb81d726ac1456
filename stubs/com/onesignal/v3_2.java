// Stand-in for the OneSignal push SDK's response adapter: hands the answer to the caller's handler.
package com.onesignal;

public class v3_2 implements i3_2 {
    public final w3_2 client;
    public final i3_2 handler;

    public v3_2(w3_2 client, i3_2 handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onSuccess(String response) {
        handler.onSuccess(response);
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        handler.onFailure(statusCode, response, throwable);
    }
}
