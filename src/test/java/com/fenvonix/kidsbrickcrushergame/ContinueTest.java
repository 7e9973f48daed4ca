package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenvonix.kidsbrickcrushergame.actors.Brick;
import com.fenvonix.kidsbrickcrushergame.actors.levels.Levels1_50;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: CONTINUE plays the saved level with the saved score and balls. */
@RunWith(RobolectricTestRunner.class)
public class ContinueTest {
    @Test
    public void continuePlaysSavedLevel() {
        // The saved game is written before the Phone is created.
        Phone.preferences().edit().putInt("level", 4).putInt("totalScore", 90).putInt("balls", 1).commit();
        Phone phone = new Phone();
        phone.tap("START");
        // Counted on the first visit to the start screen.
        int listeners = phone.find("CONTINUE").getListeners().size;
        phone.tap("BACK");
        phone.tap("START");
        // showing the start screen again gives CONTINUE no second listener
        assertEquals(listeners, phone.find("CONTINUE").getListeners().size);
        phone.tap("CONTINUE");
        phone.play(0.5);
        for (String text : new String[]{"Level: 4", "Score: 90", "1 :Balls"}) {
            assertNotNull(text, phone.find(text));
        }
        // Every cell with a code above 0 must place exactly one brick.
        assertEquals(bricksInLevel(4), phone.count(Brick.class));
    }

    /** The bricks that a level of Levels1_50 places: its cells with a code above 0. */
    static int bricksInLevel(int level) {
        // Level 4 uses the default grid without a frame: five rows of 8 bricks and one of 4, so
        // 44.
        int bricks = 0;
        for (int[] row : Levels1_50.getBricksLevelBricksSettings(level)) {
            for (int code : row) if (code > 0) bricks++;
        }
        return bricks;
    }
}
