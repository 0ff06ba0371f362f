/*
 * Runs one game of Ludo on a libGDX screen. show() builds the board, the coloured player panels,
 * the pawn sets and a tappable dice for the mode given to the constructor, and render() draws a
 * background and then two stages. A dice tap calls diceRotated(), which plays a short rolling
 * animation and draws a value. It then lets the current colour's pawns react, moves a lone pawn by
 * itself, or passes the turn after a short delay through changeTurnsPawns. Most of the state is
 * static, so the static helpers here and the rest of the game share the same fields; the
 * constructor and show() must run before any of them.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.game.Bak_Bas_Line.allTouchDisbale;
import static com.game.Dice_Turn.allHintsDisible;
import static com.game.Dice_Turn.changeTurnsPawns;
import static com.game.Touch_Listener.touchDownWork;
import static com.game.Traveling_OneByOne.DiceOriginalValue;
import static com.game.Traveling_OneByOne.diceVerchualValue;
import static com.game.Traveling_OneByOne.pawansMoveClockWise;

/**
 * A Screen that also extends InputAdapter; the input it actually uses arrives through the two
 * stages that show() installs on an InputMultiplexer.
 */
public class Enjoy_Screen extends InputAdapter implements Screen {
    /**
     * Board rotation in degrees, set by the constructor. show() applies it to the board image and
     * passes it to every hint arrow, and modes 3 and 4 create their pawn sets only when it is 0.
     */
    public static int rotation;
    public static Image arrowHints1, arrowHints2, arrowHints3, arrowHints4;
    public static Image imgSettingBtn2;
    public static float gap;
    /**
     * Selects the layout. In mode 1, yellow plays against a red side that picks its own moves.
     * Modes 2, 3 and 4 create that many colours: yellow and red; yellow, green and red; or all
     * four.
     */
    public static int gameMode;
    public static float panelWidth, panelHeight;
    public static float top = 50;
    public static float pawnsWidth = 31;
    public static Image imgNo1, imgYes1, imgNo3, imgYes3;
    /**
     * Board points per colour, computed in veriableVale as fractions of LudoLand.width and
     * LudoLand.height.
     */
    public static float yellowX, yellowY, redX, redY, greenX, greenY, blueX, blueY;
    public static float yellowPosX;
    static SharkAnimation result_Animation;
    /**
     * Colour whose turn it is: 1 yellow, 2 green, 3 red, 4 blue, the same ids the Bot_Screen
     * objects are built with. diceRotated and collidePawns branch on it, and veriableVale resets
     * it to 1 so yellow starts each game.
     */
    public static int currentColor;
    /**
     * Pawn sets of the four colours. show() creates only the ones the mode needs, and veriableVale
     * first sets all four to null, so an unused colour stays null.
     */
    public static Bot_Screen yBotScreen, rBotScreen, gBotScreen, bBotScreen;
    public static ArrayList<Image_screen> alOverLaped = new ArrayList<>();
    /**
     * The dice shown on the board: touching it starts a roll, and afterwards its drawable is
     * swapped for the rolled face.
     */
    public static Image diceObject;
    /**
     * Route points for yellow from Traveling_Path.getPath(1); alVectorTwo to alVectorFour hold
     * routes 2 to 4 for green, red and blue, filled only for the colours in play.
     */
    public static ArrayList<Vector2> alVectorOne;
    public static ArrayList<Vector2> alVectorTwo, alVectorThree, alVectorFour;
    /**
     * Coloured name panels, p1 to p4 in the same colour order as currentColor; each mode creates
     * only the ones it uses.
     */
    public static Image p1, p2, p3, p4;
    public static Image resultPanel;
    public static float diceSizeX, diceSizeY;
    static SharkAnimation finalAnimation;
    /**
     * Shared generator behind every dice value drawn in diceRotated.
     */
    public static Random rnd = new Random();
    /**
     * The last point of a route: a pawn there is in. diceRotated moves no pawn past it.
     */
    public static int finish = 57;
    /**
     * group holds the board layer. groupPanelReset, groupWin and groupQuitPanel are overlays that
     * show() creates at scale 0.
     */
    public static Group group, groupPanelReset, groupWin, groupQuitPanel;
    /**
     * Blinking corner highlights, one per colour; show() makes the yellow one visible because
     * yellow moves first.
     */
    public static Image lobby, gw_yellowshadow, gw_greenshadow, gw_redshadow, gw_blueshadow;
    public static int topIndex;
    public static Image imgSettingBtn;
    /**
     * Off-screen image used only to carry delayed actions, such as the 0.6-second wait before
     * changeTurnsPawns; dummy1 does the same inside animGroup on the other stage.
     */
    public static Image dummy;
    /**
     * Reset to 4 in veriableVale each time show() runs.
     */
    public static int gameOverCounter;
    public static Image imgRect, rateB, rateM, rateT, mucON, exB, exM, exT, mucM, mucT, gw2p, gw3p, gw2np, gw1p, gw4p, gwcomp, imgRectResult;
    /**
     * stage holds the board, panels and quit panel and stops acting while paused; stageAnim holds
     * the win overlay and animGroup, acts every frame and is drawn on top.
     */
    Stage stage, stageAnim;
    public static Label you;
    /**
     * Read by the Back/Escape handler to choose between closing the settings panel and opening the
     * quit panel.
     */
    public static boolean issettingPanleVisible = false;
    public static Group settingGroup, animGroup;
    /**
     * Set by pause() and cleared by resume(). While it is true, render() skips stage.act(), which
     * freezes every action in the board layer, including the roll delay and the turn-change delay
     * in diceRotated.
     */
    public static boolean isGamePause = false, isQuitPanel = false;
    public static float imgDiceManPosition1Y;
    /**
     * Draws only the full-window background; made in show() and released in dispose().
     */
    private SpriteBatch batch;
    private Texture background;
    public static float imgDiceManPosition1X;
    public static Image dummy1;
    public static float imgDiceSystemPositionX;
    public static float imgDiceSystemPositionY;
    /**
     * Rolling-dice animation. It is non-null only between a tap and the end of that roll's delayed
     * step, which removes it and sets it back to null; a call to diceRotated inside that window
     * reuses the existing one.
     */
    static Anim_Screen animation;
    /**
     * Route picked by pawanMoveAntiClockWise from the colour of the pawn passed to it.
     */
    static ArrayList<Vector2> alAntiClockWise;
    public static Image imgLobby;
    public static Image_screen antiClockWise;
    public static ArrayList<Integer> yellowRolls = new ArrayList<>();
    public static ArrayList<Integer> greenRolls = new ArrayList<>();
    public static ArrayList<Integer> redRolls = new ArrayList<>();
    public static ArrayList<Integer> blueRolls = new ArrayList<>();

    /**
     * Stores both settings in static fields, so creating another Enjoy_Screen changes them for
     * every reader; nothing is built until show().
     */
    Enjoy_Screen(int rotated, int mode) {
        rotation = rotated;
        gameMode = mode;
    }

    /**
     * Sets the layout values as fractions of LudoLand.width and LudoLand.height so the layout
     * scales with them. For example, a width of 1000 gives panelWidth 390, a yellow dice X
     * (imgDiceManPosition1X) of 274 and a right-hand dice X of 615. It also resets the turn, the
     * quit flag and the pawn sets, and show() calls it before creating any image that uses these
     * values.
     */
    public void veriableVale() {
        panelWidth = LudoLand.width * 0.39f;
        panelHeight = LudoLand.height * 0.08f;

        imgDiceManPosition1X = LudoLand.width * 0.274f;
        imgDiceManPosition1Y = LudoLand.height * 0.1735f;
        imgDiceSystemPositionX = LudoLand.width * 0.615f;
        imgDiceSystemPositionY = LudoLand.height * 0.81f;
        // The dice size stays fixed in world units and does not scale with the screen.
        diceSizeX = 80;
        diceSizeY = 80;
        yellowX = LudoLand.width * 0.411f;
        yellowY = LudoLand.height * 0.285f;
        greenX = LudoLand.width * 0.085f;
        greenY = LudoLand.height * 0.549f;
        redX = LudoLand.width * 0.539f;
        redY = LudoLand.height * 0.72f;
        blueX = LudoLand.width * 0.858f;
        blueY = LudoLand.height * 0.47f;
        currentColor = 1;
        gameOverCounter = 4;
        yellowPosX = LudoLand.width * 0.060f;
        gap = 47;
        isQuitPanel = false;
        // only the colours that show() creates below play in this game
        yBotScreen = gBotScreen = rBotScreen = bBotScreen = null;
    }

    @Override
    public void show() {
        // Each stage gets its own ExtendViewport of the same world size, so both map touches and
        // drawing the same way.
        stage = new Stage(new ExtendViewport(LudoLand.width, LudoLand.height));
        group = new Group();
        stageAnim = new Stage(new ExtendViewport(LudoLand.width, LudoLand.height));
        groupPanelReset = new Group();
        // The reset, quit and win overlays get an origin at the screen centre and scale 0. They
        // draw nothing until they are scaled up, and then they grow out from the middle of the
        // screen.
        groupPanelReset.setSize(LudoLand.width, LudoLand.height);
        groupPanelReset.setOrigin(LudoLand.width / 2, LudoLand.height / 2);
        groupPanelReset.setScale(0, 0);
        groupPanelReset.setPosition(0, 0);
        settingGroup = new Group();
        settingGroup.setPosition(0, 0);
        animGroup = new Group();
        animGroup.setPosition(0, 0);
        groupQuitPanel = new Group();
        groupQuitPanel.setPosition(0, 0);
        groupQuitPanel.setOrigin(LudoLand.width / 2, LudoLand.height / 2);
        groupQuitPanel.setScale(0, 0);
        groupQuitPanel.setVisible(false);
        groupWin = new Group();
        groupWin.setScale(0, 0);
        groupWin.setOrigin(LudoLand.width / 2, LudoLand.height / 2);
        // The win group accepts touches so that its children, such as the result panel and the
        // lobby button, can receive them once it is shown.
        groupWin.setTouchable(Touchable.enabled);

        // Must run before the images below, whose positions and sizes come from the values it
        // sets.
        veriableVale();
        // The banner call is made only when an ads object exists.
        if (LudoLand.adsObj != null) {
            LudoLand.adsObj.showhidebanner(false, true);
        }
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("playsection/gw_bg.jpg"));
        // Width and height are both width * 0.97, so the board stays square whatever the screen's
        // aspect ratio.
        Image imgBoard = Method.getImage("playsection/gw_board.png", LudoLand.width * 0.015f, LudoLand.height * 0.25f, LudoLand.width * 0.97f, LudoLand.width * 0.97f, 1, 0, true, Touchable.disabled, stage);
        imgBoard.setRotation(rotation);
        gw_yellowshadow = Method.getImage("playsection/gw_yellowshadow.png", "gw_yellowshadow", LudoLand.width * 0.015f, LudoLand.height * 0.25f, LudoLand.width * 0.39f, LudoLand.width * 0.39f, 1, 1, false, Touchable.disabled, group);
        gw_greenshadow = Method.getImage("playsection/gw_greenshadow.png", "gw_greenshadow", LudoLand.width * 0.015f, LudoLand.height * 0.575f, LudoLand.width * 0.39f, LudoLand.width * 0.39f, 1, 1, false, Touchable.disabled, group);
        gw_redshadow = Method.getImage("playsection/gw_redshadow.png", "gw_redshadow", LudoLand.width * 0.595f, LudoLand.height * 0.575f, LudoLand.width * 0.39f, LudoLand.width * 0.39f, 1, 1, false, Touchable.disabled, group);
        gw_blueshadow = Method.getImage("playsection/gw_blueshadow.png", "gw_blueshadow", LudoLand.width * 0.595f, LudoLand.height * 0.25f, LudoLand.width * 0.39f, LudoLand.width * 0.39f, 1, 1, false, Touchable.disabled, group);
        // Each shadow fades out over 0.5 s and back in over 0.5 s, forever, which gives a
        // one-second blink.
        gw_yellowshadow.addAction(forever(sequence(fadeOut(0.5f), fadeIn(0.5f))));
        gw_redshadow.addAction(forever(sequence(fadeOut(0.5f), fadeIn(0.5f))));
        gw_greenshadow.addAction(forever(sequence(fadeOut(0.5f), fadeIn(0.5f))));
        gw_blueshadow.addAction(forever(sequence(fadeOut(0.5f), fadeIn(0.5f))));

        // The black rectangle starts at -300 and spans 3000 units, far past the world size, so it
        // also covers any extra margin the ExtendViewport adds. imgRect sits in the reset overlay
        // and imgRectResult in the win overlay.
        imgRect = Method.getImage("playsection/gw_blackrect.png", "gw_blackrect", -300, -300, 3000, 3000, 1, 1, false, Touchable.disabled, groupPanelReset);
        imgRectResult = Method.getImage("playsection/gw_blackrect.png", "gw_blackrect", -300, -300, 3000, 3000, 1, 1, true, Touchable.disabled, groupWin);
        resultPanel = Method.getImage("reslut_section/gw_result.png", "gw_result", LudoLand.width * 0.095f, LudoLand.height * 0.3f, LudoLand.width * 0.81f, LudoLand.height * 0.39f, 1, 1, true, Touchable.enabled, groupWin);
        // gw1p through gwcomp share one frame, the same place and size over the result panel.
        gw1p = Method.getImage("reslut_section/gw_p1.png", "gw_p1", LudoLand.width * 0.09f, LudoLand.height * 0.3f, LudoLand.width * 0.81f, LudoLand.height * 0.39f, 0, 0, false, Touchable.disabled, groupWin);
        gw2p = Method.getImage("reslut_section/gw_p2.png", "gw_p2", LudoLand.width * 0.09f, LudoLand.height * 0.3f, LudoLand.width * 0.81f, LudoLand.height * 0.39f, 0, 0, false, Touchable.disabled, groupWin);
        gw3p = Method.getImage("reslut_section/gw_p3.png", "gw_p3", LudoLand.width * 0.09f, LudoLand.height * 0.3f, LudoLand.width * 0.81f, LudoLand.height * 0.39f, 0, 0, false, Touchable.disabled, groupWin);
        gw4p = Method.getImage("reslut_section/gw_p4.png", "gw_p4", LudoLand.width * 0.09f, LudoLand.height * 0.3f, LudoLand.width * 0.81f, LudoLand.height * 0.39f, 0, 0, false, Touchable.disabled, groupWin);
        gw2np = Method.getImage("reslut_section/gw_2p.png", "gw_2p", LudoLand.width * 0.09f, LudoLand.height * 0.3f, LudoLand.width * 0.81f, LudoLand.height * 0.39f, 0, 0, false, Touchable.disabled, groupWin);

        gwcomp = Method.getImage("reslut_section/win_comp1.png", "win_comp", LudoLand.width * 0.09f, LudoLand.height * 0.3f, LudoLand.width * 0.81f, LudoLand.height * 0.39f, 0, 0, false, Touchable.disabled, groupWin);

        // turn hint arrows, each swinging back and forth beside its dice position
        arrowHints1 = Method.getImageRotate(group, "playsection/arrow.png", imgDiceManPosition1X + 90, imgDiceManPosition1Y, 73, 84, 1, 1, true, Touchable.disabled, rotation);
        // Each leg takes 0.3 s and moves the arrow between 90 and 120 units right of the yellow
        // dice X, a 30-unit swing every 0.6 s. The other arrows use the same timing at the green,
        // red and blue corners, matching panels p2, p3 and p4.
        arrowHints1.addAction(forever(sequence(moveTo(imgDiceManPosition1X + 90, imgDiceManPosition1Y, 0.3f), moveTo(imgDiceManPosition1X + 120, imgDiceManPosition1Y, 0.3f))));
        arrowHints2 = Method.getImageRotate(group, "playsection/arrow.png", imgDiceManPosition1X + 90, imgDiceSystemPositionY, 73, 84, 1, 1, false, Touchable.disabled, rotation);
        arrowHints2.addAction(forever(sequence(moveTo(imgDiceManPosition1X + 90, imgDiceSystemPositionY, 0.3f), moveTo(imgDiceManPosition1X + 120, imgDiceSystemPositionY, 0.3f))));
        arrowHints3 = Method.getImageRotate(group, "playsection/arrow.png", imgDiceSystemPositionX - 110, imgDiceSystemPositionY, 73, 84, 1, 1, false, Touchable.disabled, rotation);
        arrowHints3.addAction(forever(sequence(moveTo(imgDiceSystemPositionX - 110, imgDiceSystemPositionY, 0.3f), moveTo(imgDiceSystemPositionX - 80, imgDiceSystemPositionY, 0.3f))));
        arrowHints4 = Method.getImageRotate(group, "playsection/arrow.png", imgDiceSystemPositionX - 110, imgDiceManPosition1Y, 73, 84, 1, 1, false, Touchable.disabled, rotation);
        arrowHints4.addAction(forever(sequence(moveTo(imgDiceSystemPositionX - 110, imgDiceManPosition1Y, 0.3f), moveTo(imgDiceSystemPositionX - 80, imgDiceManPosition1Y, 0.3f))));

        lobby = Method.getImage("reslut_section/gw_lobbybtn.png", "gw_lobbytap", LudoLand.width * 0.31f, LudoLand.height * 0.38f, LudoLand.width * 0.35f, LudoLand.height * 0.08f, 1, 1, false, Touchable.enabled, groupWin);
        // imgSettingBtn and imgSettingBtn2 sit at the same fixed point (30, 1159). Only
        // imgSettingBtn2 gets the listener that opens settings; it is added later, so it is drawn
        // above the other and is hit first.
        imgSettingBtn = Method.getImage("gw_common/gw_greenbtn.png", "gw_menubtn", 30, 1159, 95, 91, 1, 1, true, Touchable.enabled, group);
        imgSettingBtn2 = Method.getImage("settingspanel/gw_menu.png", "gw_menu", 30, 1159, 95, 91, 1, 1, true, Touchable.enabled, group);
        // off-screen images that only carry delayed actions
        dummy = Method.getImage("playsection/gw_yellow.png", " gw_yellow", 0, -1000, 0, 0, 0.01f, 0.01f, true, Touchable.disabled, group);
        dummy1 = Method.getImage("playsection/gw_yellow.png", " gw_yellow", 0, -1000, 0, 0, 0.01f, 0.01f, true, Touchable.disabled, animGroup);

        // Panels for modes 2 to 4. Each coloured panel gets a text image at exactly the same spot,
        // drawn over it because it is added after it.
        if (gameMode == 2) {
            p1 = Method.getImage("playsection/gw_yellow.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            p3 = Method.getImage("playsection/gw_red.png", "gw_red", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/yellowp.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/red2p.png", "red2p", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);

        } else if (gameMode == 3) {
            p1 = Method.getImage("playsection/gw_yellow.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            p2 = Method.getImage("playsection/gw_green.png", "gw_green", LudoLand.width * 0.015f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            p3 = Method.getImage("playsection/gw_red.png", "gw_red", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/yellowp.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/greenp.png", "gw_green", LudoLand.width * 0.015f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/redp.png", "gw_red", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);

        } else if (gameMode == 4) {
            p1 = Method.getImage("playsection/gw_yellow.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            p2 = Method.getImage("playsection/gw_green.png", "gw_green", LudoLand.width * 0.015f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            p3 = Method.getImage("playsection/gw_red.png", "gw_red", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            p4 = Method.getImage("playsection/gw_blue.png", "gw_blue", LudoLand.width * 0.595f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/yellowp.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/greenp.png", "gw_green", LudoLand.width * 0.015f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/redp.png", "gw_red", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/bluep.png", "gw_blue", LudoLand.width * 0.595f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
        }
        // Mode 1 gets its panels only with rotation 0 and uses a different label image for red.
        // Both branches then build the same dice at the yellow dice position and show the yellow
        // shadow, since yellow plays first.
        if (rotation == 0 && gameMode == 1) {
            p1 = Method.getImage("playsection/gw_yellow.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            p3 = Method.getImage("playsection/gw_red.png", "gw_red", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/yellowp.png", "gw_yellow", LudoLand.width * 0.015f, LudoLand.height * 0.162f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);
            Method.getImage("playertext/rcomp.png", "gw_red", LudoLand.width * 0.595f, LudoLand.height * 0.800f, panelWidth, panelHeight, 1, 1, true, Touchable.disabled, group);

            diceObject = Method.getImage("rotateobject/7.png", "dice", imgDiceManPosition1X, imgDiceManPosition1Y, diceSizeX, diceSizeY, 1, 1, true, Touchable.enabled, group);
            gw_yellowshadow.setVisible(true);
            gw_yellowshadow.setPosition(LudoLand.width * 0.015f, LudoLand.height * 0.25f);
            diceObject.setVisible(true);
            // Returning false leaves the touch unhandled, so the InputMultiplexer also offers it
            // to stageAnim. The roll sound plays only when LudoLand.isSound is false; play()
            // returns an instance id, which setVolume uses to set that instance to 0.6.
            diceObject.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    diceRotated();
                    if (!LudoLand.isSound) {
                        LudoLand.diceRoling.setVolume(LudoLand.diceRoling.play(), 0.6f);
                    }
                    return false;
                }
            });

        } else {
            diceObject = Method.getImage("rotateobject/7.png", "dice", imgDiceManPosition1X, imgDiceManPosition1Y, diceSizeX, diceSizeY, 1, 1, true, Touchable.enabled, group);
            diceObject.setVisible(true);
            gw_yellowshadow.setVisible(true);
            gw_yellowshadow.setPosition(LudoLand.width * 0.015f, LudoLand.height * 0.25f);
            diceObject.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    diceRotated();
                    if (!LudoLand.isSound) {
                        LudoLand.diceRoling.setVolume(LudoLand.diceRoling.play(), 0.6f);
                    }
                    return false;
                }
            });
        }

        // Routes and pawn sets per mode; each Bot_Screen gets the colour id used by currentColor
        // and mainId. In mode 1, red is flagged with isSystemChaal, and the gameMode == 1 branches
        // of diceRotated then choose red's moves. Modes 3 and 4 create pawns only when rotation is
        // 0.
        if (gameMode == 1) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorThree = Traveling_Path.getPath(3);

            yBotScreen = new Bot_Screen("gw_pawn_yellow", group, 1);
            rBotScreen = new Bot_Screen("gw_pawn_red", group, 3);
            rBotScreen.isSystemChaal = true;

        } else if (gameMode == 2) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorThree = Traveling_Path.getPath(3);

            yBotScreen = new Bot_Screen("gw_pawn_yellow", group, 1);
            rBotScreen = new Bot_Screen("gw_pawn_red", group, 3);

        } else if (gameMode == 3 && rotation == 0) {

            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);

            alVectorThree = Traveling_Path.getPath(3);

            yBotScreen = new Bot_Screen("gw_pawn_yellow", group, 1);
            gBotScreen = new Bot_Screen("gw_pawn_green", group, 2);

            rBotScreen = new Bot_Screen("gw_pawn_red", group, 3);

        } else if (gameMode == 4 && rotation == 0) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);
            alVectorThree = Traveling_Path.getPath(3);
            alVectorFour = Traveling_Path.getPath(4);

            yBotScreen = new Bot_Screen("gw_pawn_yellow", group, 1);
            gBotScreen = new Bot_Screen("gw_pawn_green", group, 2);
            rBotScreen = new Bot_Screen("gw_pawn_red", group, 3);
            bBotScreen = new Bot_Screen("gw_pawn_blue", group, 4);

        }

        stage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });

        // Back or Escape closes the settings panel if it is open. Otherwise it opens the quit
        // panel, unless isQuitPanel shows it is already up, so repeated presses do not stack it.
        // The listener returns false in every case.
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {

                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    if (issettingPanleVisible) {
                        OnlyPanel.closeSettingPanel();
                    } else {
                        if (!isQuitPanel) {
                            OnlyPanel.quitPanel();
                        }
                    }
                }
                return false;
            }
        });

        // Opens settings on touch down rather than on release.
        imgSettingBtn2.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                OnlyPanel.settinPanel();
                return false;
            }
        });
        // Adding order sets drawing order: group first, then groupPanelReset, then groupQuitPanel
        // on top, and touches reach the topmost actor first. The multiplexer offers input to stage
        // before stageAnim, even though render() draws stageAnim last.
        stage.addActor(group);
        stage.addActor(groupPanelReset);
        stageAnim.addActor(groupWin);
        stage.addActor(groupQuitPanel);
        stageAnim.addActor(animGroup);
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(stageAnim);
        Gdx.input.setInputProcessor(inputMultiplexer);
    }

    /**
     * Rolls the dice for currentColor. It hides the dice, shows a looping four-frame animation at
     * 0.1 s per frame, and after 0.4 s (one loop) runs the step that draws the value, acts on it
     * and puts the face on the dice. The code treats 6 and 1 as the values that bring a pawn out
     * of home (path -1). A 6 that the colour's chikeingtripleSix flags is redrawn. The dice and
     * the current colour's Bot_Screen must exist.
     */
    public static void diceRotated() {
        if (diceObject != null) {
            diceObject.setVisible(false);
        }
        if (animation == null) {
            // Built once per roll. The four frames last 0.4 s in total, the same as the delay
            // below, and the animation is drawn 15% of the dice width left of the dice and 10% of
            // its height below it.
            TextureRegion[] animRegion = new TextureRegion[4];
            animRegion[0] = new TextureRegion(Method.getTexture("rotateobject/diceroll1.png"));
            animRegion[1] = new TextureRegion(Method.getTexture("rotateobject/diceroll2.png"));
            animRegion[2] = new TextureRegion(Method.getTexture("rotateobject/diceroll3.png"));
            animRegion[3] = new TextureRegion(Method.getTexture("rotateobject/diceroll4.png"));
            animation = new Anim_Screen(animRegion, 0.1f, Animation.PlayMode.LOOP, diceObject.getX() - (diceObject.getWidth() * 0.15f), diceObject.getY() - (diceObject.getHeight() * 0.10f), LudoLand.width * 0.15f, LudoLand.height * 0.10f);
            group.addActor(animation);
        }
        // The delayed step runs on diceObject, which lives in group, so the wait stops while the
        // game is paused.
        diceObject.addAction(sequence(delay(0.4f), run(new Runnable() {
            public void run() {
                // nextInt(6) + 1 gives a value from 1 to 6.
                diceVerchualValue = rnd.nextInt(6) + 1;

                // When the roll is 6 and the current colour's chikeingtripleSix returns true, the
                // roll is redrawn with nextInt(5) + 1, giving 1 to 5, so this turn cannot yield
                // another 6. Only the Bot_Screen of the colour to move is asked.
                if (currentColor == 1 && diceVerchualValue == 6) {
                    if (yBotScreen.chikeingtripleSix(diceVerchualValue)) {
                        diceVerchualValue = rnd.nextInt(5) + 1;
                    }
                } else if (currentColor == 3 && diceVerchualValue == 6) {
                    if (rBotScreen.chikeingtripleSix(diceVerchualValue)) {
                        diceVerchualValue = rnd.nextInt(5) + 1;
                    }
                } else if (currentColor == 2 && diceVerchualValue == 6) {
                    if (gBotScreen.chikeingtripleSix(diceVerchualValue)) {
                        diceVerchualValue = rnd.nextInt(5) + 1;
                    }
                } else if (currentColor == 4 && diceVerchualValue == 6) {
                    if (bBotScreen.chikeingtripleSix(diceVerchualValue)) {
                        diceVerchualValue = rnd.nextInt(5) + 1;
                    }
                }
                // Each colour has three cases, keyed on isParentActive. If the set is not active
                // and the roll is 6 or 1, it becomes active and addActionInPawns offers the pawns.
                // If it is not active and the roll is 2 to 5, the turn passes after 0.6 s. If it
                // is active, the pawns are offered and the code below decides whether a move
                // happens by itself. inserttripleSix records the value in every case.
                if (currentColor == 1 && (diceVerchualValue == 6 || diceVerchualValue == 1) && yBotScreen.isParentActive == false) {
                    yBotScreen.inserttripleSix(diceVerchualValue);
                    yBotScreen.isParentActive = true;
                    yBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();

                } else if (currentColor == 1 && diceVerchualValue < 6 && yBotScreen.isParentActive == false) {
                    yBotScreen.inserttripleSix(diceVerchualValue);
                    // The 0.6-second delay keeps the rolled face visible before the turn moves on;
                    // it runs on dummy, which is in the paused-aware stage as well.
                    dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            changeTurnsPawns();
                        }
                    })));

                } else if (currentColor == 1 && yBotScreen.isParentActive == true) {
                    yBotScreen.inserttripleSix(diceVerchualValue);
                    yBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();
                    // isAcctive becomes true when some pawn is still at home (path -1) and the
                    // roll is 6 or 1. The player then has a choice, so nothing moves by itself and
                    // the offered pawns wait for a touch.
                    boolean isAcctive = false;
                    if (yBotScreen.child1.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (yBotScreen.child2.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (yBotScreen.child3.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (yBotScreen.child4.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;
                    }
                    // With no such choice and at most one active pawn, that pawn moves by itself,
                    // but only if it stays within finish (57). For example, path
                    // 53 with a 4 reaches 57 and moves, while 53 with a 5 gives 58 and the turn
                    // passes. Touch is turned off on the pawn first and then on all pawns, so
                    // nothing can be tapped while it moves.
                    if (isAcctive == false && yBotScreen.checkChildActive(yBotScreen) <= 1) {
                        Image_screen activeImg = yBotScreen.retunSingleChild(yBotScreen);
                        if (activeImg != null && activeImg.path + diceVerchualValue <= finish) {
                            activeImg.setTouchable(Touchable.disabled);
                            activeImg.parent.removeAction();
                            pawansMoveClockWise(activeImg);
                            allTouchDisbale();

                        } else {
                            dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    changeTurnsPawns();
                                }
                            })));
                        }
                    }

                } else if (gameMode == 1 && currentColor == 3 && (diceVerchualValue == 6 || diceVerchualValue == 1) && rBotScreen.isParentActive == false) {
                    rBotScreen.inserttripleSix(diceVerchualValue);
                    rBotScreen.isParentActive = true;
                    touchDownWork(rBotScreen.child1);
                    allHintsDisible();

                } else if (gameMode == 1 && currentColor == 3 && diceVerchualValue < 6 && rBotScreen.isParentActive == false) {
                    rBotScreen.inserttripleSix(diceVerchualValue);
                    dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            changeTurnsPawns();
                        }
                    })));

                } else if (gameMode == 1 && currentColor == 3 && rBotScreen.isParentActive == true) {

                    rBotScreen.inserttripleSix(diceVerchualValue);

                    if (diceVerchualValue == 6 || diceVerchualValue == 1) {

                        allHintsDisible();

                        // The first choice is the pawn that checkingOverLappingPawns returns for
                        // this roll when measured against yellow's pawns; element 0 of the
                        // returned array is the one moved.
                        Image_screen[] imgSystem = Searching_opponent.checkingOverLappingPawns(rBotScreen, diceVerchualValue, 26, yBotScreen);

                        if (imgSystem != null) {

                            touchDownWork(imgSystem[0]);

                        } else {

                            // Without such a pawn, the first pawn still at home, checked from
                            // child1 to child4, is brought out, since the roll is 6 or 1.
                            Image_screen imgSys = null;

                            if (rBotScreen.child1.path == -1) {
                                imgSys = rBotScreen.child1;

                            } else if (rBotScreen.child2.path == -1) {
                                imgSys = rBotScreen.child2;

                            } else if (rBotScreen.child3.path == -1) {
                                imgSys = rBotScreen.child3;

                            } else if (rBotScreen.child4.path == -1) {
                                imgSys = rBotScreen.child4;
                            }

                            if (imgSys != null) {
                                touchDownWork(imgSys);

                            } else {

                                // With no pawn at home, hightPath supplies a fallback. If at most
                                // one pawn is active, that lone pawn moves when its path plus the
                                // roll stays within finish; for example, path 50 with a 6 reaches
                                // 56 and moves. Otherwise the fallback is touched, or the turn
                                // passes when there is none.
                                Image_screen imgDefult = rBotScreen.hightPath(rBotScreen, diceVerchualValue);

                                if (rBotScreen.checkChildActive(rBotScreen) <= 1) {
                                    Image_screen activeImg = rBotScreen.retunSingleChild(rBotScreen);
                                    if (activeImg != null && activeImg.path + diceVerchualValue <= finish) {
                                        activeImg.setTouchable(Touchable.disabled);
                                        activeImg.parent.removeAction();
                                        pawansMoveClockWise(activeImg);
                                        allTouchDisbale();

                                    } else {
                                        dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                            @Override
                                            public void run() {
                                                changeTurnsPawns();
                                            }
                                        })));
                                    }
                                } else if (imgDefult != null) {
                                    touchDownWork(imgDefult);

                                } else {
                                    dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            changeTurnsPawns();
                                        }
                                    })));
                                }
                            }
                        }
                    } else if (diceVerchualValue < 6) {

                        allHintsDisible();

                        Image_screen[] imgSystem = Searching_opponent.checkingOverLappingPawns(rBotScreen, diceVerchualValue, 26, yBotScreen);

                        if (imgSystem != null) {
                            touchDownWork(imgSystem[0]);

                        } else {

                            Image_screen imgDefult = rBotScreen.hightPath(rBotScreen, diceVerchualValue);

                            if (rBotScreen.checkChildActive(rBotScreen) <= 1) {

                                Image_screen activeImg = rBotScreen.retunSingleChild(rBotScreen);

                                if (activeImg != null && activeImg.path + diceVerchualValue <= finish) {
                                    activeImg.setTouchable(Touchable.disabled);
                                    activeImg.parent.removeAction();
                                    pawansMoveClockWise(activeImg);
                                    allTouchDisbale();

                                } else {
                                    dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            changeTurnsPawns();
                                        }
                                    })));
                                }
                            } else if (imgDefult != null) {
                                touchDownWork(imgDefult);

                            } else {
                                dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        changeTurnsPawns();
                                    }
                                })));
                            }
                        }
                    }

                } else if (currentColor == 3 && (diceVerchualValue == 6 || diceVerchualValue == 1) && rBotScreen.isParentActive == false) {
                    rBotScreen.inserttripleSix(diceVerchualValue);
                    rBotScreen.isParentActive = true;
                    rBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();

                } else if (currentColor == 3 && diceVerchualValue < 6 && rBotScreen.isParentActive == false) {
                    allHintsDisible();
                    rBotScreen.inserttripleSix(diceVerchualValue);

                    dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            changeTurnsPawns();
                        }
                    })));

                } else if (currentColor == 3 && rBotScreen.isParentActive == true) {
                    rBotScreen.inserttripleSix(diceVerchualValue);
                    rBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();
                    boolean isAcctive = false;
                    if (rBotScreen.child1.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (rBotScreen.child2.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (rBotScreen.child3.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (rBotScreen.child4.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;
                    }
                    if (isAcctive == false && rBotScreen.checkChildActive(rBotScreen) <= 1) {
                        Image_screen activeImg = rBotScreen.retunSingleChild(rBotScreen);
                        if (activeImg != null && activeImg.path + diceVerchualValue <= finish) {
                            activeImg.setTouchable(Touchable.disabled);
                            activeImg.parent.removeAction();
                            pawansMoveClockWise(activeImg);
                            allTouchDisbale();

                        } else {
                            dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    changeTurnsPawns();
                                }
                            })));
                        }
                    }

                } else if (currentColor == 2 && (diceVerchualValue == 6 || diceVerchualValue == 1) && gBotScreen.isParentActive == false) {
                    gBotScreen.inserttripleSix(diceVerchualValue);
                    gBotScreen.isParentActive = true;
                    gBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();

                } else if (currentColor == 2 && diceVerchualValue < 6 && gBotScreen.isParentActive == false) {

                    gBotScreen.inserttripleSix(diceVerchualValue);
                    dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            changeTurnsPawns();
                        }
                    })));

                } else if (currentColor == 2 && gBotScreen.isParentActive == true) {
                    gBotScreen.inserttripleSix(diceVerchualValue);
                    gBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();
                    boolean isAcctive = false;
                    if (gBotScreen.child1.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (gBotScreen.child2.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (gBotScreen.child3.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (gBotScreen.child4.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;
                    }
                    if (isAcctive == false && gBotScreen.checkChildActive(gBotScreen) <= 1) {
                        Image_screen activeImg = gBotScreen.retunSingleChild(gBotScreen);
                        if (activeImg != null && activeImg.path + diceVerchualValue <= finish) {
                            activeImg.setTouchable(Touchable.disabled);
                            activeImg.parent.removeAction();
                            pawansMoveClockWise(activeImg);
                            allTouchDisbale();

                        } else {
                            dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    changeTurnsPawns();
                                }

                            })));
                        }
                    }

                } else if (currentColor == 4 && (diceVerchualValue == 6 || diceVerchualValue == 1) && bBotScreen.isParentActive == false) {
                    bBotScreen.inserttripleSix(diceVerchualValue);
                    bBotScreen.isParentActive = true;
                    bBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();

                } else if (currentColor == 4 && diceVerchualValue < 6 && bBotScreen.isParentActive == false) {
                    bBotScreen.inserttripleSix(diceVerchualValue);
                    allHintsDisible();
                    dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            changeTurnsPawns();
                        }
                    })));

                } else if (currentColor == 4 && bBotScreen.isParentActive == true) {
                    bBotScreen.inserttripleSix(diceVerchualValue);
                    bBotScreen.addActionInPawns(diceVerchualValue);
                    allHintsDisible();
                    boolean isAcctive = false;
                    if (bBotScreen.child1.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (bBotScreen.child2.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (bBotScreen.child3.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;

                    } else if (bBotScreen.child4.path == -1 && (diceVerchualValue == 6 || diceVerchualValue == 1)) {
                        isAcctive = true;
                    }
                    if (isAcctive == false && bBotScreen.checkChildActive(bBotScreen) <= 1) {
                        allHintsDisible();
                        Image_screen activeImg = bBotScreen.retunSingleChild(bBotScreen);

                        if (activeImg != null && activeImg.path + diceVerchualValue <= finish) {
                            activeImg.setTouchable(Touchable.disabled);
                            activeImg.parent.removeAction();
                            pawansMoveClockWise(activeImg);
                            allTouchDisbale();

                        } else {
                            dummy.addAction(sequence(delay(0.6f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    changeTurnsPawns();
                                }

                            })));
                        }
                    }

                }
                // Set only after the branches above, so it holds the final value, including any
                // redraw, and the face image below is chosen from it.
                DiceOriginalValue = diceVerchualValue;
                // The animation is removed and the field cleared, so the next roll builds a fresh
                // one at the dice's position at that time.
                if (animation != null) {
                    animation.remove();
                    animation = null;
                }
                if (diceObject == null) {
                    diceObject = Method.getImage("dice/" + DiceOriginalValue + ".png", "diceRotation", diceObject.getX(), diceObject.getY(), LudoLand.width * 0.050f, LudoLand.height * 0.031f, 1, 1, true, Touchable.enabled, group);
                } else {
                    // The face comes from the value; a roll of 4 loads "rotateobject/4.png" into
                    // the existing dice image.
                    diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("rotateobject/" + DiceOriginalValue + ".png"))));
                }
                if (diceObject != null) {
                    diceObject.setVisible(true);
                }
            }
        })));
        // Runs at once, before the 0.4-second step, so taps during the roll cannot start a second
        // one; nothing in this method turns touch back on.
        diceObject.setTouchable(Touchable.disabled);
    }

    /**
     * Looks for an opponent pawn that img lands on by asking Searching_opponent.overLappredPawns
     * one colour at a time; it returns the first hit, or null. Mode 1 checks only the other of
     * yellow and red. Other modes go round from the mover: yellow checks green, red, blue; green
     * checks red, blue, yellow; red checks blue, yellow, green; blue checks yellow, green, red.
     * The number pair passed is 39 and 13, then 26 and 26, then 13 and 39; each pair sums to 52.
     */
    public static Image_screen collidePawns(Image_screen img) {
        Image_screen img1 = null;

        if (gameMode == 1) {
            if (currentColor == 3) {

                img1 = Searching_opponent.overLappredPawns(img, 26, 26, yBotScreen);
            } else {
                img1 = Searching_opponent.overLappredPawns(img, 26, 26, rBotScreen);
            }

        } else {
            if (currentColor == 1) {
                img1 = Searching_opponent.overLappredPawns(img, 39, 13, gBotScreen);
                if (img1 == null) {
                    img1 = Searching_opponent.overLappredPawns(img, 26, 26, rBotScreen);

                    if (img1 == null) {
                        img1 = Searching_opponent.overLappredPawns(img, 13, 39, bBotScreen);
                    }
                }
            } else if (currentColor == 2) {
                img1 = Searching_opponent.overLappredPawns(img, 39, 13, rBotScreen);
                if (img1 == null) {
                    img1 = Searching_opponent.overLappredPawns(img, 26, 26, bBotScreen);
                    if (img1 == null) {
                        img1 = Searching_opponent.overLappredPawns(img, 13, 39, yBotScreen);
                    }
                }
            } else if (currentColor == 3) {
                img1 = Searching_opponent.overLappredPawns(img, 39, 13, bBotScreen);
                if (img1 == null) {
                    img1 = Searching_opponent.overLappredPawns(img, 26, 26, yBotScreen);
                    if (img1 == null) {
                        img1 = Searching_opponent.overLappredPawns(img, 13, 39, gBotScreen);
                    }
                }

            } else if (currentColor == 4) {
                img1 = Searching_opponent.overLappredPawns(img, 39, 13, yBotScreen);

                if (img1 == null) {
                    img1 = Searching_opponent.overLappredPawns(img, 26, 26, gBotScreen);
                    if (img1 == null) {
                        img1 = Searching_opponent.overLappredPawns(img, 13, 39, rBotScreen);
                    }
                }
            }
        }
        return img1;
    }

    /**
     * Plays the reverse-walk sound when LudoLand.isSound is false. It then sets alAntiClockWise to
     * the route of img's colour, chosen by img.parent.mainId; an id outside 1 to 4 leaves the
     * previous route in place.
     */
    public static void pawanMoveAntiClockWise(Image_screen img) {

        if (!LudoLand.isSound) {
            LudoLand.pawnsWalkAntiClock.setVolume(LudoLand.pawnsWalkAntiClock.play(), 0.6f);
        }
        // pick the path of the pawn's colour
        if (img.parent.mainId == 1) {
            alAntiClockWise = alVectorOne;

        } else if (img.parent.mainId == 2) {
            alAntiClockWise = alVectorTwo;

        } else if (img.parent.mainId == 3) {
            alAntiClockWise = alVectorThree;

        } else if (img.parent.mainId == 4) {
            alAntiClockWise = alVectorFour;

        }
    }

    /**
     * Clears to black and draws the background across the whole window with the batch's default
     * projection, outside both stages and their viewports.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        // Pausing freezes only stage; stageAnim keeps acting, so overlays on it still animate.
        // Drawing stage before stageAnim keeps the win overlay and animGroup above the board.
        if (!isGamePause) {
            stage.act();
        }
        stage.draw();
        stageAnim.act();
        stageAnim.draw();
    }
    @Override
    public void resize(int width, int height) {
        // The viewports are updated without centring, so each camera is then placed at (360, 640)
        // whatever the window size, keeping the same world point in the middle of both stages.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
        stage.getCamera().update();
        stageAnim.getViewport().update(width, height);
        stageAnim.getCamera().position.x = 360;
        stageAnim.getCamera().position.y = 640;
        stageAnim.getCamera().update();
    }
    @Override
    public void pause() {
        // libGDX calls this when the application is paused; the flag takes effect on the next
        // render().
        isGamePause = true;
    }
    @Override
    public void resume() {
        isGamePause = false;
    }
    /**
     * show() builds new stages, batch and background each time, so leaving the game releases
     * these ones.
     */
    @Override
    public void hide() {
        dispose();
    }
    @Override
    public void dispose() {
        // Frees the batch, the background texture and both stages made in show(); show() has to
        // run again before the next render() can draw anything.
        batch.dispose();
        background.dispose();
        stage.dispose();
        stageAnim.dispose();
    }
}
