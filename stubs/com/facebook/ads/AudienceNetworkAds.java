/* Stand-in for the Audience Network SDK, which is not served here: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** Whether ad loads fill. Off by default, so every load reports no fill; only tests set it. */
    public static boolean standInFill = false;

    public static void initialize(Context context) {
    }

    /** Reports a load on the main thread: onAdLoaded when standInFill is on, else onError. */
    static void load(Ad ad, AdListener listener, Runnable onFill) {
        boolean fill = standInFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else if (listener != null) {
                listener.onError(ad, new AdError(1001, "No Fill"));
            }
        });
    }
}
