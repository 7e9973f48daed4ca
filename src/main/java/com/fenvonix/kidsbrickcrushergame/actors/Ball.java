package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.SoundManager;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;

/**
 * A ball actor class that is responsible for generating a ball, bouncing, touching items that generate an interaction.
 * The game can generate different types of balls: a usual ball and a fire ball.
 *
 */
public class Ball extends BaseActor {


    public enum BallType {
        USUAL_BALL, FIRE_BALL
    }

    /**
     * While true, the ball stays on the paddle and no physics runs.
     */
    private boolean resetToInitialState;
    private BallType type;


    private float pausedX;
    private float pausedY;

    // ball created on the game beginning on the top of the paddle
    Ball(float x, float y, Stage s) {
        super(x, y, s);
        type = BallType.USUAL_BALL;
        loadTexture("ball-usual.png");
        setSpeed(GameConstants.getBallInitialSpeed());
        setMotionAngle(90f);
        // Starts resting on the paddle; updatePositionTrackStart releases it after a delay.
        setResetToInitialState(true);

        setSize(GameConstants.BALL_INITIAL_SIZE, GameConstants.BALL_INITIAL_SIZE);
        scaleInitial(1f);
        // Boundary has 22 sides to approximate a circle for collision.
        setBoundaryPolygon(22);
    }


    //ball with a given motion angle, size, type and target scale
    Ball(float x, float y, Stage s, float motionAngle, float size, BallType type, float scaleX) {
        super(x, y, s);
        this.type = type;
        if (type == BallType.FIRE_BALL) {
            loadTexture("ball-red.png");
        } else {
            loadTexture("ball-usual.png");
        }
        setSpeed(GameConstants.getBallInitialSpeed());
        setMotionAngle(motionAngle);

        setSize(size, size);

        // The ball grows from zero to scaleX, so a new ball is briefly too small to see.
        scaleInitial(scaleX);
        setBoundaryPolygon(22);
    }

    //reset flag for setResetToInitialState()
    private boolean isResetToInitialState() {
        return resetToInitialState;
    }

    public void setResetToInitialState(boolean resetToInitialState) {
        this.resetToInitialState = resetToInitialState;
    }

    @Override
    public void act(float dt) {
        super.act(dt);
        if (!isResetToInitialState()) {
            // Speed grows by 10 units per second each frame while the ball is moving.
            setAcceleration(10f);
            applyPhysics(dt);
        }
        // Setting x and y to their own values does not move the ball; pausing holds the ball in
        // updatePositionTrackStart.
        if (PlayGameScreen.isPaused) {
            setX(getX());
            setY(getY());
        }
    }

    public void bouncedOff(BaseActor a) {
        if (GamePreferences.getGameSoundsEnabled()) {
            SoundManager.bump.play();
        }
        Vector2 preventOverlap = preventOverlap(a);

        //bouncing ball flips the x or y component of velocityVec. that's how it changes its direction
        if (Math.abs(preventOverlap.x) >= Math.abs(preventOverlap.y)) {
            this.velocityVec.x *= -1;
        } else {
            this.velocityVec.y *= -1;
        }
    }

    //set ball placed on the paddle (before the game start)
    public void updatePositionTrackStart(Paddle paddle) {

        if (resetToInitialState) {
            setX((paddle.getX() + paddle.getWidth()/2) - getWidth()/2);
            setY(paddle.getY() + paddle.getHeight());
            scaleInitial(1f);
            // Levels below 20 wait 3 seconds before launch and later levels 2.
            int timing = 2;
            if (GamePreferences.getGameLevel() < 20) {
                timing = 3;
            }

            // The action is added on every call while the flag is true, so several releases can be
            // queued; the first to fire frees the ball.
            addAction(Actions.sequence(Actions.delay(timing), Actions.run(new Runnable() {
                @Override
                public void run() {
                    setResetToInitialState(false);
                }
            })));
        }
        // Saves the position each running frame and restores it while paused so the ball stays
        // put.
        if (PlayGameScreen.isPaused) {
            setX(pausedX);
            setY(pausedY);
        } else {
            pausedX = getX();
            pausedY = getY();
        }
    }


    //grow the ball from zero to the given scale
    private void scaleInitial(float scale) {
        // Origin 25,25 is the center for a 50-unit ball, so scaling grows from the middle.
        setOrigin(25, 25);
        setBoundaryPolygon(22);
        setScale(0, 0);
        // Grow time is 3 seconds on level 1, 2 seconds below level 20, 1 second from level 20 on.
        float timing = 1;
        if (GamePreferences.getGameLevel() < 20) {
            timing = 2;
        }
        if (GamePreferences.getGameLevel() == 1) {
            timing = 3f;
        }


        addAction(Actions.scaleTo(scale, scale, timing));
    }

    public BallType getType() {
        return type;
    }

    public void updateType(BallType type) {
        // Returning early avoids reloading the same texture.
        if (type == this.type) {
            return;
        }
        this.type = type;
        if (type == BallType.FIRE_BALL) {
            updateTexture("ball-red.png");
        } else {
            updateTexture("ball-usual.png");
        }
    }

    //change ball size after touching an item
    public void scaleBallOnItemTouch(float scaleX, float scaleY) {
        setOrigin(25, 25);
        setScale(getScaleX(), getScaleY());
        // Adds to the current scale, so +0.2 on scale 1 gives 1.2 over half a second; negative
        // values shrink.
        addAction(Actions.scaleTo(getScaleX() + scaleX, getScaleY() + scaleY, 0.5f));
        setBoundaryPolygon(22);
    }


}
