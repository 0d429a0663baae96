// Stand-in for the ad SDK (not the real SDK; see README): ads are local placeholders, no network.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/** Plays for a few seconds, then rewards; closed before that, it gives no reward. */
public class RewardVideoAd {
    private static final long PLAY_MILLIS = 3000;
    private final Activity activity;
    private final IRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private boolean ready;
    private long startedAt;
    private final Runnable played = new Runnable() {
        @Override
        public void run() {
            listener.onVideoPlayComplete();
            listener.onReward();
        }
    };

    /**
     * posId is ignored here; the real SDK uses it to pick which ad to load.
     */
    public RewardVideoAd(Context context, String posId, final IRewardVideoAdListener listener) {
        this.activity = (Activity) context;
        this.listener = listener;
        view = Placeholder.make(context, "reward video", 0xFFBF360C, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Placeholder.remove(v);
                handler.removeCallbacks(played);
                listener.onVideoPlayClose(SystemClock.uptimeMillis() - startedAt);
            }
        });
    }

    /**
     * params is ignored and loading always succeeds; the real SDK can fail a load and call
     * onAdFailed.
     */
    public void loadAd(RewardVideoAdParams params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        startedAt = SystemClock.uptimeMillis();
        Placeholder.showOver(activity, view);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayStart();
            }
        });
        handler.postDelayed(played, PLAY_MILLIS);
    }
}
