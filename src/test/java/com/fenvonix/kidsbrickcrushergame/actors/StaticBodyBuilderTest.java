/*
 * Sets the saved level to 3 and then to 51, builds that level's bricks and checks them against its
 * grid, read row by row from the first row. Each code above 0 must give one brick of type
 * types[code], zeros give none, and the first brick sits higher than the last.
 */
package com.fenvonix.kidsbrickcrushergame.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.actors.levels.Levels1_50;
import com.fenvonix.kidsbrickcrushergame.actors.levels.Levels51_100;

import java.util.List;

import org.junit.Test;

/** StaticBodyBuilder: each level code gives its brick type, rows from the top. */
public class StaticBodyBuilderTest extends StageFixture {
    @Test
    public void levelCodesGiveBrickTypes() {
        // The index is the grid code: 0 means no brick, and 7 is the grey brick.
        BrickType[] types = {null, BrickType.PURPLE_BRICK, BrickType.GOLD_BRICK, BrickType.BLUE_BRICK, BrickType.BROWN_BRICK,
                BrickType.RED_BRICK, BrickType.GREEN_BRICK, BrickType.GREY_NOT_CRASHABLE_BRICK, BrickType.OCEAN_BRICK, BrickType.BLACK_BRICK};
        for (int level : new int[]{3, 51}) {
            // increaseLevel takes a step, so passing the difference from the current level reaches
            // the wanted one.
            GamePreferences.increaseLevel(level - GamePreferences.getGameLevel());
            int[][] grid = level == 3 ? Levels1_50.getBricksLevelBricksSettings(3) : Levels51_100.getBricksLevelBricksSettings(51);
            List<Brick> bricks = new StaticBodyBuilder().buildBricks(stage, assets);
            int next = 0;
            for (int[] row : grid) {
                for (int code : row) {
                    if (code > 0) assertEquals(types[code], bricks.get(next++).getType());
                }
            }
            assertEquals(next, bricks.size());
            assertTrue(bricks.get(0).getY() > bricks.get(next - 1).getY());
        }
    }
}
