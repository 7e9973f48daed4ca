package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;

/**
 * <h1>This class defines the patron perk</h1>
 */
public class Patron extends BaseActor
{
    //this is for pause purpose
    private float pausedX, pausedY;

    Patron(float x, float y, Stage s)
    {
        super(x, y, s);

        // The start position is saved so a pause in the first frame has a position to hold.
        pausedX = x;
        pausedY = y;

        //the texture patron
        loadTexture("laser.png");

        //speed of the patron
        float initialSpeed = GameConstants.getBallInitialSpeed() + GameConstants.getPercentageHeight(5);
        setSpeed(initialSpeed);
        setMotionAngle(90);
        // This polygon is replaced by the rectangle set after setSize.
        setBoundaryPolygon(12);

        //the size of the Patron
        setSize(GameConstants.PATRON_INITIAL_WIDTH, GameConstants.PATRON_INITIAL_HEIGHT);
        setBoundaryRectangle();
    }

    @Override
    public void act(float dt)
    {
        // Actions and physics run even while paused. The position is then forced back, so the
        // patron stays still on screen.
        super.act(dt);
        //acceleration of the patron while moving
        setAcceleration(15);
        applyPhysics(dt);

        if (PlayGameScreen.isPaused)
        {
            setX(pausedX);
            setY(pausedY);
        } else
        {
            pausedX = getX();
            pausedY = getY();
        }
    }
}
