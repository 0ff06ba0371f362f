/*
 * Turns off touches on every pawn of each colour in the game, so none can be tapped until touches
 * are enabled again.
 */
package com.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Bak_Bas_Line {

    /**
     * No pawn of any colour in play takes touches.
     */
    public static void allTouchDisbale() {
        for (int id = 1; id <= 4; id++) {
            Bot_Screen bot = Bot_Screen.ofColor(id);
            // ofColor gives null for a colour the mode leaves out, such as blue in mode 2.
            if (bot != null) {
                for (Image_screen img : bot.children()) {
                    img.setTouchable(Touchable.disabled);
                }
            }
        }
    }
}
