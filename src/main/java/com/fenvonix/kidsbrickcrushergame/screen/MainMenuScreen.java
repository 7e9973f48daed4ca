/*
 * Shows the main menu. On construction it loads preferences, sets up music and obtains the main
 * menu Stage. Each frame it clears the screen, draws the background and decorations with the
 * game's batch, then updates and draws the Stage on top. Hiding the screen disposes it, which
 * saves preferences and frees the Stage.
 */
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

public class MainMenuScreen extends AbstractScreen {

    private Stage contentTableStage;

    public MainMenuScreen(ShooterGame game) {
        super(game);

        GamePreferences.initGamePreferences();
        SoundManager.initMusic(false);

        GameStageTableContentBuilder builder = new GameStageTableContentBuilder();
        contentTableStage = builder.getMainScreenStageWindow(game);


    }

    private void draw() {

        GL20 gl = Gdx.gl;
        gl.glClearColor(0.7019608f, 0.7019608f, 1f, 1f);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);

        game.batcher.begin();
        GameAssets.backgroundClouds.draw(game.batcher, 0f, 0f, GameConstants.GAME_WIDTH, GameConstants.GAME_HEIGHT);
        drawDecorationRandomPosition(game.batcher);
        game.batcher.end();


        // The Stage is drawn after batcher.end() because it renders with its own batch, and
        // drawing it last puts the menu over the background. act() with no argument uses the
        // frame's delta time.
        contentTableStage.act();
        contentTableStage.draw();
    }


    @Override
    public void dispose() {

        System.out.println("Clean up screen: Main Menu Screen");
        GamePreferences.saveAllToPreferences();


        contentTableStage.dispose();
    }

    @Override
    public void hide() {

        // The stage is created only in the constructor, so once hidden this instance no longer has
        // a live stage to draw.
        dispose();
    }

    @Override
    public void render(float delta) {

        draw();

    }
}
