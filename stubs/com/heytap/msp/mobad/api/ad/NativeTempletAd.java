// Stand-in for the ad SDK (not the real SDK; see README): ads are local placeholders, no network.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.Collections;

public class NativeTempletAd {
    private final Activity activity;
    private final NativeAdSize size;
    private final INativeTempletAdListener listener;

    /**
     * posId is ignored here, unlike the real SDK, which uses it to pick which ad to load.
     */
    public NativeTempletAd(Activity activity, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        this.activity = activity;
        this.size = size;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                // Every load returns exactly one view and onAdFailed is never called; the real SDK
                // can fail a load.
                listener.onAdSuccess(Collections.<INativeTempletAdView>singletonList(new TempletView()));
            }
        });
    }

    private class TempletView implements INativeTempletAdView {
        private final View view = Placeholder.make(activity, "native", 0xFF4E342E, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClose(TempletView.this);
            }
        });

        TempletView() {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    Placeholder.dp(activity, size.widthInDp), Placeholder.dp(activity, size.heightInDp)));
        }

        @Override
        public View getAdView() {
            return view;
        }

        @Override
        public void render() {
            Placeholder.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRenderSuccess(TempletView.this);
                    listener.onAdShow(TempletView.this);
                }
            });
        }

        @Override
        public void destroy() {
            Placeholder.remove(view);
        }
    }
}
