/*
 * Reads the private static backgroundMusic of SoundManager by reflection and follows its playing
 * state through a game. It must be stopped on the menu, playing in play, stopped when paused,
 * playing again after resume and stopped after going home. It must also stay stopped in a new game
 * once OFF is chosen in the settings.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the music plays in play while sound is on; menus and the pause menu pause it. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    @Test
    public void musicPlaysOnlyInPlayWithSoundOn() throws ReflectiveOperationException {
        Phone phone = new Phone();
        // field.get(null) only works because backgroundMusic is static, and the same Music object
        // is checked through the whole test.
        Field field = SoundManager.class.getDeclaredField("backgroundMusic");
        field.setAccessible(true);
        Music music = (Music) field.get(null);
        assertFalse(music.isPlaying());
        phone.tap("START");
        phone.tap("NEW GAME");
        assertTrue(music.isPlaying());
        phone.tap("pause");
        assertFalse(music.isPlaying());
        phone.tap("resume");
        assertTrue(music.isPlaying());
        phone.tap("pause");
        phone.tap("home");
        assertFalse(music.isPlaying());

        phone.tap("SETTINGS");
        phone.tap("OFF");
        phone.tap("BACK");
        phone.tap("START");
        phone.tap("NEW GAME");
        assertFalse(music.isPlaying());
    }
}
