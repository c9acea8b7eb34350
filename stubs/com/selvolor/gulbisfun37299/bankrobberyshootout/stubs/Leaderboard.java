package com.selvolor.gulbisfun37299.bankrobberyshootout.stubs;

/** Stand-in for a game service's leaderboard, which cannot be had here: it keeps the best score. */
public class Leaderboard {
    public int best;

    public void submitScore(int score) {
        best = Math.max(best, score);
    }
}
