/*
 * Stores progress and hard mode, switches the paddle to pink and sound to off on the settings
 * screen, then taps RESET ALL. Blue and sound on must be checked again while ADULT stays checked.
 * The start screen and the saved balls must show a fresh game.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: RESET ALL clears progress, puts sound on and the paddle blue, and keeps the play mode. */
@RunWith(RobolectricTestRunner.class)
public class ResetAllTest {
    @Test
    public void resetAllRestoresDefaultsAndKeepsPlayMode() {
        Phone.preferences().edit().putInt("level", 7).putInt("totalScore", 340).putInt("balls", 1)
                .putBoolean("hardMode", true).commit();
        Phone phone = new Phone();
        phone.tap("SETTINGS");
        phone.tap("PINK");
        phone.tap("OFF");
        phone.tap("RESET ALL");
        phone.play(0.2);
        // RESET ALL keeps the settings screen open rather than navigating away.
        assertEquals("SettingsGameScreen", phone.game().getScreen().getClass().getSimpleName());
        for (String box : new String[]{"[x] BLUE", "[ ] PINK", "[x] ON", "[ ] OFF", "[x] ADULT"}) {
            assertNotNull(box, phone.find(box));
        }
        phone.tap("BACK");
        phone.tap("START");
        assertNotNull(phone.find("Recent Level: 1"));
        assertNotNull(phone.find("Recent Score: 0"));
        assertEquals(3, Phone.preferences().getInt("balls", 0));
    }
}
