// Stand-in for the ad SDK (not the real SDK; see README): ads are local placeholders, no network.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd extends OverlayAd {
    public InterstitialAd(Activity activity, String posId) {
        super(activity, "interstitial", 0xFF6A1B9A);
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }
}
