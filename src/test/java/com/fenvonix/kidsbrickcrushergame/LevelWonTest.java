/*
 * Continues a saved level 3 game, removes every brick except the unbreakable grey ones, and checks
 * that level 4 starts. It also checks that progress is saved and that level 4 has its full brick
 * layout.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenvonix.kidsbrickcrushergame.actors.Brick;
import com.fenvonix.kidsbrickcrushergame.actors.BrickType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: with only grey bricks left the next level starts, and progress is saved. */
@RunWith(RobolectricTestRunner.class)
public class LevelWonTest {
    @Test
    public void clearingBreakableBricksWinsTheLevel() {
        Phone.preferences().edit().putInt("level", 3).putInt("totalScore", 100).putInt("bestResult", 50).commit();
        Phone phone = new Phone();
        phone.tap("START");
        phone.tap("CONTINUE");
        // toArray gives a copy, so removing actors inside the loop does not disturb the iteration.
        for (Actor actor : phone.stages().get(0).getActors().toArray()) {
            if (actor instanceof Brick && ((Brick) actor).getType() != BrickType.GREY_NOT_CRASHABLE_BRICK) actor.remove();
        }
        phone.play(0.5);
        assertNotNull(phone.find("Level 4"));
        SharedPreferences saved = Phone.preferences();
        assertEquals(4, saved.getInt("level", 0));
        // The saved total rises from 100 to 120 even though bricks were only removed, not broken.
        assertEquals(120, saved.getInt("totalScore", 0));
        // The best result becomes 100, the score carried in, not the 120 just saved.
        assertEquals(100, saved.getInt("bestResult", 0));
        assertEquals(ContinueTest.bricksInLevel(4), phone.count(Brick.class));
    }
}
