package com.fenvonix.kidsbrickcrushergame.actors.levels;

/**
 * Brick layouts for levels 51 to 100. Levels 51 and 52 have fixed grids; every other level gets
 * the default grid, whose colours shift with the level number.
 */
public class Levels51_100 {

    /**
     * Returns a new array on every call. Rows are top to bottom and each int selects a brick kind,
     * with 0 leaving the cell empty and 7 a grey brick.
     */
    public static int[][] getBricksLevelBricksSettings(int currentLevelNumber) {
        // Any number other than 51 or 52 takes the default grid, also those outside 51 to 100.
        switch (currentLevelNumber) {
            case 51:
                // These grids are 12 columns wide.
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        {7, 2, 2, 7, 0, 0, 0, 0, 7, 2, 2, 7},
                        {7, 1, 1, 7, 0, 3, 3, 0, 7, 1, 1, 7},
                        {7, 1, 1, 7, 3, 9, 9, 3, 7, 1, 1, 7},
                        {0, 5, 5, 0, 3, 9, 9, 3, 0, 5, 5, 0},
                        {0, 5, 5, 0, 0, 3, 3, 0, 0, 5, 5, 0},
                        {0, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 0},
                        {0, 0, 7, 7, 7, 0, 0, 7, 7, 7, 0, 0}
                };
            case 52:
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        {8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8},
                        {8, 2, 0, 0, 0, 7, 7, 0, 0, 0, 2, 8},
                        {8, 0, 4, 4, 0, 1, 1, 0, 4, 4, 0, 8},
                        {8, 0, 4, 4, 0, 1, 1, 0, 4, 4, 0, 8},
                        {8, 0, 0, 0, 0, 7, 7, 0, 0, 0, 0, 8},
                        {8, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 8},
                        {9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9}
                };
            default:
                // Two colours picked by the level number, with grey bricks across the middle.
                int a = 1 + currentLevelNumber % 6;
                int b = 1 + (currentLevelNumber + 2) % 6;
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        {a, a, b, b, a, a, a, a, b, b, a, a},
                        {a, 9, 9, b, a, 2, 2, a, b, 9, 9, a},
                        {b, b, a, a, b, b, b, b, a, a, b, b},
                        {7, 7, 7, 0, 0, 7, 7, 0, 0, 7, 7, 7},
                        {b, 8, 8, b, 0, a, a, 0, b, 8, 8, b},
                        {a, a, b, b, a, a, a, a, b, b, a, a},
                        {0, b, 0, b, 0, b, b, 0, b, 0, b, 0}
                };
        }
    }
}
