/*
 * Shows the activity_privacy_policy layout. The test expects this layout to show the
 * privacy_policy string as visible text.
 */
package com.ixbevan.privacyview;

import android.app.Activity;
import android.os.Bundle;

import com.rennolia.cyts.nearme.gamecenter.R;

/**
 * Shows the app's privacy policy as scrollable text. The back key closes it.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
