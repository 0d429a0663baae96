// Stand-in for the game-center SDK (not the real SDK; see README): signs the player in locally,
// asks for the age in a dialog for the real-name check, shows the exit dialog, and shows a toast
// in place of the leisure-games page. Every callback runs later on the main looper.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    /** Not verified, but the player may play on. */
    private static final int CODE_SKIPPED = 1012;
    /** Verification failed: the game should ask again. */
    private static final int CODE_FAILED = 1013;
    private static final int CODE_NOT_INITIALISED = 1001;
    private static final int CODE_NOT_SIGNED_IN = 1002;

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private Context context;
    private Activity signedIn;

    /**
     * appSecret is ignored and nothing is checked; the real SDK uses the secret to identify the
     * game.
     */
    public static void init(String appSecret, Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void doLogin(Activity activity, final ApiCallback callback) {
        if (context == null) {
            fail(callback, "game center not initialised", CODE_NOT_INITIALISED);
            return;
        }
        signedIn = activity;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess("signed in");
            }
        });
    }

    public void doGetVerifiedInfo(final ApiCallback callback) {
        if (signedIn == null) {
            fail(callback, "not signed in", CODE_NOT_SIGNED_IN);
            return;
        }
        final EditText age = new EditText(signedIn);
        age.setHint("age");
        new AlertDialog.Builder(signedIn)
                .setTitle("Real-name check (stand-in)")
                .setMessage("Enter your age")
                .setView(age)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = age.getText().toString();
                        if (text.isEmpty()) {
                            callback.onFailure("verification failed", CODE_FAILED);
                        } else {
                            callback.onSuccess(text);
                        }
                    }
                })
                .setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onFailure("not verified", CODE_SKIPPED);
                    }
                })
                .show();
    }

    public void onExit(Activity activity, final GameExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("Exit game (stand-in)")
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.exitGame();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void jumpLeisureSubject() {
        Toast.makeText(context, "Game center: leisure games page (stand-in)", Toast.LENGTH_SHORT).show();
    }

    private static void fail(final ApiCallback callback, final String message, final int code) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(message, code);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
