package com.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Random;

/**
 * Starts LudoLand once in a headless application whose GL is a mock that lets shaders compile,
 * so screens, stages and batches run for real. Time moves only when a test acts.
 */
class Headless {
    static LudoLand game;
    static GL20 gl;

    /**
     * Dice values that Enjoy_Screen.rnd hands out in turn.
     */
    static class Rolls extends Random {
        final ArrayDeque<Integer> values = new ArrayDeque<>();

        @Override
        public int nextInt(int bound) {
            return values.remove() - 1;
        }
    }

    static synchronized void start() throws InterruptedException {
        Gdx.net = mock(Net.class);
        LudoLand.isSound = false;
        if (game != null) {
            return;
        }
        gl = mock(GL20.class);
        when(gl.glGenTexture()).thenReturn(1);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> status(i.getArgument(1), GL20.GL_COMPILE_STATUS, i.getArgument(2))).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> status(i.getArgument(1), GL20.GL_LINK_STATUS, i.getArgument(2))).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        // the headless thread disposes its game as it ends; this one keeps running as a window would
        game = new LudoLand(null) {
            @Override
            public void dispose() {
            }
        };
        new HeadlessApplication(game, config);
        // create() runs on the application's thread, which ends at once with no render loop
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("HeadlessApplication")) {
                thread.join();
            }
        }
        Gdx.net = mock(Net.class);
    }

    private static Object status(int pname, int wanted, IntBuffer buffer) {
        if (pname == wanted) {
            buffer.put(0, 1);
        }
        return null;
    }

    static Menu menu() {
        Menu menu = new Menu();
        game.setScreen(menu);
        menu.resize(LudoLand.width, LudoLand.height);
        return menu;
    }

    static Rolls rolls;

    static Enjoy_Screen play(int mode, Integer... values) {
        rolls = new Rolls();
        rolls.values.addAll(java.util.List.of(values));
        Enjoy_Screen.rnd = rolls;
        Enjoy_Screen screen = new Enjoy_Screen(0, mode);
        game.setScreen(screen);
        Enjoy_Screen.isGamePause = false;
        screen.resize(LudoLand.width, LudoLand.height);
        return screen;
    }

    /**
     * Runs the game screen for some seconds, as render does.
     */
    static void act(Enjoy_Screen screen, float seconds) {
        for (float t = 0; t < seconds; t += 1 / 60f) {
            if (!Enjoy_Screen.isGamePause) {
                screen.stage.act(1 / 60f);
            }
            screen.stageAnim.act(1 / 60f);
        }
    }

    static void act(Stage stage, float seconds) {
        for (float t = 0; t < seconds; t += 1 / 60f) {
            stage.act(1 / 60f);
        }
    }

    /**
     * Presses and releases a finger on the middle of the actor, in screen coordinates.
     */
    static void tap(Stage stage, Actor actor) {
        Vector2 point = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
    }

    /**
     * Taps the actor on the game screen, where input goes to stage first, then to stageAnim.
     */
    static void tap(Enjoy_Screen screen, Actor actor) {
        Stage stage = actor.getStage() == screen.stageAnim ? screen.stageAnim : screen.stage;
        tap(stage, actor);
    }

    static String picture(Image image) {
        Drawable drawable = image.getDrawable();
        Texture texture = drawable instanceof SpriteDrawable ? ((SpriteDrawable) drawable).getSprite().getTexture() : ((TextureRegionDrawable) drawable).getRegion().getTexture();
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }
}
