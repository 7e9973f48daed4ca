package com.fenvonix.kidsbrickcrushergame.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvonix.kidsbrickcrushergame.GamePreferences;

import java.util.Arrays;

import org.junit.Test;

/** Contacts: bricks break, grey ones on their 21st hit, fire balls pass through, the paddle aims the ball. */
public class ContactsTest extends StageFixture {
    @Test
    public void contactsBreakBricksAndAimTheBall() {
        // a grey brick breaks on its 21st hit, for 10 points
        Brick grey = brick(100, 500, BrickType.GREY_NOT_CRASHABLE_BRICK);
        Ball ball = ball(0, 0);
        // The total score is saved global state, so the checks compare with its value here, not
        // with zero.
        int points = GamePreferences.getTotalScore();
        for (int hit = 1; hit <= 21; hit++) {
            assertNotNull("hit " + hit, grey.getParent());
            // Reset before each call so that every call sees an overlap again.
            ball.setPosition(120, 480);
            contacts.ballBricksOverlapsManager(ball, Arrays.asList(grey), stage, score);
        }
        assertNull(grey.getParent());
        assertEquals(points + 10, GamePreferences.getTotalScore());

        // a normal ball bounces back from a brick; a fire ball passes through all it touches
        Brick left = brick(100, 800, BrickType.BROWN_BRICK);
        Brick right = brick(200, 800, BrickType.BLACK_BRICK);
        ball.setMotionAngle(90);
        ball.setPosition(165, 745);
        contacts.ballBricksOverlapsManager(ball, Arrays.asList(left, right), stage, score);
        assertEquals(270, ball.getMotionAngle(), 0.01f);
        // Touching both bricks, a normal ball breaks exactly one of them.
        assertTrue(left.getParent() == null ^ right.getParent() == null);
        Brick third = brick(400, 800, BrickType.BROWN_BRICK);
        Brick fourth = brick(500, 800, BrickType.BLACK_BRICK);
        ball.updateType(Ball.BallType.FIRE_BALL);
        ball.setPosition(465, 745);
        contacts.ballBricksOverlapsManager(ball, Arrays.asList(third, fourth), stage, score);
        assertNull(third.getParent());
        assertNull(fourth.getParent());
        assertEquals(270, ball.getMotionAngle(), 0.01f);
        // 10 for the grey brick, then 10 for each of the three broken bricks: 40 in all.
        assertEquals(points + 40, GamePreferences.getTotalScore());

        // the paddle sends the ball at 150 degrees from its left end to 30 from its right
        Paddle paddle = new Paddle(stage);
        float[][] aims = {{0, 150}, {0.5f, 90}, {1, 30}};
        for (float[] aim : aims) {
            // The -35 and -20 place the ball over the aim point, overlapping the paddle's top; the
            // fraction runs from 0 at the left end to 1 at the right.
            ball.setPosition(paddle.getX() + aim[0] * paddle.getWidth() - 35, paddle.getY() + paddle.getHeight() - 20);
            contacts.ballPaddleOverlapsManager(ball, paddle);
            // The angle is linear along the paddle: 150 - 120 * fraction, so the middle gives 90.
            assertEquals(aim[1], ball.getMotionAngle(), 0.5f);
        }
        // not below the paddle's centre
        ball.setPosition(paddle.getX() - 35, paddle.getY() - 50);
        contacts.ballPaddleOverlapsManager(ball, paddle);
        // A hit below the paddle's centre leaves the angle as it was, 30 from the last aim.
        assertEquals(30, ball.getMotionAngle(), 0.5f);
    }
}
