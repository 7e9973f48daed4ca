package com.fenvonix.kidsbrickcrushergame.actors;

/**
 * <h1>Defines the types of bricks in the game</h1>
 */
public enum BrickType
{
    /**
     * StaticBodyBuilder maps level codes to these types by name, so the order here carries no
     * meaning.
     */
    GREY_NOT_CRASHABLE_BRICK,
    BROWN_BRICK,
    PURPLE_BRICK,
    GOLD_BRICK,
    BLUE_BRICK,
    RED_BRICK,
    GREEN_BRICK,
    OCEAN_BRICK,
    BLACK_BRICK
}
