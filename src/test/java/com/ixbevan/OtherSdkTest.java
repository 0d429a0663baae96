/*
 * Checks OtherSdk through what the player would see. Each test starts a fresh MainActivity and
 * idles the main looper so callbacks posted during start have run. It then drives OtherSdk or the
 * screen and inspects the visible views, the latest dialog and toast, and the log. Time is
 * simulated: idle(n) moves the looper's clock n seconds and runs whatever falls due, so delays are
 * checked second by second without waiting. shown and collect find each ad by its visible text.
 */
package com.ixbevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbevan.privacyview.PrivacyPolicyActivity;
import com.rennolia.cyts.nearme.gamecenter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What OtherSdk does, driven from MainActivity's start as the player and the game's scripts would. */
@RunWith(RobolectricTestRunner.class)
public class OtherSdkTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle(0) runs only tasks that are already due, which covers callbacks posted without
        // delay during start.
        idle(0);
    }

    @Test
    public void startShowsBannerAndButtons() {
        assertEquals(1, shown(activity, "banner").size());
        assertTrue(activity.findViewById(R.id.yinsi).isShown());
        assertTrue(activity.findViewById(R.id.moreGames).isShown());
        assertEquals(1, shown(activity, activity.getString(R.string.yinsi)).size());
        assertEquals(1, shown(activity, activity.getString(R.string.more_games)).size());
    }

    @Test
    public void loginLogsItsOutcome() {
        // Checked through the log lines that logged() searches.
        assertTrue(logged("登录成功"));
    }

    @Test
    public void realNameCheckTakesEachBranch() {
        // Each branch answers the latest dialog. ShiMing is then called again so the next branch
        // has a fresh dialog. The ages 18 and 17 are expected to give different toasts, and an
        // empty age with the negative button a third toast.
        answer("18", AlertDialog.BUTTON_POSITIVE);
        assertEquals("已实名且已成年，尽情玩游戏吧", ShadowToast.getTextOfLatestToast());
        OtherSdk.getInstance().ShiMing(activity);
        answer("17", AlertDialog.BUTTON_POSITIVE);
        assertEquals("已实名但未成年", ShadowToast.getTextOfLatestToast());
        OtherSdk.getInstance().ShiMing(activity);
        answer("", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("实名认证失败，但还可以继续玩游戏", ShadowToast.getTextOfLatestToast());
        OtherSdk.getInstance().ShiMing(activity);
        // An empty age with OK is expected to open a new, showing dialog by itself, without
        // another ShiMing call.
        AlertDialog asked = answer("", AlertDialog.BUTTON_POSITIVE);
        assertEquals("实名认证失败，请重新认证", ShadowToast.getTextOfLatestToast());
        assertNotSame(asked, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        int toasts = ShadowToast.shownToastCount();
        // Answering that dialog with a non-numeric age must add no toast, so the toast count is
        // compared before and after.
        answer("adult", AlertDialog.BUTTON_POSITIVE);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void backKeyAsksToExit() {
        // Both key events are sent because Activity acts on back at the key-up that follows a
        // tracked key-down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit game (stand-in)", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void privacyButtonOpensThePolicy() {
        // A touch through the root rather than performClick, so the test also fails if some view
        // over the button takes the touch.
        tap(activity.findViewById(R.id.yinsi));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the policy activity is built from that
        // intent by hand.
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        assertEquals(1, shown(policy, policy.getString(R.string.privacy_policy)).size());
    }

    @Test
    public void moreGamesButtonOpensTheLeisurePage() {
        tap(activity.findViewById(R.id.moreGames));
        assertEquals("Game center: leisure games page (stand-in)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedBannerComesBackAfterTenSeconds() {
        // Clicking closes the banner. With none shown at 9 seconds and one at 10, the banner is
        // expected back after more than 9 and at most 10 seconds.
        shown(activity, "banner").get(0).performClick();
        idle(9);
        assertEquals(0, shown(activity, "banner").size());
        idle(1);
        assertEquals(1, shown(activity, "banner").size());
    }

    @Test
    public void interstitialTakesTheBannersPlaceUntilClosed() {
        OtherSdk.getInstance().ShowChaping(MainActivity.instance);
        idle(0);
        assertEquals(0, shown(activity, "banner").size());
        // After the interstitial is closed, neither ad shows at 4 seconds, and the banner is back
        // at 5.
        shown(activity, "interstitial").get(0).performClick();
        idle(4);
        assertEquals(0, shown(activity, "interstitial").size() + shown(activity, "banner").size());
        idle(1);
        assertEquals(1, shown(activity, "banner").size());
    }

    @Test
    public void videoInterstitialShowsAndCloses() {
        OtherSdk.getInstance().ShowVedioChaping(MainActivity.instance);
        idle(0);
        shown(activity, "video").get(0).performClick();
        idle(0);
        assertEquals(0, shown(activity, "video").size());
        assertTrue(logged("视频插屏onAdClose"));
    }

    @Test
    public void watchedRewardVideoGrantsTheReward() {
        OtherSdk.getInstance().ShowVedio(MainActivity.instance);
        idle(0);
        assertEquals(1, shown(activity, "reward video").size());
        // 15 simulated seconds leave time for the video to play through and for the reward toast
        // from sendSuccss to appear.
        idle(15);
        assertEquals(OtherSdk.REWARD_TOAST_TEXT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeTemplateTakesTheBannersPlaceUntilClosed() {
        OtherSdk.getInstance().ShowYuansheng(MainActivity.instance);
        idle(0);
        View ad = shown(activity, "native").get(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected size is 320 by 320 dp, converted to pixels with the display density so the
        // check holds at any density.
        assertEquals(Math.round(320 * density), ad.getLayoutParams().width);
        assertEquals(Math.round(320 * density), ad.getLayoutParams().height);
        assertEquals(0, shown(activity, "banner").size());
        View container = (View) ad.getParent();
        ad.performClick();
        idle(8);
        // The native ad's container is expected to be gone at 8 seconds, with the banner back only
        // at 9.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, shown(activity, "banner").size());
        idle(1);
        assertEquals(1, shown(activity, "banner").size());
    }

    /**
     * idleFor runs every task due up to the current time plus the given seconds and advances the
     * simulated clock; no real time passes.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Types the age into the stand-in's real-name dialog and presses a button. */
    private static AlertDialog answer(String age, int button) {
        // The cast assumes the latest dialog's view is an EditText. The dialog is returned so
        // callers can check that a later dialog is a different one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(age);
        dialog.getButton(button).performClick();
        idle(0);
        return dialog;
    }

    /** A finger's tap on the view's centre, through whatever lies over it. */
    private static void tap(View view) {
        // The coordinates come from the view's window location and are dispatched to the root, so
        // hit-testing hands the touch to the top-most view at that point.
        ViewGroup root = (ViewGroup) view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /**
     * Returns, depth-first, only TextViews that are shown (every ancestor visible and attached)
     * and whose text equals the given text exactly.
     */
    private static List<View> shown(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), text, found);
        return found;
    }

    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static boolean logged(String part) {
        // A substring match on messages logged under that tag during the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("aaaaaaaa")) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
