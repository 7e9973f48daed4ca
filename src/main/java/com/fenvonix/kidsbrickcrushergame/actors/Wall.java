package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenvonix.kidsbrickcrushergame.GameSkin;

/**
 * <h1>This class defines a wall actor of the game box</h1>
 */
public class Wall extends BaseActor
{
    Wall(float x, float y, float width, float height, Stage s)
    {
        super(x, y, s);

        //load rectangle
        loadTexture("rectangle.png");
        setSize(width, height);

        // The wall takes the skin's selection colour at 10% opacity, so it stays faint.
        setColor(GameSkin.RAINBOW.getColor("selection"));
        setOpacity(0.1f);
        setBoundaryRectangle();

    }
}
