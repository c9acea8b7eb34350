/*
 * Models a drifting leaf. Each type has its own texture and fixed starting point. Each update adds
 * the current velocity to the position and, at intervals, swaps that velocity for a fresh random
 * one.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.object;

import com.selvolor.gulbisfun37299.bankrobberyshootout.asset.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Leaf {
    // The class used for the leaf,

    // Constants
    public static final int LEAF_WIDTH = 32;
    public static final int LEAF_HEIGHT = 32;
    // Variables
    public Vector2 velocity;
    public Vector2 position;
    public Rectangle bound = new Rectangle();
    public Sprite sprite;
    Random ran = new Random();
    private float stateTime = 0;
    public int type;

    /**
     * create a leaf
     */
    public Leaf(int type) {
        this.velocity = new Vector2(2, -2);
        this.type = type;

        switch (type) {
            case 0:
                this.sprite = new Sprite(Assets.leafMapleA);
                // The start points have negative coordinates, so each leaf begins left of the
                // origin.
                this.position = new Vector2(-230, 120);
                break;
            case 1:
                this.position = new Vector2(-340, 90);
                this.sprite = new Sprite(Assets.leafMapleB);
                break;
            case 2:
                this.position = new Vector2(-60, 220);
                this.sprite = new Sprite(Assets.leafMapleC);
                break;
            case 3:
                this.position = new Vector2(-150, 180);
                this.sprite = new Sprite(Assets.leafMapleD);
                break;
        }
        this.sprite.setPosition(position.x, position.y);
    }

    /**
     * update leaf position
     */
    public void update() {
        // Velocity is added once per call and is not scaled by frame time, so drift speed follows
        // the frame rate. Sprite and bound are not moved here.
        position.add(velocity);
        // pick a new random drift every 1.5 seconds
        stateTime += Gdx.graphics.getDeltaTime();

        if (stateTime > 1.5) {
            stateTime = 0;

            // The new x speed is 3 or 4 and the y speed is -1 or -2, so the leaf keeps moving
            // right and down.
            velocity = new Vector2(3 + ran.nextInt(2), -1 - ran.nextInt(2));

        }
    }
}
