/*
 * Starts the game: create builds the shared SpriteBatch, sets a black clear color, gives BaseActor
 * the world size from GameConstants and opens the main menu. render delegates to the current
 * screen.
 */
package com.fenvonix.kidsbrickcrushergame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fenvonix.kidsbrickcrushergame.actors.BaseActor;
import com.fenvonix.kidsbrickcrushergame.screen.MainMenuScreen;

public class ShooterGame extends Game {

    public SpriteBatch batcher;


    @Override
    public void create () {
        batcher = new SpriteBatch();
        Gdx.gl.glClearColor(0,0,0,1);

        // update world boundaries
        BaseActor.setWorldBounds(GameConstants.GAME_WIDTH,
                GameConstants.GAME_HEIGHT);
        this.setScreen(new MainMenuScreen(this));
    }

    @Override
    public void render() {
        super.render();
    }

}
