/*
 * Lazily builds and caches the scene2d widgets and decorative sprites used by the game's menu,
 * settings and play screens, keeping each in a static field so later calls return the same
 * instance. Text buttons and checkboxes get their click listener once, when they are created. The
 * four pause-overlay image buttons instead clear and re-add their listener on every call and make
 * the given stage the input processor. Those four share the static PlayGameScreen.isPaused flag
 * and set each other's checked or visible state from it, so all four must exist before any of them
 * is clicked. Each paired checkbox writes one GamePreferences value, saves, and unchecks its
 * partner; resetting nulls the checkbox fields so the next settings screen rebuilds them from the
 * new preferences.
 */
package com.fenvonix.kidsbrickcrushergame.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.GameSkin;
import com.fenvonix.kidsbrickcrushergame.ShooterGame;
import com.fenvonix.kidsbrickcrushergame.SoundManager;
import com.fenvonix.kidsbrickcrushergame.actors.Paddle;
import com.fenvonix.kidsbrickcrushergame.screen.MainMenuScreen;
import com.fenvonix.kidsbrickcrushergame.screen.PlayGameScreen;
import com.fenvonix.kidsbrickcrushergame.screen.SettingsGameScreen;
import com.fenvonix.kidsbrickcrushergame.screen.StartGameScreen;

/**
 * All state is static and outlives screen changes. Apart from the checkbox fields that the
 * reset-all handler nulls, a widget is built once and keeps the stage parent, font scale and
 * checked state it last got.
 */
public class GameAssets {
    /**
     * Resolved when the class is first loaded, so the RAINBOW skin must already be usable before
     * any member of this class is touched.
     */
    public static final Drawable backgroundClouds = GameSkin.RAINBOW.getDrawable("bg");
    /**
     * Computed once at class load as 8% of the screen width; it is used as both width and height,
     * so the pause button is square in pixels.
     */
    private static final float BUTTON_SIZE_SMALL = GameConstants.getPercentageWidth(8.0f);
    /**
     * Each sprite is cached after its first lookup, so its random position is picked once and then
     * reused on every screen.
     */
    private static Sprite knob;
    private static Sprite heart;
    private static Sprite cloud1;
    private static Sprite cloud2;
    /**
     * Widget caches, filled lazily by the getters below; only the reset-all handler sets any of
     * them back to null.
     */
    private static TextButton exitGameButton;
    private static ImageButton pauseButton;
    private static ImageButton homeButton;
    private static ImageButton resumeButton;
    private static ImageButton restartLevelButton;
    private static TextButton startGameButton;
    private static TextButton newGameButton;
    private static TextButton continueGameButton;
    private static TextButton settingsGameButton;
    private static TextButton resetGameSettingsButton;
    private static TextButton mainMenuGameButton;
    private static Label gameTopMainLabel;
    private static Label gameBestScoreLabel;
    private static Label currentLevelLabel;
    private static Label currentScoreLabel;
    private static Label manageMusicLabel;
    private static Label selectPaddleColorLabel;
    private static Label playModeLabel;
    private static CheckBox musicOn;
    private static CheckBox musicOff;
    private static CheckBox pinkPaddleButton;
    private static CheckBox bluePaddleButton;
    private static CheckBox simpleMode;
    private static CheckBox hardModeGame;


    /**
     * Both y bounds are 0, so the y range holds one value: Math.random() * 1 truncates to 0 and
     * the knob sits on the bottom edge at a random x between 0% and 80%.
     */
    public static Sprite getKnob() {
        int xValBottomLeft = 0;
        int xValTopRight = 80;
        int yValBottomLeft = 0;
        int yValTopRight = 0;
        // The result is stored back into the field; without that assignment getSprite would see
        // null each time and reposition the sprite on every call.
        return knob = getSprite(knob, "progress-bar-knob", xValBottomLeft, xValTopRight, yValBottomLeft, yValTopRight);
    }

    /**
     * The heart is placed near the top of the screen, between 85% and 98% of its height.
     */
    public static Sprite getHeart() {
        int yValBottomLeft = 85;
        int yValTopRight = 98;
        int xValBottomLeft = 0;
        int xValTopRight = 80;
        return heart = getSprite(heart, "progress-bar-heart", xValBottomLeft, xValTopRight, yValBottomLeft, yValTopRight);
    }

    /**
     * A negative minimum x lets the cloud start up to 15% of the width past the left edge, partly
     * off screen.
     */
    public static Sprite getCloud1() {
        int xValBottomLeft = -15;
        int xValTopRight = 75;
        int yValBottomLeft = 55;
        int yValTopRight = 70;
        return cloud1 = getSprite(cloud1, "cloud-1", xValBottomLeft, xValTopRight, yValBottomLeft, yValTopRight);
    }

    public static Sprite getCloud2() {
        int xValBottomLeft = -15;
        int xValTopRight = 80;
        int yValBottomLeft = 15;
        int yValTopRight = 45;
        return cloud2 = getSprite(cloud2, "cloud-2", xValBottomLeft, xValTopRight, yValBottomLeft, yValTopRight);
    }

    /**
     * Returns the given sprite unchanged when it is non-null; otherwise it fetches the sprite from
     * the skin and places it at a random whole-percent position. The caller must keep the returned
     * sprite, because the parameter is a local copy and the field is not updated here.
     */
    private static Sprite getSprite(Sprite sprite, String filename, int minX, int maxX, int minY, int maxY) {
        if (sprite == null) {
            sprite = GameSkin.RAINBOW.getSprite(filename);
            // random position (in screen percent) within the given ranges
            float x = minX + (int) (Math.random() * ((maxX - minX) + 1));
            float y = minY + (int) (Math.random() * ((maxY - minY) + 1));
            // The percentages are turned into pixel coordinates through GameConstants, so the
            // sprite's position scales with the screen size.
            sprite.setPosition(GameConstants.getPercentageWidth(x), GameConstants.getPercentageHeight(y));
        }
        return sprite;
    }

    /**
     * The texture and button are built once. The listener, visibility and stage membership are set
     * again on every call, so each new play screen can attach the cached button to its own stage.
     */
    public static ImageButton getResumeGameButton(Stage stage) {
        if (resumeButton == null) {
            Texture myTexture = new Texture(Gdx.files.internal("resume.png"));
            TextureRegion myTextureRegion = new TextureRegion(myTexture);
            TextureRegionDrawable myTexRegionDrawable = new TextureRegionDrawable(myTextureRegion);

            resumeButton = new ImageButton(myTexRegionDrawable);
        }
        // Routes input to this stage so the overlay buttons receive clicks. Every overlay getter
        // does this, so the stage passed last is the one that gets input.
        Gdx.input.setInputProcessor(stage);
        // Cleared first, as the pause button is, so one click runs the handler once.
        resumeButton.clearListeners();
        resumeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Resuming always forces the flag to false rather than toggling it. pauseButton,
                // homeButton and restartLevelButton are used directly and must already have been
                // created.
                PlayGameScreen.isPaused = false;
                pauseButton.setChecked(PlayGameScreen.isPaused);
                homeButton.setVisible(PlayGameScreen.isPaused);
                restartLevelButton.setVisible(PlayGameScreen.isPaused);
                resumeButton.setVisible(PlayGameScreen.isPaused);
                // Music is turned on again whenever the game is not paused.
                SoundManager.initMusic(!PlayGameScreen.isPaused);
            }
        });
        // Hidden until the pause handler shows it.
        resumeButton.setVisible(false);
        stage.addActor(resumeButton);
        return resumeButton;
    }

    /**
     * The up image is pause.png, and the down and checked images are both resume.png. While the
     * game is paused and the button is checked, it shows the resume icon.
     */
    public static ImageButton initPauseGameButton(Stage stage) {
        if (pauseButton == null) {
            Texture myTexture = new Texture(Gdx.files.internal("pause.png"));
            TextureRegion myTextureRegion = new TextureRegion(myTexture);
            TextureRegionDrawable myTexRegionDrawable = new TextureRegionDrawable(myTextureRegion);

            Texture myPlayingTexture = new Texture(Gdx.files.internal("resume.png"));
            TextureRegion myPlayTextureRegion = new TextureRegion(myPlayingTexture);
            TextureRegionDrawable myPlayTexRegionDrawable = new TextureRegionDrawable(myPlayTextureRegion);

            pauseButton = new ImageButton(myTexRegionDrawable, myPlayTexRegionDrawable, myPlayTexRegionDrawable);

            pauseButton.setHeight(BUTTON_SIZE_SMALL);
            pauseButton.setWidth(BUTTON_SIZE_SMALL);
            pauseButton.setX(GameConstants.getPercentageWidth(1.5f));
            // Places the button inside the top wall area: one third of the wall height above the
            // play area's top, lowered by 6% of the screen height.
            pauseButton.setY(GameConstants.GAME_HEIGHT + GameConstants.TOP_WALL_HEIGHT / 3 - GameConstants.getPercentageHeight(6.0f));
        }

        Gdx.input.setInputProcessor(stage);
        // Starts each new stage with the pause icon showing. From here on, the handler keeps the
        // checked state equal to the isPaused flag.
        pauseButton.setChecked(false);
        // Clearing first stops listeners from piling up across screens. It also drops Button's own
        // toggle listener, which is why the handler sets the checked state itself.
        pauseButton.clearListeners();
        pauseButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Each click flips the flag. The overlay buttons are shown exactly while paused,
                // music stops while paused, and preferences are saved on every toggle.
                PlayGameScreen.isPaused = !PlayGameScreen.isPaused;
                pauseButton.setChecked(PlayGameScreen.isPaused);
                homeButton.setVisible(PlayGameScreen.isPaused);
                restartLevelButton.setVisible(PlayGameScreen.isPaused);
                resumeButton.setVisible(PlayGameScreen.isPaused);
                SoundManager.initMusic(!PlayGameScreen.isPaused);
                GamePreferences.saveAllToPreferences();
            }
        });
        stage.addActor(pauseButton);
        return pauseButton;
    }

    /**
     * Hidden until the game is paused. Unlike the pause and resume getters, this one returns the
     * button without adding it to the stage.
     */
    public static ImageButton getHomeGameButton(Stage stage, ShooterGame game) {
        if (homeButton == null) {
            Texture myTexture = new Texture(Gdx.files.internal("home.png"));
            TextureRegion myTextureRegion = new TextureRegion(myTexture);
            TextureRegionDrawable myTexRegionDrawable = new TextureRegionDrawable(myTextureRegion);

            homeButton = new ImageButton(myTexRegionDrawable);
        }
        homeButton.setVisible(false);
        Gdx.input.setInputProcessor(stage);
        homeButton.clearListeners();
        homeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Mirrors the flag into the checked state. It acts only while paused, so a click
                // while the button is hidden or the game is running does nothing.
                homeButton.setChecked(PlayGameScreen.isPaused);
                if (PlayGameScreen.isPaused) {
                    // The flag is cleared before leaving because it is static. Otherwise the next
                    // PlayGameScreen would start out paused.
                    PlayGameScreen.isPaused = !PlayGameScreen.isPaused;
                    game.setScreen(new MainMenuScreen(game));
                }
            }
        });

        return homeButton;
    }

    /**
     * Hidden and not added to the stage here. The listener is rebuilt on each call, so it uses the
     * game passed most recently.
     */
    public static ImageButton getRestartGameButton(Stage stage, ShooterGame game) {
        if (restartLevelButton == null) {
            Texture myTexture = new Texture(Gdx.files.internal("restart.png"));
            TextureRegion myTextureRegion = new TextureRegion(myTexture);
            TextureRegionDrawable myTexRegionDrawable = new TextureRegionDrawable(myTextureRegion);

            restartLevelButton = new ImageButton(myTexRegionDrawable);
        }
        restartLevelButton.setVisible(false);
        Gdx.input.setInputProcessor(stage);
        restartLevelButton.clearListeners();
        restartLevelButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // This flips the flag rather than setting it. Because the button is visible only
                // while paused, the flip normally turns isPaused from true to false before the
                // level is rebuilt.
                PlayGameScreen.isPaused = !PlayGameScreen.isPaused;
                game.setScreen(new PlayGameScreen(game));
            }
        });
        return restartLevelButton;
    }

    /**
     * The listener is attached only when the button is first built, so it keeps the game passed on
     * that first call. Later game arguments are ignored, as with the other lazily built text
     * buttons.
     */
    static TextButton getStartGameButton(final ShooterGame game) {
        if (startGameButton == null) {
            startGameButton = new TextButton("START", GameSkin.RAINBOW, "default");
            startGameButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            startGameButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.setScreen(new StartGameScreen(game));
                }
            });
        }
        return startGameButton;
    }

    static TextButton getBackToMainMenuGameButton(final ShooterGame game) {
        if (mainMenuGameButton == null) {
            mainMenuGameButton = new TextButton("BACK", GameSkin.RAINBOW, "default");
            mainMenuGameButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            mainMenuGameButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.setScreen(new MainMenuScreen(game));
                }
            });
        }
        return mainMenuGameButton;
    }

    static TextButton getSettingsGameButton(final ShooterGame game) {
        if (settingsGameButton == null) {
            settingsGameButton = new TextButton("SETTINGS", GameSkin.RAINBOW, "default");
            settingsGameButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            settingsGameButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.setScreen(new SettingsGameScreen(game));
                }
            });
        }
        return settingsGameButton;
    }

    /**
     * The reset handler clears saved progress, then restores the sound and paddle defaults and
     * nulls every checkbox field. It then reopens the settings screen, which fetches the
     * checkboxes through their getters, so they are rebuilt with checked states read from the new
     * preferences.
     */
    static TextButton getResetGamePreferencesButton(final ShooterGame game) {
        if (resetGameSettingsButton == null) {
            resetGameSettingsButton = new TextButton("RESET ALL", GameSkin.RAINBOW, "default");
            resetGameSettingsButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            resetGameSettingsButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Progress is saved right after the reset. The sound and paddle setters below
                    // run after this save call.
                    GamePreferences.resetGameLevelScoreQtyBalls();//reset level, score and ball count
                    GamePreferences.saveAllToPreferences();//save changes to the game preferences
                    // Nulling must come before setScreen, or the new settings screen would get the
                    // old checkboxes with their old checked states.
                    musicOn = null;
                    musicOff = null;
                    GamePreferences.setEnableGameSounds(true);//reset sound to default
                    GamePreferences.setPaddleColor(Paddle.PaddleColor.BLUE);//reset color to default
                    pinkPaddleButton = null;
                    bluePaddleButton = null;
                    simpleMode = null;
                    hardModeGame = null;
                    // The play-mode checkboxes are rebuilt too, but from the hard-mode preference
                    // as it stands, since the handler does not change it.
                    game.setScreen(new SettingsGameScreen(game));//reload game settings screen
                }
            });
        }
        return resetGameSettingsButton;
    }

    static TextButton getExitGameButton() {
        if (exitGameButton == null) {
            exitGameButton = new TextButton("EXIT", GameSkin.RAINBOW, "default");
            exitGameButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            exitGameButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Gdx.app.exit asks the backend to close the application, and System.exit(0)
                    // then ends the JVM at once.
                    Gdx.app.exit();
                    System.exit(0);
                }
            });
        }
        return exitGameButton;
    }

    /**
     * One label is shared by every caller, and each call overwrites its text and scale. Adding it
     * to a new stage moves it there, because a scene2d actor has only one parent.
     */
    static Label getGameTopMainLabel(String labelText, float fontSize) {
        if (gameTopMainLabel == null) {
            gameTopMainLabel = new Label("", GameSkin.RAINBOW, "title");
        }
        gameTopMainLabel.setFontScale(fontSize);
        gameTopMainLabel.setText(labelText);
        return gameTopMainLabel;
    }

    /**
     * The initial checked state comes from the paddle color preference and is read only when the
     * checkbox is built. The checkbox pairs with the blue one to act like a pair of radio buttons.
     */
    static CheckBox getPinkPaddleButton() {
        if (pinkPaddleButton == null) {
            pinkPaddleButton = new CheckBox("PINK", GameSkin.RAINBOW, "default");
            pinkPaddleButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            if (GamePreferences.getPaddleColor() == Paddle.PaddleColor.PINK) {
                pinkPaddleButton.setChecked(true);
            }

            pinkPaddleButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GamePreferences.setPaddleColor(Paddle.PaddleColor.PINK);
                    GamePreferences.saveAllToPreferences();
                    // Getting the partner through its getter creates it if needed, so the click
                    // works whichever checkbox was built first.
                    getBluePaddleButton().setChecked(false);
                    // Button's own listener runs first and toggles the checkbox. Clicking PINK
                    // when it is already checked would clear it, so it is forced back on and one
                    // color always stays selected.
                    pinkPaddleButton.setChecked(true);
                }
            });
        }
        return pinkPaddleButton;
    }

    static CheckBox getBluePaddleButton() {
        if (bluePaddleButton == null) {
            bluePaddleButton = new CheckBox("BLUE", GameSkin.RAINBOW, "default");
            bluePaddleButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            if (GamePreferences.getPaddleColor() == Paddle.PaddleColor.BLUE) {
                bluePaddleButton.setChecked(true);
            }

            bluePaddleButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Same radio pattern as the pink checkbox: store BLUE, save, uncheck PINK,
                    // then force this checkbox back on after Button's own toggle.
                    GamePreferences.setPaddleColor(Paddle.PaddleColor.BLUE);
                    GamePreferences.saveAllToPreferences();
                    getPinkPaddleButton().setChecked(false);
                    bluePaddleButton.setChecked(true);
                }
            });
        }
        return bluePaddleButton;
    }

    /**
     * The text is set once, but the scale is reapplied on every call.
     */
    static Label getSelectPaddleColorLabel() {
        if (selectPaddleColorLabel == null) {
            selectPaddleColorLabel = new Label("PADDLE COLOR: ", GameSkin.RAINBOW, "default");
        }
        selectPaddleColorLabel.setFontScale(GameConstants.FONT_SCALE_L);
        return selectPaddleColorLabel;
    }

    static Label getManageMusicLabel() {
        if (manageMusicLabel == null) {
            manageMusicLabel = new Label("MUSIC & SOUND: ", GameSkin.RAINBOW, "default");
        }
        manageMusicLabel.setFontScale(GameConstants.FONT_SCALE_L);
        return manageMusicLabel;
    }

    /**
     * Checked at creation only when sounds are enabled. Its partner OFF uses the opposite test, so
     * a freshly built pair starts with exactly one checked.
     */
    static CheckBox getMusicOn() {
        if (musicOn == null) {
            musicOn = new CheckBox("ON", GameSkin.RAINBOW, "default");
            musicOn.getLabel().setFontScale(GameConstants.FONT_SCALE_M);
            if (GamePreferences.getGameSoundsEnabled()) {
                musicOn.setChecked(true);
            }
            musicOn.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GamePreferences.setEnableGameSounds(true);
                    GamePreferences.saveAllToPreferences();
                    // The partner is fetched through its getter, so it is rebuilt after a reset
                    // nulled it.
                    getMusicOff().setChecked(false);
                    musicOn.setChecked(true);
                }
            });
        }
        return musicOn;
    }

    /**
     * Mirror of the ON checkbox: checked at creation when sounds are disabled, and its handler
     * stores false before unchecking ON.
     */
    static CheckBox getMusicOff() {
        if (musicOff == null) {
            musicOff = new CheckBox("OFF", GameSkin.RAINBOW, "default");
            musicOff.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            if (!GamePreferences.getGameSoundsEnabled()) {
                musicOff.setChecked(true);
            }
            musicOff.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GamePreferences.setEnableGameSounds(false);
                    GamePreferences.saveAllToPreferences();
                    getMusicOn().setChecked(false);
                    musicOff.setChecked(true);
                }
            });
        }
        return musicOff;
    }

    /**
     * The text is refreshed from preferences on every call, so a screen shows the best score as it
     * was when the screen built its layout, not a live value.
     */
    static Label getBestScoreLabel() {
        if (gameBestScoreLabel == null) {
            gameBestScoreLabel = new Label("Best Score: " + GamePreferences.getBestResult(), GameSkin.RAINBOW, "default");
        }
        gameBestScoreLabel.setText("Best Score: " + GamePreferences.getBestResult());
        gameBestScoreLabel.setFontScale(GameConstants.FONT_SCALE_L);
        return gameBestScoreLabel;
    }

    /**
     * Like the best-score label, this is re-read from preferences on each call.
     */
    static Label getCurrentLevelLabel() {
        if (currentLevelLabel == null) {
            currentLevelLabel = new Label("Recent Level: " + GamePreferences.getGameLevel(), GameSkin.RAINBOW, "default");
        }
        currentLevelLabel.setText("Recent Level: " + GamePreferences.getGameLevel());
        currentLevelLabel.setFontScale(GameConstants.FONT_SCALE_L);
        return currentLevelLabel;
    }

    static Label getCurrentScoreLabel() {
        if (currentScoreLabel == null) {
            currentScoreLabel = new Label("Recent Score: " + GamePreferences.getTotalScore(), GameSkin.RAINBOW, "default");
        }
        currentScoreLabel.setText("Recent Score: " + GamePreferences.getTotalScore());
        currentScoreLabel.setFontScale(GameConstants.FONT_SCALE_L);
        return currentScoreLabel;
    }

    /**
     * Level, score and ball count are reset and saved before the play screen is created, so the
     * new screen starts from a fresh game.
     */
    static TextButton getStartNewGameButton(final ShooterGame game) {
        if (newGameButton == null) {
            newGameButton = new TextButton("NEW GAME", GameSkin.RAINBOW, "default");
            newGameButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            newGameButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GamePreferences.resetGameLevelScoreQtyBalls();//reset level, score and ball count
                    GamePreferences.saveAllToPreferences();//save changes to the game preferences
                    game.setScreen(new PlayGameScreen(game));
                }
            });
        }
        return newGameButton;
    }

    /**
     * Opens the play screen without resetting anything, so play resumes from whatever level and
     * score are saved in preferences.
     */
    static TextButton getContinueGameButton(final ShooterGame game) {
        if (continueGameButton == null) {
            continueGameButton = new TextButton("CONTINUE", GameSkin.RAINBOW, "default");
            continueGameButton.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            continueGameButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.setScreen(new PlayGameScreen(game));
                }
            });
        }

        return continueGameButton;
    }

    /**
     * ADULT stores hard mode as true and unchecks CHILD. Its initial checked state is read from
     * preferences only when it is built.
     */
    static CheckBox getPlayModeHard() {
        if (hardModeGame == null) {
            hardModeGame = new CheckBox("ADULT", GameSkin.RAINBOW, "default");
            hardModeGame.getLabel().setFontScale(GameConstants.FONT_SCALE_M);

            if (GamePreferences.getHardMode()) {
                hardModeGame.setChecked(true);
            }

            hardModeGame.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GamePreferences.setHardMode(true);
                    GamePreferences.saveAllToPreferences();
                    getPlayModeNormal().setChecked(false);
                    hardModeGame.setChecked(true);
                }
            });
        }
        return hardModeGame;
    }

    /**
     * Built once; the scale is reapplied on every call.
     */
    static Label getPlayModeLabel() {
        if (playModeLabel == null) {
            playModeLabel = new Label("Play Mode: ", GameSkin.RAINBOW, "default");
        }
        playModeLabel.setFontScale(GameConstants.FONT_SCALE_L);
        return playModeLabel;
    }

    /**
     * CHILD is checked when hard mode is off, the opposite of ADULT's test, and its handler stores
     * false before unchecking ADULT.
     */
    static CheckBox getPlayModeNormal() {
        if (simpleMode == null) {
            simpleMode = new CheckBox("CHILD", GameSkin.RAINBOW, "default");
            simpleMode.getLabel().setFontScale(GameConstants.FONT_SCALE_M);
            if (!GamePreferences.getHardMode()) {
                simpleMode.setChecked(true);
            }

            simpleMode.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GamePreferences.setHardMode(false);
                    GamePreferences.saveAllToPreferences();
                    getPlayModeHard().setChecked(false);
                    simpleMode.setChecked(true);
                }
            });
        }
        return simpleMode;
    }
}
