package com.fenvonix.kidsbrickcrushergame.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

/** BaseActor: motion with acceleration, and the way out of an overlap that a bounce follows. */
public class BaseActorTest extends StageFixture {
    @Test
    public void motionAndCollisionShapes() {
        // the speed grows by the acceleration per second along the motion
        BaseActor actor = new BaseActor(0, 0, stage);
        actor.setSpeed(100);
        actor.setMotionAngle(90);
        actor.setAcceleration(10);
        // The speed grows first and the move uses the new speed: 100 + 10 = 110, so y is 110, not
        // 100.
        actor.applyPhysics(1);
        assertEquals(110, actor.getSpeed(), 0.01f);
        assertEquals(110, actor.getY(), 0.01f);
        assertEquals(0, actor.getX(), 0.01f);

        // a ball moving right into a wall is pushed back left and turns round
        Wall wall = new Wall(500, 0, 20, 1000, stage);
        Ball ball = ball(440, 300);
        ball.setMotionAngle(0);
        assertTrue(ball.overlaps(wall));
        Vector2 away = ball.preventOverlap(wall);
        // The push out is mostly horizontal and leftward because the ball came in from the left.
        assertTrue(away.x < 0 && Math.abs(away.x) > Math.abs(away.y));
        assertFalse(ball.overlaps(wall));
        // Put back into the wall so that bouncedOff has an overlap to act on.
        ball.setX(440);
        ball.bouncedOff(wall);
        assertEquals(180, ball.getMotionAngle(), 0.01f);
        // a ball moving up into a brick turns down
        Brick brick = brick(100, 1200, BrickType.RED_BRICK);
        ball.setPosition(120, 1140);
        ball.setMotionAngle(80);
        ball.bouncedOff(brick);
        // 80 degrees reflected off a horizontal face gives 360 - 80 = 280.
        assertEquals(280, ball.getMotionAngle(), 0.01f);
        assertNull(ball.preventOverlap(brick));
    }
}
