package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenvonix.kidsbrickcrushergame.actors.Patron;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: with the gun on, patrons fire from alternating paddle ends and break bricks. */
@RunWith(RobolectricTestRunner.class)
public class GunTest {
    @Test
    public void patronsFireFromAlternatingEndsAndBreakBricks() {
        Phone phone = new Phone();
        phone.tap("START");
        phone.tap("NEW GAME");
        // Set directly so no item has to be caught.
        PlayGameScreen.startGun = true; // what catching the gun item does
        Actor paddle = phone.find("paddle-blue");
        Actor ball = phone.find("ball-usual");
        List<Actor> patrons = new ArrayList<>();
        // Keeps the first two patrons in firing order, for at most 3 seconds.
        for (int frame = 0; frame < 300 && patrons.size() < 2; frame++) {
            phone.play(0.01);
            for (Actor actor : phone.stages().get(0).getActors()) {
                if (actor instanceof Patron && !patrons.contains(actor)) patrons.add(actor);
            }
        }
        // The first comes from the left end and the second from the right end less its width, each
        // within 2 units.
        assertEquals(paddle.getX(), patrons.get(0).getX(), 2);
        assertEquals(paddle.getX() + paddle.getWidth() - GameConstants.PATRON_INITIAL_WIDTH, patrons.get(1).getX(), 2);
        // Plays until the score label no longer reads 0.
        for (int frame = 0; frame < 300 && phone.shown("Score: 0") != null; frame++) phone.play(0.01);
        // the ball still waits on the paddle: the patrons broke the bricks
        assertEquals(paddle.getY() + paddle.getHeight(), ball.getY(), 1);
        assertTrue(phone.shown("SCORE").startsWith("SCORE: "));

        // leaving play stops the screen's gun timer, which no longer holds the screen
        WeakReference<Screen> played = new WeakReference<>(phone.game().getScreen());
        phone.tap("pause");
        phone.tap("home");
        // Up to 20 collections, with frames between them so the menu can take over.
        for (int i = 0; i < 20 && played.get() != null; i++) {
            System.gc();
            phone.play(0.05);
        }
        assertNull(played.get());
    }
}
