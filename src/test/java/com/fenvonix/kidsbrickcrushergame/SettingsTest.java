/*
 * Taps each settings choice and reads the boxes through Phone's checkbox text, "[x] " or "[ ] ",
 * to check that its partner unticks and that the preference changes at once. Then a new game must
 * use the chosen pink paddle and the hard-mode ball speed.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenvonix.kidsbrickcrushergame.actors.Ball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: each settings pair is exclusive and saved; ADULT and PINK change play. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void choicesAreExclusiveSavedAndUsedInPlay() {
        Phone phone = new Phone();
        phone.tap("SETTINGS");
        phone.tap("ADULT");
        phone.tap("PINK");
        phone.tap("OFF");
        for (String box : new String[]{"[x] ADULT", "[ ] CHILD", "[x] PINK", "[ ] BLUE", "[x] OFF", "[ ] ON"}) {
            assertNotNull(box, phone.find(box));
        }
        // The test reads these values without flushing anything itself, so the checks need the
        // game to save each choice as it is tapped.
        SharedPreferences saved = Phone.preferences();
        assertTrue(saved.getBoolean("hardMode", false));
        assertEquals("PINK", saved.getString("paddleColor", ""));
        assertFalse(saved.getBoolean("gameSounds", true));
        phone.tap("CHILD");
        phone.tap("ON");
        assertNotNull(phone.find("[ ] ADULT"));
        assertNotNull(phone.find("[ ] OFF"));
        assertFalse(saved.getBoolean("hardMode", true));
        assertTrue(saved.getBoolean("gameSounds", false));
        // ADULT is chosen again so the game below runs in hard mode, while PINK and ON stay from
        // the taps before.
        phone.tap("ADULT");

        phone.tap("BACK");
        phone.tap("START");
        phone.tap("NEW GAME");
        // find matches the image file ending in paddle-pink.png, so this is null if the paddle
        // draws in another colour.
        Actor paddle = phone.find("paddle-pink");
        assertEquals(Math.round(GameConstants.GAME_WIDTH * 0.20f), paddle.getWidth(), 0.5f);
        assertNotNull(phone.find("paddle-controller-universal"));
        // hard mode: 38% of the screen height a second, plus the level
        assertEquals(Math.round(GameConstants.GAME_HEIGHT * 0.38f) + 1, ((Ball) phone.find("ball-usual")).getSpeed(), 0.5f);
    }
}
