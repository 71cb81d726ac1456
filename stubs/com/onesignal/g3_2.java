// Stand-in for the OneSignal push SDK's API client type.
package com.onesignal;

public interface g3_2 {
}
