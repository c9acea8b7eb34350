/*
 * Builds a real MainActivity under Robolectric on SDK 34 before each test. ShadowAndroidGraphics
 * answers the GL ES 2.0 check, and the libGDX Android backend is instrumented so that the shadow
 * takes effect. The tests call Request methods directly and read the results from dialogs, toasts,
 * started intents, the preferences, and the billing and leaderboard objects.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.selvolor.gulbisfun37299.bankrobberyshootout.stubs.ShadowAndroidGraphics;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        // setup runs the activity through create, start and resume, so the layout exists.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AlertDialog dialog() {
        // The dialog most recently shown.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void clickYes() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted, such as finish or the purchase
        // attempt.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void coinsLastToTheNextStart() {
        activity.setCoinFromAndroid(77);
        // A new instance reads the same per-activity preferences, so the count survives.
        assertEquals(77, Robolectric.buildActivity(MainActivity.class).setup().get().getCoinFromAndroid());
    }

    @Test
    public void exitDialogYesFinishes() {
        activity.showExitDialog();
        clickYes();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyingUnpaidEndsInToastAndSameCoins() {
        // Billing is unpaid by default, so Buy ends in the toast and the count stays 3.
        activity.setCoinFromAndroid(3);
        activity.showLackOfCoinDialog();
        clickYes();
        assertEquals("No coins were bought.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.getCoinFromAndroid());
    }

    @Test
    public void shareInfoAndMoreGames() {
        activity.onShare();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The original share intent travels inside the chooser's EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
        activity.onDownload();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        activity.onInfo();
        assertTrue(dialog().isShowing());
    }

    @Test
    public void roundEndShowsDialogsScoreAndBanner() {
        activity.setCoinFromAndroid(12);
        activity.showFinishDialog();
        // The message is built from the stored count, 12.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("12"));
        activity.showFinishPlayingDialog();
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("12"));
        activity.sendScore();
        // The leaderboard keeps the larger of 0 and 12.
        assertEquals(12, activity.leaderboard.best);
        activity.hideAdmob(true);
        // hideAdmob(true) sets the banner to GONE.
        assertEquals(View.GONE, activity.adView.getVisibility());
    }
}
