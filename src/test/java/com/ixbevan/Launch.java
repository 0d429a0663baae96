/*
 * Runs the app's start under Robolectric and prints the result without asserting anything. It
 * builds MainActivity and advances the main looper's simulated clock 15 seconds so that posted and
 * delayed callbacks run. It then calls each OtherSdk method named in the calls property with
 * MainActivity.instance, idling after each. Finally it prints the content view tree, the latest
 * dialog and the latest toast.
 */
package com.ixbevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start under Robolectric, the app's host here: {@code mvn -q test -Dtest=Launch}, with
 * {@code -Dcalls=ShowVedio,ShowChaping} for the game scripts' calls to OtherSdk.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Without the property, split yields one empty string, which the isEmpty check skips.
        // Names are trimmed, so spaces after the commas are allowed.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                // Each name must be a public OtherSdk method that takes exactly one Activity;
                // otherwise getMethod throws and the run fails.
                OtherSdk.class.getMethod(call.trim(), Activity.class).invoke(OtherSdk.getInstance(), MainActivity.instance);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            }
        }
        print(activity.findViewById(android.R.id.content), "");
        // Null when no dialog was ever created. A dialog that was dismissed is still printed,
        // marked closed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage()
                    + (dialog.isShowing() ? "" : " (closed)"));
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Prints one line per view, depth-first, indented two spaces per level: the class name, the
     * resource entry name when the view has an id, its own visibility and, for a TextView, its
     * text.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            line += " @" + view.getResources().getResourceEntryName(view.getId());
        }
        line += view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.GONE ? " gone" : " invisible";
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
