/*
 * Floating score label. Each update lifts it one unit and, for the first 100 calls, lowers alpha
 * by 0.01, so it fades to about zero while it keeps rising.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.object;

import com.badlogic.gdx.math.Vector2;

public class Score {
    // The class used for the Score,
    // Variables
    public Vector2 position;
    public float alpha;
    public int score;
    private int step;

    public Score(float x, float y, int score) {
        this.position = new Vector2(x, y);
        this.score = score;
        this.alpha = 1.0f;
        step = 100;
    }

    public void update() {
        position.y += 1;

        if (step > 0) {
            alpha -= 0.01f;
            step--;
        }
    }
}
