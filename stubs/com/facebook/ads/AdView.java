/* Stand-in for the Audience Network SDK, which is not served here: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A banner: an empty view that reports its load to its listener. */
public class AdView extends LinearLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() {
        AudienceNetworkAds.load(this, listener, () -> { });
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
