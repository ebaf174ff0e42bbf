// Stand-in for the ads SDK's InterstitialAd (com.google.android.gms.ads.interstitial). No ad
// service is reachable, so load() always reports "no fill" to its callback and no instance is ever
// handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL,
                "No ad to show (ads are not served in this build)."));
    }

    public abstract void show(Activity activity);
}
