/*
 * Writes saved values straight into the game's preferences before anything launches, then starts a
 * new Phone and walks the menus to check that each value shows: the best score on the main menu,
 * the recent level and score behind START, and the three settings as ticked boxes.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: what an earlier run saved shows on the menus of a new launch. */
@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {
    @Test
    public void savedProgressAndSettingsShowAfterRestart() {
        // The values go in before the Phone is built so the launch below finds them already saved;
        // commit writes them before it returns.
        Phone.preferences().edit().putInt("bestResult", 500).putInt("level", 3).putInt("totalScore", 120)
                .putBoolean("hardMode", true).putString("paddleColor", "PINK").putBoolean("gameSounds", false).commit();
        Phone phone = new Phone();
        assertNotNull(phone.find("Best Score: 500"));
        phone.tap("START");
        assertNotNull(phone.find("Recent Level: 3"));
        assertNotNull(phone.find("Recent Score: 120"));
        phone.tap("BACK");
        phone.tap("SETTINGS");
        for (String box : new String[]{"[x] ADULT", "[x] PINK", "[x] OFF"}) {
            assertNotNull(box, phone.find(box));
        }
    }
}
