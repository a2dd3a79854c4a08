/* Stand-in for the AdMob SDK's banner AdView: a loaded banner shows a plain test text. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // Here the request is ignored, failures are dropped and the banner is fixed text, unlike
        // the SDK's served ad.
        AdRequest.answer(getContext(), () -> {
            TextView banner = new TextView(getContext());
            banner.setText("Test banner ad");
            removeAllViews();
            addView(banner);
        }, error -> { });
    }
}
