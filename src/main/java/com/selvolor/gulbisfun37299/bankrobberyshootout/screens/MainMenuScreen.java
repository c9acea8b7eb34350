/*
 * Each frame, render advances the World by delta and draws its lists, the coin count and the
 * buttons through one camera sized to the world, so drawing and taps share the world's units. A
 * touch is unprojected into those units and passed to tap, which either acts on the top row of six
 * buttons or hands the point to World.touch. show installs the input processor, catches Back and
 * starts the looping music according to Setting.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.screens;

import com.selvolor.gulbisfun37299.bankrobberyshootout.asset.Assets;
import com.selvolor.gulbisfun37299.bankrobberyshootout.object.*;
import com.selvolor.gulbisfun37299.bankrobberyshootout.setting.Setting;
import com.selvolor.gulbisfun37299.bankrobberyshootout.world.World;
import com.badlogic.gdx.*;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;

/**
 * Draws the world; taps go to the row of buttons or the world, and the back key to exit.
 */
public class MainMenuScreen extends ScreenAdapter {
    // The game button's labels, indexed by its state
    public static final String[] STATE_LABELS = {"START", "RELOAD", "FINISH", "RESTART"};
    /**
     * The order matters: tap maps column k to the action at index k.
     */
    public static final String[] BUTTON_LABELS = {"SOUND", "MUSIC", "SHARE", "INFO", "MORE", "SHOP"};
    /**
     * 240 - 48 - 4 = 188, so the row spans y 188 to 236, just under the top edge at 240.
     */
    public static final float ROW_Y = World.WORLD_HEIGHT / 2 - World.BUTTON_HEIGHT - 4;

    public World world = new World();
    public InputAdapter input = new InputAdapter() {
        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            // unproject turns screen pixels, where y grows downward, into world units, where y
            // grows upward.
            Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0));
            tap(touch.x, touch.y);
            return true;
        }

        @Override
        public boolean keyDown(int keycode) {
            // Other keys return false, so they are not consumed.
            if (keycode != Input.Keys.BACK)
                return false;
            Main.requestHandle.showExitDialog();
            return true;
        }
    };
    Main game;
    /**
     * The camera stays at the origin, so the view runs from -400 to 400 across and -240 to 240 up.
     */
    OrthographicCamera camera = new OrthographicCamera(World.WORLD_WIDTH, World.WORLD_HEIGHT);
    SpriteBatch batch = new SpriteBatch();

    public MainMenuScreen(Main game) {
        this.game = game;
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(input);
        // Without catching it, Back would go to the system instead of to keyDown.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Assets.music.setLooping(true);
        Setting.playMusic(Assets.music);
    }

    // A tap in world coordinates: the row of buttons, else the world
    public void tap(float x, float y) {
        // Columns are 800 / 6 = 133 units wide in integer math: x = -390 gives 10 / 133, so k = 0
        // (SOUND), and x = 0 gives 400 / 133, so k = 3 (INFO).
        int k = (int) ((x + World.WORLD_WIDTH / 2) / (World.WORLD_WIDTH / BUTTON_LABELS.length));
        // The game button and shots lie outside the row, so they reach the world.
        if (y < ROW_Y || y > ROW_Y + World.BUTTON_HEIGHT || k < 0 || k >= BUTTON_LABELS.length) {
            world.touch(x, y);
            return;
        }
        if (k == 0)
            Setting.setSound(!Assets.pref.getBoolean("sound"));
        else if (k == 1) {
            Setting.setMusic(!Assets.pref.getBoolean("music"));
            // playMusic runs again with the flipped flag, so the music follows it.
            Setting.playMusic(Assets.music);
        } else if (k == 2)
            Main.requestHandle.onShare();
        else if (k == 3)
            Main.requestHandle.onInfo();
        else if (k == 4)
            Main.requestHandle.onDownload();
        else
            Main.requestHandle.confirmBuyCoin();
    }

    @Override
    public void render(float delta) {
        world.update(delta);
        Gdx.gl.glClearColor(0.4f, 0.6f, 0.8f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // Later lists draw over earlier ones, and the last turkey in its list is on top, which
        // World.shoot relies on.
        for (Leaf leaf : world.leaves)
            batch.draw(leaf.sprite, leaf.position.x, leaf.position.y);
        for (Snow snow : world.snows)
            batch.draw(snow.sprite, snow.position.x, snow.position.y);
        for (Turkey turkey : world.turkeys)
            batch.draw(Assets.turkey, turkey.position.x, turkey.position.y);
        for (Poof poof : world.poofs)
            batch.draw(Assets.poof, poof.position.x, poof.position.y);
        for (Feather feather : world.feathers)
            batch.draw(feather.sprite, feather.position.x, feather.position.y);
        for (Score score : world.scores) {
            // Each score's alpha fades its text; the colour is set back to opaque after the loop
            // so the coin label isn't faded.
            Assets.font.setColor(1, 1, 1, score.alpha);
            Assets.font.draw(batch, "+" + score.score, score.position.x, score.position.y);
        }
        Assets.font.setColor(1, 1, 1, 1);
        // Bottom-left corner: x = -392, y = -216.
        Assets.font.draw(batch, "COIN: " + world.coin, -World.WORLD_WIDTH / 2 + 8, -World.WORLD_HEIGHT / 2 + 24);
        button(STATE_LABELS[world.gameButton.state], world.gameButton.position.x, world.gameButton.position.y);
        for (int k = 0; k < BUTTON_LABELS.length; k++)
            button(BUTTON_LABELS[k], -World.WORLD_WIDTH / 2 + k * World.WORLD_WIDTH / BUTTON_LABELS.length + 2, ROW_Y);
        batch.end();
    }

    private void button(String label, float x, float y) {
        batch.draw(Assets.button, x, y);
        // The label is centred across BUTTON_WIDTH, 30 units above the button's bottom edge.
        Assets.font.draw(batch, label, x, y + 30, World.BUTTON_WIDTH, Align.center, false);
    }

    @Override
    public void dispose() {
        // The batch is this screen's own; the textures, font and audio belong to Assets and are
        // not released here.
        batch.dispose();
    }
}
