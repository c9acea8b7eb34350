/*
 * Holds the position, bounding box, zero velocity and timer of a puff effect; it has no behaviour
 * of its own.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.object;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Poof {

	// The class used for the poof,
	// Constants
	public static final int POOF_WIDTH = 32;
	public static final int POOF_HEIGHT = 32;

	// Variables
	public Vector2 velocity;
	public Vector2 position;
	public Rectangle bound;
	public float stateTime = 0;

	/**
	 * create a poof
	 */
	public Poof(float x, float y) {
		this.position = new Vector2(x, y);
		// The bound sits one poof size below and left of (x, y).
		this.bound = new Rectangle(x - POOF_WIDTH, y - POOF_HEIGHT, POOF_WIDTH, POOF_HEIGHT);
		this.velocity = new Vector2();

	}
}
