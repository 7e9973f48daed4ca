/*
 * Checks that NEW GAME ignores a saved level 4 game with 90 points and one ball. It must show
 * level 1, score 0, three balls and the usual ball, and save those values over the old ones.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: NEW GAME after a saved game plays level 1 with score 0 and 3 balls. */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest {
    @Test
    public void newGameStartsFromLevelOne() {
        Phone.preferences().edit().putInt("level", 4).putInt("totalScore", 90).putInt("balls", 1).commit();
        Phone phone = new Phone();
        phone.tap("START");
        phone.tap("NEW GAME");
        phone.play(0.5);
        for (String text : new String[]{"Level: 1", "Score: 0", "3 :Balls", "ball-usual.png"}) {
            assertNotNull(text, phone.find(text));
        }
        // Each read's default differs from the expected value (0, -1, 0 against 1, 0, 3), so a
        // missing key fails the test.
        assertEquals(1, Phone.preferences().getInt("level", 0));
        assertEquals(0, Phone.preferences().getInt("totalScore", -1));
        assertEquals(3, Phone.preferences().getInt("balls", 0));
    }
}
