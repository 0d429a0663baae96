// Stand-in for the ad SDK (not the real SDK; see README): ads are local placeholders, no network.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd extends OverlayAd {
    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        super(activity, "video", 0xFF00695C);
        this.listener = listener;
    }

    @Override
    void closed() {
        ((IInterstitialVideoAdListener) listener).onVideoPlayComplete();
        super.closed();
    }
}
