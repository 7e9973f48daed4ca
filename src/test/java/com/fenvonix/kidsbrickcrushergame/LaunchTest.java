/*
 * Checks that a fresh start shows MainMenuScreen with the title, a best score of 0 and the START,
 * SETTINGS and EXIT buttons.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the activity starts the game on its main menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void mainMenuShowsTitleBestScoreAndButtons() {
        Phone phone = new Phone();
        // Compares the exact simple class name, not the startsWith check used with phone.screen()
        // elsewhere.
        assertEquals("MainMenuScreen", phone.game().getScreen().getClass().getSimpleName());
        for (String text : new String[]{"Rainbow Crusher", "Best Score: 0", "START", "SETTINGS", "EXIT"}) {
            assertNotNull(text, phone.find(text));
        }
    }
}
