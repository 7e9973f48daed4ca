/*
 * Static factory methods that build the player's moving actors on a given stage; the ball
 * duplicate copies position, size, type, scale and speed from an existing ball and turns its
 * motion angle.
 */
package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * <h1>This class is responsible for creating the dynamic or non static actors the player can play with</h1>
 */
public class DynamicBodyBuilder
{
    public static Paddle buildPaddle(Stage mainStage)
    {
        return new Paddle(mainStage);
    }

    public static PaddleController buildPaddleController(Stage uiStage)
    {
        return new PaddleController(uiStage);
    }

    public static Ball buildBall(Stage mainStage)
    {
        return new Ball(0, 0, mainStage);
    }

    public static Patron buildPatron(float x, float y, Stage mainStage)
    {
        return new Patron(x, y, mainStage);
    }

    /**
     * The new angle is the original minus factor times 10 degrees, so with an original angle of
     * 60, factor 1 gives 50 and factor -1 gives 70.
     */
    public static Ball buildBallDuplicate(Stage stage, Ball originalBall, int factor)
    {
        //new duplicated ball

        Ball ball = new Ball(originalBall.getX(), originalBall.getY(), stage, originalBall.getMotionAngle() - factor * 10, originalBall.getWidth(), originalBall.getType(), originalBall.getScaleX());
        ball.setResetToInitialState(false);
        ball.setSpeed(originalBall.getSpeed());
        return ball;
    }
}
