// Stand-in for the ad SDK (not the real SDK; see README): ads are local placeholders, no network.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final View view;
    private IBannerAdListener listener;

    /**
     * posId is ignored here; the real SDK uses it to pick which ad to load.
     */
    public BannerAd(Activity activity, String posId) {
        view = Placeholder.make(activity, "banner", 0xFF37474F, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroyAd();
                listener.onAdClose();
            }
        });
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return view;
    }

    public void loadAd() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
                listener.onAdShow();
            }
        });
    }

    public void destroyAd() {
        Placeholder.remove(view);
    }
}
