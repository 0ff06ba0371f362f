package com.game;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * The routes on the board picture, a grid of 15 x 15 cells of Enjoy_Screen.gap, counted in
 * columns from the left and rows from the bottom. The shared track of 52 squares runs clockwise,
 * and the four quarters of the board are one quarter turned round the centre cell (7, 7).
 */
public class Traveling_Path {

    /**
     * Yellow's quarter of the track from its start square: up beside its yard, out along the left
     * arm and round its end. Each next colour starts 13 squares on, a quarter turn further.
     */
    static final int[][] QUARTER = {{6, 1}, {6, 2}, {6, 3}, {6, 4}, {6, 5}, {5, 6}, {4, 6}, {3, 6}, {2, 6}, {1, 6}, {0, 6}, {0, 7}, {0, 8}};

    /**
     * The 57 route points of colour id (1 yellow, 2 green, 3 red, 4 blue): path 1 to 51 on the
     * shared track, 52 to 57 up the home column to the centre.
     */
    public static ArrayList<Vector2> getPath(int id) {
        ArrayList<Vector2> alPath = new ArrayList<>();
        for (int i = 0; i < 51; i++) {
            alPath.add(cell(QUARTER[i % 13][0], QUARTER[i % 13][1], id - 1 + i / 13));
        }
        for (int row = 1; row <= 6; row++) {
            alPath.add(cell(7, row, id - 1));
        }
        return alPath;
    }

    /**
     * The route point of a cell turned by quarter turns clockwise: Image_screen.spot takes it to a
     * pawnsWidth pawn in the middle of the cell.
     */
    static Vector2 cell(int col, int row, int turns) {
        for (int i = 0; i < turns % 4; i++) {
            int c = col;
            col = row;
            row = 14 - c;
        }
        float margin = (Enjoy_Screen.gap - Enjoy_Screen.pawnsWidth) / 2;
        return new Vector2(LudoLand.width * 0.015f + col * Enjoy_Screen.gap + margin + 5, LudoLand.height * 0.25f + row * Enjoy_Screen.gap + margin + 1);
    }
}
