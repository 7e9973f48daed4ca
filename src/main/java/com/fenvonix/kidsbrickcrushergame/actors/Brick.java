package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * <h1>Defines the bricks</h1>
 */
public class Brick extends BaseActor
{
    //boolean to say if the brick has an item inside
    private Boolean hasItem;

    //the type of the brick - ex purple
    private BrickType type;

    //the number of hits it suffered
    private int hits;

    /**
     * Builds a brick at (x, y) with the given size. The type picks the texture and whether the
     * brick carries an item, and the item chance is rolled once here.
     */
    Brick(float x, float y, float width, float height, Stage stage, BrickType type, AssetManager assetManager)
    {
        super(x, y, stage);
        this.type = type;

        // The cases cover every BrickType, so hasItem is always set. A new type without a case
        // would leave it null, and getHasItem would then return null.
        switch (type)
        {
            case GOLD_BRICK:
            {
                //load gold texture
                loadTexture("bricks/brick-gold.png", assetManager);
                setHasItem(true);
                break;
            }
            case BROWN_BRICK:
            {
                //load brown texture
                loadTexture("bricks/brick-brown.png", assetManager);
                setHasItem(false);
                break;
            }
            case PURPLE_BRICK:
            {
                loadTexture("bricks/brick-purple.png", assetManager);
                //there is a 30% chance to hold an item
                if (MathUtils.random(0, 100) < 30)
                    setHasItem(true);
                else
                    setHasItem(false);
                break;
            }
            case BLUE_BRICK:
            {
                loadTexture("bricks/brick-blue.png", assetManager);
                //there is a 30% chance to hold an item
                if (MathUtils.random(0, 100) < 30)
                    setHasItem(true);
                else
                    setHasItem(false);
                break;
            }
            case RED_BRICK:
            {
                loadTexture("bricks/brick-red.png", assetManager);
                //there is a 30% chance to hold an item
                if (MathUtils.random(0, 100) < 30)
                    setHasItem(true);
                else
                    setHasItem(false);
                break;
            }
            case GREEN_BRICK:
            {
                loadTexture("bricks/brick-green.png", assetManager);
                //there is a 50% chance to hold an item
                if (MathUtils.random(0, 100) < 50)
                    setHasItem(true);
                else
                    setHasItem(false);
                break;
            }
            case BLACK_BRICK:
            {
                //load black texture
                loadTexture("bricks/brick-black.png", assetManager);
                setHasItem(false);
                break;
            }
            case OCEAN_BRICK:
            {
                loadTexture("bricks/brick-ocean.png", assetManager);
                //there is a 30% chance to hold an item
                if (MathUtils.random(0, 100) < 30)
                    setHasItem(true);
                else
                    setHasItem(false);
                break;
            }
            case GREY_NOT_CRASHABLE_BRICK:
            {
                //load grey texture
                loadTexture("bricks/brick-grey.png", assetManager);
                setHasItem(false);
                break;
            }
        }

        // The size is set after the texture loads, so the brick gets the grid cell size and not
        // the texture size.
        setSize(width, height);
        scaleIn();
        setBoundaryRectangle();
    }

    public Boolean getHasItem()
    {
        return hasItem;
    }

    private void setHasItem(Boolean hasItem)
    {
        this.hasItem = hasItem;
    }

    /**
     * Makes the brick to be scaled
     */
    private void scaleIn()
    {
        // The origin is a fixed (25, 25) and not the brick's centre. Wider or taller bricks
        // therefore grow from that point, not from their middle.
        setOrigin(25, 25);
        //the duration of the scaling action
        float duration = 0.8f;
        // The brick starts at zero scale and grows to full size over 0.8 seconds.
        setScale(0f, 0f);
        addAction(Actions.scaleTo(1f, 1f, duration));
        // The boundary is set here while the scale is zero, then set again after scaleIn in the
        // constructor.
        setBoundaryRectangle();
    }

    /**
     * @return The type of the brick: red, gold...
     */
    public BrickType getType()
    {
        return type;
    }

    /**
     * @return The number of hits
     */
    public int getHits()
    {
        return hits;
    }

    /**
     * Increments the number of hits of the current brick
     */
    public void increaseHits()
    {
        // Nothing here caps this counter. Code that uses getHits decides how many hits a brick can
        // take.
        hits++;
    }
}
