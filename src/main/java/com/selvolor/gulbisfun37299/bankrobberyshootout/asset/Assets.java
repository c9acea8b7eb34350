/*
 * Loads every texture, both sounds, the font and the game's preferences into static fields that
 * the screens and Setting read directly, so load has to run once before any of them is used.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.asset;

import com.selvolor.gulbisfun37299.bankrobberyshootout.setting.Setting;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Assets {
    public static Preferences pref;
    public static Texture featherA, featherB, featherC;
    public static Texture leafMapleA, leafMapleB, leafMapleC, leafMapleD;
    public static Texture snowA, snowB;
    public static Texture turkey, poof, button;
    public static BitmapFont font;
    public static Sound shot;
    public static Music music;

    public static void load() {
        // A named preferences file, shared through pref with Setting and MainMenuScreen; it is a
        // different file from the activity's own preferences that hold the coins.
        pref = Gdx.app.getPreferences("bankrobberyshootout");
        // Setting reads its keys without defaults, so they are written first.
        Setting.config();

        // Each file is read from internal assets by name; a missing one makes the Texture
        // constructor throw.
        featherA = new Texture("featherA.png");
        featherB = new Texture("featherB.png");
        featherC = new Texture("featherC.png");
        leafMapleA = new Texture("leafMapleA.png");
        leafMapleB = new Texture("leafMapleB.png");
        leafMapleC = new Texture("leafMapleC.png");
        leafMapleD = new Texture("leafMapleD.png");
        snowA = new Texture("snowA.png");
        snowB = new Texture("snowB.png");
        turkey = new Texture("turkey.png");
        poof = new Texture("poof.png");
        button = new Texture("button.png");
        font = new BitmapFont();
        // The short shot is a Sound held in memory, while the music is a Music streamed from its
        // file.
        shot = Gdx.audio.newSound(Gdx.files.internal("shot.wav"));
        music = Gdx.audio.newMusic(Gdx.files.internal("music.wav"));
    }
}
