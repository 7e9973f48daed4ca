/*
 * Supplies brick layouts for levels 101 to 150 as integer grids, with one inner array per row and
 * one integer per cell. Levels 101 and 102 return fixed grids. Every other level number falls to a
 * default branch that builds one of two randomized grids, chosen by the number's parity. The class
 * holds no state and each call allocates a fresh array, so changes to a returned grid never affect
 * later calls.
 */
package com.fenvonix.kidsbrickcrushergame.actors.levels;

import com.badlogic.gdx.math.MathUtils;

public class Levels101_150 {

    /**
     * Picks the grid with a switch on the level number; case order has no effect, so listing 102
     * before 101 changes nothing. Row lengths differ between layouts (14 cells for the fixed
     * grids, 11 and 8 for the random ones), so callers must read each grid's own dimensions rather
     * than assume a fixed width.
     */
    public static int[][] getBricksLevelBricksSettings(int currentLevelNumber) {
        switch (currentLevelNumber) {
            // Fixed grid of 9 rows by 14 columns, mirror-symmetric about its centre column gap
            // (e.g. row 7 has 8 at indices 2/11 and 4/9), returned identically on every call.
            case 102:
                return new int[][] {
                        {0, 0, 0, 0, 0, 2, 0, 0, 2, 0, 0, 0, 0, 0},
                        {7, 7, 7, 7, 7, 2, 7, 7, 2, 7, 7, 7, 7, 7},
                        {0, 0, 0, 0, 3, 2, 3, 3, 2, 3, 0, 0, 0, 0},
                        {0, 0, 0, 0, 0, 2, 0, 0, 2, 0, 0, 0, 0, 0},
                        {0, 0, 0, 0, 0, 2, 0, 0, 2, 0, 0, 0, 0, 0},
                        {0, 0, 0, 8, 0, 2, 0, 0, 2, 0, 8, 0, 0, 0},
                        {0, 0, 0, 8, 0, 2, 0, 0, 2, 0, 8, 0, 0, 0},
                        {0, 0, 8, 0, 8, 2, 2, 2, 2, 8, 0, 8, 0, 0},
                        {0, 0, 7, 7, 7, 2, 7, 7, 2, 7, 7, 7, 0, 0}
                };
            // Fixed grid of 12 rows by 14 columns; the first row and the outermost columns are
            // zero in every row, so all non-zero values sit inside a one-cell margin.
            case 101:
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        {0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4, 0},
                        {0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4, 0},
                        {0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4, 0},
                        {0, 2, 2, 2, 2, 2, 2, 2, 2, 0, 0, 0, 4, 0},
                        {0, 2, 0, 0, 7, 7, 2, 2, 2, 7, 0, 0, 4, 0},
                        {0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0},
                        {0, 1, 1, 1, 1, 1, 0, 0, 4, 4, 4, 4, 4, 0},
                        {0, 1, 0, 0, 0, 1, 0, 0, 4, 0, 0, 0, 4, 0},
                        {0, 1, 0, 0, 0, 1, 0, 0, 4, 0, 0, 0, 4, 0},
                        {0, 1, 0, 0, 0, 1, 0, 0, 4, 0, 0, 0, 4, 0},
                        {0, 1, 0, 0, 0, 1, 0, 0, 4, 0, 0, 0, 4, 0}
                };
            // Reached by every level other than 101 and 102, including numbers outside 101 to 150.
            // Parity uses Java's remainder, so a negative odd number such as -3 gives -1, not 0,
            // and takes the odd branch as 103 does.
            default:
                // Remaining levels get a randomized layout, alternating between two patterns
                if (currentLevelNumber % 2 == 0) {
                    // Even levels, e.g. 104 (104 % 2 == 0), get 9 rows of 11 cells.
                    // MathUtils.random(a, b) includes both ends, so random(0, 9) can yield any of
                    // 0 through 9. Literal 0 cells stay fixed while random cells are redrawn on
                    // each call, so replaying a level gives a different layout.
                    return new int[][] {
                            {MathUtils.random(0, 6), 0, MathUtils.random(1, 6), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(1, 6), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(1, 6)},
                            {MathUtils.random(0, 1), MathUtils.random(0, 1), MathUtils.random(1, 6), 0, 0, MathUtils.random(0, 9), MathUtils.random(0, 1), 0, MathUtils.random(0, 1), 0, MathUtils.random(1, 6)},
                            {MathUtils.random(0, 1), MathUtils.random(0, 1), MathUtils.random(1, 6), 0, 0, MathUtils.random(0, 9), MathUtils.random(0, 1), MathUtils.random(0, 1), MathUtils.random(0, 1), 0, MathUtils.random(1, 6)},
                            {MathUtils.random(0, 1), MathUtils.random(1, 6), MathUtils.random(1, 6), MathUtils.random(1, 6), MathUtils.random(0, 6), MathUtils.random(0, 6), MathUtils.random(0, 6), MathUtils.random(0, 6), MathUtils.random(0, 6), MathUtils.random(1, 6), MathUtils.random(1, 6)},
                            {MathUtils.random(1, 6), MathUtils.random(1, 6), 0, MathUtils.random(1, 9), 0, MathUtils.random(1, 9), 0, MathUtils.random(1, 9), 0, MathUtils.random(1, 9), 0},
                            {MathUtils.random(1, 6), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2), MathUtils.random(1, 2)},
                            {MathUtils.random(1, 6), 0, 0, 0, 0, MathUtils.random(1, 2), 0, 0, 0, 0, 0},
                            {0, MathUtils.random(1, 6), MathUtils.random(1, 9), 0, MathUtils.random(1, 9), MathUtils.random(1, 2), MathUtils.random(1, 9), 0, MathUtils.random(1, 9), MathUtils.random(1, 9), MathUtils.random(1, 9)},
                            {MathUtils.random(1, 6), 0, MathUtils.random(1, 9), 0, 0, MathUtils.random(1, 2), 0, 0, MathUtils.random(1, 9), 0, 0}
                    };
                } else {
                    // Odd levels, e.g. 103, get 7 rows of 8 cells. Every cell in the first and
                    // last rows and columns uses random(1, 5), so that border never holds 0, while
                    // interior cells range over 0 to 9 or 0 to 4 and can be 0.
                    return new int[][] {
                            {MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5)},
                            {MathUtils.random(1, 5), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 4), MathUtils.random(0, 4), MathUtils.random(0, 4), MathUtils.random(1, 5)},
                            {MathUtils.random(1, 5), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 4), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(1, 5)},
                            {MathUtils.random(1, 5), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 4), MathUtils.random(1, 5)},
                            {MathUtils.random(1, 5), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 4), MathUtils.random(0, 9), MathUtils.random(1, 5)},
                            {MathUtils.random(1, 5), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(0, 4), MathUtils.random(0, 9), MathUtils.random(0, 9), MathUtils.random(1, 5)},
                            {MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5), MathUtils.random(1, 5)}
                    };
                }
        }
    }
}
