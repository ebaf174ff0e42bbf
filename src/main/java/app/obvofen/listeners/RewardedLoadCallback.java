/*
 * Stores each loaded rewarded ad in the static Panel.rewardedAd after the base callback has run.
 */
package app.obvofen.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.garlanor.obvofen.models.Panel;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        Panel.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the call goes only to the base class, so Panel.rewardedAd keeps whatever
        // value it held before.
        super.onAdFailedToLoad(loadAdError);
    }
}
