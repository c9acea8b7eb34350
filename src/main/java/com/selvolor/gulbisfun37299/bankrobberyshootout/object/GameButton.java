package com.selvolor.gulbisfun37299.bankrobberyshootout.object;

import com.badlogic.gdx.math.Vector2;

/**
 * Holds position and a state code; state starts at START and shots starts at 0.
 */
public class GameButton {
    public static final int RELOAD = 1;
    public static final int FINISH = 2;
    public static final int START = 0;
    public static final int RESTART = 3;

    public int state;
    public int shots;
    public Vector2 position;

    public GameButton(float x, float y) {
        position = new Vector2(x, y);
        this.state = START;
        shots = 0;
    }
}
