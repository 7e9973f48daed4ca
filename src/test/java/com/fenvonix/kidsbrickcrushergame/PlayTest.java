/*
 * Checks that the paddle centres on a touch while the ball rests centred on top of it. Once
 * launched, the ball must break bricks worth 10 points each.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenvonix.kidsbrickcrushergame.actors.Brick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the paddle follows a touch; the ball waits on it, launches and breaks bricks for 10 each. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Test
    public void paddleFollowsTouchAndBallBreaksBricks() {
        Phone phone = new Phone();
        phone.tap("START");
        phone.tap("NEW GAME");
        Actor paddle = phone.find("paddle-blue");
        Actor ball = phone.find("ball-usual");
        phone.touch(300, 1700);
        phone.play(1.5);
        // Allows the paddle centre to be within 5 units of the touch, and the ball within 1 unit
        // of the paddle top and centre.
        assertEquals(300, paddle.getX() + paddle.getWidth() / 2, 5);
        assertEquals(paddle.getY() + paddle.getHeight(), ball.getY(), 1);
        assertEquals(paddle.getX() + paddle.getWidth() / 2, ball.getX() + ball.getWidth() / 2, 1);

        int bricks = phone.count(Brick.class);
        // Runs up to 900 frames of 0.01 s until "Score: 0" is no longer shown, that is, until the
        // first points arrive.
        for (int frame = 0; frame < 900 && phone.shown("Score: 0") != null; frame++) phone.play(0.01);
        int broken = bricks - phone.count(Brick.class);
        assertTrue(ball.getY() > paddle.getY() + paddle.getHeight());
        assertTrue(broken > 0);
        // For example, 3 broken bricks must read exactly "SCORE: 30".
        assertEquals("SCORE: " + 10 * broken, phone.shown("SCORE"));
    }
}
