package com.selvolor.gulbisfun37299.bankrobberyshootout.stubs;

import com.selvolor.gulbisfun37299.bankrobberyshootout.interfacedialog.Request;
import com.selvolor.gulbisfun37299.bankrobberyshootout.screens.Main;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/** Desktop example: the game in an 800x480 window, with a Request that keeps the coins and prints each call. */
public class DesktopLauncher {
    public static void main(String[] args) {
        int[] coin = {0};
        // Unlike MainActivity, every other call only prints: no dialog, ad, purchase or score.
        Request request = (Request) Proxy.newProxyInstance(Request.class.getClassLoader(),
                new Class<?>[]{Request.class}, (proxy, method, arguments) -> {
                    if (method.getName().equals("getCoinFromAndroid"))
                        return coin[0];
                    if (method.getName().equals("setCoinFromAndroid"))
                        coin[0] = (Integer) arguments[0];
                    System.out.println(method.getName() + (arguments == null ? "" : Arrays.toString(arguments)));
                    return null;
                });
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(800, 480);
        // The game moves by fixed steps a frame, as on a phone at 60 frames a second.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new Main(request), config);
    }
}
