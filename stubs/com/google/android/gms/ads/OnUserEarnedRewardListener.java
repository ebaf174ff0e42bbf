// Stand-in for the ads SDK's OnUserEarnedRewardListener (com.google.android.gms.ads). The stand-in
// never loads a rewarded ad, so no reward is ever reported to it.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
