package com.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * A pawn. path is -1 in its yard and 1 to 57 along alPath, its colour's route.
 */
public class Image_screen extends Image {
    public int path = -1;
    public Bot_Screen parent;
    public ArrayList<Vector2> alPath;
    /**
     * Its spot in the yard.
     */
    final Vector2 home;

    public Image_screen(Texture texture, String name, Bot_Screen parent, ArrayList<Vector2> alPath, Vector2 yardPoint) {
        super(texture);
        this.parent = parent;
        this.alPath = alPath;
        home = spot(yardPoint);
        setName(name);
        setBounds(home.x, home.y, Enjoy_Screen.pawnsWidth, Enjoy_Screen.pawnsWidth);
        setOrigin(Align.center);
        setTouchable(Touchable.disabled);
        addListener(new Touch_Listener(this));
    }

    /**
     * Where a pawn stands for route point p, as Touch_Listener.touchDownWork places it.
     */
    static Vector2 spot(Vector2 p) {
        return new Vector2(10.5f + (p.x - 15.5f), p.y - 15.5f + 14.5f);
    }
}
