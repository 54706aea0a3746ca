// Stand-in for the CSJ (Pangle) ad SDK's CSJSplashAd (the SDK is not served): just the click-eye size it reports.
package com.bytedance.sdk.openadsdk;

public interface CSJSplashAd {
    int[] getSplashClickEyeSizeToDp();
}
