/*
 * Drives the main menu of the headless game with simulated taps and key presses, then checks the
 * current screen, the menu's static fields, picture paths and calls on mocked services. Each test
 * first runs Headless.start, which builds the game only once but resets Gdx.net to a fresh mock
 * and isSound to false, so verifications on Gdx.net see only that test's calls. Panels opened by a
 * tap or key get 0.4 seconds of stage time before their buttons are tapped. Quitting is checked by
 * swapping Gdx.app for a mock and verifying exit.
 */
package com.game;

import static com.game.Headless.act;
import static com.game.Headless.game;
import static com.game.Headless.menu;
import static com.game.Headless.picture;
import static com.game.Headless.tap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest {

    @BeforeEach
    void start() throws InterruptedException {
        Headless.start();
    }

    /**
     * Reaches buttons the menu holds no field for; findActor gives null when no actor in
     * groupBasic has that name.
     */
    private static Actor named(String name) {
        return Menu.groupBasic.findActor(name);
    }

    @Test
    void theGameOpensOnTheMenu() {
        assertInstanceOf(Menu.class, game.getScreen());
        // With isSound false, as Headless.start leaves it, the sound button shows the gw_musicon
        // picture.
        assertEquals("menu_section/gw_musicon.png", picture(((Menu) game.getScreen()).soundBtn));
    }

    @Test
    void theSoundButtonTurnsTheSoundOffAndOn() {
        Menu menu = menu();
        // Each tap flips isSound and swaps the picture: from false, the first tap gives true with
        // gw_musioff, the second false with gw_musicon.
        tap(menu.stage, menu.soundBtn);
        assertTrue(LudoLand.isSound);
        assertEquals("menu_section/gw_musioff.png", picture(menu.soundBtn));
        tap(menu.stage, menu.soundBtn);
        assertFalse(LudoLand.isSound);
        assertEquals("menu_section/gw_musicon.png", picture(menu.soundBtn));
    }

    @Test
    void localPlayOpensThePlayerSelectWhoseCountStartsAGame() {
        Menu menu = menu();
        // The player-select panel is left three ways: its cross and ESCAPE must both empty
        // menuAndQuitPanel, and a count button must start a game.
        tap(menu.stage, menu.imgLocal1);
        act(menu.stage, 0.4f);
        tap(menu.stage, menu.crossPlayer);
        assertEquals(0, Menu.menuAndQuitPanel.getChildren().size);
        assertFalse(Menu.imgRect.isVisible());

        tap(menu.stage, menu.imgLocal1);
        act(menu.stage, 0.4f);
        menu.keyDown(Input.Keys.ESCAPE);
        assertEquals(0, Menu.menuAndQuitPanel.getChildren().size);

        tap(menu.stage, menu.imgLocal1);
        act(menu.stage, 0.4f);
        tap(menu.stage, menu.p3b);
        assertInstanceOf(Enjoy_Screen.class, game.getScreen());
        // The chosen player count becomes gameMode, 3 for p3b.
        assertEquals(3, Enjoy_Screen.gameMode);
    }

    @Test
    void theComputerButtonStartsYellowAgainstTheComputersRed() {
        Menu menu = menu();
        tap(menu.stage, menu.imgComp1);
        assertInstanceOf(Enjoy_Screen.class, game.getScreen());
        assertEquals(1, Enjoy_Screen.gameMode);
        // Red's bot plays itself and yellow's does not, so the person plays yellow.
        assertTrue(Enjoy_Screen.rBotScreen.isSystemChaal);
        assertFalse(Enjoy_Screen.yBotScreen.isSystemChaal);
    }

    @Test
    void leavingTheMenuReleasesItsStageBatchAndBackground() {
        Menu menu = menu();
        // Only GL deletions made while the screen changes are counted.
        clearInvocations(Headless.gl);
        tap(menu.stage, menu.imgComp1);
        // the batch and the stage's batch each had a shader program
        verify(Headless.gl, times(2)).glDeleteProgram(anyInt());
        // One texture is deleted, the background's.
        verify(Headless.gl).glDeleteTexture(anyInt());
    }

    @Test
    void likeOpensTheStoreAndShareAsksTheShareService() {
        Menu menu = menu();
        // Reset in finally, so later tests never see the mock, even after a failed verify.
        LudoLand.adsObj = mock(AdsObject.class);
        try {
            tap(menu.stage, named("gw_like"));
            verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=com.example.boardgame");
            tap(menu.stage, named("gw_share"));
            verify(LudoLand.adsObj).shareIt();
        } finally {
            LudoLand.adsObj = null;
        }
    }

    @Test
    void theSettingsPanelOpensThePolicyExitsAndCloses() {
        Menu menu = menu();
        // The settings panel is closed four ways: the policy button opens the page, gw_close also
        // clears isSettingClose, BACK hides it, and the exit button must quit.
        tap(menu.stage, named("settingPrivacyPolicy"));
        act(menu.stage, 0.4f);
        tap(menu.stage, menu.ppB);
        verify(Gdx.net).openURI("https://privacy.example/privacy-policy.html");
        assertFalse(Menu.privacyGroup.isVisible());

        tap(menu.stage, named("settingPrivacyPolicy"));
        act(menu.stage, 0.4f);
        tap(menu.stage, Menu.privacyGroup.findActor("gw_close"));
        assertFalse(Menu.privacyGroup.isVisible());
        assertFalse(Menu.isSettingClose);

        tap(menu.stage, named("settingPrivacyPolicy"));
        act(menu.stage, 0.4f);
        menu.keyDown(Input.Keys.BACK);
        assertFalse(Menu.privacyGroup.isVisible());

        assertQuits(() -> {
            tap(menu.stage, named("settingPrivacyPolicy"));
            act(menu.stage, 0.4f);
            tap(menu.stage, menu.egB);
        });
    }

    @Test
    void backWithNothingOpenAsksBeforeQuitting() {
        Menu menu = menu();
        menu.keyDown(Input.Keys.ESCAPE);
        act(menu.stage, 0.4f);
        // Answering no must empty the quit panel and leave its scale at 0.
        tap(menu.stage, menu.noB);
        assertEquals(0, Menu.menuAndQuitPanel.getChildren().size);
        assertEquals(0, Menu.menuAndQuitPanel.getScaleX());

        assertQuits(() -> {
            menu.keyDown(Input.Keys.ESCAPE);
            act(menu.stage, 0.4f);
            tap(menu.stage, menu.yesB);
        });
    }

    /**
     * A mock Gdx.app records exit instead of acting on it, and the real one is restored even when
     * the verify fails.
     */
    private static void assertQuits(Runnable taps) {
        Application app = Gdx.app;
        Gdx.app = mock(Application.class);
        try {
            taps.run();
            verify(Gdx.app).exit();
        } finally {
            Gdx.app = app;
        }
    }
}
