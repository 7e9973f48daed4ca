package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;

/**
 * <h1>The paddle controlled by the player. It reacts when the paddle controller moves</h1>
 */
public class Paddle extends BaseActor
{
    //the list of possible paddle colors
    public enum PaddleColor
    {
        BLUE,
        PINK
    }

    Paddle(Stage mainStage)
    {
        // The paddle is first placed with its left edge at mid-width, not centred. Its height is
        // 23% of the screen.
        super(GameConstants.GAME_WIDTH_HALF, GameConstants.getPercentageHeight(23), mainStage);

        //load paddle texture
        if (GamePreferences.getPaddleColor() == PaddleColor.PINK)
            loadTexture("paddle-pink.png");
        else
            loadTexture("paddle-blue.png");

        //set the paddle size
        //depending on the level of difficulty, the width is different
        if (GamePreferences.getHardMode())
            setWidth(GameConstants.getPercentageWidth(20));
        else
            setWidth(GameConstants.getPercentageWidth(25));

        setHeight(GameConstants.getPercentageHeight(3));
        setBoundaryRectangle();
    }

    /**
     *
     * @param paddleController The paddle controller
     */
    public void update(PaddleController paddleController)
    {
        /*The paddle follows the paddle controller if they were not out of the container
        * add a nice animation during the move
        * */

        float controllerCenter = paddleController.getX() + paddleController.getWidth() / 2;

        // The paddle is centred under the controller. If that would push it past the left edge it
        // moves to x = 0, and past the right edge it moves to GAME_WIDTH - width. Each move is a
        // tween, so it follows with a slight lag.
        if (paddleController.getX() <= 0 || controllerCenter - getWidth() / 2 <= 0)
            addAction(Actions.moveTo(0, getY(), 0.3f));
        else if (paddleController.getX() >= GameConstants.GAME_WIDTH - paddleController.getWidth() || getWidth() / 2 + controllerCenter >= GameConstants.GAME_WIDTH)
            addAction(Actions.moveTo(GameConstants.GAME_WIDTH - getWidth(), getY(), 0.4f));
        else
            addAction(Actions.moveTo(controllerCenter - getWidth() / 2, getY(), 0.4f));

        // A new moveTo is added on every update call.
        boundToWorld();
    }
}
