/*
 * Plays headless games to check captures, the computer's turns and the end of a game.
 * Headless.play takes the mode and then the dice values in the order the rolls use them, as the
 * traces below show. PlayTest's put and assertAt place a pawn on a path number and check it, and
 * act runs the stage for the given seconds so that walks of 0.15 s steps and walks home of 0.03 s
 * steps can finish.
 */
package com.game;

import static com.game.Headless.act;
import static com.game.Headless.game;
import static com.game.Headless.play;
import static com.game.Headless.tap;
import static com.game.PlayTest.assertAt;
import static com.game.PlayTest.put;
import static com.game.PlayTest.roll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CaptureComputerEndTest {

    @BeforeEach
    void start() throws InterruptedException {
        Headless.start();
    }

    @Test
    void aPawnLandingOnAnotherColoursPawnSendsItBackToItsYard() {
        // Mode 2 plays yellow against red; yellow rolls 2, then red rolls 6.
        Enjoy_Screen screen = play(2, 2, 6);
        Image_screen red = Enjoy_Screen.rBotScreen.child1;
        float homeX = red.getX(), homeY = red.getY();
        put(Enjoy_Screen.yBotScreen.child1, 3);
        // Red's route starts 26 squares on from yellow's, so red's path 31 is yellow's path 5, the
        // square yellow reaches from 3 with a 2.
        put(red, 31);
        roll(screen);
        act(screen, 0.7f);
        assertAt(Enjoy_Screen.yBotScreen.child1, 5);
        // Capture sets path to -1 at once, but the walk home is 30 steps of 0.03 s plus 0.2 s, so
        // the turn is still yellow's here.
        assertEquals(-1, red.path);
        assertEquals(1, Enjoy_Screen.currentColor);
        act(screen, 1.2f);
        assertEquals(homeX, red.getX(), 0.01f);
        assertEquals(homeY, red.getY(), 0.01f);
        // Yellow rolled 2, not 6, so once red is home the turn passes over the absent green to
        // red.
        assertEquals(3, Enjoy_Screen.currentColor);

        roll(screen);
        tap(screen, red);
        act(screen, 0.6f);
        assertAt(red, 1);
    }

    @Test
    void capturesFindExactlyThePawnsOnTheSameTrackSquareInEveryMode() {
        // Modes 1 and 2 play the same two colours, so modes 1, 3 and 4 cover every pair that can
        // meet.
        for (int mode : new int[]{1, 3, 4}) {
            play(mode);
            for (int mover = 1; mover <= 4; mover++) {
                Bot_Screen bot = Bot_Screen.ofColor(mover);
                if (bot == null) {
                    continue;
                }
                Enjoy_Screen.currentColor = mover;
                for (int other = 1; other <= 4; other++) {
                    Bot_Screen victims = Bot_Screen.ofColor(other);
                    if (other == mover || victims == null) {
                        continue;
                    }
                    for (int p = 1; p <= 51; p++) {
                        bot.child1.path = p;
                        for (int q = 1; q <= Enjoy_Screen.finish; q++) {
                            victims.child1.path = q;
                            // A capture is expected exactly when both pawns are on the shared
                            // track and their route points are the same cell; q above 51 is the
                            // victim's home column, where it is never expected to be taken.
                            boolean same = q <= 51 && victims.child1.alPath.get(q - 1).equals(bot.child1.alPath.get(p - 1));
                            assertEquals(same ? victims.child1 : null, Enjoy_Screen.collidePawns(bot.child1), "mode " + mode + ": " + mover + " at " + p + ", " + other + " at " + q);
                        }
                        victims.child1.path = -1;
                    }
                }
                bot.child1.path = -1;
            }
        }
    }

    @Test
    void theComputerPlaysRedsTurnsByItselfAndThePlayerCannotTapThem() {
        // Mode 1 has red played by the computer: yellow's 2 with no pawn out passes the turn, red
        // opens with 6 and, on that six, rolls again, 3, taking it to path 4.
        Enjoy_Screen screen = play(1, 2, 6, 3);
        roll(screen);
        act(screen, 0.7f);
        assertEquals(3, Enjoy_Screen.currentColor);
        assertEquals(Touchable.disabled, Enjoy_Screen.diceObject.getTouchable());
        // Checked every 0.1 s across the computer's moves, so red's pawn never takes a touch at
        // any moment.
        for (int i = 0; i < 30; i++) {
            act(screen, 0.1f);
            assertEquals(Touchable.disabled, Enjoy_Screen.rBotScreen.child1.getTouchable());
        }
        assertAt(Enjoy_Screen.rBotScreen.child1, 4);
        assertEquals(1, Enjoy_Screen.currentColor);
        assertEquals(Touchable.enabled, Enjoy_Screen.diceObject.getTouchable());
    }

    @Test
    void theComputerCapturesFirstThenOpensThenMovesItsFurthestPawn() {
        // Red's 3 takes its first pawn from 10 to 13, which is yellow's 39, so the capture is
        // chosen over moving the furthest pawn at 20.
        Enjoy_Screen screen = play(1, 3);
        put(Enjoy_Screen.rBotScreen.child1, 10);
        put(Enjoy_Screen.rBotScreen.child2, 20);
        put(Enjoy_Screen.yBotScreen.child1, 39);
        Dice_Turn.changeTurnsPawns();
        act(screen, 2.5f);
        assertAt(Enjoy_Screen.rBotScreen.child1, 13);
        assertEquals(-1, Enjoy_Screen.yBotScreen.child1.path);

        // A 6 opens a yard pawn rather than moving the pawns at 20 or 30.
        screen = play(1, 6, 2);
        put(Enjoy_Screen.rBotScreen.child1, 20);
        put(Enjoy_Screen.rBotScreen.child2, 30);
        Dice_Turn.changeTurnsPawns();
        act(screen, 1);
        assertAt(Enjoy_Screen.rBotScreen.child3, 1);

        screen = play(1, 3);
        put(Enjoy_Screen.rBotScreen.child1, 20);
        // 55 + 3 = 58 overshoots the route's 57 points, so the furthest pawn cannot move and the
        // one at 20 goes to 23.
        put(Enjoy_Screen.rBotScreen.child2, 55);
        Enjoy_Screen.rBotScreen.child3.path = Enjoy_Screen.rBotScreen.child4.path = Enjoy_Screen.finish;
        Dice_Turn.changeTurnsPawns();
        act(screen, 1.5f);
        assertAt(Enjoy_Screen.rBotScreen.child1, 23);
        assertAt(Enjoy_Screen.rBotScreen.child2, 55);
    }

    @Test
    void bringingTheLastPawnInShowsTheResultAndTheLobbyButtonLeaves() {
        // Three yellow pawns wait at the finish and the fourth at 54, so yellow's 3 brings it in
        // and gameOver runs instead of a turn change.
        Enjoy_Screen screen = play(2, 3);
        for (Image_screen img : Enjoy_Screen.yBotScreen.children()) {
            put(img, Enjoy_Screen.finish);
        }
        put(Enjoy_Screen.yBotScreen.child1, 54);
        roll(screen);
        act(screen, 1);
        assertEquals(1, Enjoy_Screen.groupWin.getScaleX());
        assertTrue(Enjoy_Screen.gw1p.isVisible() && Enjoy_Screen.lobby.isVisible());
        assertEquals(1, Enjoy_Screen.gw1p.getScaleX());
        assertEquals(Touchable.disabled, Enjoy_Screen.group.getTouchable());
        assertEquals(1, Enjoy_Screen.currentColor);
        // a roll now would take a value that the queue no longer has
        roll(screen);
        tap(screen, Enjoy_Screen.lobby);
        assertInstanceOf(Menu.class, game.getScreen());
    }

    @Test
    void theResultPictureFitsTheWinner() {
        // mode, winner, and which of gw1p, gw2p, gw3p, gw4p, gw2np, gwcomp shows
        int[][] cases = {{1, 3, 5}, {2, 3, 4}, {3, 3, 2}, {4, 2, 1}, {4, 4, 3}, {2, 1, 0}};
        for (int[] c : cases) {
            play(c[0]);
            Traveling_OneByOne.gameOver(Bot_Screen.ofColor(c[1]));
            Image[] pictures = {Enjoy_Screen.gw1p, Enjoy_Screen.gw2p, Enjoy_Screen.gw3p, Enjoy_Screen.gw4p, Enjoy_Screen.gw2np, Enjoy_Screen.gwcomp};
            for (int i = 0; i < pictures.length; i++) {
                assertEquals(i == c[2], pictures[i].isVisible(), "mode " + c[0] + ", winner " + c[1] + ", picture " + i);
            }
        }
    }
}
