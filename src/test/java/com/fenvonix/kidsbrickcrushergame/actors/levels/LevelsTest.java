/*
 * Checks every level from 1 to 150, each read from the table that holds it. Every call must give a
 * new array, every row must have the same length, every code must lie in 0 to 9, and each level
 * needs at least one code above 0 other than 7.
 */
package com.fenvonix.kidsbrickcrushergame.actors.levels;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelsTest {

    private static int[][] grid(int level) {
        if (level <= 50) return Levels1_50.getBricksLevelBricksSettings(level);
        if (level <= 100) return Levels51_100.getBricksLevelBricksSettings(level);
        return Levels101_150.getBricksLevelBricksSettings(level);
    }

    /** Every level has a rectangular grid of known codes, a new one on each call, with a brick that breaks. */
    @Test
    public void everyLevelHasAGridWithABreakableBrick() {
        for (int level = 1; level <= 150; level++) {
            int[][] grid = grid(level);
            // assertNotSame compares references, so returning the same array twice fails.
            assertNotSame(grid, grid(level));
            boolean breakable = false;
            for (int[] row : grid) {
                assertTrue("level " + level, row.length == grid[0].length);
                for (int code : row) {
                    assertTrue("level " + level, code >= 0 && code <= 9);
                    // Code 7 is left out because it is the grey brick in StaticBodyBuilderTest's
                    // table.
                    breakable |= code > 0 && code != 7;
                }
            }
            assertTrue("level " + level, breakable);
        }
    }
}
