/*
 * Models one feather thrown from a point. It picks a random sideways and upward speed and a side,
 * and each update places it on a parabola from that start point.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.object;

import com.selvolor.gulbisfun37299.bankrobberyshootout.asset.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Feather {
	// The class used for the Feather,
	// Constants
	public static final int FEATHER_WIDTH = 32;
	public static final int FEATHER_HEIGHT = 32;
	public static final int LEFT = 0;
	public static final int RIGHT = 1;

	// Variables
	public Vector2 velocity;
	public Vector2 position;
	public Vector2 originPosition;
	public Rectangle bound;
	public Sprite sprite;
	public float stateTime = 0;
	public int type;
	private int direction;// left or right

	/**
	 * create a feather
	 */
	public Feather(float x, float y, int type) {
		Random ran = new Random();
		this.position = new Vector2(x, y);
		this.originPosition = new Vector2(position);
		// The bound's lower-left corner is one feather size below and left of (x, y), so the spawn
		// point is its top-right corner.
		this.bound = new Rectangle(x - FEATHER_WIDTH, y - FEATHER_HEIGHT, FEATHER_WIDTH,
				FEATHER_HEIGHT);
		// Horizontal speed is 0 to 19 and upward speed is 20 to 39. The direction picked below is
		// 0 (LEFT) or 1 (RIGHT).
		this.velocity = new Vector2(ran.nextInt(20), 20 + ran.nextInt(20));
		this.type = type;
		direction = ran.nextInt(2);

		switch (type) {
		case 0:
			this.sprite = new Sprite(Assets.featherA);
			break;
		case 1:
			this.sprite = new Sprite(Assets.featherB);
			break;
		case 2:
			this.sprite = new Sprite(Assets.featherC);
			break;
		}
		this.sprite.setPosition(position.x, position.y);
	}

	/**
	 * update feather position
	 */
	public void update() {
		// Time runs five times faster than real time. Position is recomputed from originPosition,
		// not added per frame. With upward speed 30, height 30t - 5t² peaks at t = 3 (0.6 s real),
		// 45 above the start.
		stateTime += Gdx.graphics.getDeltaTime() * 5;
		if (direction == LEFT) {

			position.x = originPosition.x - velocity.x * (stateTime);
			position.y = originPosition.y + velocity.y * (stateTime)
					- stateTime * 5 * stateTime;
		} else {
			position.x = originPosition.x + velocity.x * (stateTime);
			position.y = originPosition.y + velocity.y * (stateTime)
					- stateTime * 5 * stateTime;
		}
	}
}
