/*
 * Builds the scene2d menu layouts for the main, start-game and settings screens. Each layout is a
 * Stage holding one skinned Table, filled with labels, buttons and check boxes obtained from
 * GameAssets. Each getter builds its Stage on the first call, stores it in a field and returns
 * that same Stage on later calls to the same builder instance. Only the call that builds a Stage
 * also makes it the input processor, so a caller that reuses a cached Stage must route input to it
 * itself.
 */
package com.fenvonix.kidsbrickcrushergame.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GameSkin;
import com.fenvonix.kidsbrickcrushergame.ShooterGame;

public class GameStageTableContentBuilder {

    /**
     * Cached stages, one per screen. Each stays null until its getter first runs, and this class
     * never resets it.
     */
    private Stage mainScreenStageTable;
    private Stage startGameScreenStageTable;
    private Stage settingsScreenStageTable;


    /**
     * Lays out the main menu as a single column: title, best-score label, then start, settings and
     * exit buttons. Each button is at least getPercentageWidth(50f) wide and
     * getPercentageHeight(5f) tall. The game is passed to the start and settings button factories;
     * the exit button needs none.
     */
    public Stage getMainScreenStageWindow(final ShooterGame game) {

        if( mainScreenStageTable == null ) {

            mainScreenStageTable = new Stage();
            Table table = new Table(GameSkin.RAINBOW);

            ///HEADER
            Label topLabel = GameAssets.getGameTopMainLabel("Rainbow Crusher",GameConstants.FONT_SCALE_M);
            // The same getPercentageHeight(15f) padding above and below separates the title from
            // the content.
            table.add(topLabel).padTop(GameConstants.getPercentageHeight(15f)).padBottom(GameConstants.getPercentageHeight(15f)).row();

            /// CONTENT
            Label scoreLabel = GameAssets.getBestScoreLabel();
            table.add(scoreLabel).row();

            TextButton startNewBtn = GameAssets.getStartGameButton(game);

            table.add(startNewBtn).minHeight(GameConstants.getPercentageHeight(5f)).padTop(GameConstants.getPercentageHeight(6f))
                    .padRight(GameConstants.getPercentageHeight(2f)).minWidth(GameConstants.getPercentageWidth(50f)).row();

            TextButton settingsBtn = GameAssets.getSettingsGameButton(game);

            table.add(settingsBtn).minHeight(GameConstants.getPercentageHeight(5f)).padRight(GameConstants.getPercentageHeight(2f)).
                    padTop(GameConstants.getPercentageHeight(6f)).minWidth(GameConstants.getPercentageWidth(50f)).row();

            TextButton exitBtn = GameAssets.getExitGameButton();
            // expandY gives this last row all the spare height, and top() keeps the button at the
            // top of that row. The stack therefore stays packed under the title instead of
            // spreading down the screen.
            table.add(exitBtn).minHeight(GameConstants.getPercentageHeight(5f)).padRight(GameConstants.getPercentageHeight(2f)).
                    padTop(GameConstants.getPercentageHeight(6f)).minWidth(GameConstants.getPercentageWidth(50f)).expandY().top().row();


            // pack sizes the table to its preferred size. setSize then overrides that with the
            // game size minus getPercentageWidth(4f) and getPercentageHeight(4f), and setPosition
            // shifts it by getPercentageWidth(2f) and getPercentageHeight(2f), leaving a margin
            // around it.
            table.pack();
            table.setLayoutEnabled(true);
            table.setSize(GameConstants.GAME_WIDTH - GameConstants.getPercentageWidth(4f), GameConstants.GAME_HEIGHT - GameConstants.getPercentageHeight(4f));
            table.setPosition(GameConstants.getPercentageWidth(2f), GameConstants.getPercentageHeight(2f));

            mainScreenStageTable.addActor(table);

            // Input is routed here only when the stage is first built; a cached stage returned
            // later is not registered again.
            Gdx.input.setInputProcessor(mainScreenStageTable);
        }

        return mainScreenStageTable;
    }



    /**
     * Lays out settings in two columns. Each option label takes a full-width row, followed by a
     * row holding two check boxes. The left box is aligned right and the right box aligned left,
     * so each pair sits near the centre line.
     */
    public Stage getSettingsScreenStageWindow(final ShooterGame game) {

        if( settingsScreenStageTable == null ) {

            settingsScreenStageTable = new Stage();
            Table table = new Table(GameSkin.RAINBOW);

            Label topLabel = GameAssets.getGameTopMainLabel("GAME SETTINGS",GameConstants.FONT_SCALE_M);
            table.add(topLabel).colspan(2).pad(GameConstants.getPercentageHeight(15f)).top();
            // row() returns the defaults cell for the new row, so colspan(2) makes the play mode
            // label span both columns. The plain row() after it leaves the check boxes one column
            // each.
            table.row().colspan(2);


            ////// CONTENT
            Label playModeLabel = GameAssets.getPlayModeLabel();
            table.add(playModeLabel).minHeight(GameConstants.getPercentageHeight(4f)).padLeft(GameConstants.getPercentageWidth(2.5f));
            table.row();

            CheckBox hardButton = GameAssets.getPlayModeHard();
            table.add(hardButton).minHeight(GameConstants.getPercentageHeight(4f)).right().
                    padRight(GameConstants.getPercentageWidth(5f));
            CheckBox normalButton = GameAssets.getPlayModeNormal();
            table.add(normalButton).minHeight(GameConstants.getPercentageHeight(4f)).left().padLeft(GameConstants.getPercentageWidth(5f));

            table.row().colspan(2);

            Label selectPaddleColorLabel = GameAssets.getSelectPaddleColorLabel();
            table.add(selectPaddleColorLabel).minHeight(GameConstants.getPercentageHeight(4f)).padLeft(GameConstants.getPercentageWidth
                    (2.5f)).padTop(GameConstants.getPercentageHeight(4f));
            table.row();

            CheckBox pinkButton = GameAssets.getPinkPaddleButton();
            table.add(pinkButton).minHeight(GameConstants.getPercentageHeight(4f)).right().padRight(GameConstants.getPercentageWidth(5f));
            CheckBox blueButton = GameAssets.getBluePaddleButton();
            table.add(blueButton).minHeight(GameConstants.getPercentageHeight(4f)).left().padLeft(GameConstants.getPercentageWidth(5f));

            table.row().colspan(2);

            Label musicLabel = GameAssets.getManageMusicLabel();
            table.add(musicLabel).minHeight(GameConstants.getPercentageHeight(4f)).padLeft(GameConstants.getPercentageWidth
                    (2.5f)).padTop(GameConstants.getPercentageHeight(4f));
            table.row();

            CheckBox musicOnButton = GameAssets.getMusicOn();
            // The music pair is padded by getPercentageWidth(8f) instead of 5f, so it sits further
            // from the centre than the other two pairs.
            table.add(musicOnButton).minHeight(GameConstants.getPercentageHeight(4f)).right().padRight(GameConstants.getPercentageWidth(8f));
            CheckBox musicOffButton = GameAssets.getMusicOff();
            table.add(musicOffButton).minHeight(GameConstants.getPercentageHeight(4f)).left().padLeft(GameConstants.getPercentageWidth
                    (8f));



            /// FOOTER
            table.row().colspan(2);

            TextButton resetBtn = GameAssets.getResetGamePreferencesButton(game);
            // An explicit colspan(2) plus expandX lets the reset and back buttons span and centre
            // across both columns.
            table.add(resetBtn).minHeight(GameConstants.getPercentageHeight(5f)).colspan(2).
                    padRight(GameConstants.getPercentageHeight(2f)).padTop(GameConstants.getPercentageHeight(6f)).minWidth(GameConstants.getPercentageWidth(50f)).expandX();
            table.row().colspan(2);

            TextButton returnToMainMenuBtn = GameAssets.getBackToMainMenuGameButton(game);

            // As on the main menu, expandY().top() on the last button takes the leftover height
            // and keeps all rows pushed to the top.
            table.add(returnToMainMenuBtn).minHeight(GameConstants.getPercentageHeight(5f)).colspan(2).
                    padRight(GameConstants.getPercentageHeight(2f)).padTop(GameConstants.getPercentageHeight(6f)).minWidth(GameConstants.getPercentageWidth(50f)).expandX().expandY().top();

            table.row().colspan(2);

            table.pack();
            table.setLayoutEnabled(true);
            table.setSize(GameConstants.GAME_WIDTH - GameConstants.getPercentageWidth(4f), GameConstants.GAME_HEIGHT - GameConstants.getPercentageHeight(4f));
            table.setPosition(GameConstants.getPercentageWidth(2f), GameConstants.getPercentageHeight(2f));

            settingsScreenStageTable.addActor(table);

            Gdx.input.setInputProcessor(settingsScreenStageTable);
        }

        return settingsScreenStageTable;
    }


    /**
     * Lays out the start screen: the title, then saved level and current score labels at least
     * getPercentageWidth(20f) wide, then continue, new game and back buttons. The back button
     * comes from the same factory the settings screen uses.
     */
    public Stage getStartGameScreenStageWindow(final ShooterGame game) {

        if( startGameScreenStageTable == null ) {

            startGameScreenStageTable = new Stage();
            Table table = new Table(GameSkin.RAINBOW);

            Label topLabel = GameAssets.getGameTopMainLabel("GAME START",GameConstants.FONT_SCALE_M);
            table.add(topLabel).pad(GameConstants.getPercentageHeight(15f)).top().row();
            Label lastSavedLabel = GameAssets.getCurrentLevelLabel();


            table.add(lastSavedLabel).minHeight(GameConstants.getPercentageHeight(4f)).minWidth(GameConstants.getPercentageWidth(20f)).row();
            Label scoreLabel = GameAssets.getCurrentScoreLabel();
            table.add(scoreLabel).minHeight(GameConstants.getPercentageHeight(4f)).minWidth(GameConstants.getPercentageWidth(20f)).row();


            TextButton continueBtn = GameAssets.getContinueGameButton(game);
            // The continue button gets less top padding (4f) than the buttons after it (6f), which
            // places it closer to the score labels.
            table.add(continueBtn).minHeight(GameConstants.getPercentageHeight(5f)).padTop(GameConstants.
                    getPercentageHeight(4f)).minWidth(GameConstants.getPercentageWidth(50f)).expandX().colspan(2).padRight(GameConstants.getPercentageHeight(2f)).row();

            TextButton startNewBtn = GameAssets.getStartNewGameButton(game);
            table.add(startNewBtn).minHeight(GameConstants.getPercentageHeight(5f)).
                    colspan(2).padRight(GameConstants.getPercentageHeight(2f)).padTop(GameConstants.getPercentageHeight(6f)).minWidth(GameConstants.getPercentageWidth(50f)).expandX().row();

            TextButton returnBtn = GameAssets.getBackToMainMenuGameButton(game);

            table.add(returnBtn).minHeight(GameConstants.getPercentageHeight(5f)).
                    colspan(2).padRight(GameConstants.getPercentageHeight(2f)).padTop(GameConstants.getPercentageHeight(6f)).minWidth(GameConstants.getPercentageWidth(50f)).expandX().expandY().top().row();


            table.pack();
            table.setLayoutEnabled(true);
            table.setSize(GameConstants.GAME_WIDTH - GameConstants.getPercentageWidth(4f), GameConstants.GAME_HEIGHT - GameConstants.getPercentageHeight(4f));
            table.setPosition(GameConstants.getPercentageWidth(2f), GameConstants.getPercentageHeight(2f));

            startGameScreenStageTable.addActor(table);

            Gdx.input.setInputProcessor(startGameScreenStageTable);
        }

        return startGameScreenStageTable;
    }

}
