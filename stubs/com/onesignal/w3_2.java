// Stand-in for the OneSignal push SDK's API client that posts through s3_2.
package com.onesignal;

public class w3_2 implements g3_2 {
}
