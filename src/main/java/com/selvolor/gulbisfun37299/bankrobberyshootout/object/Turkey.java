/*
 * Moves a turkey target in one of nine patterns chosen by type. Speeds and the step count are
 * static and shared by all turkeys; they are set once through setVelocity, which must run before
 * update for any moving type. coefficient divides every speed. After each pattern moves position,
 * the bound is snapped to it.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.object;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Turkey {
    // Constants
    public static final int TURKEY_WIDTH = 128;
    public static final int TURKEY_HEIGHT = 128;
    public static int steps;
    public static Vector2 velocity0;
    public static Vector2 velocity1;
    public static float coefficient = 1.0f;
    // Variables
    public Vector2 position;
    public Rectangle bound;
    public float stateTime = 0;
    private int i = 0;
    private int j = 0;
    public int type;


    public Turkey(float x, float y, int type) {
        this.position = new Vector2(x, y);
        // The bound starts at the position and is moved to it after every update.
        this.bound = new Rectangle(x, y, TURKEY_WIDTH, TURKEY_HEIGHT);
        this.type = type;
    }


    public void update() {

        switch (type) {
            case 0:
                update0();
                break;
            case 1:
                update1();
                break;
            case 2:
                update2();
                break;
            case 3:
                update3();
                break;
            case 4:
                update4();
                break;
            case 5:
                update5();
                break;
            case 6:
                update6();
                break;
            case 7:
                update7();
                break;
            case 8:
                update8();
                break;

        }// switch
        bound.setPosition(position);
    }

    public void update0() {
        this.position = position.add(velocity0.x / coefficient, 0);
        this.bound.x += -10.0f;
    }

    public void update2() {

    }

    public void update1() {
        this.position = position.add(velocity1.x / coefficient, velocity1.y
                / coefficient);
        this.bound.x += -10.0f;
        this.bound.y += -2.0f;


    }

    public void update3() { // flipping

        // With steps = 30, i = 15 gives alpha 0.5 and y ≈ -49. At alpha 1, y reaches 0; after that
        // circleOut falls back, so y returns to -368 at i = 60.
        float alpha = (float) i / steps;
        position.y = 368 * Interpolation.circleOut.apply(alpha) - 368;
        i++;
        bound.y = position.y;
        // From twice steps frames on, the turkey is kept at -500, out of sight.
        if (i >= steps * 2)
            position.y = -500;
    }

    public void update4() {

    }

    public void update5() {

        // Moves at the same speed as type 0, in the opposite x direction.
        this.position = position.add(-velocity0.x / coefficient, 0);
        this.bound.x += -10.0f;

    }

    public void update6() {
        this.position = position.add(-velocity1.x / coefficient,
                velocity1.y / coefficient);

    }

    public void update7() {
        // Sinks 5 units per call until y is at or below -200; starting from y = 0 that takes 40
        // calls.
        if (this.position.y > -200)
            this.position.y -= 5;


    }

    public void update8() {

        // Moves 1.5 times as far per call as type 0, in the same direction.
        this.position = position.add((velocity0.x * 1.5f) / coefficient, 0);

    }

    public static void setVelocity(Vector2 v0, Vector2 v1, int step) {
        velocity0 = v0;
        velocity1 = v1;
        // The vectors are kept by reference, so later changes to them affect every turkey.
        // coefficient is truncated first: coefficient 2 and step 30 give steps 60, while each
        // speed is halved.
        steps = ((int) coefficient) * step;
    }

}
