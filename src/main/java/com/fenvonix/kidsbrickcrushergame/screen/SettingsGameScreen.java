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
 * The {@code SettingsGameScreen} class
 * loads an additional table
 * on the top of Scene2D.ui.Stage
 **/
public class SettingsGameScreen extends AbstractScreen {
    /**
     * The constructor sets the music
     * and builds the content table stage
     * **/
    public SettingsGameScreen(ShooterGame shooterGame) {
        // Music is started with false here, while PlayGameScreen passes true.
        super(shooterGame);
        SoundManager.initMusic(false);
        // The stage returned by the builder is owned by this screen and disposed in dispose.
        contentTableStage = new GameStageTableContentBuilder()
                .getSettingsScreenStageWindow(shooterGame);
    }

    private Stage contentTableStage;

    @Override
    public void render(float deltaTime) {
        //actions that don't affect the logic of the world ( 60fps)
        draw();
    }

    @Override
    public void dispose() {
        System.out.println("Clean up screen: Settings Game Screen");
        // Settings are saved on dispose. Because hide calls dispose, leaving the screen always
        // saves them.
        GamePreferences.saveAllToPreferences();
        contentTableStage.dispose();
    }

    @Override
    public void hide() {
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
        // Decorations are drawn after the clouds and inside the same batch, so they appear above
        // the background and below the stage.
        drawDecorationRandomPosition(game.batcher);
        game.batcher.end();
        contentTableStage.act();
        contentTableStage.draw();
    }
}
