/*
 * Checks the defaults GamePreferences reports on a first run, then how the paddle colour is saved
 * and read back.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvonix.kidsbrickcrushergame.actors.Paddle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GamePreferences: the defaults of a first run and how the paddle colour is stored. */
@RunWith(RobolectricTestRunner.class)
public class GamePreferencesTest {
    @Test
    public void defaultsAndPaddleColourMapping() {
        // The Phone is built only for its side effects, and the returned object is not kept.
        new Phone();
        assertTrue(GamePreferences.getGameSoundsEnabled());
        assertFalse(GamePreferences.getHardMode());
        assertEquals(Paddle.PaddleColor.BLUE, GamePreferences.getPaddleColor());
        assertEquals(3, GamePreferences.getBallsQty());
        assertEquals(1, GamePreferences.getGameLevel());
        assertEquals(0, GamePreferences.getTotalScore());

        GamePreferences.setPaddleColor(Paddle.PaddleColor.PINK);
        GamePreferences.saveAllToPreferences();
        assertEquals("PINK", Phone.preferences().getString("paddleColor", ""));
        // Saving with a null colour leaves the stored PINK in place rather than clearing it.
        GamePreferences.setPaddleColor(null);
        GamePreferences.saveAllToPreferences();
        assertEquals("PINK", Phone.preferences().getString("paddleColor", ""));
        // After GREEN is stored, reloading still gives PINK, the colour already held. Storing BLUE
        // afterwards does change it.
        Phone.preferences().edit().putString("paddleColor", "GREEN").commit();
        GamePreferences.initGamePreferences();
        assertEquals(Paddle.PaddleColor.PINK, GamePreferences.getPaddleColor());
        Phone.preferences().edit().putString("paddleColor", "BLUE").commit();
        GamePreferences.initGamePreferences();
        assertEquals(Paddle.PaddleColor.BLUE, GamePreferences.getPaddleColor());
    }
}
