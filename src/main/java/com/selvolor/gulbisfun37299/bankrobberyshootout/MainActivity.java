/*
 * Hosts the libGDX game view in a RelativeLayout with a banner view pinned to the bottom, and acts
 * as the game's Request: the game calls in for dialogs, toasts, share and store intents, ads,
 * score submission and a coin count kept in the activity's private preferences under "coin". View
 * work is posted to the UI thread. A purchase posts its coin change back with
 * Gdx.app.postRunnable, so each side's state changes only on its own thread.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout;

import com.selvolor.gulbisfun37299.bankrobberyshootout.interfacedialog.Request;
import com.selvolor.gulbisfun37299.bankrobberyshootout.screens.Main;
import com.selvolor.gulbisfun37299.bankrobberyshootout.stubs.*;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;

import android.app.AlertDialog;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

// The Android start. The game calls from its own thread, so what touches views runs on the UI thread.
public class MainActivity extends AndroidApplication implements Request {
    /**
     * Coins added by one successful purchase in confirmBuyCoin: a count of 3 becomes 103.
     */
    public static final int SHOP_COINS = 100;
    /**
     * Joined with getPackageName(): onShare sends the result as text and onDownload opens it as a
     * URI.
     */
    public static final String STORE_PAGE = "market://details?id=";

    public Main main;
    public AdView adView;
    public InterstitialAd interstitialAd = new InterstitialAd();
    public Billing billing = new Billing();
    public Leaderboard leaderboard = new Leaderboard();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        // Main receives this activity as its Request, so every game call below arrives here; Main
        // has to exist before initializeForView wraps it in a view.
        main = new Main(this);
        layout.addView(initializeForView(main));
        adView = new AdView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner is added after the game view, so it draws over the bottom of the game rather
        // than shrinking it.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(adView, params);
        setContentView(layout);
    }

    // Runs on the UI thread, so a message reads the coins stored after the game's call
    private void dialog(String title, String message, String yes, OnClickListener onYes, String no) {
        // A null listener makes that button just dismiss the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(yes, onYes)
                .setNegativeButton(no, null).show();
    }

    @Override
    public void showFinishDialog() {
        runOnUiThread(() -> dialog("Time is up", "You have " + getCoinFromAndroid() + " coins.", "OK", null, null));
    }

    @Override
    public void showLackOfCoinDialog() {
        // The Buy click runs confirmBuyCoin on the UI thread.
        runOnUiThread(() -> dialog("Not enough coins", "Buy coins?", "Buy", (dialog, which) -> confirmBuyCoin(), "Cancel"));
    }

    @Override
    public void showFinishPlayingDialog() {
        runOnUiThread(() -> dialog("Round finished", "You have " + getCoinFromAndroid() + " coins.", "OK", null, null));
    }

    @Override
    public void showExitDialog() {
        runOnUiThread(() -> dialog("Exit", "Exit the game?", "Yes", (dialog, which) -> finish(), "No"));
    }

    @Override
    public void confirmBuyCoin() {
        // An unpaid purchase leaves the coins untouched and only shows a toast.
        if (!billing.purchase()) {
            showToastOnShop("No coins were bought.");
            return;
        }
        // The game's coins change on the game thread, then the raised count is written to the
        // preferences so getCoinFromAndroid matches it.
        Gdx.app.postRunnable(() -> {
            main.setCoins(main.getCoins() + SHOP_COINS);
            setCoinFromAndroid(main.getCoins());
        });
    }

    @Override
    public void showInterstitial() {
        runOnUiThread(interstitialAd::show);
    }

    @Override
    public void sendScore() {
        // Submits the stored count, not a value passed in, so callers store the coins first, as
        // World.endRound does before calling this.
        leaderboard.submitScore(getCoinFromAndroid());
    }

    @Override
    public void onShare() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, STORE_PAGE + getPackageName());
        // The chooser carries the share intent in its EXTRA_INTENT extra.
        startActivity(Intent.createChooser(share, "Share"));
    }

    @Override
    public void onInfo() {
        runOnUiThread(() -> dialog("Bank Robbery Shootout", "Shoot the turkeys for coins before time is up.", "OK", null, null));
    }

    @Override
    public void onDownload() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + getPackageName())));
    }

    @Override
    public void hideAdmob(boolean hidden) {
        // GONE takes the banner out of the layout; the game hides it while a round runs and shows
        // it again when the round ends.
        runOnUiThread(() -> adView.setVisibility(hidden ? View.GONE : View.VISIBLE));
    }

    @Override
    public int getCoinFromAndroid() {
        // Returns 0 until a count has been stored.
        return getPreferences(MODE_PRIVATE).getInt("coin", 0);
    }

    @Override
    public void showToastOnShop(String text) {
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void setCoinFromAndroid(int coin) {
        // apply writes to disk in the background but updates the in-memory values at once, so the
        // next getInt already sees the new count.
        getPreferences(MODE_PRIVATE).edit().putInt("coin", coin).apply();
    }
}
