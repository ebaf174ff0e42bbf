// Stand-in for the ads SDK's RewardItem (com.google.android.gms.ads.rewarded): the reward handed to
// OnUserEarnedRewardListener. The program reads none of its members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
