package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.actors.levels.Levels101_150;
import com.fenvonix.kidsbrickcrushergame.actors.levels.Levels1_50;
import com.fenvonix.kidsbrickcrushergame.actors.levels.Levels51_100;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>This class is responsible for creating the static actors the player can play with</h1>
 */
public class StaticBodyBuilder
{
    /**
     * @return Creates and returns the walls for a specific level
     */
    public List<Wall> buildWalls(Stage mainStage)
    {
        List<Wall> list = new ArrayList<Wall>();
        float thickness = 20;
        //create left wall
        list.add(new Wall(-15, 0, thickness, GameConstants.GAME_HEIGHT, mainStage));
        //create right wall
        list.add(new Wall(GameConstants.GAME_WIDTH - 5, 0, thickness, GameConstants.GAME_HEIGHT, mainStage));
        //create top wall
        list.add(new Wall(0, GameConstants.GAME_HEIGHT + GameConstants.TOP_WALL_HEIGHT / 3, GameConstants.GAME_WIDTH, GameConstants.TOP_WALL_HEIGHT, mainStage));
        return list;
    }

    /**
     * @return Creates and returns the bricks for a specific level
     */
    public List<Brick> buildBricks(Stage mainStage, AssetManager gamePlayAssets)
    {
        List<Brick> list = new ArrayList<Brick>();

        //loaded level bricks settings
        int[][] bricksLevelSetting = new int[1][1];

        if (GamePreferences.getGameLevel() <= 50)
        {
            //get levels 1 to 50
            bricksLevelSetting = Levels1_50.getBricksLevelBricksSettings(GamePreferences.getGameLevel());
        }

        if (GamePreferences.getGameLevel() > 50 && GamePreferences.getGameLevel() <= 100)
        {
            //get levels 51 to 100
            bricksLevelSetting = Levels51_100.getBricksLevelBricksSettings(GamePreferences.getGameLevel());
        }

        if (GamePreferences.getGameLevel() > 100)
        {
            //get levels 101 to n
            bricksLevelSetting = Levels101_150.getBricksLevelBricksSettings(GamePreferences.getGameLevel());
        }

        //the width of each brick
        //bricksLevelSetting[0].length represents the number of columns
        float width = GameConstants.BRICKS_CONTAINER_WIDTH / bricksLevelSetting[0].length;

        //the height of each brick
        //bricksLevelSetting.length represents the number of rows
        int height = GameConstants.BRICKS_CONTAINER_HEIGHT / bricksLevelSetting.length;

        //the top of the container
        int containerTop = GameConstants.GAME_HEIGHT + GameConstants.TOP_WALL_HEIGHT / 3 - height - GameConstants.getPercentageHeight(1);

        //generate the level
        //it iterates through the rows number
        for (int i = 0; i < bricksLevelSetting.length; i++)
        {
            //it iterates through the columns number
            for (int j = 0; j < bricksLevelSetting[i].length; j++)
            {
                // A code of 0 or less leaves the cell empty.
                if (bricksLevelSetting[i][j] > 0)
                {
                    //the brick type object
                    BrickType type;
                    //based on the brick code
                    switch (bricksLevelSetting[i][j])
                    {
                        case 1:
                            type = BrickType.PURPLE_BRICK;
                            break;
                        case 2:
                            type = BrickType.GOLD_BRICK;
                            break;
                        case 3:
                            type = BrickType.BLUE_BRICK;
                            break;
                        case 4:
                            type = BrickType.BROWN_BRICK;
                            break;
                        case 5:
                            type = BrickType.RED_BRICK;
                            break;
                        case 6:
                            type = BrickType.GREEN_BRICK;
                            break;
                        case 7:
                            type = BrickType.GREY_NOT_CRASHABLE_BRICK;
                            break;
                        case 8:
                            type = BrickType.OCEAN_BRICK;
                            break;
                        case 9:
                            type = BrickType.BLACK_BRICK;
                            break;
                        // Unknown positive codes become purple bricks.
                        default:
                            type = BrickType.PURPLE_BRICK;
                            break;
                    }

                    float xPosition = GameConstants.BRICKS_CONTAINER_X + j * width;
                    //add new brick
                    list.add(new Brick(xPosition, containerTop - i * height, width, height, mainStage, type, gamePlayAssets));
                }
            }
        }
        return list;
    }
}
