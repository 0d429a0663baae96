// Stand-in for the ad SDK (not the real SDK; see README): ads are local placeholders, no network.
package com.heytap.msp.mobad.api;

import android.content.Context;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: every ad is served locally. */
    public void init(Context context, String appId, InitParams params) {
    }

    public void exit(Context context) {
    }
}
