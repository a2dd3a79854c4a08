/* Stand-in for the AdMob SDK's AdListener: events of an ad loaded by an AdLoader. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
