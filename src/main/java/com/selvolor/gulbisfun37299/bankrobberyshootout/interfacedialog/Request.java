/*
 * Declares the calls the game core makes to its host platform: showing dialogs and ads, sharing,
 * sending the score, and reading or writing the coin count kept there.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.interfacedialog;

public interface Request {
    public void showFinishDialog();

    public void showLackOfCoinDialog();

    public void showFinishPlayingDialog();

    public void showExitDialog();

    public void confirmBuyCoin();

    public void showInterstitial();

    public void sendScore();

    public void onShare();

    public void onInfo();

    public void onDownload();

    public void hideAdmob(boolean hidden);

    public int getCoinFromAndroid();

    public void showToastOnShop(String text);

    public void setCoinFromAndroid(int coin);

}
