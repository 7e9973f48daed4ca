/*
 * Base for the play-rule tests. Before each test it builds a Phone for the game setup it performs,
 * then makes a fresh stage, an asset manager with the brick assets and a score label. Its helpers
 * build bricks and balls without their entry animation.
 */
package com.fenvonix.kidsbrickcrushergame.actors;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fenvonix.kidsbrickcrushergame.ContactsManager;
import com.fenvonix.kidsbrickcrushergame.GameSkin;
import com.fenvonix.kidsbrickcrushergame.Phone;
import com.fenvonix.kidsbrickcrushergame.assets.BricksAssets;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launches the game once and gives a stage with brick textures for the rule tests of play. */
@RunWith(RobolectricTestRunner.class)
public abstract class StageFixture {
    final ContactsManager contacts = new ContactsManager();
    Stage stage;
    AssetManager assets;
    Label score;

    @Before
    public void launch() {
        // The Phone is built for the game setup that the stage, assets and skin below rely on.
        new Phone();
        stage = new Stage();
        assets = new AssetManager();
        BricksAssets.loadBricksAssets(assets);
        score = new Label("", GameSkin.RAINBOW, "button");
    }

    Brick brick(float x, float y, BrickType type) {
        Brick brick = new Brick(x, y, 100, 50, stage, type, assets);
        // Clearing actions and setting scale 1 makes the 100 by 50 brick full size at once for
        // overlap checks; ball does the same.
        brick.clearActions();
        brick.setScale(1);
        return brick;
    }

    Ball ball(float x, float y) {
        Ball ball = new Ball(x, y, stage);
        ball.clearActions();
        ball.setScale(1);
        return ball;
    }

}
