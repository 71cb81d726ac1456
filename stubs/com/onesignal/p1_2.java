// Stand-in for the OneSignal push SDK's logger type.
package com.onesignal;

public interface p1_2 {
}
