package com.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window at half the world size, with the desktop stand-in for the
 * ad and share service.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Board game");
        config.setWindowedMode(LudoLand.width / 2, LudoLand.height / 2);
        new Lwjgl3Application(new LudoLand(new DesktopAds()), config);
    }
}
