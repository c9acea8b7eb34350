/*
 * Models a snowflake that starts at a random x along the top. Each update moves it by its
 * velocity, and the velocity is reset every 1.5 seconds.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.object;

import com.selvolor.gulbisfun37299.bankrobberyshootout.asset.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Snow {
    // The class used for the snow,
    // Constants
    public static final int SNOW_WIDTH = 32;
    public static final int SNOW_HEIGHT = 32;
    // Variables
    public Vector2 velocity;
    public Vector2 position;
    public Rectangle bound = new Rectangle();
    public Sprite sprite;
    Random ran = new Random();
    public int type;
    private float stateTime = 0;

    /**
     * create a snowflake
     */
    public Snow(int type) {
        velocity = new Vector2(1, -1);
        this.type = type;

        // Only types 0 and 1 pick a texture, and both use the same start rule.
        switch (type) {
            case 0:
                this.sprite = new Sprite(Assets.snowA);
                // x is -380 to 319 and y is 240, so flakes spawn across one horizontal band.
                this.position = new Vector2(ran.nextInt(700) - 380, 240);
                break;
            case 1:
                this.sprite = new Sprite(Assets.snowB);
                this.position = new Vector2(ran.nextInt(700) - 380, 240);
                break;
        }
        this.sprite.setPosition(position.x, position.y);
    }

    /**
     * update snowflake position
     */
    public void update() {
        // The flake moves one velocity step per call, whatever the frame time.
        position.add(velocity);
        // reset the drift every 1.5 seconds
        stateTime += Gdx.graphics.getDeltaTime();

        if (stateTime > 1.5) {
            stateTime = 0;

            // nextInt(1) always returns 0, so the new velocity is again (1, -1).
            velocity = new Vector2(1 + ran.nextInt(1), -1 - ran.nextInt(1));

        }
    }
}
