package com.fenvonix.kidsbrickcrushergame.actors.levels;

/**
 * Brick layouts for levels 1 to 50. Levels 1 to 3 have fixed grids; every other level gets the
 * default grid, whose colours shift with the level number.
 */
public class Levels1_50 {

    /**
     * Returns a new array on every call. Rows are top to bottom and each int selects a brick kind,
     * with 0 leaving the cell empty and 7 a grey brick.
     */
    public static int[][] getBricksLevelBricksSettings(int currentLevelNumber) {
        // Any number other than 1, 2 or 3 reaches the default grid, also 0 and negatives, for
        // which Java's % gives a negative remainder.
        switch (currentLevelNumber) {
            case 1:
                // Grids vary in width: 8 columns here, 10 in the rest.
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0},
                        {0, 1, 1, 1, 1, 1, 1, 0},
                        {0, 3, 3, 2, 2, 3, 3, 0},
                        {0, 5, 5, 5, 5, 5, 5, 0},
                        {0, 0, 6, 6, 6, 6, 0, 0}
                };
            case 2:
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                        {0, 3, 3, 3, 2, 2, 3, 3, 3, 0},
                        {0, 0, 5, 5, 5, 5, 5, 5, 0, 0},
                        {0, 0, 0, 6, 6, 6, 6, 0, 0, 0},
                        {0, 0, 0, 0, 8, 8, 0, 0, 0, 0}
                };
            case 3:
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        {4, 4, 0, 0, 2, 2, 0, 0, 4, 4},
                        {4, 1, 1, 0, 3, 3, 0, 1, 1, 4},
                        {4, 1, 1, 0, 3, 3, 0, 1, 1, 4},
                        {7, 7, 0, 0, 6, 6, 0, 0, 7, 7},
                        {0, 5, 5, 5, 5, 5, 5, 5, 5, 0},
                        {0, 0, 8, 8, 8, 8, 8, 8, 0, 0}
                };
            default:
                // Two colours picked by the level number, framed by grey bricks from level 10 on.
                int a = 1 + currentLevelNumber % 6;
                int b = 1 + (currentLevelNumber + 3) % 6;
                // Levels 4 to 9 leave the frame cells empty.
                int g = currentLevelNumber >= 10 ? 7 : 0;
                return new int[][] {
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        {g, a, a, a, a, a, a, a, a, g},
                        {g, b, 2, b, b, b, b, 2, b, g},
                        {g, a, a, 9, a, a, 9, a, a, g},
                        {g, b, b, b, 8, 8, b, b, b, g},
                        {g, a, a, a, a, a, a, a, a, g},
                        {0, 0, b, b, 0, 0, b, b, 0, 0},
                        {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}
                };
        }
    }
}
