/*
 * Walks from the main menu to the start screen and back, then to settings and back, checking each
 * screen by its name prefix.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: START and SETTINGS open their screens, BACK returns to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void menuButtonsOpenScreensAndBackReturns() {
        Phone phone = new Phone();
        phone.tap("START");
        assertTrue(phone.screen().startsWith("StartGameScreen"));
        // A first run shows level 1 and score 0 on the start screen, along with its three buttons.
        for (String text : new String[]{"Recent Level: 1", "Recent Score: 0", "CONTINUE", "NEW GAME", "BACK"}) {
            assertNotNull(text, phone.find(text));
        }
        phone.tap("BACK");
        assertTrue(phone.screen().startsWith("MainMenuScreen"));
        phone.tap("SETTINGS");
        assertTrue(phone.screen().startsWith("SettingsGameScreen"));
        phone.tap("BACK");
        assertTrue(phone.screen().startsWith("MainMenuScreen"));
    }
}
