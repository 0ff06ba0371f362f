package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/**
 * The game: it loads the sounds and opens the menu. The screens read its statics.
 */
public class LudoLand extends Game {
    /**
     * The world size that every screen lays itself out in.
     */
    public static int width = 720, height = 1280;
    /**
     * false means sound on.
     */
    public static boolean isSound;
    public static Sound tap, diceRoling, openHome, pawnsWalkAntiClock;
    public static AdsObject adsObj;

    public LudoLand(AdsObject ads) {
        adsObj = ads;
    }

    @Override
    public void create() {
        tap = Gdx.audio.newSound(Gdx.files.internal("sounds/tap.wav"));
        diceRoling = Gdx.audio.newSound(Gdx.files.internal("sounds/diceroling.wav"));
        openHome = Gdx.audio.newSound(Gdx.files.internal("sounds/openhome.wav"));
        pawnsWalkAntiClock = Gdx.audio.newSound(Gdx.files.internal("sounds/pawnswalkanticlock.wav"));
        setScreen(new Menu());
    }

    public static void playSound() {
        isSound = !isSound;
    }
}
