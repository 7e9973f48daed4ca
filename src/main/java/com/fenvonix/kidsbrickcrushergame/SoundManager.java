package com.fenvonix.kidsbrickcrushergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;

/**
 * Class SoundManager responsible for background music and game item sounds.
 */
public class SoundManager {

    /**
     * Loaded in a static initializer on first use of the class, so it must not be touched before
     * the libGDX audio backend exists.
     */
    public static final Sound bump = Gdx.audio.newSound(Gdx.files.internal("sounds/bump.wav"));
    public static final Sound lost = Gdx.audio.newSound(Gdx.files.internal("sounds/lost.wav"));
    final static Sound itemAppearSound = Gdx.audio.newSound(Gdx.files.internal("sounds/swoosh.wav"));
    final static Sound itemCollectSound = Gdx.audio.newSound(Gdx.files.internal("sounds/pop.wav"));
    public static final Sound levelWon = Gdx.audio.newSound(Gdx.files.internal("sounds/level_won.wav"));


    //Two different background tracks
    private static final String[] backgroundTracks = {"sounds/background.mp3", "sounds/background-2.mp3"};
    //pick one of the two background tracks at random
    private static final Music backgroundMusic = Gdx.audio.newMusic(Gdx.files.internal(backgroundTracks[MathUtils.random(0, 1)]));

    // plays looping background music if sounds are enabled and bgMusic is true, otherwise pauses it
    public static void initMusic(boolean bgMusic) {
        // Pausing instead of stopping lets a later call resume the track where it stopped.
        if (GamePreferences.getGameSoundsEnabled() && bgMusic) {
            backgroundMusic.setLooping(true);
            // Volume is 0.4 of full so the effect sounds stay audible over the music.
            backgroundMusic.setVolume(0.4f);
            backgroundMusic.play();
        } else {
            backgroundMusic.pause();
        }
    }
}
