/*
 * Runs headless games to check what each mode puts on the board and how the settings and quit
 * panels pause, change and leave the game. tap sends a touch to an actor and act runs the stage
 * for the given seconds, which the panels need so they can open before their buttons are hit.
 */
package com.game;

import static com.game.Headless.act;
import static com.game.Headless.game;
import static com.game.Headless.play;
import static com.game.Headless.tap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameScreenTest {

    @BeforeEach
    void start() throws InterruptedException {
        Headless.start();
    }

    /**
     * Counts the visible pawns with that name among the board group's children, so only pawns of
     * colours in play are found.
     */
    private static int pawns(String name) {
        int count = 0;
        for (Actor actor : Enjoy_Screen.group.getChildren()) {
            if (actor instanceof Image_screen && name.equals(actor.getName()) && actor.isVisible()) {
                count++;
            }
        }
        return count;
    }

    @Test
    void eachModeShowsTheBoardWithFourPawnsOfEachColourInPlayInTheirYards() {
        String[] colours = {"yellow", "green", "red", "blue"};
        // Per mode, which of yellow, green, red and blue play: modes 1 and 2 are both yellow and
        // red, mode 3 adds green, and mode 4 adds blue.
        boolean[][] inPlay = {{true, false, true, false}, {true, false, true, false}, {true, true, true, false}, {true, true, true, true}};
        for (int mode = 1; mode <= 4; mode++) {
            play(mode);
            for (int id = 1; id <= 4; id++) {
                assertEquals(inPlay[mode - 1][id - 1] ? 4 : 0, pawns("gw_pawn_" + colours[id - 1]), "mode " + mode + " " + colours[id - 1]);
                // The colour's yard picture, named gw_ plus the colour, is in the group only when
                // that colour plays.
                assertEquals(inPlay[mode - 1][id - 1], Enjoy_Screen.group.findActor("gw_" + colours[id - 1]) != null);
            }
            Image_screen pawn = Enjoy_Screen.yBotScreen.child1;
            assertEquals(-1, pawn.path);
            assertTrue(Enjoy_Screen.gw_yellowshadow.isVisible() && Enjoy_Screen.arrowHints1.isVisible());
            // Yellow moves first in every mode, so its shadow shows with the yard pawn inside its
            // bounds, and the dice sits at the yellow spot.
            assertTrue(Enjoy_Screen.gw_yellowshadow.getX() < pawn.getX() && pawn.getX() < Enjoy_Screen.gw_yellowshadow.getX() + Enjoy_Screen.gw_yellowshadow.getWidth());
            assertTrue(Enjoy_Screen.gw_yellowshadow.getY() < pawn.getY() && pawn.getY() < Enjoy_Screen.gw_yellowshadow.getY() + Enjoy_Screen.gw_yellowshadow.getHeight());
            assertEquals(Enjoy_Screen.imgDiceManPosition1X, Enjoy_Screen.diceObject.getX());
            assertEquals(Enjoy_Screen.imgDiceManPosition1Y, Enjoy_Screen.diceObject.getY());
        }
        assertTrue(Enjoy_Screen.group.findActor("gw_blue") != null && Enjoy_Screen.bBotScreen != null);
        // The colour statics are set afresh for each game, so blue from mode 4 does not carry into
        // mode 2, where ofColor must see null.
        play(2);
        assertNull(Enjoy_Screen.bBotScreen);
    }

    @Test
    void theSettingsPanelPausesAndTurnsMusicRatesExitsAndCloses() {
        Enjoy_Screen screen = play(4);
        tap(screen, Enjoy_Screen.imgSettingBtn2);
        act(screen, 0.6f);
        assertTrue(Enjoy_Screen.isGamePause);
        tap(screen, Enjoy_Screen.mucON);
        // isSound true means sound off, so the music button shows its off picture.
        assertTrue(LudoLand.isSound);
        assertEquals("settingspanel/gw_moff.png", Headless.picture(Enjoy_Screen.mucON));
        tap(screen, Enjoy_Screen.rateB);
        // Gdx.net is a Mockito mock here; rating opens the store page and also ends the pause.
        verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=com.example.app");
        assertFalse(Enjoy_Screen.isGamePause);

        tap(screen, Enjoy_Screen.imgSettingBtn2);
        act(screen, 0.6f);
        tap(screen, Enjoy_Screen.groupPanelReset.findActor("gw_close"));
        assertFalse(Enjoy_Screen.isGamePause || Enjoy_Screen.groupPanelReset.isVisible());

        tap(screen, Enjoy_Screen.imgSettingBtn2);
        act(screen, 0.6f);
        // Escape on the open settings panel closes it without opening the quit panel.
        screen.stage.keyDown(Input.Keys.ESCAPE);
        assertFalse(Enjoy_Screen.isGamePause || Enjoy_Screen.groupPanelReset.isVisible());
        assertFalse(Enjoy_Screen.isQuitPanel);

        tap(screen, Enjoy_Screen.imgSettingBtn2);
        // The close comes at 0.35 s, earlier than the 0.6 s the other taps wait, and must still
        // leave the board group touchable.
        act(screen, 0.35f);
        tap(screen, Enjoy_Screen.groupPanelReset.findActor("gw_close"));
        act(screen, 0.3f);
        assertFalse(Enjoy_Screen.isGamePause);
        assertEquals(Touchable.enabled, Enjoy_Screen.group.getTouchable());

        tap(screen, Enjoy_Screen.imgSettingBtn2);
        act(screen, 0.6f);
        tap(screen, Enjoy_Screen.exB);
        assertInstanceOf(Menu.class, game.getScreen());
    }

    @Test
    void backOpensTheQuitPanelWhoseNoPlaysOnAndYesLeaves() {
        Enjoy_Screen screen = play(2);
        // Back and Escape each open the quit panel and pause the game; No resumes it and Yes
        // returns to the menu.
        screen.stage.keyDown(Input.Keys.BACK);
        act(screen, 0.4f);
        assertTrue(Enjoy_Screen.isGamePause);
        tap(screen, Enjoy_Screen.imgNo3);
        assertFalse(Enjoy_Screen.isGamePause || Enjoy_Screen.isQuitPanel || Enjoy_Screen.groupQuitPanel.isVisible());

        screen.stage.keyDown(Input.Keys.ESCAPE);
        act(screen, 0.4f);
        tap(screen, Enjoy_Screen.imgYes3);
        assertInstanceOf(Menu.class, game.getScreen());
    }
}
