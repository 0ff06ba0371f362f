package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Traveling_OneByOne {
    /**
     * This roll.
     */
    public static int diceVerchualValue;
    /**
     * The roll, once diceRotated has been through its branches.
     */
    public static int DiceOriginalValue;

    /**
     * Walks img square by square by this roll. Then a pawn of another colour on its square walks
     * back to its yard, and the colour wins with all its pawns in, rolls again on a six, or passes
     * the turn.
     */
    public static void pawansMoveClockWise(final Image_screen img) {
        final int value = diceVerchualValue;
        SequenceAction walk = Actions.sequence();
        for (int path = img.path + 1; path <= img.path + value; path++) {
            walk.addAction(stepTo(img.alPath.get(path - 1), 0.15f));
        }
        img.path += value;
        walk.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                afterMove(img, value);
            }
        }));
        img.addAction(walk);
    }

    static void afterMove(final Image_screen img, final int value) {
        Runnable next = new Runnable() {
            @Override
            public void run() {
                if (allIn(img.parent)) {
                    gameOver(img.parent);
                } else if (value == 6) {
                    Dice_Turn.readyDice();
                } else {
                    Dice_Turn.changeTurnsPawns();
                }
            }
        };
        Image_screen captured = Enjoy_Screen.collidePawns(img);
        if (captured == null) {
            next.run();
            return;
        }
        Enjoy_Screen.antiClockWise = captured;
        Enjoy_Screen.pawanMoveAntiClockWise(captured);
        SequenceAction back = Actions.sequence();
        for (int path = captured.path - 1; path >= 1; path--) {
            back.addAction(stepTo(Enjoy_Screen.alAntiClockWise.get(path - 1), 0.03f));
        }
        back.addAction(Actions.moveTo(captured.home.x, captured.home.y, 0.2f));
        back.addAction(Actions.run(next));
        captured.path = -1;
        captured.addAction(back);
    }

    private static MoveToAction stepTo(Vector2 point, float duration) {
        Vector2 spot = Image_screen.spot(point);
        return Actions.moveTo(spot.x, spot.y, duration);
    }

    private static boolean allIn(Bot_Screen bot) {
        for (Image_screen img : bot.children()) {
            if (img.path != Enjoy_Screen.finish) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result pops in with the winner's picture and the lobby button; the board takes no more
     * touches.
     */
    static void gameOver(Bot_Screen winner) {
        Image result = winner.isSystemChaal ? Enjoy_Screen.gwcomp : winner.mainId == 1 ? Enjoy_Screen.gw1p : winner.mainId == 2 ? Enjoy_Screen.gw2p : winner.mainId == 4 ? Enjoy_Screen.gw4p : Enjoy_Screen.gameMode == 2 ? Enjoy_Screen.gw2np : Enjoy_Screen.gw3p;
        result.setVisible(true);
        result.setScale(1);
        // the dice stays as the last roll left it, untouchable
        Enjoy_Screen.group.setTouchable(Touchable.disabled);
        Enjoy_Screen.lobby.setVisible(true);
        Enjoy_Screen.lobby.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!LudoLand.isSound) {
                    LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);
                }
                Game game = (Game) Gdx.app.getApplicationListener();
                game.setScreen(new Menu());
                return false;
            }
        });
        Enjoy_Screen.groupWin.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
    }
}
