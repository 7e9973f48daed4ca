/*
 * Keeps the game's settings and progress in static fields that mirror a libGDX Preferences store
 * named "GamePreferences", which keeps its values after the app closes. The store is opened
 * through Gdx.app when the class loads, so the class must first be touched after the libGDX
 * application has started. initGamePreferences copies each stored value into its field. The public
 * getters, setters and increase or decrease calls then change only those in-memory copies. Nothing
 * reaches storage until saveAllToPreferences writes every field back.
 */
package com.fenvonix.kidsbrickcrushergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.fenvonix.kidsbrickcrushergame.actors.Paddle;

/**
 * Responsible for game preferences.
 */
public class GamePreferences {
    //create preference object for saving and reading data later
    //this file is accessible even if the app is closed and reopened
    private static final Preferences preferences = Gdx.app.getPreferences("GamePreferences");

    /**
     * Each field mirrors one stored key and holds Java's default (false, null or 0) until
     * initGamePreferences copies the stored value in.
     */
    private static boolean gameSounds;
    private static Paddle.PaddleColor paddleColor;
    private static int bestResult;
    private static int totalScore;
    private static boolean hardMode;
    private static int balls;
    private static int level;
    private static boolean gameInProgress;


    /**
     * Defaults used when a key is absent: sound on, blue paddle, hard mode off, no game in
     * progress, best result and total score 0, 3 balls and level 1.
     */
    public static void initGamePreferences() {
        gameInProgress = getIsGameInProgressPreferences();
        gameSounds = getGameSoundsEnabledPreferences();
        paddleColor = getPaddleColorPreferences();
        bestResult = getBestResultPreferences();
        hardMode = getHardModePreferences();
        totalScore = getTotalScorePreferences();
        balls = getBallsQtyPreferences();
        level = getGameLevelPreferences();
    }

    public static Boolean getHardMode() {
        return hardMode;
    }

    public static void setHardMode(Boolean hardMode) {
        GamePreferences.hardMode = hardMode;
    }

    private static void setHardModePreferences(Boolean hardMode) {
        preferences.putBoolean("hardMode", hardMode);
        // Every private writer flushes after its single put, so saveAllToPreferences writes the
        // store once for each of its eight keys.
        preferences.flush();
    }

    private static Boolean getHardModePreferences() {
        return preferences.getBoolean("hardMode", false);
    }

    //    With such a method, we don't have to call each method to save game preferences separately
    //    for each object.
    public static void saveAllToPreferences() {
        // Every value is written, even unchanged ones, and the order of these calls does not
        // matter because each key is independent.
        setIsGameInProgressPreferences(gameInProgress);
        setEnableGameSoundsPreferences(gameSounds);
        setPaddleColorPreferences(paddleColor);
        setHardModePreferences(hardMode);
        setBestResultPreferences(bestResult);
        setTotalScorePreferences(totalScore);
        setBallsQtyPreferences(balls);
        setGameLevelPreferences(level);
    }


    private static boolean getIsGameInProgressPreferences() {
        return preferences.getBoolean("gameInProgress", false);
    }

    private static Boolean getGameSoundsEnabledPreferences() {
        return preferences.getBoolean("gameSounds", true);
    }

    public static Boolean getGameSoundsEnabled() {
        return gameSounds;
    }

    private static void setEnableGameSoundsPreferences(Boolean enabledSounds) {
        preferences.putBoolean("gameSounds", enabledSounds);
        preferences.flush();
    }

    public static void setEnableGameSounds(Boolean gameSounds) {
        GamePreferences.gameSounds = gameSounds;
    }


    private static void setIsGameInProgressPreferences(Boolean gameInProgress) {
        preferences.putBoolean("gameInProgress", gameInProgress);
        preferences.flush();
    }


    /**
     * Stores the color as a string: BLUE is written as "BLUE", and any other value, null included,
     * is written as "PINK".
     */
    private static void setPaddleColorPreferences(Paddle.PaddleColor paddleColor) {
        //save paddle color to preferences
        if (paddleColor == Paddle.PaddleColor.BLUE) {
            preferences.putString("paddleColor", "BLUE");
        } else {
            preferences.putString("paddleColor", "PINK");
        }

        preferences.flush();
    }

    private static Paddle.PaddleColor getPaddleColorPreferences() {
        //get paddle color
        String paddleColor = preferences.getString("paddleColor", "BLUE");

        // Any stored string other than "BLUE" reads back as PINK, so only the two colors survive a
        // save and reload.
        if (paddleColor.equals("BLUE")) {
            return Paddle.PaddleColor.BLUE;
        } else {
            return Paddle.PaddleColor.PINK;
        }
    }

    public static Paddle.PaddleColor getPaddleColor() {
        return paddleColor;
    }

    public static void setPaddleColor(Paddle.PaddleColor paddleColor) {
        GamePreferences.paddleColor = paddleColor;
    }



    private static void setBestResultPreferences(int bestResult) {
        preferences.putInteger("bestResult", bestResult);
        preferences.flush();
    }

    private static int getBestResultPreferences() {
        return preferences.getInteger("bestResult", 0);
    }


    public static int getBestResult() {
        return bestResult;
    }

    public static void setBestResult(int bestResult) {
        GamePreferences.bestResult = bestResult;
    }

    private static int getTotalScorePreferences() {
        return preferences.getInteger("totalScore", 0);
    }

    private static void setTotalScorePreferences(int totalScore) {
        preferences.putInteger("totalScore", totalScore);
        preferences.flush();
    }

    /**
     * Adds to the in-memory total only; for example, 120 plus 30 gives 150. bestResult is not
     * compared or changed here.
     */
    public static void increaseTotalScore(int score) {
        totalScore += score;
    }

    public static int getTotalScore() {
        return totalScore;
    }

    private static int getBallsQtyPreferences() {
        return preferences.getInteger("balls", 3);
    }

    private static void setBallsQtyPreferences(int ballsQty) {
        preferences.putInteger("balls", ballsQty);
        preferences.flush();
    }

    public static void increaseBallsQty(int ballsQty) {
        balls += ballsQty;
    }

    /**
     * Subtracts with no lower bound, so 1 ball minus 2 leaves -1.
     */
    public static void decreaseBallsQty(int ballsQty) {
        balls -= ballsQty;
    }

    public static int getBallsQty() {
        return balls;
    }

    private static int getGameLevelPreferences() {
        return preferences.getInteger("level", 1);
    }

    public static int getGameLevel() {
        return level;
    }

    public static void increaseLevel(int level) {
        // The parameter shadows the field, so the class name is needed to reach the field. For
        // example, increaseLevel(1) takes level 4 to 5.
        GamePreferences.level += level;
    }

    private static void setGameLevelPreferences(int levelPref) {
        preferences.putInteger("level", levelPref);
        preferences.flush();
    }

    /**
     * Level 1 and 3 balls match the defaults used when reading. Best result, paddle color, sounds
     * and hard mode are kept, and nothing is stored until saveAllToPreferences.
     */
    public static void resetGameLevelScoreQtyBalls() {
        level = 1;
        totalScore = 0;
        balls = 3;
        gameInProgress = false;
    }


}
