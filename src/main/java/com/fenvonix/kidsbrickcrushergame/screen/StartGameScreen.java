package com.fenvonix.kidsbrickcrushergame.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.ShooterGame;
import com.fenvonix.kidsbrickcrushergame.SoundManager;
import com.fenvonix.kidsbrickcrushergame.assets.GameAssets;
import com.fenvonix.kidsbrickcrushergame.assets.GameStageTableContentBuilder;

/**
 * The {@code StartGameScreen} class
 * loads an additional table with some ImageButtons
 * on the top of Scene2D.ui.Stage
 **/
public class StartGameScreen extends AbstractScreen {
    /**
     * The constructor sets the music
     * and builds the content table stage
     * **/
    public StartGameScreen(ShooterGame shooterGame) {
        super(shooterGame);
        GameStageTableContentBuilder gameStageTableContentBuilder =
                new GameStageTableContentBuilder();
        // The main-screen window built here is discarded; only the start-game window becomes this
        // screen's stage.
        gameStageTableContentBuilder
                .getMainScreenStageWindow(shooterGame);
        SoundManager.initMusic(false);
        // stageContentTable is the only stage this screen draws and disposes.
        stageContentTable = gameStageTableContentBuilder
                .getStartGameScreenStageWindow(shooterGame);
    }

    private Stage stageContentTable;

    @Override
    public void render(float deltaTime) {
        //actions that don't affect the logic of the world ( 60fps)
        draw();
    }

    @Override
    public void dispose() {
        System.out.println("Clean up screen: Level Game Screen");
        GamePreferences.saveAllToPreferences();
        stageContentTable.dispose();
    }

    @Override
    public void hide() {
        // The screen is disposed on hide, so a new StartGameScreen is needed each time it is
        // shown.
        dispose();
    }

    /**
     * This method draws all sprites with background
     **/
    private void draw() {
        Gdx.gl.glClearColor(0.7019608f, 0.7019608f, 1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.begin();
        GameAssets.backgroundClouds.draw(game.batcher, 0, 0, GameConstants.GAME_WIDTH, GameConstants.GAME_HEIGHT);
        // Decorations are drawn between the background and the stage, inside one batch begin/end
        // pair.
        drawDecorationRandomPosition(game.batcher);
        game.batcher.end();
        stageContentTable.act();
        stageContentTable.draw();
    }

}
