/* Stand-in for the Google Mobile Ads SDK, which is not served here: only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Whether ad loads fill. Off by default, so every load reports no fill; only tests set it. */
    public static boolean standInFill = false;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Runs r later on the main thread, as the SDK delivers its callbacks. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Reports a load to onFill when standInFill is on, else a no-fill error to onNoFill. */
    public static void load(Runnable onFill, java.util.function.Consumer<LoadAdError> onNoFill) {
        boolean fill = standInFill;
        post(() -> {
            if (fill) {
                onFill.run();
            } else {
                onNoFill.accept(new LoadAdError(3, "No fill."));
            }
        });
    }
}
