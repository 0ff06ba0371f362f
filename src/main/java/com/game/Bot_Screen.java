package com.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

/**
 * One colour's four pawns. mainId is 1 yellow, 2 green, 3 red or 4 blue.
 */
public class Bot_Screen {
    public Image_screen child1, child2, child3, child4;
    /**
     * Set once a 6 or a 1 has opened the colour.
     */
    public boolean isParentActive;
    /**
     * The computer plays this colour.
     */
    public boolean isSystemChaal;
    public int mainId;

    public Bot_Screen(String name, Group group, int mainId) {
        this.mainId = mainId;
        ArrayList<Vector2> alPath = Traveling_Path.getPath(mainId);
        Texture texture = Method.getTexture("pawns/" + name + ".png");
        child1 = pawn(texture, name, group, alPath, 0);
        child2 = pawn(texture, name, group, alPath, 1);
        child3 = pawn(texture, name, group, alPath, 2);
        child4 = pawn(texture, name, group, alPath, 3);
        rolls().clear();
    }

    private Image_screen pawn(Texture texture, String name, Group group, ArrayList<Vector2> alPath, int index) {
        // the middle four cells of the yard
        Image_screen img = new Image_screen(texture, name, this, alPath, Traveling_Path.cell(2 + index % 2, 2 + index / 2, mainId - 1));
        group.addActor(img);
        return img;
    }

    Image_screen[] children() {
        return new Image_screen[]{child1, child2, child3, child4};
    }

    /**
     * The colour of id in this game, or null when it does not play.
     */
    static Bot_Screen ofColor(int id) {
        return id == 1 ? Enjoy_Screen.yBotScreen : id == 2 ? Enjoy_Screen.gBotScreen : id == 3 ? Enjoy_Screen.rBotScreen : Enjoy_Screen.bBotScreen;
    }

    /**
     * This colour's rolls, in Enjoy_Screen.yellowRolls, greenRolls, redRolls or blueRolls by mainId.
     */
    ArrayList<Integer> rolls() {
        return mainId == 1 ? Enjoy_Screen.yellowRolls : mainId == 2 ? Enjoy_Screen.greenRolls : mainId == 3 ? Enjoy_Screen.redRolls : Enjoy_Screen.blueRolls;
    }

    public void inserttripleSix(int value) {
        rolls().add(value);
    }

    /**
     * True when the last two recorded rolls were both value, so this one would be the third.
     */
    public boolean chikeingtripleSix(int value) {
        ArrayList<Integer> rolls = rolls();
        int size = rolls.size();
        return size >= 2 && rolls.get(size - 1) == value && rolls.get(size - 2) == value;
    }

    static boolean onBoard(Image_screen img) {
        return img.path >= 1 && img.path < Enjoy_Screen.finish;
    }

    static boolean canMove(Image_screen img, int value) {
        return img.path == -1 ? value == 6 || value == 1 : img.path + value <= Enjoy_Screen.finish;
    }

    /**
     * The pawns that can move by value take touches and pulse. When none can and more than one is
     * on the board, the turn passes; with one or none, diceRotated passes it itself.
     */
    public void addActionInPawns(int value) {
        boolean any = false;
        for (Image_screen img : children()) {
            if (canMove(img, value)) {
                any = true;
                img.setTouchable(Touchable.enabled);
                img.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.3f, 1.3f, 0.3f), Actions.scaleTo(1, 1, 0.3f))));
            }
        }
        if (!any && checkChildActive(this) > 1) {
            Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    Dice_Turn.changeTurnsPawns();
                }
            })));
        }
    }

    /**
     * Stops the pulse and the touches of addActionInPawns; a walk under way goes on.
     */
    public void removeAction() {
        for (Image_screen img : children()) {
            img.setTouchable(Touchable.disabled);
            Array<Action> actions = img.getActions();
            for (int i = actions.size - 1; i >= 0; i--) {
                if (actions.get(i) instanceof RepeatAction) {
                    img.removeAction(actions.get(i));
                }
            }
            img.setScale(1);
        }
    }

    /**
     * How many of bot's pawns are on the board and not finished.
     */
    public int checkChildActive(Bot_Screen bot) {
        int count = 0;
        for (Image_screen img : bot.children()) {
            if (onBoard(img)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The first of bot's pawns on the board and not finished, or null.
     */
    public Image_screen retunSingleChild(Bot_Screen bot) {
        for (Image_screen img : bot.children()) {
            if (onBoard(img)) {
                return img;
            }
        }
        return null;
    }

    /**
     * bot's pawn furthest along the board that can move by value, or null.
     */
    public Image_screen hightPath(Bot_Screen bot, int value) {
        Image_screen high = null;
        for (Image_screen img : bot.children()) {
            if (img.path >= 1 && canMove(img, value) && (high == null || img.path > high.path)) {
                high = img;
            }
        }
        return high;
    }
}
