package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Builds the images of the screens and adds each to the stage or group it is given.
 */
public class Method {
    private static final ObjectMap<String, Texture> textures = new ObjectMap<>();

    /**
     * An image on the stage at scale, turning round the origin that align names.
     */
    public static Image getImage(String path, float x, float y, float width, float height, float scale, int align, boolean visible, Touchable touchable, Stage stage) {
        Image image = image(path, x, y, width, height, scale, scale, visible, touchable);
        image.setOrigin(align);
        stage.addActor(image);
        return image;
    }

    public static Image getImage(String path, String name, float x, float y, float width, float height, float scaleX, float scaleY, boolean visible, Touchable touchable, Group group) {
        Image image = image(path, x, y, width, height, scaleX, scaleY, visible, touchable);
        image.setName(name);
        group.addActor(image);
        return image;
    }

    public static Image getImageRotate(Group group, String path, float x, float y, float width, float height, float scaleX, float scaleY, boolean visible, Touchable touchable, float rotation) {
        Image image = image(path, x, y, width, height, scaleX, scaleY, visible, touchable);
        image.setRotation(rotation);
        group.addActor(image);
        return image;
    }

    /**
     * Each picture is loaded once and shared for the rest of the program, so screens shown again,
     * rolls and picture swaps load nothing new.
     */
    public static Texture getTexture(String path) {
        Texture texture = textures.get(path);
        if (texture == null) {
            texture = new Texture(Gdx.files.internal(path));
            textures.put(path, texture);
        }
        return texture;
    }

    private static Image image(String path, float x, float y, float width, float height, float scaleX, float scaleY, boolean visible, Touchable touchable) {
        Image image = new Image(getTexture(path));
        image.setBounds(x, y, width, height);
        image.setScale(scaleX, scaleY);
        image.setVisible(visible);
        image.setTouchable(touchable);
        return image;
    }
}
