// Stand-in for the MoPub ad SDK's error codes.
package com.mopub.mobileads;

public enum MoPubErrorCode { NO_FILL, EXPIRED }
