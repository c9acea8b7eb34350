/*
 * update is the frame step: it moves leaves, snow, feathers, poofs, scores and turkeys, drops or
 * renews what leaves the screen, and while a round runs spawns one turkey a second and ends the
 * round at ROUND_TIME. touch takes every tap outside the menu row and drives gameButton's state:
 * START or RESTART begins a round in FINISH, six shots switch to RELOAD, paying RELOAD_COST
 * returns to FINISH, and a round's end sets RESTART. Shots land only in FINISH. coin is pushed to
 * Main.requestHandle when a reload is paid and when a round ends.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.world;

import com.selvolor.gulbisfun37299.bankrobberyshootout.asset.Assets;
import com.selvolor.gulbisfun37299.bankrobberyshootout.object.*;
import com.selvolor.gulbisfun37299.bankrobberyshootout.screens.Main;
import com.selvolor.gulbisfun37299.bankrobberyshootout.setting.Setting;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Random;

// The round, the taps and every object on the 800x480 screen, whose centre is the origin
public class World {
    // Constants
    public static final int WORLD_WIDTH = 800;
    public static final int WORLD_HEIGHT = 480;
    public static final int BUTTON_WIDTH = 128;
    public static final int BUTTON_HEIGHT = 48;
    /**
     * Shots per clip; the shot that reaches this count switches the button to RELOAD.
     */
    public static final int CLIP_SIZE = 6;
    public static final int RELOAD_COST = 5;
    public static final int HIT_COINS = 10;
    /**
     * Seconds in a round, counted in both FINISH and RELOAD.
     */
    public static final float ROUND_TIME = 60;
    public static final float POOF_TIME = 0.5f;
    // Variables
    public int coin;
    /**
     * Bottom-right corner: x = 400 - 128 - 8 = 264, y = -240 + 8 = -232.
     */
    public GameButton gameButton = new GameButton(WORLD_WIDTH / 2 - BUTTON_WIDTH - 8, -WORLD_HEIGHT / 2 + 8);
    public ArrayList<Turkey> turkeys = new ArrayList<>();
    public ArrayList<Feather> feathers = new ArrayList<>();
    public ArrayList<Poof> poofs = new ArrayList<>();
    public ArrayList<Score> scores = new ArrayList<>();
    public ArrayList<Leaf> leaves = new ArrayList<>();
    public ArrayList<Snow> snows = new ArrayList<>();
    /**
     * Both timers reset to 0 when START or RESTART is tapped.
     */
    private float roundTime;
    private float spawnTime;
    private Random ran = new Random();

    public World() {
        // Every turkey reads these, so they are set before the first one updates.
        Turkey.setVelocity(new Vector2(-10, 0), new Vector2(-10, -2), 30);
        // Four leaves and two snowflakes, one of each type; update replaces them rather than
        // removing them, so these counts stay fixed here.
        for (int type = 0; type < 4; type++)
            leaves.add(new Leaf(type));
        for (int type = 0; type < 2; type++)
            snows.add(new Snow(type));
    }

    public void update(float delta) {
        // Leaves and snow that leave the screen come back anew.
        leaves.forEach(Leaf::update);
        leaves.replaceAll(leaf -> offScreen(leaf.position, Leaf.LEAF_WIDTH, Leaf.LEAF_HEIGHT) ? new Leaf(leaf.type) : leaf);
        snows.forEach(Snow::update);
        snows.replaceAll(snow -> offScreen(snow.position, Snow.SNOW_WIDTH, Snow.SNOW_HEIGHT) ? new Snow(snow.type) : snow);
        feathers.forEach(Feather::update);
        // A feather is dropped only once it is fully below the bottom edge.
        feathers.removeIf(feather -> feather.position.y < -WORLD_HEIGHT / 2 - Feather.FEATHER_HEIGHT);
        for (Poof poof : poofs)
            poof.stateTime += delta;
        // A poof lasts POOF_TIME, 0.5 seconds of summed delta.
        poofs.removeIf(poof -> poof.stateTime > POOF_TIME);
        scores.forEach(Score::update);
        // isZero uses libGDX's default tolerance, so a score goes once its alpha has faded to near
        // 0.
        scores.removeIf(score -> MathUtils.isZero(score.alpha));
        turkeys.forEach(Turkey::update);
        // Turkeys move before the check, and offScreen drops only those wholly past an edge.
        turkeys.removeIf(turkey -> offScreen(turkey.position, Turkey.TURKEY_WIDTH, Turkey.TURKEY_HEIGHT));

        // Reloading doesn't pause the round clock or the spawning.
        if (gameButton.state == GameButton.FINISH || gameButton.state == GameButton.RELOAD) {
            roundTime += delta;
            spawnTime += delta;
            // Subtracting 1 keeps the remainder, but one update adds at most one turkey:
            // update(59) spawns one and leaves spawnTime at 58, which the following frames spend
            // one turkey per call.
            if (spawnTime >= 1) {
                spawnTime -= 1;
                turkeys.add(newTurkey(ran.nextInt(9)));
            }
            if (roundTime >= ROUND_TIME) {
                // The finish dialog is asked for before endRound stores the coins.
                Main.requestHandle.showFinishDialog();
                endRound();
            }
        }
    }

    public void touch(float x, float y) {
        // Hit test against the game button's rectangle in world units.
        if (!new Rectangle(gameButton.position.x, gameButton.position.y, BUTTON_WIDTH, BUTTON_HEIGHT).contains(x, y)) {
            // Outside the button only FINISH shoots; taps in START, RELOAD or RESTART do nothing.
            if (gameButton.state == GameButton.FINISH)
                shoot(x, y);
            return;
        }
        // Tapping the button in FINISH ends the round early, with its own dialog.
        if (gameButton.state == GameButton.FINISH) {
            Main.requestHandle.showFinishPlayingDialog();
            endRound();
            return;
        }
        // With fewer than 5 coins the state stays RELOAD and shots stay at 6.
        if (gameButton.state == GameButton.RELOAD && coin < RELOAD_COST) {
            Main.requestHandle.showLackOfCoinDialog();
            return;
        }
        if (gameButton.state == GameButton.RELOAD) {
            // Paying with exactly 5 coins leaves 0, which is stored at once.
            coin -= RELOAD_COST;
            Main.requestHandle.setCoinFromAndroid(coin);
        } else {
            // START or RESTART: the new round starts its clocks from 0 and hides the banner.
            roundTime = 0;
            spawnTime = 0;
            Main.requestHandle.hideAdmob(true);
        }
        gameButton.shots = 0;
        gameButton.state = GameButton.FINISH;
    }

    private void shoot(float x, float y) {
        // A miss still uses a shot from the clip.
        gameButton.shots++;
        Setting.playSound(Assets.shot);
        if (gameButton.shots == CLIP_SIZE)
            gameButton.state = GameButton.RELOAD;
        // The last turkey in the list is drawn on top, so it is hit first.
        for (int k = turkeys.size() - 1; k >= 0; k--) {
            Turkey turkey = turkeys.get(k);
            if (turkey.bound.contains(x, y)) {
                turkeys.remove(k);
                // The poof and feathers centre on the turkey, while the score popup appears at the
                // tap point.
                float centerX = turkey.position.x + Turkey.TURKEY_WIDTH / 2;
                float centerY = turkey.position.y + Turkey.TURKEY_HEIGHT / 2;
                poofs.add(new Poof(centerX - Poof.POOF_WIDTH / 2, centerY - Poof.POOF_HEIGHT / 2));
                for (int type = 0; type < 3; type++)
                    feathers.add(new Feather(centerX, centerY, type));
                scores.add(new Score(x, y, HIT_COINS));
                coin += HIT_COINS;
                // One shot removes at most one turkey.
                return;
            }
        }
    }

    private void endRound() {
        gameButton.state = GameButton.RESTART;
        // Only turkeys are cleared; feathers, poofs and scores run out on their own.
        turkeys.clear();
        // The coins are stored first because MainActivity's sendScore reads the stored count.
        Main.requestHandle.setCoinFromAndroid(coin);
        Main.requestHandle.sendScore();
        Main.requestHandle.showInterstitial();
        Main.requestHandle.hideAdmob(false);
    }

    // Each type enters where it is seen; 2 and 4 stand still on the screen.
    private Turkey newTurkey(int type) {
        // A random start fully on screen: x from -400 up to 400 - TURKEY_WIDTH, and y likewise
        // within the height.
        float x = ran.nextInt(WORLD_WIDTH - Turkey.TURKEY_WIDTH) - WORLD_WIDTH / 2;
        float y = ran.nextInt(WORLD_HEIGHT - Turkey.TURKEY_HEIGHT) - WORLD_HEIGHT / 2;
        // Edge starts sit exactly on an edge (x = 400, or x + TURKEY_WIDTH = -400, and the same
        // for y), which offScreen's strict comparisons still count as on screen.
        if (type == 0 || type == 1 || type == 8)
            x = WORLD_WIDTH / 2;
        else if (type == 5 || type == 6)
            x = -WORLD_WIDTH / 2 - Turkey.TURKEY_WIDTH;
        else if (type == 3)
            y = -WORLD_HEIGHT / 2 - Turkey.TURKEY_HEIGHT;
        else if (type == 7)
            y = WORLD_HEIGHT / 2;
        return new Turkey(x, y, type);
    }

    private static boolean offScreen(Vector2 position, int width, int height) {
        // The comparisons are strict, so an object touching an edge from outside still counts as
        // on screen.
        return position.x > WORLD_WIDTH / 2 || position.x + width < -WORLD_WIDTH / 2
                || position.y > WORLD_HEIGHT / 2 || position.y + height < -WORLD_HEIGHT / 2;
    }
}
