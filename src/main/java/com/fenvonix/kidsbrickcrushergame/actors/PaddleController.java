package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;

/**
 * <h1>The paddle controller when the player plays on the level</h1>
 */
public class PaddleController extends BaseActor
{
    //paused purpose
    private float pausedX;
    private float pausedY;

    PaddleController(Stage uiStage)
    {
        // The controller sits low, at 8% of the height, on the UI stage, with its left edge at
        // mid-width.
        super(GameConstants.GAME_WIDTH_HALF, GameConstants.getPercentageHeight(8), uiStage);

        //load controller texture
        //depending on the paddle color the texture is different
        if (GamePreferences.getPaddleColor() == Paddle.PaddleColor.PINK)
            loadTexture("paddle-controller-universal.png");
        else
            loadTexture("paddle-controller.png");

        float size = GameConstants.getPercentageWidth(20);
        setWidth(size);
        setHeight(size);
        setBoundaryRectangle();
    }

    public void update()
    {
        if (PlayGameScreen.isPaused)
        {
            setX(pausedX);
            setY(pausedY);
        } else
        {
            // The position is saved before any move, so a pause holds the controller where the
            // last frame started.
            pausedX = getX();
            pausedY = getY();

            //1) track the touch on the screen
            float touchX = Gdx.input.getX();
            // Input y counts down from the top, so it is flipped to the stage's bottom-up
            // coordinates.
            float touchY = GameConstants.GAME_HEIGHT - Gdx.input.getY();

            //follow the touch horizontally only when it is near the controller area
            if (touchY < getY() + getHeight() + GameConstants.getPercentageHeight(8))
            {
                // The controller is centred on the touch, then kept inside the world.
                setX(touchX - getWidth() / 2);
                boundToWorld();
            }
        }
    }
}
