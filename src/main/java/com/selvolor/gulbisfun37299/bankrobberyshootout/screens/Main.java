/*
 * Game entry point. The constructor stores the platform handle in a static field. create then
 * loads assets, builds the main menu screen, copies the platform's coin count into its world and
 * shows it.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.screens;

import com.selvolor.gulbisfun37299.bankrobberyshootout.MainActivity;
import com.selvolor.gulbisfun37299.bankrobberyshootout.asset.Assets;
import com.selvolor.gulbisfun37299.bankrobberyshootout.interfacedialog.Request;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.FPSLogger;

public class Main extends Game {
    public MainMenuScreen mainMenuScreen;
    public static Request requestHandle;
    public MainActivity context;
    FPSLogger fps;

    public Main(Request handle) {
        Main.requestHandle = handle;
    }

    @Override
    public void create() {


        Assets.load();
        mainMenuScreen = new MainMenuScreen(this);
        mainMenuScreen.world.coin = requestHandle.getCoinFromAndroid();
        setScreen(mainMenuScreen);
        fps = new FPSLogger();

    }

    @Override
    public void dispose() {
        super.dispose();

        // Disposes the current screen after the base Game cleanup.
        getScreen().dispose();

    }

    @Override
    public void render() {
        super.render();
    }

    /**
     * Reads through mainMenuScreen, so this method and setCoins work only after create has run.
     */
    public int getCoins() {

        return mainMenuScreen.world.coin;


    }

    public void setCoins(int coinNumber) {
        mainMenuScreen.world.coin = coinNumber;

    }

}
