/*
 * Continues a saved game with two balls and loses balls until the game ends. It then checks the
 * messages, the saved progress and the return to the main menu. loseBall waits until the ball
 * rises above the paddle, moves the paddle away from it, and plays frames until the ball leaves
 * the stage.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: each lost ball costs one; losing the last ends the game and returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
    @Test
    public void lostBallsCountDownToGameOver() {
        // A best result of 10 is below the 50 points carried in, so the final score counts as a
        // new best.
        Phone.preferences().edit().putInt("balls", 2).putInt("totalScore", 50).putInt("bestResult", 10).commit();
        Phone phone = new Phone();
        phone.tap("START");
        phone.tap("CONTINUE");
        loseBall(phone);
        assertNotNull(phone.find("Balls Left: 1"));
        loseBall(phone);
        assertNotNull(phone.find("Last Ball"));
        assertNotNull(phone.find("0 :BALLS"));
        loseBall(phone);
        assertNotNull(phone.find("Game Over"));
        // substring(7) drops the seven-character "SCORE: " prefix and leaves only the number.
        int score = Integer.parseInt(phone.shown("SCORE").substring(7));
        assertNotNull(phone.find("New Best Score: " + score));
        SharedPreferences saved = Phone.preferences();
        assertEquals(score, saved.getInt("bestResult", 0));
        assertEquals(1, saved.getInt("level", 0));
        assertEquals(0, saved.getInt("totalScore", -1));
        assertEquals(3, saved.getInt("balls", 0));
        phone.play(5.5);
        assertTrue(phone.screen().startsWith("MainMenuScreen"));
        assertNotNull(phone.find("Best Score: " + score));
    }

    /** Once the ball has left the paddle, moves the paddle to the other side and waits until the ball is lost. */
    private static void loseBall(Phone phone) {
        Actor paddle = phone.find("paddle-blue");
        Actor ball = phone.find("ball-usual");
        for (int frame = 0; frame < 600 && ball.getY() <= paddle.getY() + paddle.getHeight() + 50; frame++) phone.play(0.01);
        // Touches the half of the screen away from the ball: 1000 when the ball is left of 540,
        // otherwise 80.
        phone.touch(ball.getX() < 540 ? 1000 : 80, 1700);
        for (int frame = 0; frame < 900 && ball.getParent() != null; frame++) phone.play(0.01);
        phone.play(0.2);
    }
}
