/* Stand-in for the AdMob SDK's RewardItem; the project reads none of its members. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
