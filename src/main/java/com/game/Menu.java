/*
 * Builds and runs the main menu screen with scene2d: show() lays the background, title and buttons
 * out as images, mostly through Method.getImage, into groupBasic, then adds that group and two
 * panel groups to a fresh stage. Touches reach named images through group-level listeners that
 * compare the name of the actor under the pointer, while back or escape keys come to keyDown ahead
 * of the stage. The exit and player-select panels share menuAndQuitPanel and the settings panel
 * lives in privacyGroup; each panel is built only when its group is empty and is shown by
 * animating its scale from 0 to 1. isSettingClose records whether a panel other than the exit one
 * is open, so a back press closes it instead of opening the exit panel. Choosing a mode swaps in
 * an Enjoy_Screen, and hide() disposes what show() created.
 */
package com.game;

import static com.badlogic.gdx.math.Interpolation.swingOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * As an InputAdapter the screen is also registered as the first input processor ahead of its own
 * stage, so its keyDown sees key presses before the stage does.
 */
public class Menu extends InputAdapter implements Screen {

    /**
     * These groups are static, so one set is shared by every Menu instance and each show()
     * replaces them all. menuAndQuitPanel holds either the exit panel or the player-select panel,
     * whichever was built into it while it was empty; privacyGroup holds the settings panel.
     */
    public static Group groupBasic, privacyGroup, menuAndQuitPanel, groupMenu, groupP;
    /**
     * True while the player-select or settings panel is open. keyDown reads it to choose between
     * closing that panel and opening the exit panel; exitGame leaves it unchanged.
     */
    public static boolean isSettingClose;
    Image soundBtn;
    /**
     * Buttons come in sets stacked at one position: a normal image, a pressed image that starts
     * hidden, and a label on top. Listeners swap the visibility of the first two to show a press.
     */
    public Image imgLocal1, imgLocal2, imgLocal3, imgComp1, imgComp2, imgComp3, yesT, yesM, yesB, noT, noM, noB, p2t, p2m, p2b, p3t, p3m, p3b, p4t, p4m, p4b, egT, egB, ppT, ppB, crossPlayer;

    /**
     * Static so that the panel listeners and keyDown can show and hide it; it is shown behind
     * every open panel.
     */
    static Image imgRect;
    /**
     * Drawn by the batch in render before the stage, at the full back-buffer size.
     */
    private Texture background;
    private SpriteBatch batch;

    Stage stage;

    @Override
    public void show() {
        // ExtendViewport keeps at least LudoLand.width by LudoLand.height world units visible and
        // extends one axis to match the window's aspect ratio.
        stage = new Stage(new ExtendViewport(LudoLand.width, LudoLand.height));
        groupBasic = new Group();
        groupMenu = new Group();
        groupP = new Group();
        // the panels are new, so none is open yet
        isSettingClose = false;

        menuAndQuitPanel = new Group();
        menuAndQuitPanel.setSize(LudoLand.width, LudoLand.height);
        menuAndQuitPanel.setOrigin(LudoLand.width / 2f, LudoLand.height / 2f);
        // A scale of 0 makes the panel invisible without changing its visibility flag; opening
        // animates the scale to 1 around the centre origin set above, so the panel grows out of
        // the middle of the screen.
        menuAndQuitPanel.setScale(0, 0);

        privacyGroup = new Group();
        privacyGroup.setPosition(0, 0);
        privacyGroup.setOrigin(LudoLand.width / 2f, LudoLand.height / 2f);
        // Same hidden-by-scale state as menuAndQuitPanel, with the same centre origin for the
        // scale animation.
        privacyGroup.setScale(0, 0);
        groupP.setPosition(0, 0);

        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("playsection/gw_bg.jpg"));

        Method.getImage("playsection/gw_bg.jpg", 0, 0, LudoLand.width, LudoLand.height, 1, Align.center, true, Touchable.enabled, stage);

        // Centred horizontally by subtracting half the 482 image width, 241, from the midpoint;
        // for a width of 720 that puts x at 119.
        Method.getImage("playsection/title.png", LudoLand.width / 2f - 241, 850, 482, 324, 1, Align.center, true, Touchable.enabled, stage);

        // The disabled image underneath is skipped by hit, so touches land on the enabled image
        // above it, whose name groupBasic's listener matches to open the settings panel.
        Method.getImage("settingbutton/gw_settingbtn.png", "settingbtn", LudoLand.width * .82f, LudoLand.height * .9f, 95, 91, 1, 1, true, Touchable.disabled, groupBasic);
        Method.getImage("settingbutton/gw_setting.png", "settingPrivacyPolicy", LudoLand.width * .82f, LudoLand.height * .9f, 95, 91, 1, 1, true, Touchable.enabled, groupBasic);


        // The label imgLocal3 is Touchable.disabled, so groupBasic.hit skips it and returns the
        // topmost touchable image: gw_localbtn normally, or gw_localbtntap once that pressed image
        // is shown.
        imgLocal1 = Method.getImage("gw_common/gw_localbtn.png", "gw_localbtn", LudoLand.width * 0.07f, LudoLand.height * .38f, 288, 281, 1, 1, true, Touchable.enabled, groupBasic);
        imgLocal2 = Method.getImage("gw_common/gw_localbtntap.png", "gw_localbtntap", LudoLand.width * 0.07f, LudoLand.height * .38f, 288, 281, 1, 1, false, Touchable.enabled, groupBasic);
        imgLocal3 = Method.getImage("menu_section/gw_local.png", "gw_local", LudoLand.width * 0.07f, LudoLand.height * .38f, 288, 281, 1, 1, true, Touchable.disabled, groupBasic);


        // x is width minus 0.45 of the width, that is 0.55 of the width; for a width of 720 the
        // computer button sits at 396 against 50.4 for the local button.
        imgComp1 = Method.getImage("gw_common/gw_botbtn.png", "imgcomp1", LudoLand.width - LudoLand.width * 0.45f, LudoLand.height * .38f, 288, 281, 1, 1, true, Touchable.enabled, groupBasic);
        imgComp2 = Method.getImage("gw_common/gw_botbtntap.png", "imgcomp2", LudoLand.width - LudoLand.width * 0.45f, LudoLand.height * .38f, 288, 281, 1, 1, false, Touchable.enabled, groupBasic);
        imgComp3 = Method.getImage("menu_section/gw_computer.png", "imgcomp3", LudoLand.width - LudoLand.width * 0.45f, LudoLand.height * .38f, 288, 281, 1, 1, true, Touchable.disabled, groupBasic);

        // Each of the three green buttons in the bottom row is a base image with an icon image on
        // top, at 0.10, 0.70 and 0.40 of the width; the icon carries the name the listener
        // matches.
        Method.getImage("gw_common/gw_greenbtn.png", "gw_greenbtn", LudoLand.width * 0.10f, LudoLand.height * .14f, LudoLand.width * 0.204f, LudoLand.height * .11f, 1, 1, true, Touchable.enabled, groupBasic);
        Method.getImage("menu_section/gw_share.png", "gw_share", LudoLand.width * 0.10f, LudoLand.height * .14f, LudoLand.width * 0.204f, LudoLand.height * .11f, 1, 1, true, Touchable.enabled, groupBasic);

        Method.getImage("gw_common/gw_greenbtn.png", "gw_greenbtn", LudoLand.width * 0.10f + LudoLand.width * 0.60f, LudoLand.height * .14f, LudoLand.width * 0.204f, LudoLand.height * .11f, 1, 1, true, Touchable.enabled, groupBasic);
        Method.getImage("menu_section/gw_like.png", "gw_like", LudoLand.width * 0.10f + LudoLand.width * 0.60f, LudoLand.height * .14f, LudoLand.width * 0.204f, LudoLand.height * .11f, 1, 1, true, Touchable.enabled, groupBasic);

        // This base has no icon; the sound toggle created below is placed over it.
        Method.getImage("gw_common/gw_greenbtn.png", "gw_greenbtn", LudoLand.width * 0.10f + LudoLand.width * 0.30f, LudoLand.height * .14f, LudoLand.width * 0.204f, LudoLand.height * .11f, 1, 1, true, Touchable.enabled, groupBasic);

        // The starting picture follows LudoLand.isSound: true shows the music-off image and false
        // the music-on one.
        String soundBtnPath = LudoLand.isSound ? "menu_section/gw_musioff.png" : "menu_section/gw_musicon.png";
        soundBtn = new Image(Method.getTexture(soundBtnPath));
        soundBtn.setPosition(LudoLand.width * 0.10f + LudoLand.width * 0.30f, LudoLand.height * .14f);
        soundBtn.setSize(LudoLand.width * 0.204f, LudoLand.height * .11f);
        groupBasic.addActor(soundBtn);
        // After LudoLand.playSound() the flag is read again, so the new picture follows whatever
        // value that call leaves. Returning false does not claim the touch, but the event still
        // bubbles to groupBasic, whose listener finds this unnamed image and does nothing with it.
        soundBtn.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                LudoLand.playSound();
                String soundBtnPathTap = LudoLand.isSound ? "menu_section/gw_musioff.png" : "menu_section/gw_musicon.png";
                soundBtn.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture(soundBtnPathTap))));
                // Every tap sound in this class plays at volume 0.6 and only when LudoLand.isSound
                // is false.
                if (LudoLand.isSound == false)
                    LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);
                return false;
            }
        });

        // Starts hidden and Touchable.disabled, so it never takes touches. At 3000 by 3000 from
        // -300 it spreads well past the view. Added to groupBasic last, it draws over every menu
        // button, while the panel groups added to the stage afterwards draw above it.
        imgRect = Method.getImage("playsection/gw_blackrect.png", "gw_blackrect", -300, -300, 3000, 3000, 1, 1, false, Touchable.disabled, groupBasic);
        generalBtn();

        stage.addActor(groupBasic);
        stage.addActor(menuAndQuitPanel);
        stage.addActor(privacyGroup);
        // Menu comes first and the stage second. keyDown returns false and InputAdapter's other
        // handlers do too, so every event also reaches the stage.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Makes the back key arrive at keyDown instead of being left to the platform.
        Gdx.input.setCatchBackKey(true);

        // adsObj can be null, so the banner call is skipped when there is no ads object.
        if (LudoLand.adsObj != null) {
            LudoLand.adsObj.showhidebanner(false, true);
        }
    }

    /**
     * A single listener on groupBasic dispatches on the name of the actor under the pointer. A
     * press on the local or computer button only shows its pressed image; the action runs on a
     * drag or release while that pressed image is under the pointer. While exitGame has groupBasic
     * disabled, touches do not reach this listener.
     */
    public void generalBtn() {

        groupBasic.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled, so extra fingers neither press nor trigger
                // buttons.
                if (pointer == 0) {
                    groupMenu.setTouchable(Touchable.enabled);
                    // x and y are in groupBasic's coordinates here, and hit with touchable set to
                    // true skips disabled labels and the overlay.
                    Actor actor = groupBasic.hit(x, y, true);

                    // Unnamed actors such as the sound toggle get no tap sound from this listener.
                    if (actor != null && actor.getName() != null) {

                        if (LudoLand.isSound == false)
                            LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);

                        // Trace for the local button: pressing gw_localbtn hides imgLocal1 and
                        // shows imgLocal2, and a release over it then finds gw_localbtntap and
                        // opens player select.
                        if ("gw_localbtn".equals(actor.getName())) {
                            imgLocal1.setVisible(false);
                            imgLocal2.setVisible(true);
                        } else if ("imgcomp1".equals(actor.getName())) {
                            imgComp1.setVisible(false);
                            imgComp2.setVisible(true);
                        } else if ("gw_like".equals(actor.getName())) {
                            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.boardgame");
                        } else if ("gw_share".equals(actor.getName())) {
                            if (LudoLand.adsObj != null) {
                                LudoLand.adsObj.shareIt();
                            }
                        } else if ("settingPrivacyPolicy".equals(actor.getName())) {
                            settingPrivacyPolicy();
                        }
                    }
                }
                // Returning true gives this listener the touch focus, so touchDragged and touchUp
                // for this pointer arrive here.
                return true;
            }

            // A drag fires the action as soon as the pointer moves over a visible pressed image.
            // Because that image is then hidden, later drags and the release find the normal
            // button, which these handlers ignore, so the action runs once.
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (pointer == 0) {
                    Actor actor = groupBasic.hit(x, y, true);
                    if (actor != null && "gw_localbtntap".equals(actor.getName())) {
                        imgLocal1.setVisible(true);
                        imgLocal2.setVisible(false);
                        playerSelect();

                    } else if (actor != null && "imgcomp2".equals(actor.getName())) {
                        imgComp1.setVisible(true);
                        imgComp2.setVisible(false);
                        // setScreen hides this screen, which disposes its stage, and shows the new
                        // one before the next line sets Enjoy_Screen.isGamePause. The computer
                        // button passes 1 as the second argument where the player buttons pass 2,
                        // 3 or 4.
                        Game game = (Game) Gdx.app.getApplicationListener();
                        game.setScreen(new Enjoy_Screen(0, 1));
                        Enjoy_Screen.isGamePause = false;
                    }
                }
            }

            // Same as touchDragged; it acts only if no drag already handled the press.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer == 0) {
                    Actor actor = groupBasic.hit(x, y, true);
                    if (actor != null && "gw_localbtntap".equals(actor.getName())) {
                        imgLocal2.setVisible(false);
                        imgLocal1.setVisible(true);
                        playerSelect();
                    } else if (actor != null && "imgcomp2".equals(actor.getName())) {
                        imgComp2.setVisible(false);
                        imgComp1.setVisible(true);
                        Game game = (Game) Gdx.app.getApplicationListener();
                        game.setScreen(new Enjoy_Screen(0, 1));
                        Enjoy_Screen.isGamePause = false;
                    }
                }
            }
        });
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACKSPACE || keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {
            if (isSettingClose) {
                // Group.clear() removes children, actions and listeners, so the next exitGame or
                // playerSelect rebuilds the panel from scratch; the scale of 0 hides it in the
                // meantime.
                menuAndQuitPanel.clear();
                menuAndQuitPanel.setScale(0, 0);
                imgRect.setVisible(false);

                // privacyGroup is not cleared, so its children and listener stay and the next
                // settingPrivacyPolicy only shows it again.
                privacyGroup.setScale(0, 0);
                imgRect.setVisible(false);
                privacyGroup.setVisible(false);
                groupP.setTouchable(Touchable.enabled);

                isSettingClose = false;
            } else {
                // With no panel marked open, a back press opens the exit panel. Since that leaves
                // isSettingClose false, another back press while it shows only replays the
                // scale-in.
                exitGame();
            }
        }
        // Returning false lets the multiplexer hand the key on to the stage as well.
        return false;
    }

    /**
     * The scale-in starts before the emptiness check, so an already built panel is shown again
     * without being rebuilt.
     */
    public void exitGame() {
        menuAndQuitPanel.addAction(sequence(Actions.scaleTo(1, 1, .3f, swingOut)));
        if (menuAndQuitPanel.getChildren().size == 0) {
            imgRect.setVisible(true);
            // Disabling groupBasic keeps the menu buttons from reacting under the panel; the yes
            // and no listeners enable it again.
            groupBasic.setTouchable(Touchable.disabled);

            // The exit artwork is added over the settings artwork at the same rectangle, so it
            // draws on top.
            Method.getImage("settingspanel/gw_setting.png", "gw_setting", LudoLand.width * .1f, LudoLand.height * .3f, LudoLand.width * 0.81f, LudoLand.height * .39f, 1, 1, true, Touchable.disabled, menuAndQuitPanel);
            Method.getImage("exitpanel/gw_exit.png", "gw_exit", LudoLand.width * .1f, LudoLand.height * .3f, LudoLand.width * 0.81f, LudoLand.height * .39f, 1, 1, true, Touchable.disabled, menuAndQuitPanel);

            // In each of the yes and no sets the label image is enabled and added last, so it is
            // the one hit, and only the labels get listeners.
            yesT = Method.getImage("exitpanel/gw_bluebtn.png", "yesT", LudoLand.width * .25f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);
            yesM = Method.getImage("exitpanel/gw_bluebtntap.png", "yesM", LudoLand.width * .25f, LudoLand.height * .38f, LudoLand.width * 0.17f, LudoLand.height * 0.104f, 1, 1, false, Touchable.enabled, menuAndQuitPanel);
            yesB = Method.getImage("exitpanel/gw_yes.png", "yesB", LudoLand.width * .25f, LudoLand.height * .38f, LudoLand.width * 0.17f, LudoLand.height * 0.104f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);

            noT = Method.getImage("exitpanel/gw_bluebtn.png", "noT", LudoLand.width * .59f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);
            noM = Method.getImage("exitpanel/gw_bluebtntap.png", "noM", LudoLand.width * .59f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, false, Touchable.enabled, menuAndQuitPanel);
            noB = Method.getImage("exitpanel/gw_no.png", "noB", LudoLand.width * .59f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);

            // Gdx.app.exit() only requests shutdown, so the tap sound line after it still runs.
            yesB.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    menuAndQuitPanel.clear();
                    groupBasic.setTouchable(Touchable.enabled);
                    Gdx.app.exit();

                    if (LudoLand.isSound == false)
                        LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);

                    return false;
                }
            });
            // Clearing here also drops the listeners, so the next exitGame attaches new ones to
            // newly built images.
            noB.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    menuAndQuitPanel.clear();
                    menuAndQuitPanel.setScale(0, 0);
                    imgRect.setVisible(false);
                    groupBasic.setTouchable(Touchable.enabled);
                    if (LudoLand.isSound == false)
                        LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);

                    return false;
                }
            });
        }
    }

    /**
     * Opens the player-count panel in menuAndQuitPanel and marks it open so a back press closes
     * it. It does not disable groupBasic.
     */
    public void playerSelect() {

        isSettingClose = true;
        Enjoy_Screen.isGamePause = false;

        menuAndQuitPanel.setVisible(true);
        menuAndQuitPanel.addAction(sequence(Actions.scaleTo(1, 1, .3f, swingOut)));
        // Built only when the group is empty, so repeated opens don't stack duplicate buttons or
        // listeners.
        if (menuAndQuitPanel.getChildren().size == 0) {

            imgRect.setVisible(true);
            Method.getImage("game_mode/gw_playerselect.png", "gw_playerselect",
                    LudoLand.width * .10f, LudoLand.height * .3f,
                    LudoLand.width * 0.81f, LudoLand.height * .39f,
                    1, 1, true, Touchable.disabled, menuAndQuitPanel);


            // The three player buttons sit at 0.20, 0.42 and 0.635 of the width, each with a label
            // image on top that takes the touch.
            p2t = Method.getImage("gw_common/gw_botbtn.png", "p2t", LudoLand.width * .20f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);
            p2m = Method.getImage("gw_common/gw_botbtntap.png", "p2m", LudoLand.width * .20f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, false, Touchable.enabled, menuAndQuitPanel);
            p2b = Method.getImage("game_mode/gw_2p.png", "gw_2p", LudoLand.width * .20f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);

            p3t = Method.getImage("gw_common/gw_botbtn.png", "p3t", LudoLand.width * .42f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);
            p3m = Method.getImage("gw_common/gw_botbtntap.png", "p3m", LudoLand.width * .42f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, false, Touchable.enabled, menuAndQuitPanel);
            p3b = Method.getImage("game_mode/gw_3p.png", "gw_3p", LudoLand.width * .42f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);

            p4t = Method.getImage("gw_common/gw_botbtn.png", "p4t", LudoLand.width * .635f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);
            p4m = Method.getImage("gw_common/gw_botbtntap.png", "p4m", LudoLand.width * .635f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, false, Touchable.enabled, menuAndQuitPanel);
            p4b = Method.getImage("game_mode/gw_4p.png", "gw_4p", LudoLand.width * .635f, LudoLand.height * .38f, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, menuAndQuitPanel);

            crossPlayer = Method.getImage("game_mode/gw_close.png", "closeBtn", LudoLand.width * .84f, LudoLand.height * .6f, LudoLand.width * 0.1f, LudoLand.height * 0.065f, 1f, 1f, true, Touchable.enabled, menuAndQuitPanel);

            // Besides emptying the panel, resets isSettingClose so the next back press opens the
            // exit panel again. groupBasic was never disabled, so it is left as is.
            crossPlayer.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    menuAndQuitPanel.clear();
                    menuAndQuitPanel.setScale(0, 0);
                    imgRect.setVisible(false);
                    isSettingClose = false;

                    if (LudoLand.isSound == false)
                        LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);

                    return false;

                }
            });

            // The player buttons differ only in the second Enjoy_Screen argument: 2, 3 or 4.
            p2b.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Game game = (Game) Gdx.app.getApplicationListener();
                    game.setScreen(new Enjoy_Screen(0, 2));
                    Enjoy_Screen.isGamePause = false;

                    if (LudoLand.isSound == false)
                        LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);

                    return false;
                }
            });

            p3b.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Game game = (Game) Gdx.app.getApplicationListener();
                    game.setScreen(new Enjoy_Screen(0, 3));
                    Enjoy_Screen.isGamePause = false;

                    if (LudoLand.isSound == false)
                        LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);

                    return false;
                }
            });
            p4b.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Game game = (Game) Gdx.app.getApplicationListener();
                    game.setScreen(new Enjoy_Screen(0, 4));
                    Enjoy_Screen.isGamePause = false;

                    if (LudoLand.isSound == false)
                        LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);

                    return false;
                }
            });
        }
    }

    /**
     * Opens the settings panel. Unlike menuAndQuitPanel, this group is hidden by scale and
     * visibility and is never cleared, so it is built once per show() and later calls only show it
     * again.
     */
    public void settingPrivacyPolicy() {
        isSettingClose = true;
        imgRect.setVisible(true);
        privacyGroup.setVisible(true);
        privacyGroup.addAction(sequence(Actions.scaleTo(1, 1, .3f, swingOut)));

        if (privacyGroup.getChildren().size == 0) {
            imgRect.setVisible(true);
            Method.getImage("settingspanel/gw_setting.png", "gw_setting", LudoLand.width * .1f, LudoLand.height * .3f, LudoLand.width * 0.81f, LudoLand.height * .39f, 1, 1, true, Touchable.disabled, privacyGroup);

            ppT = Method.getImage("settingspanel/gw_policybtn.png", "ppT", LudoLand.width * .22f, LudoLand.height * .43f, LudoLand.width * 0.35f, LudoLand.height * 0.08f, 1, 1, true, Touchable.enabled, privacyGroup);
            ppB = Method.getImage("settingspanel/gw_policytxt.png", "ppB", LudoLand.width * .22f, LudoLand.height * .43f, LudoLand.width * 0.35f, LudoLand.height * 0.08f, 1, 1, true, Touchable.enabled, privacyGroup);

            egT = Method.getImage("exitpanel/gw_bluebtn.png", "egT", LudoLand.width * .59f, LudoLand.height * .42f, LudoLand.width * 0.18f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, privacyGroup);
            egB = Method.getImage("settingspanel/gw_exitgame.png", "egB", LudoLand.width * .59f, LudoLand.height * .42f, LudoLand.width * 0.18f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, privacyGroup);

            Method.getImage("game_mode/gw_close.png", "gw_close", LudoLand.width * .84f, LudoLand.height * .6f, LudoLand.width * 0.1f, LudoLand.height * 0.065f, 1f, 1f, true, Touchable.enabled, privacyGroup);

            // One listener dispatches on the name of the actor hit in privacyGroup's coordinates.
            // It returns false, so each action runs on touch down and no touchUp follows.
            privacyGroup.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    if (pointer == 0) {
                        // The tap sound plays for any first-pointer touch that reaches this
                        // listener, before the name is checked.
                        if (LudoLand.isSound == false)
                            LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);
                        privacyGroup.setTouchable(Touchable.enabled);
                        Actor actor = privacyGroup.hit(x, y, true);

                        if (actor != null && actor.getName() != null) {
                            // The policy link opens through Gdx.net.openURI and the panel is
                            // hidden at the same time, without resetting isSettingClose.
                            if ("ppB".equals(actor.getName())) {
                                Gdx.net.openURI("https://privacy.example/privacy-policy.html");
                                privacyGroup.setVisible(false);
                                groupBasic.setTouchable(Touchable.enabled);
                                privacyGroup.setTouchable(Touchable.enabled);
                                privacyGroup.setScale(0, 0);
                                imgRect.setVisible(false);
                            } else if ("egB".equals(actor.getName())) {
                                privacyGroup.setScale(0, 0);
                                imgRect.remove();
                                Gdx.app.exit();
                                groupBasic.setTouchable(Touchable.enabled);
                            } else if ("gw_close".equals(actor.getName())) {
                                privacyGroup.setScale(0, 0);
                                imgRect.setVisible(false);
                                privacyGroup.setVisible(false);
                                groupP.setTouchable(Touchable.enabled);
                                isSettingClose = false;
                            }
                        }

                    }
                    return false;
                }
            });
        }
    }


    /**
     * Adds a listener to menuAndQuitPanel that swaps a player button's normal image for its
     * pressed one when hit returns that normal image by name, and compares names again in its drag
     * and release handlers.
     */
    public void touchDownWork() {

        menuAndQuitPanel.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer == 0) {

                    Actor actor = menuAndQuitPanel.hit(x, y, true);
                    if (actor != null && actor.getName() != null) {
                        if ("p2t".equals(actor.getName())) {
                            p2t.setVisible(false);
                            p2m.setVisible(true);
                        } else if ("p3t".equals(actor.getName())) {
                            p3t.setVisible(false);
                            p3m.setVisible(true);
                        } else if ("p4t".equals(actor.getName())) {
                            p4t.setVisible(false);
                            p4m.setVisible(true);

                        }
                    }
                }

                // Returning true keeps the drag and release of this touch coming to this listener.
                return true;
            }

            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (pointer == 0) {
                    Actor actor = menuAndQuitPanel.hit(x, y, true);
                    if (actor != null && " p2m ".equals(actor.getName())) {
                        p2t.setVisible(true);
                        p2m.setVisible(false);
                    } else if (actor != null && " p3m ".equals(actor.getName())) {
                        p3t.setVisible(true);
                        p3m.setVisible(false);
                    } else if (actor != null && " p4m ".equals(actor.getName())) {
                        p4t.setVisible(true);
                        p4m.setVisible(false);

                    }

                }
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer == 0) {

                    Actor actor = menuAndQuitPanel.hit(x, y, true);

                    if (actor != null && " p2m given ".equals(actor.getName())) {
                        p2t.setVisible(true);
                        p2m.setVisible(false);
                        Game game = (Game) Gdx.app.getApplicationListener();
                        game.setScreen(new Enjoy_Screen(0, 2));
                    } else if (actor != null && " p3m ".equals(actor.getName())) {
                        p3t.setVisible(true);
                        p3m.setVisible(false);
                        Game game = (Game) Gdx.app.getApplicationListener();
                        game.setScreen(new Enjoy_Screen(0, 3));
                    } else if (actor != null && " p4m ".equals(actor.getName())) {
                        p4t.setVisible(true);
                        p4m.setVisible(false);
                        Game game = (Game) Gdx.app.getApplicationListener();
                        game.setScreen(new Enjoy_Screen(0, 4));
                    }
                }
            }
        });
    }

    @Override
    public void render(float delta) {

        // The buffer is cleared to black before the background texture is drawn, sized to
        // Gdx.graphics' back-buffer size and outside the stage camera.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        stage.draw();
        // act() with no argument uses Gdx.graphics' delta time. It runs after draw, so each frame
        // shows the actions' state from the previous act.
        stage.act();
    }

    @Override
    public void resize(int width, int height) {

        stage.getViewport().update(width, height);
        // Viewport.update with two arguments does not recentre the camera, so its position is set
        // to (360, 640) here and the camera is updated to apply it.
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
        stage.getCamera().update();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // show() builds a new stage, batch and background each time, so leaving the menu
        // releases these ones.
        dispose();
    }

    @Override
    public void dispose() {
        // Frees the stage, the batch and the background texture created in show().
        stage.dispose();
        batch.dispose();
        background.dispose();
    }
}
