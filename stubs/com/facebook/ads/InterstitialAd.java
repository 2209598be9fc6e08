/* Stand-in for the Audience Network SDK, which is not served here: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: once loaded, show() reports it displayed, then dismissed. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() {
        shown = false;
        AudienceNetworkAds.load(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A shown ad can't be shown again. */
    public boolean isAdInvalidated() {
        return shown;
    }

    public boolean show() {
        if (!loaded || shown) {
            return false;
        }
        shown = true;
        loaded = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onInterstitialDisplayed(this));
        main.post(() -> listener.onInterstitialDismissed(this));
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
