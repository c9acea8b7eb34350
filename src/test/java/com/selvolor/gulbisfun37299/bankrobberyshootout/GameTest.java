/*
 * Runs Main against a mocked Request on libGDX's headless backend. backend sets up GL and the
 * application once per class. Each test then builds Main, takes its MainMenuScreen and World, and
 * starts a round. The tests drive the game through MainMenuScreen.tap and World.update with chosen
 * deltas rather than a render loop, then check the world's lists and counts and the calls made on
 * the Request.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.selvolor.gulbisfun37299.bankrobberyshootout.interfacedialog.Request;
import com.selvolor.gulbisfun37299.bankrobberyshootout.object.*;
import com.selvolor.gulbisfun37299.bankrobberyshootout.screens.*;
import com.selvolor.gulbisfun37299.bankrobberyshootout.setting.Setting;
import com.selvolor.gulbisfun37299.bankrobberyshootout.world.World;
import com.badlogic.gdx.*;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.*;
import com.badlogic.gdx.graphics.GL20;

import org.junit.*;
import org.mockito.InOrder;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;

// The game on libGDX's headless backend, with a GL whose shaders always compile
public class GameTest {
    Request request = mock(Request.class);
    Main main = new Main(request);
    MainMenuScreen screen;
    World world;

    @BeforeClass
    public static void backend() {
        GL20 gl = mock(GL20.class);
        // Nonzero handles, so shader and program creation look successful.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        Answer<Void> compiled = call -> {
            // Argument 1 is the queried parameter and argument 2 the IntBuffer that receives it;
            // only compile and link status get 1 written, and other queries are left as they are.
            int name = call.getArgument(1);
            if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS)
                call.<IntBuffer>getArgument(2).put(0, 1);
            return null;
        };
        doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        // Assigned before any GL use, since Main.create builds textures and the batch through it.
        Gdx.gl = Gdx.gl20 = gl;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from rendering, so only the tests step the
        // world.
        config.updatesPerSecond = -1;
        // An empty listener: Main is driven by hand through create and the tests.
        new HeadlessApplication(new ApplicationAdapter() {}, config);
    }

    @Before
    public void start() {
        // Stubbed before create so the world starts with 42 coins.
        when(request.getCoinFromAndroid()).thenReturn(42);
        main.create();
        screen = main.mainMenuScreen;
        world = screen.world;
        // START
        tapGameButton();
    }

    private void tapGameButton() {
        // One unit inside the button's lower-left corner.
        screen.tap(world.gameButton.position.x + 1, world.gameButton.position.y + 1);
    }

    @Test
    public void startShowsMenuWithAndroidCoins() {
        assertSame(screen, main.getScreen());
        assertEquals(42, world.coin);
        assertEquals(4, world.leaves.size());
        screen.input.keyDown(Input.Keys.BACK);
        verify(request).showExitDialog();
    }

    @Test
    public void hitGivesCoinsPoofFeathersAndPopup() {
        verify(request).hideAdmob(true);
        // A type 2 turkey at the origin; the tap at (64, 64) must land inside its bound, giving 42
        // + 10 = 52 coins.
        world.turkeys.add(new Turkey(0, 0, 2));
        screen.tap(64, 64);
        assertEquals(52, world.coin);
        assertTrue(world.turkeys.isEmpty());
        assertEquals(1, world.poofs.size());
        assertEquals(3, world.feathers.size());
        assertEquals(10, world.scores.get(0).score);
    }

    @Test
    public void emptyClipReloadsOnlyWithCoins() {
        // Six shots empty the clip; the seventh tap falls in RELOAD and changes nothing.
        for (int k = 0; k < 7; k++)
            screen.tap(0, 0);
        assertEquals(GameButton.RELOAD, world.gameButton.state);
        // One coin short of RELOAD_COST.
        world.coin = 4;
        tapGameButton();
        verify(request).showLackOfCoinDialog();
        assertEquals(6, world.gameButton.shots);
        world.coin = 5;
        tapGameButton();
        verify(request).setCoinFromAndroid(0);
        assertEquals(0, world.gameButton.shots);
    }

    @Test
    public void roundEndsAfterSixtySecondsOrOnFinish() {
        // 59 seconds spawn a turkey without ending the round; the next second reaches 60 and ends
        // it.
        world.update(59);
        assertFalse(world.turkeys.isEmpty());
        world.update(1);
        InOrder order = inOrder(request);
        order.verify(request).showFinishDialog();
        // There were no hits, so the stored coins are still 42.
        order.verify(request).setCoinFromAndroid(42);
        order.verify(request).sendScore();
        order.verify(request).showInterstitial();
        order.verify(request).hideAdmob(false);
        assertTrue(world.turkeys.isEmpty());
        // RESTART, then FINISH
        tapGameButton();
        tapGameButton();
        verify(request).showFinishPlayingDialog();
        verify(request, times(2)).sendScore();
        assertEquals(GameButton.RESTART, world.gameButton.state);
    }

    @Test
    public void movedTurkeysOfTypes5To8CanStillBeHit() {
        // Each type starts at (-100, 100) and moves for ten frames before it is shot, so its bound
        // has to follow its position.
        for (int type = 5; type <= 8; type++) {
            Turkey turkey = new Turkey(-100, 100, type);
            world.turkeys.add(turkey);
            for (int k = 0; k < 10; k++)
                world.update(0);
            screen.tap(turkey.position.x + 1, turkey.position.y + 1);
            assertTrue("type " + type, world.turkeys.isEmpty());
        }
    }

    @Test
    public void soundButtonTurnsShotsOff() {
        // Sound is turned on first, so the tap on SOUND turns it off.
        Setting.setSound(true);
        // x = -390 falls in column 0, and y = 198 lies inside the row from 188 to 236.
        screen.tap(-World.WORLD_WIDTH / 2 + 10, MainMenuScreen.ROW_Y + 10);
        Sound sound = mock(Sound.class);
        Setting.playSound(sound);
        // With sound off, playSound stops the sound instead of playing it.
        verify(sound).stop();
        verify(sound, never()).play();
    }
}
