package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;

/**
 * <h1>This class defines item actors in the game</h1>
 */
public class Item extends BaseActor
{
    // pause purpose
    private float pausedX;
    private float pausedY;

    /**
     * Defines item types
     */
    public enum Type
    {
        PADDLE_EXPAND,
        PADDLE_SHRINK,
        BALL_SPEED_UP,
        BALL_SPEED_DOWN,
        BIGER_BALL,
        SMALLER_BALL,
        FIRE_BALL,
        TRIPLE_BALL,
        PISTOLETS,
        PLUS_GLOBAL_BALL
    }

    //basic items
    private Type TYPES_USUAL[] = {Type.BALL_SPEED_UP, Type.BALL_SPEED_DOWN, Type.BIGER_BALL, Type.SMALLER_BALL, Type.PADDLE_EXPAND, Type.PADDLE_SHRINK};
    //basic items plus fire ball and triple ball
    private Type TYPES_EXTENDED[] = {Type.BALL_SPEED_UP, Type.BALL_SPEED_DOWN, Type.BIGER_BALL, Type.SMALLER_BALL, Type.PADDLE_EXPAND, Type.PADDLE_SHRINK, Type.FIRE_BALL, Type.TRIPLE_BALL};
    //all items
    private Type TYPES_MAX[] = {Type.BALL_SPEED_UP, Type.BALL_SPEED_DOWN, Type.BIGER_BALL, Type.SMALLER_BALL, Type.PADDLE_EXPAND, Type.PADDLE_SHRINK, Type.FIRE_BALL, Type.TRIPLE_BALL, Type.PISTOLETS, Type.PLUS_GLOBAL_BALL};

    //the type of the item
    private Type type;

    //determines if an item is active
    private Boolean active = true;

    /**
     * A new item falls straight down (270 degrees) at 15% of the screen height per second. It
     * registers itself in Items, so every Item is tracked there.
     */
    public Item(float x, float y, Stage s)
    {
        super(x, y, s);
        pausedX = x;
        pausedY = y;

        //create the item

        //1) define the item default (random) type
        setRandomType();
        //2) define the item speed
        setSpeed(GameConstants.getPercentageHeight(15));
        setMotionAngle(270);
        //3) define the item size
        float size = GameConstants.getPercentageWidth(6);
        setSize(size, size);
        // The fixed origin gives the scale-in animation the same pivot that bricks use.
        setOrigin(25, 25);
        setBoundaryRectangle();
        setScale(0, 0);
        addAction(Actions.scaleTo(1, 1, 0.25f));
        Items.addItem(this);
    }

    /**
     * @return The state of the item: active/not active
     */
    Boolean getActive()
    {
        return active;
    }

    public void setActive(Boolean active)
    {
        this.active = active;
    }

    /**
     *
     * @param type The type of the item such fire ball, double ball, etc
     */
    private void setType(Type type)
    {
        this.type = type;

        //load item texture
        if (type == Type.PADDLE_EXPAND)
        {
            loadTexture("items/paddle-expand.png");
        } else if (type == Type.PADDLE_SHRINK)
        {
            loadTexture("items/paddle-shrink.png");
        } else if (type == Type.BALL_SPEED_UP)
        {
            loadTexture("items/ball-speed-up.png");
        } else if (type == Type.BALL_SPEED_DOWN)
        {
            loadTexture("items/ball-speed-down.png");
        } else if (type == Type.BIGER_BALL)
        {
            loadTexture("items/ball-large.png");
        } else if (type == Type.SMALLER_BALL)
        {
            loadTexture("items/ball-small.png");
        } else if (type == Type.FIRE_BALL)
        {
            loadTexture("items/fire-ball.png");
        } else if (type == Type.TRIPLE_BALL)
        {
            // TRIPLE_BALL uses the double-ball image.
            loadTexture("items/ball-double.png");
        } else if (type == Type.PISTOLETS)
        {
            loadTexture("items/pistolet.png");
        } else if (type == Type.PLUS_GLOBAL_BALL)
        {
            // Any type not named above falls through to the blank texture.
            loadTexture("items/1.png");
        } else
        {
            loadTexture("items/item-blank.png");
        }
    }

    /**
     * Defines the default type for the current item, from the list of available items
     */
    private void setRandomType()
    {
        Type[] types = TYPES_USUAL;

        //pick a random item set: 2 in 5 extended, 1 in 5 all items, otherwise basic
        int index = MathUtils.random(0, 4);
        // random(0, 4) is inclusive. 0 and 1 select the extended list (2 in 5), 2 selects all
        // items (1 in 5), and 3 and 4 keep the basic list.
        if (index == 0 || index == 1)
            types = TYPES_EXTENDED;
        if (index == 2)
            types = TYPES_MAX;

        //level 1 has all items
        if (GamePreferences.getGameLevel() == 1)
        {
            // Level 1 ignores the roll above.
            types = TYPES_MAX;
        }

        //define the type of the item
        setType(types[MathUtils.random(0, types.length - 1)]);
    }

    /**
     * @return get the type of the item: such as fire ball, double ball, etc
     */
    public Type getType()
    {
        return type;
    }

    @Override
    public void act(float dt)
    {
        // While paused, the item is pinned to its last unpaused position, so neither actions nor
        // physics move it.
        if (PlayGameScreen.isPaused)
        {
            setX(pausedX);
            setY(pausedY);
        } else
        {
            super.act(dt);
            pausedX = getX();
            pausedY = getY();
            //make the item fall
            applyPhysics(dt);
            //remove item if out of container
            if (getY() < -50)
            {
                remove();
                active = false;
            }
        }
    }
}
