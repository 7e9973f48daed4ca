package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: pause freezes play and shows home, resume and restart, each doing its part. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
    @Test
    public void pauseMenuResumesRestartsAndGoesHome() {
        // Level 2 is saved so that restart can be told apart from a new game.
        Phone.preferences().edit().putInt("level", 2).commit();
        Phone phone = new Phone();
        phone.tap("START");
        phone.tap("CONTINUE");
        // Four seconds of play so the ball is moving before the pause.
        phone.play(4);
        phone.tap("pause");
        Actor ball = phone.find("ball-usual");
        float y = ball.getY();
        phone.play(1);
        // held at its spot, give or take the one frame of motion that each frame applies before drawing
        assertEquals(y, ball.getY(), 30);
        for (String button : new String[]{"home", "resume", "restart"}) assertNotNull(button, phone.find(button));
        phone.tap("resume");
        float moved = 0;
        for (int frame = 0; frame < 30; frame++) {
            phone.play(0.01);
            moved = Math.max(moved, Math.abs(ball.getY() - y));
        }
        // More than 100 units in 0.3 seconds shows motion is back.
        assertTrue(moved > 100);

        Screen screen = phone.game().getScreen();
        phone.tap("pause");
        // Counted before restart creates a second play screen.
        int[] listeners = listeners(phone);
        phone.tap("restart");
        phone.play(0.5);
        // Restart builds a new screen object at the same level.
        assertNotSame(screen, phone.game().getScreen());
        assertNotNull(phone.find("Level: 2"));
        phone.tap("pause");
        // the shared pause-menu buttons gain no listener from the second play screen
        assertArrayEquals(listeners, listeners(phone));
        phone.tap("home");
        assertTrue(phone.screen().startsWith("MainMenuScreen"));
    }

    private static int[] listeners(Phone phone) {
        return new int[]{phone.find("home").getListeners().size, phone.find("resume").getListeners().size,
                phone.find("restart").getListeners().size};
    }
}
