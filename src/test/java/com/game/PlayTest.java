/*
 * Plays scripted Ludo games on Enjoy_Screen: Headless.play installs a Rolls queue as the dice
 * source, so each roll draws the next queued value, and act moves the stages on 1/60 of a second
 * at a time. Tests place pawns with put, tap the dice or a pawn, then check path, position,
 * touchability, currentColor and which shadow and arrow are shown. Colours are numbered 1 yellow,
 * 2 green, 3 red, 4 blue, matching the shadow and arrow fields. Results are read from
 * Enjoy_Screen's static fields, which the new screen of each test sets up again.
 */
package com.game;

import static com.game.Headless.act;
import static com.game.Headless.picture;
import static com.game.Headless.play;
import static com.game.Headless.tap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;

class PlayTest {

    @BeforeEach
    void start() throws InterruptedException {
        Headless.start();
    }

    /**
     * Puts a pawn on its route at path, as if it had walked there.
     */
    static void put(Image_screen img, int path) {
        img.parent.isParentActive = true;
        img.path = path;
        // path counts from 1 and alPath from 0, so path 48 reads alPath.get(47).
        Vector2 spot = Image_screen.spot(img.alPath.get(path - 1));
        img.setPosition(spot.x, spot.y);
    }

    /**
     * Checks both the path counter and that the pawn rests on that square to within 0.01, so a
     * pawn still walking fails.
     */
    static void assertAt(Image_screen img, int path) {
        Vector2 spot = Image_screen.spot(img.alPath.get(path - 1));
        assertEquals(path, img.path);
        assertEquals(spot.x, img.getX(), 0.01f);
        assertEquals(spot.y, img.getY(), 0.01f);
    }

    static void roll(Enjoy_Screen screen) {
        // Half a second covers the roll animation: the dice is hidden at 0.2 s and shows its face
        // by 0.5 s.
        tap(screen, Enjoy_Screen.diceObject);
        act(screen, 0.5f);
    }

    @Test
    void tappingTheDicePlaysTheRollThenShowsTheFace() {
        // Mode 2 queues two rolls: yellow's 4, then red's once the turn has passed.
        Enjoy_Screen screen = play(2, 4, 4);
        tap(screen, Enjoy_Screen.diceObject);
        act(screen, 0.2f);
        assertFalse(Enjoy_Screen.diceObject.isVisible());
        assertTrue(Enjoy_Screen.group.getChildren().contains(Enjoy_Screen.animation, true));
        act(screen, 0.3f);
        assertTrue(Enjoy_Screen.diceObject.isVisible());
        assertEquals("rotateobject/4.png", picture(Enjoy_Screen.diceObject));
        assertEquals(4, Traveling_OneByOne.DiceOriginalValue);

        // the next roll, red's, loads no picture again
        act(screen, 0.6f);
        // Any glGenTexture after this would mean a dice face was loaded again.
        clearInvocations(Headless.gl);
        roll(screen);
        verify(Headless.gl, never()).glGenTexture();
    }

    @Test
    void aThirdSixInARowIsRolledAgainAsOneToFive() {
        // The first six opens child1 at 1 and the second walks it to 7; the third six in a row is
        // drawn again, taking the queued 4, which is why the queue ends empty.
        Enjoy_Screen screen = play(2, 6, 6, 6, 4);
        roll(screen);
        tap(screen, Enjoy_Screen.yBotScreen.child1);
        act(screen, 0.6f);
        roll(screen);
        tap(screen, Enjoy_Screen.yBotScreen.child1);
        act(screen, 1.5f);
        assertAt(Enjoy_Screen.yBotScreen.child1, 7);
        roll(screen);
        assertEquals(4, Traveling_OneByOne.diceVerchualValue);
        assertTrue(Headless.rolls.values.isEmpty());
    }

    @Test
    void aSixOrAOneOpensATappedPawnAndTheSameColourRollsAgain() {
        Enjoy_Screen screen = play(2, 1);
        roll(screen);
        // A 1 lets every yellow pawn be tapped, as a six does.
        for (Image_screen img : Enjoy_Screen.yBotScreen.children()) {
            assertEquals(Touchable.enabled, img.getTouchable());
        }
        assertFalse(Enjoy_Screen.arrowHints1.isVisible());
        tap(screen, Enjoy_Screen.yBotScreen.child2);
        act(screen, 0.6f);
        assertAt(Enjoy_Screen.yBotScreen.child2, 1);
        // Pawns still in the yard keep path -1 and cannot be tapped.
        assertEquals(-1, Enjoy_Screen.yBotScreen.child1.path);
        assertEquals(Touchable.disabled, Enjoy_Screen.yBotScreen.child1.getTouchable());
        assertEquals(1, Enjoy_Screen.currentColor);
        assertEquals(Touchable.enabled, Enjoy_Screen.diceObject.getTouchable());
        assertTrue(Enjoy_Screen.arrowHints1.isVisible());
    }

    @Test
    void aPawnWalksByTheRollAlongItsRouteIntoTheHomeColumn() {
        // Yellow at 48 rolls 5 to 53, red at 10 rolls 4 to 14, then yellow's 3 walks it to 56
        // without a tap, as no other yellow pawn can move.
        Enjoy_Screen screen = play(2, 5, 4, 3);
        Image_screen yellow = Enjoy_Screen.yBotScreen.child1;
        put(yellow, 48);
        roll(screen);
        act(screen, 0.3f);
        // path holds the landing square at once, while the image is still on its way there.
        assertEquals(53, yellow.path);
        assertTrue(yellow.getX() != Image_screen.spot(yellow.alPath.get(52)).x || yellow.getY() != Image_screen.spot(yellow.alPath.get(52)).y);
        act(screen, 1);
        assertAt(yellow, 53);
        // In mode 2 the turn goes from yellow straight to red, colour 3.
        assertEquals(3, Enjoy_Screen.currentColor);

        Image_screen red = Enjoy_Screen.rBotScreen.child1;
        put(red, 10);
        put(Enjoy_Screen.rBotScreen.child2, 55);
        roll(screen);
        assertEquals(Touchable.enabled, red.getTouchable());
        // At 55, a 4 would take this pawn past the route's 57 points, so it stays untappable even
        // after red's move.
        assertEquals(Touchable.disabled, Enjoy_Screen.rBotScreen.child2.getTouchable());
        tap(screen, red);
        act(screen, 1);
        assertAt(red, 14);
        assertEquals(Touchable.disabled, Enjoy_Screen.rBotScreen.child2.getTouchable());

        roll(screen);
        act(screen, 1);
        assertAt(yellow, 56);
    }

    @Test
    void theTurnPassesToTheNextColourInPlayWithTheDiceShadowAndArrow() {
        // No roll is a 1 or 6 and no pawn is out, so each roll passes the turn: 1 to 2 to 3 and
        // back to 1.
        Enjoy_Screen screen = play(3, 2, 3, 4, 5);
        // Dice positions for green, red and yellow, in the turn order below.
        float[][] spots = {{Enjoy_Screen.imgDiceManPosition1X, Enjoy_Screen.imgDiceSystemPositionY}, {Enjoy_Screen.imgDiceSystemPositionX, Enjoy_Screen.imgDiceSystemPositionY}, {Enjoy_Screen.imgDiceManPosition1X, Enjoy_Screen.imgDiceManPosition1Y}};
        int[] order = {2, 3, 1};
        for (int i = 0; i < 3; i++) {
            roll(screen);
            act(screen, 0.7f);
            assertEquals(order[i], Enjoy_Screen.currentColor);
            assertEquals(spots[i][0], Enjoy_Screen.diceObject.getX());
            assertEquals(spots[i][1], Enjoy_Screen.diceObject.getY());
            assertEquals(Touchable.enabled, Enjoy_Screen.diceObject.getTouchable());
            assertEquals(order[i] == 1, Enjoy_Screen.gw_yellowshadow.isVisible() && Enjoy_Screen.arrowHints1.isVisible());
            assertEquals(order[i] == 2, Enjoy_Screen.gw_greenshadow.isVisible() && Enjoy_Screen.arrowHints2.isVisible());
            assertEquals(order[i] == 3, Enjoy_Screen.gw_redshadow.isVisible() && Enjoy_Screen.arrowHints3.isVisible());
            assertFalse(Enjoy_Screen.gw_blueshadow.isVisible() || Enjoy_Screen.arrowHints4.isVisible());
        }

        screen = play(2, 5);
        roll(screen);
        act(screen, 0.7f);
        assertEquals(3, Enjoy_Screen.currentColor);
    }

    @Test
    void aSixGivesTheSameColourAnotherRoll() {
        Enjoy_Screen screen = play(2, 6);
        put(Enjoy_Screen.yBotScreen.child1, 3);
        // With the other three marked finished, the six moves child1 from 3 to 9 by itself and
        // yellow keeps the turn.
        for (Image_screen img : new Image_screen[]{Enjoy_Screen.yBotScreen.child2, Enjoy_Screen.yBotScreen.child3, Enjoy_Screen.yBotScreen.child4}) {
            img.path = Enjoy_Screen.finish;
        }
        roll(screen);
        act(screen, 1.5f);
        assertAt(Enjoy_Screen.yBotScreen.child1, 9);
        assertEquals(1, Enjoy_Screen.currentColor);
        assertEquals(Touchable.enabled, Enjoy_Screen.diceObject.getTouchable());
    }

    @Test
    void aRollThatLeavesNoMovePassesTheTurnOnce() {
        // After a roll no pawn can use, the turn moves to green and stays there for the two
        // seconds, since green's dice is never tapped.
        Enjoy_Screen screen = play(3, 5, 3);
        put(Enjoy_Screen.yBotScreen.child1, 55);
        roll(screen);
        act(screen, 2);
        assertEquals(2, Enjoy_Screen.currentColor);
        assertAt(Enjoy_Screen.yBotScreen.child1, 55);

        screen = play(3, 3);
        put(Enjoy_Screen.yBotScreen.child1, 55);
        put(Enjoy_Screen.yBotScreen.child2, 56);
        roll(screen);
        act(screen, 2);
        assertEquals(2, Enjoy_Screen.currentColor);
        assertEquals(Touchable.disabled, Enjoy_Screen.yBotScreen.child1.getTouchable());
        assertAt(Enjoy_Screen.yBotScreen.child2, 56);
    }

    @Test
    void eachRouteStepsClockwiseFromBesideItsYardUpItsHomeColumnToTheCentre() {
        play(4);
        Image[] yards = {Enjoy_Screen.gw_yellowshadow, Enjoy_Screen.gw_greenshadow, Enjoy_Screen.gw_redshadow, Enjoy_Screen.gw_blueshadow};
        // The board's origin at 1.5% of the width and 25% of the height, plus 7.5 squares each
        // way.
        Vector2 centre = new Vector2(LudoLand.width * 0.015f + 7.5f * Enjoy_Screen.gap, LudoLand.height * 0.25f + 7.5f * Enjoy_Screen.gap);
        for (int id = 1; id <= 4; id++) {
            ArrayList<Vector2> route = Traveling_Path.getPath(id);
            assertEquals(57, route.size());
            float area = 0;
            for (int i = 1; i < route.size(); i++) {
                float step = route.get(i).dst(route.get(i - 1));
                // Steps must be about one square: a repeated point or a skipped square, 2 gaps,
                // fails.
                assertTrue(step > Enjoy_Screen.gap - 1 && step < Enjoy_Screen.gap * 1.5f, "colour " + id + " step " + i);
                // Only the 51 ring steps add their cross product about the centre; walking
                // clockwise with y up makes the sum negative, while home-column steps head to the
                // centre and are left out.
                area += i < 51 ? route.get(i - 1).cpy().sub(centre).crs(route.get(i).cpy().sub(centre)) : 0;
            }
            assertTrue(area < 0, "clockwise");
            // Point 13 of each route is the next colour's start, with id % 4 + 1 wrapping 4 to 1.
            assertEquals(route.get(13), Traveling_Path.getPath(id % 4 + 1).get(0));
            // The shadow image grown by one gap on each side, so a start square beside the yard
            // falls inside.
            Rectangle yard = new Rectangle(yards[id - 1].getX() - Enjoy_Screen.gap, yards[id - 1].getY() - Enjoy_Screen.gap, yards[id - 1].getWidth() + 2 * Enjoy_Screen.gap, yards[id - 1].getHeight() + 2 * Enjoy_Screen.gap);
            assertTrue(yard.contains(Image_screen.spot(route.get(0))), "start beside the yard of " + id);
            // Half a pawn width is added to the spot so the pawn's middle is measured against the
            // centre.
            assertTrue(Image_screen.spot(route.get(56)).add(Enjoy_Screen.pawnsWidth / 2, Enjoy_Screen.pawnsWidth / 2).dst(centre) < Enjoy_Screen.gap * 1.5f, "end of " + id);
        }
    }
}
