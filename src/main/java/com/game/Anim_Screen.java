/*
 * An actor that keeps its own clock, adding each frame's delta in act, and in draw paints the
 * animation frame for that elapsed time, stretched over its bounds; the play mode given at
 * construction decides what shows once the time passes the last frame.
 */
package com.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that plays frames as an animation in its bounds.
 */
public class Anim_Screen extends Actor {
    private final Animation<TextureRegion> animation;
    private float stateTime;

    public Anim_Screen(TextureRegion[] regions, float frameDuration, Animation.PlayMode playMode, float x, float y, float width, float height) {
        animation = new Animation<>(frameDuration, regions);
        animation.setPlayMode(playMode);
        setBounds(x, y, width, height);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only position and size are used here, so rotation, scale, colour and parentAlpha set on
        // the actor do not change the picture.
        batch.draw(animation.getKeyFrame(stateTime), getX(), getY(), getWidth(), getHeight());
    }
}
