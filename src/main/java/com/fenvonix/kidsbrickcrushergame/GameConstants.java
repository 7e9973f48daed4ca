/*
 * Holds the game's screen-proportional sizes, each computed once when the class loads from the
 * current Gdx.graphics size. The class must therefore not be touched before the libGDX backend has
 * set up its graphics, and later size changes are not picked up. Only getBallInitialSpeed is
 * worked out on every call, from the stored preferences.
 */
package com.fenvonix.kidsbrickcrushergame;

import com.badlogic.gdx.Gdx;

public class GameConstants {
    //game dimensions in pixels

    public static Integer GAME_WIDTH = Gdx.graphics.getWidth();
    public static Integer GAME_WIDTH_HALF =  Gdx.graphics.getWidth()/2;

    public static Integer GAME_HEIGHT = Gdx.graphics.getHeight();
    public static Integer GAME_HEIGHT_HALF =  Gdx.graphics.getHeight()/2;

    //font scale as a percent of the screen size
    public static float FONT_SCALE_XL = GameConstants.getPercentageWidth(0.5f);
    public static float FONT_SCALE_L = GameConstants.getPercentageWidth(0.3f);
    public static float FONT_SCALE_M = GameConstants.getPercentageWidth(0.12f);
    public static int FONT_SCALE_S = GameConstants.getPercentageHeight(0.1f);
    public static Float FONT_SCALE_XS = 1.1f;

    //balls settings
    public static float BALL_INITIAL_SIZE = getPercentageWidth(6.5f);

    /**
     * Hard mode starts from 38% of the screen height instead of 28%, plus the level number; a
     * 1000-pixel-high screen at level 3 gives 383 or 283.
     */
    public static Float getBallInitialSpeed(){
        if(GamePreferences.getHardMode() == true){
            return (float)  getPercentageHeight(38f) + GamePreferences.getGameLevel();
        }else{
            return  (float) getPercentageHeight(28f) + GamePreferences.getGameLevel();
        }
    }


    //patron
    public static int PATRON_INITIAL_HEIGHT =  getPercentageHeight(4f);
    public static float PATRON_INITIAL_WIDTH =  getPercentageWidth(3f);


    //walls real pixels
    public static int TOP_WALL_HEIGHT = getPercentageHeight(8f);

    //bricks
    public static int BRICKS_CONTAINER_HEIGHT = getPercentageHeight(40f);
    public static float BRICKS_CONTAINER_WIDTH = getPercentageWidth(96f);
    public static float BRICKS_CONTAINER_X = getPercentageWidth(2f);



    // percent of the screen size, rounded to whole pixels

    public static float getPercentageWidth(float percent){
       // Math.round returns an int here, widened to float, so a 1080-wide screen at 6.5% gives
       // 70.2, which rounds to 70.
       return Math.round((GAME_WIDTH * percent)/100);
    }
    public static int getPercentageHeight(float percent){
        return Math.round((GAME_HEIGHT * percent)/100);
    }



}
