/*
 * Common base for the game's screens. It keeps the game reference and a camera whose view covers
 * the whole game area, and draws the shared decoration sprites.
 */
package com.fenvonix.kidsbrickcrushergame.screen;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.ShooterGame;
import com.fenvonix.kidsbrickcrushergame.assets.GameAssets;

abstract class AbstractScreen extends ScreenAdapter {

    ShooterGame game;
    OrthographicCamera guiCam;

    AbstractScreen(ShooterGame game) {

        this.game = game;

        // A viewport of GAME_WIDTH by GAME_HEIGHT centred at the half sizes maps world coordinates
        // 0..GAME_WIDTH and 0..GAME_HEIGHT onto the screen.
        this.guiCam = new OrthographicCamera(GameConstants.GAME_WIDTH, GameConstants.GAME_HEIGHT);
        this.guiCam.position.set(GameConstants.GAME_WIDTH_HALF, GameConstants.GAME_HEIGHT_HALF, 0);
    }




     /**
      * Draws four sprites at whatever positions they already hold; it must be called between
      * batcher.begin() and batcher.end().
      */
     void drawDecorationRandomPosition(SpriteBatch batcher) {

        GameAssets.getCloud1().draw(batcher);
        GameAssets.getCloud2().draw(batcher);
        GameAssets.getHeart().draw(batcher);
        GameAssets.getKnob().draw(batcher);

    }
}
