// Stand-in for the game-center SDK's callback (not the real SDK; see README).
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String result);

    void onFailure(String resultMsg, int resultCode);
}
