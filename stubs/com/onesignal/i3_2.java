// Stand-in for the OneSignal push SDK's API response handler.
package com.onesignal;

public interface i3_2 {
    void onSuccess(String response);

    void onFailure(int statusCode, String response, Throwable throwable);
}
