/*
 * Keeps the sound, music, level and coin settings in Assets.pref, flushing after each write so
 * they persist at once. config must run before playSound or playMusic, because those read their
 * key without a default and get false when it is missing. initSound and initMusic store true for
 * an absent key.
 */
package com.selvolor.gulbisfun37299.bankrobberyshootout.setting;

import com.selvolor.gulbisfun37299.bankrobberyshootout.asset.Assets;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Setting {

    public static void setSound(boolean s) {
        Assets.pref.putBoolean("sound", s);
        Assets.pref.flush();

    }

    public static void setMusic(boolean m) {
        Assets.pref.putBoolean("music", m);
        Assets.pref.flush();

    }

    public static void initSound() {
        // A stored false is left alone; only a missing or true value is written back as true.
        boolean stateSound = Assets.pref.getBoolean("sound", true);
        if (stateSound == true) {
            Assets.pref.putBoolean("sound", true);
            Assets.pref.flush();

        }
    }

    public static void initMusic() {
        boolean stateMusic = Assets.pref.getBoolean("music", true);
        if (stateMusic == true) {
            Assets.pref.putBoolean("music", true);
            Assets.pref.flush();

        }
    }

    public static void initLevel() {
        // A missing or zero level becomes 1.
        int level = Assets.pref.getInteger("level", 0);
        if (level == 0) {
            Assets.pref.putInteger("level", 1);
            Assets.pref.flush();

        }
    }

    public static void initCoin() {

    }

    public static void setCoin(int coin) {

        Assets.pref.putInteger("coin", coin);
        Assets.pref.flush();
    }

    public static void config() {
        initSound();
        initMusic();
        initLevel();
        initCoin();
    }

    public static void playSound(Sound sound) {
        if (Assets.pref.getBoolean("sound"))
            sound.play();
        else {
            // With the setting off, the sound is stopped instead of played.
            sound.stop();
        }

    }

    public static void playMusic(Music music) {
        if (Assets.pref.getBoolean("music"))
            music.play();
        else {
            music.stop();
        }
    }
}
