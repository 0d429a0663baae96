// Stand-in for the ad SDK (not the real SDK; see README): ads are local placeholders, no network.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IAdListener;

/** An interstitial placeholder: shown over the activity's content until it is tapped. */
abstract class OverlayAd {
    private final Activity activity;
    private final View view;
    IAdListener listener;

    OverlayAd(Activity activity, String kind, int color) {
        this.activity = activity;
        view = Placeholder.make(activity, kind, color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Placeholder.remove(v);
                closed();
            }
        });
    }

    void closed() {
        listener.onAdClose();
    }

    public void loadAd() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        Placeholder.showOver(activity, view);
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }
}
