package com.game;

/**
 * Finds pawns of two colours on the same square of the shared track (path 1 to 51). A square that
 * is path p for one colour is p + ahead or p - behind for the other: ahead + behind is 52.
 */
public class Searching_opponent {

    /**
     * bot's pawn on img's square, or null.
     */
    public static Image_screen overLappredPawns(Image_screen img, int ahead, int behind, Bot_Screen bot) {
        return pawnOn(img.path, ahead, behind, bot);
    }

    /**
     * As [0], a pawn of bot whose move by value lands on a pawn of other, or null.
     */
    public static Image_screen[] checkingOverLappingPawns(Bot_Screen bot, int value, int ahead, Bot_Screen other) {
        for (Image_screen img : bot.children()) {
            if (img.path >= 1 && pawnOn(img.path + value, ahead, 52 - ahead, other) != null) {
                return new Image_screen[]{img};
            }
        }
        return null;
    }

    private static Image_screen pawnOn(int path, int ahead, int behind, Bot_Screen bot) {
        if (bot == null || path < 1 || path > 51) {
            return null;
        }
        for (Image_screen img : bot.children()) {
            if (img.path >= 1 && img.path <= 51 && (img.path == path + ahead || img.path == path - behind)) {
                return img;
            }
        }
        return null;
    }
}
