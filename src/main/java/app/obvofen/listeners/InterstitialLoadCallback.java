/*
 * An ad-load callback that publishes its result into the static Panel.mInterstitialAd, where other
 * code reads it.
 */
package app.obvofen.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garlanor.obvofen.models.Panel;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The mInterstitialAd reference will be null until
        // an ad is loaded.
        Panel.mInterstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing on failure means an ad from an earlier load is not kept after a failed reload.
        Panel.mInterstitialAd = null;
    }
}
