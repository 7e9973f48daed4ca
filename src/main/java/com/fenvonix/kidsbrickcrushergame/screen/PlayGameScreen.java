package com.fenvonix.kidsbrickcrushergame.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;
import com.fenvonix.kidsbrickcrushergame.ContactsManager;
import com.fenvonix.kidsbrickcrushergame.GameConstants;
import com.fenvonix.kidsbrickcrushergame.GamePreferences;
import com.fenvonix.kidsbrickcrushergame.GameSkin;
import com.fenvonix.kidsbrickcrushergame.ShooterGame;
import com.fenvonix.kidsbrickcrushergame.SoundManager;
import com.fenvonix.kidsbrickcrushergame.actors.Ball;
import com.fenvonix.kidsbrickcrushergame.actors.Brick;
import com.fenvonix.kidsbrickcrushergame.actors.BrickType;
import com.fenvonix.kidsbrickcrushergame.actors.DynamicBodyBuilder;
import com.fenvonix.kidsbrickcrushergame.actors.Items;
import com.fenvonix.kidsbrickcrushergame.actors.Paddle;
import com.fenvonix.kidsbrickcrushergame.actors.PaddleController;
import com.fenvonix.kidsbrickcrushergame.actors.Patron;
import com.fenvonix.kidsbrickcrushergame.actors.StaticBodyBuilder;
import com.fenvonix.kidsbrickcrushergame.actors.Wall;
import com.fenvonix.kidsbrickcrushergame.assets.BricksAssets;
import com.fenvonix.kidsbrickcrushergame.assets.GameAssets;

import java.util.ArrayList;
import java.util.List;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.fenvonix.kidsbrickcrushergame.GameConstants.FONT_SCALE_XS;
import static com.fenvonix.kidsbrickcrushergame.GameConstants.GAME_HEIGHT;
import static com.fenvonix.kidsbrickcrushergame.GameConstants.GAME_WIDTH;
import static com.fenvonix.kidsbrickcrushergame.GameConstants.PATRON_INITIAL_WIDTH;
import static com.fenvonix.kidsbrickcrushergame.GameConstants.TOP_WALL_HEIGHT;
import static com.fenvonix.kidsbrickcrushergame.GameConstants.getPercentageHeight;
import static com.fenvonix.kidsbrickcrushergame.GameConstants.getPercentageWidth;
import static com.fenvonix.kidsbrickcrushergame.assets.GameAssets.backgroundClouds;

/**
 * The {@code PlayGameScreen} class
 * shows the game per se .
 */
public class PlayGameScreen extends AbstractScreen {

    /**
     * The entrance of all Scene2D elements Actor
     **/
    private Stage mainStage;
    /**
     * The entrance of all Assets
     **/
    private AssetManager manager;
    /**
     * World where Box2D is playing.
     */
    private World world;
    /**
     * Paddle object MVC-like.
     */
    private Paddle paddle;
    /**
     * Paddle controller object MVC-like.
     */
    private PaddleController paddleController;
    /**
     * Static bodies.
     */
    private StaticBodyBuilder staticBodyBuilder;
    /**
     * List of bricks.
     */
    private List<Brick> bricks;
    /**
     * List of walls.
     */
    private List<Wall> walls;
    /**
     * List of balls.
     */
    private List<Ball> balls = new ArrayList<Ball>();
    /**
     * List of ammunition.
     */
    private List<Patron> patrons;
    /**
     * A flag that allows the pause message
     * to be shown again once the previous one has finished.
     */
    private Boolean nextMessage = true;
    /**
     * A flag for game to make a pause
     * or to resume the game.
     **/
    public static Boolean isPaused = false;
    /**
     * A flag to allow the paddle to start the shooting
     **/
    public static Boolean startGun = false;

    /**
     * The label to show a current score.
     **/
    private Label scoreLabel;
    /**
     * The label to show the current qty of balls
     **/
    private Label ballsLabel;
    /**
     * The label to show the messages such as
     * Level 1
     * Level 2
     * Paused
     * Game Over
     * etc.
     * **/
    private Label firstInformationLabel;
    /**
     * The label to show the messages such as
     * Balls Left: 1
     * New Best Score: 1300
     * Starting Your Game
     * etc.
     **/
    private Label secondInformationLabel;
    /**
     * The container in the stage
     * of where all components except the MENU buttons are being hold.
     * **/
    private Table topTable;
    /**
     * The container inside the topTable
     * of where the MENU buttons are being hold.
     * **/
    private Table topNestedTables;
    /**
     * The pause button.
     **/
    private ImageButton pauseButton;
    /**
     * The home button.
     **/
    private ImageButton homeButton;
    /**
     * The restart button.
     **/
    private ImageButton restartButton;
    /**
     * The resume button.
     **/
    private ImageButton resumeButton;
    /**
     * To handle the collisions of game components
     **/
    private ContactsManager contactsManager;
    /**
     * The timer task that sends the bullets, cancelled when the screen is disposed.
     **/
    private Timer.Task gunTask;

    /**
     * Builds one level's state: a Box2D world with gravity (0, -10), the paddle, walls, bricks,
     * one ball, the HUD labels and the menu buttons. The bullet timer it schedules runs until
     * this screen is disposed.
     */
    public PlayGameScreen(ShooterGame shooterGame) {
        super(shooterGame);
        SoundManager.initMusic(true);
        manager = new AssetManager();
        BricksAssets.loadBricksAssets(manager);
        world = new World(new Vector2(0, -10), true);
        patrons = new ArrayList<Patron>();
        mainStage = new Stage();
        paddleController = DynamicBodyBuilder.buildPaddleController(mainStage);
        paddle = DynamicBodyBuilder.buildPaddle(mainStage);
        staticBodyBuilder = new StaticBodyBuilder();
        walls = staticBodyBuilder.buildWalls(mainStage);
        bricks = staticBodyBuilder.buildBricks(mainStage, manager);
        balls.add(DynamicBodyBuilder.buildBall(mainStage));
        scoreLabel = new Label("Score: " + GamePreferences.getTotalScore(), GameSkin.RAINBOW, "button");
        scoreLabel.setFontScale(GameConstants.FONT_SCALE_M);
        ballsLabel = new Label(GamePreferences.getBallsQty() + " :Balls", GameSkin.RAINBOW, "button");
        ballsLabel.setFontScale(GameConstants.FONT_SCALE_M);
        firstInformationLabel = new Label("", GameSkin.RAINBOW, "button");
        secondInformationLabel = new Label("", GameSkin.RAINBOW, "button");
        // The first getResumeGameButton result is discarded; only the second call's button is kept
        // in resumeButton and placed in the table.
        GameAssets.getResumeGameButton(mainStage);
        pauseButton = GameAssets.initPauseGameButton(mainStage);
        homeButton = GameAssets.getHomeGameButton(mainStage, shooterGame);
        restartButton = GameAssets.getRestartGameButton(mainStage, shooterGame);
        resumeButton = GameAssets.getResumeGameButton(mainStage);
        // The buttons must exist before this call, because the table adds homeButton, resumeButton
        // and restartButton by reference.
        recreateUIButtonsAndTable();
        showFirstInformationLabel("Level: " + GamePreferences.getGameLevel(), true, GameConstants.FONT_SCALE_M);
        showSecondInformationLabel("Starting Your Game", GameConstants.FONT_SCALE_M);
        contactsManager = new ContactsManager();
        //Periodically sending bullets to the top
        gunTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // startGun and isPaused are static, so their values carry over between screen
                // instances; dispose resets only startGun.
                if (startGun && !isPaused) {
                    //When the ammunition amount is even to take the left side
                    if (patrons.size() % 2 == 0) {
                        patrons.add(DynamicBodyBuilder.buildPatron(paddle.getX(), paddle.getY() + paddle.getHeight(), mainStage));
                    } else {
                        patrons.add(DynamicBodyBuilder.buildPatron(paddle.getX() + paddle.getWidth() - PATRON_INITIAL_WIDTH, paddle.getY() + paddle.getHeight(), mainStage));
                    }
                }
            }
        }, 1, 0.5f);
    }

    @Override
    public void render(float deltaTime) {
        //update logical world ( 60fps)
        world.step(1f / 60f, 6, 2);
        //update purely visual events
        if (isPaused && nextMessage) {
            showFirstInformationLabel("PAUSED", true, GameConstants.FONT_SCALE_M);
            nextMessage = false;
            //The action for firstInformationLabel so as not to allow it to be overwritten
            firstInformationLabel.addAction(sequence(delay(4f),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            nextMessage = true;
                        }
                    })
            ));
        }
        update();
        draw();
    }

    /**
     * Saves preferences before freeing the stage and the world. After this call the static
     * startGun is false, but isPaused keeps whatever value it had.
     */
    @Override
    public void dispose() {
        System.out.println("Clean up screen: Play Game Screen");
        GamePreferences.saveAllToPreferences();
        mainStage.dispose();
        world.dispose();
        bricks.clear();
        balls.clear();
        walls.clear();
        paddle.clear();
        paddleController.clear();
        firstInformationLabel.clear();
        secondInformationLabel.clear();
        ballsLabel.clear();
        patrons.clear();
        scoreLabel.clear();
        startGun = false;
        gunTask.cancel();
        manager.dispose();
    }

    @Override
    public void hide() {
        // The screen is disposed on hide, so an instance cannot be shown again once it has been
        // hidden.
        dispose();
    }

    /**
     * The method is called to prepare to play
     * for the next game level
     * with passing all intermediate entries to Preferences
     * and so on
     **/
    private void gameLevelWon() {
        if (GamePreferences.getBestResult() < GamePreferences.getTotalScore()) {
            GamePreferences.setBestResult(GamePreferences.getTotalScore());
        }
        startGun = false;
        if (patrons.size() > 0) {
            // The loop walks backwards so that remove(i) does not shift the indexes still to be
            // visited.
            for (int i = patrons.size() - 1; i >= 0; i--) {
                patrons.get(i).remove();
                patrons.remove(i);
            }
        }
        GamePreferences.increaseLevel(1);
        GamePreferences.increaseTotalScore(20);
        if (GamePreferences.getGameSoundsEnabled())
            SoundManager.levelWon.play();
        if (balls.size() > 1) {
            // The loop stops at index 1 and leaves ball 0, which the loop that follows removes.
            for (int i = balls.size() - 1; i > 0; i--) {
                balls.get(i).scaleBallOnItemTouch(-2f, -2f);
                balls.get(i).remove();
                balls.remove(i);
            }
        }
        for (Ball ball : balls) {
            ball.scaleBallOnItemTouch(-2f, -2f);
            ball.remove();
        }
        balls.clear();
        patrons.clear();
        for (Brick brick : bricks) {
            brick.remove();
        }
        bricks.clear();
        Items.removeAll();
        pauseButton.remove();
        // The level is raised before this call, so the new layout is built for the raised level.
        bricks = staticBodyBuilder.buildBricks(mainStage, manager);
        recreateUIButtonsAndTable();
        int level = GamePreferences.getGameLevel();
        balls.add(DynamicBodyBuilder.buildBall(mainStage));
        // The returned pause button is not stored, so pauseButton still refers to the button that
        // was removed above.
        GameAssets.initPauseGameButton(mainStage);
        showFirstInformationLabel("Level " + level, true, GameConstants.FONT_SCALE_M);
        GamePreferences.saveAllToPreferences();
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
        // The background is drawn in its own batch before the stage, so stage actors always render
        // on top of it.
        backgroundClouds.draw(game.batcher, 0, 0, GAME_WIDTH, GAME_HEIGHT);
        game.batcher.end();
        mainStage.act();
        mainStage.draw();
    }

    /**
     * Update the screen for the current game round.
     */
    private void update() {
        for (Patron patron : patrons) {
            // A patron is removed once it passes 10 units above GAME_HEIGHT. Removed patrons stay
            // in the list, and the getParent check skips their collisions.
            if (patron.getY() > GAME_HEIGHT + 10) {
                patron.remove();
            }
            if (patron.getParent() != null)
                contactsManager.patronBricksOverlapsManager(patron, bricks, mainStage, scoreLabel);
        }
        // Above 10,000,000 points the score label shrinks to FONT_SCALE_XS so its text still fits
        // in the layout.
        if (GamePreferences.getTotalScore() > 10000000)
            scoreLabel.setFontScale(FONT_SCALE_XS);
        paddleController.update();
        paddle.update(paddleController);
        // The loop iterates in reverse because balls.remove(i) runs inside it. A replacement ball
        // is appended at the end, past the current index, so this pass does not visit it.
        for (int i = balls.size() - 1; i >= 0; i--) {
            final Ball ball = balls.get(i);
            ball.updatePositionTrackStart(paddle);
            // A ball below y = -25 is lost. If it was the last ball and the ball quantity is 0 or
            // less, the game ends. Otherwise the ball is respawned and the quantity goes down, so
            // 0 left means the ball now in play is the last one.
            if (ball.getY() < -25) {
                if (GamePreferences.getGameSoundsEnabled())
                    SoundManager.lost.play();
                if (balls.size() <= 1) {
                    if (GamePreferences.getBallsQty() <= 0) {
                        gameOver();
                    } else {
                        ball.remove();
                        balls.remove(i);
                        balls.add(DynamicBodyBuilder.buildBall(mainStage));
                        GamePreferences.decreaseBallsQty(1);
                        ballsLabel.setText(GamePreferences.getBallsQty() + " :BALLS");
                        if (GamePreferences.getBallsQty() == 0) {
                            showSecondInformationLabel("Last Ball", GameConstants.FONT_SCALE_L);
                        } else {
                            showSecondInformationLabel("Balls Left: " + GamePreferences.getBallsQty(), GameConstants.FONT_SCALE_M);
                        }
                    }
                } else {
                    ball.remove();
                    balls.remove(i);
                }
            }
            // Collision checks still run on the ball object that was just removed in this
            // iteration.
            contactsManager.ballWallsOverlapsManager(ball, walls);
            contactsManager.ballBricksOverlapsManager(ball, bricks, mainStage, scoreLabel);
            contactsManager.ballPaddleOverlapsManager(ball, paddle);
        }
        contactsManager.paddleItemOverlapsManager(paddle, balls, mainStage, scoreLabel, ballsLabel);
        // The balls.size() > 0 check stops a level win after gameOver. Without it, the cleared
        // brick list would make isOnlyNotCrashableLeft return true.
        if (isOnlyNotCrashableLeft() && balls.size() > 0) {
            gameLevelWon();
        }
        if (isPaused)
            homeButton.setDisabled(false);
    }

    /**
     * This method is called to
     * notify the player of the end of the game
     **/
    private void gameOver() {
        startGun = false;
        Items.removeAll();
        bricks.clear();
        showFirstInformationLabel("Game Over", true, GameConstants.FONT_SCALE_L);
        Gdx.input.vibrate(1000);
        if (GamePreferences.getGameSoundsEnabled())
            SoundManager.lost.play();
        int gameScore = GamePreferences.getTotalScore();
        if (gameScore > GamePreferences.getBestResult()) {
            GamePreferences.setBestResult(gameScore);
            showSecondInformationLabel("New Best Score: " + GamePreferences.getBestResult(), GameConstants.FONT_SCALE_M);
        } else {
            showSecondInformationLabel("Your Score: " + gameScore, GameConstants.FONT_SCALE_M);
        }
        // balls holds exactly one ball here, because gameOver is only reached when balls.size() <=
        // 1 and a ball is being processed.
        balls.get(0).remove();
        balls.clear();
        for (Patron patron : patrons) {
            patron.remove();
        }
        patrons.clear();

        GamePreferences.resetGameLevelScoreQtyBalls();
        GamePreferences.saveAllToPreferences();
        secondInformationLabel.addAction(sequence(delay(5f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        game.setScreen(new MainMenuScreen(game));
                    }
                })
        ));
    }

    /**
     * For working with labels which are supposed to be the first level
     * for messages such as game level, game pause, game over
     **/
    private void showFirstInformationLabel(String text, Boolean dismiss, float fontScaleFactor) {
        firstInformationLabel.setFontScale(fontScaleFactor);
        firstInformationLabel.setText(text);
        if (dismiss)
            firstInformationLabel.addAction(
                    sequence(alpha(0), fadeIn(1f), fadeOut(3f))
            );
        else
            firstInformationLabel.addAction(
                    sequence(alpha(0), fadeIn(2f))
            );
    }

    /**
     * For working with labels which are supposed to be the second level
     * for messages such as balls left, score, best score
     **/
    private void showSecondInformationLabel(String text, float fontScaleFactor) {
        secondInformationLabel.setFontScale(fontScaleFactor);
        secondInformationLabel.setText(text);
        secondInformationLabel.addAction(
                sequence(alpha(0), fadeIn(2f), fadeOut(4f))
        );
    }

    /**
     * THis method removes and creates again the top level of UI components,
     * score, ballsQty labels
     * as well as the first two levels
     * of messages such as game level, game pause, game over
     * in order to adjust the new game configurations
     **/
    private void recreateUIButtonsAndTable() {
        // Removing the old tables first stops a second copy of the HUD being added to the stage on
        // each level change.
        if (topTable != null) {
            topTable.remove();
            topTable = null;
        }
        if (topNestedTables != null) {
            topNestedTables.remove();
            topNestedTables = null;
        }
        topTable = new Table();
        topTable.top().pad(getPercentageHeight(0.5f));
        topTable.add(scoreLabel).left();
        topTable.add(ballsLabel).right();
        topTable.row();
        topTable.add(firstInformationLabel).expandX().padTop(TOP_WALL_HEIGHT + getPercentageHeight(20f)).colspan(2);
        topTable.row();
        topTable.add(secondInformationLabel).expandX().colspan(2);
        topTable.row();
        topNestedTables = new Table();
        topNestedTables.setSkin(GameSkin.RAINBOW);
        final float BUTTONS_WXH = getPercentageWidth(13f);
        topNestedTables.add(homeButton).expandX().pad(getPercentageWidth(5f)).size(BUTTONS_WXH, BUTTONS_WXH);
        topNestedTables.add(resumeButton).expandX().pad(getPercentageWidth(5f)).size(BUTTONS_WXH, BUTTONS_WXH);
        topNestedTables.add(restartButton).expandX().pad(getPercentageWidth(5f)).size(BUTTONS_WXH, BUTTONS_WXH);
        topNestedTables.row();
        // All three menu buttons sit in one row spanning both columns. Each is square, 13% of the
        // width on a side, with 5% padding.
        topTable.add(topNestedTables).padTop(getPercentageHeight(12f)).expandX().colspan(2);
        topTable.setFillParent(true);
        mainStage.addActor(topTable);
    }

    /**
     * This method checks whether only not crashable bricks
     * are left on the stage, which means the end of game level
     **/
    private boolean isOnlyNotCrashableLeft() {
        for (Brick brick : bricks) {
            if (brick.getType() != BrickType.GREY_NOT_CRASHABLE_BRICK) {
                if (brick.getParent() != null) {
                    return false;
                }
            }
        }
        return true;
    }

}
