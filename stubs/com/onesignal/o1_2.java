// Stand-in for the OneSignal push SDK's logger, which logs through b3_2.
package com.onesignal;

public class o1_2 implements p1_2 {
}
