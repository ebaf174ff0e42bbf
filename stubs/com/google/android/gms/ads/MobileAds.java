// Stand-in for the ads SDK's MobileAds (com.google.android.gms.ads). There is no ad service to
// start, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
