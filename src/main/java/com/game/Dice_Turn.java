package com.game;

import static com.game.Enjoy_Screen.currentColor;
import static com.game.Enjoy_Screen.diceObject;
import static com.game.Enjoy_Screen.imgDiceManPosition1X;
import static com.game.Enjoy_Screen.imgDiceManPosition1Y;
import static com.game.Enjoy_Screen.imgDiceSystemPositionX;
import static com.game.Enjoy_Screen.imgDiceSystemPositionY;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Dice_Turn {

    /**
     * Passes the turn to the next colour in play, clockwise: yellow, green, red, blue. The dice
     * goes to that colour's spot and its shadow and arrow show.
     */
    public static void changeTurnsPawns() {
        do {
            currentColor = currentColor % 4 + 1;
        } while (Bot_Screen.ofColor(currentColor) == null);
        diceObject.setPosition(currentColor <= 2 ? imgDiceManPosition1X : imgDiceSystemPositionX, currentColor == 1 || currentColor == 4 ? imgDiceManPosition1Y : imgDiceSystemPositionY);
        Enjoy_Screen.gw_yellowshadow.setVisible(currentColor == 1);
        Enjoy_Screen.gw_greenshadow.setVisible(currentColor == 2);
        Enjoy_Screen.gw_redshadow.setVisible(currentColor == 3);
        Enjoy_Screen.gw_blueshadow.setVisible(currentColor == 4);
        readyDice();
    }

    /**
     * The dice waits for the current colour's tap; the computer's colour rolls by itself.
     */
    static void readyDice() {
        diceObject.setTouchable(Touchable.enabled);
        hintsVisible();
        if (Bot_Screen.ofColor(currentColor).isSystemChaal) {
            Enjoy_Screen.diceRotated();
            if (!LudoLand.isSound) {
                LudoLand.diceRoling.setVolume(LudoLand.diceRoling.play(), 0.6f);
            }
        }
    }

    /**
     * Only the current colour's arrow shows.
     */
    public static void hintsVisible() {
        Enjoy_Screen.arrowHints1.setVisible(currentColor == 1);
        Enjoy_Screen.arrowHints2.setVisible(currentColor == 2);
        Enjoy_Screen.arrowHints3.setVisible(currentColor == 3);
        Enjoy_Screen.arrowHints4.setVisible(currentColor == 4);
    }

    public static void allHintsDisible() {
        Enjoy_Screen.arrowHints1.setVisible(false);
        Enjoy_Screen.arrowHints2.setVisible(false);
        Enjoy_Screen.arrowHints3.setVisible(false);
        Enjoy_Screen.arrowHints4.setVisible(false);
    }
}
