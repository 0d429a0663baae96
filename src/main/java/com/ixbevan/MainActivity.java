/*
 * Starts the game. onCreate stores the activity in instance, then calls OtherSdk's singleton in
 * this order: Init with the Application, then InitAD, Login, ShiMing, YinsiButton, MoreGame and
 * ShowBanner with this activity. The back key goes to OtherSdk's Exit, and sendSuccss shows the
 * reward toast.
 */
package com.ixbevan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The app's start: sets the game-center SDK and the ads going through OtherSdk. The game's own
 * scripts call OtherSdk's Show* methods with {@link #instance}.
 */
public class MainActivity extends Activity {
    public static MainActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the OtherSdk calls below, so any of them that reads instance already sees
        // this activity.
        instance = this;
        OtherSdk.getInstance().Init(getApplication());
        OtherSdk.getInstance().InitAD(this);
        OtherSdk.getInstance().Login(this);
        OtherSdk.getInstance().ShiMing(this);
        OtherSdk.getInstance().YinsiButton(this);
        OtherSdk.getInstance().MoreGame(this);
        OtherSdk.getInstance().ShowBanner(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity here; leaving is up to Exit.
        OtherSdk.getInstance().Exit(this);
    }

    /**
     * Grants the reward of a watched video: tells the player so.
     */
    public void sendSuccss() {
        // Callers may be on any thread; the toast is shown from the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, OtherSdk.REWARD_TOAST_TEXT, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
