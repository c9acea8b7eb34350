package com.selvolor.gulbisfun37299.bankrobberyshootout.stubs;

/** Stand-in for an ad service's full-screen ad, which cannot be had here: it counts its shows. */
public class InterstitialAd {
    public int shows;

    public void show() {
        shows++;
    }
}
