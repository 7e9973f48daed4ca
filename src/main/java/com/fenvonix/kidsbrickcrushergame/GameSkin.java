package com.fenvonix.kidsbrickcrushergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Skin class for UI widgets.
 */
public class GameSkin {
    //skin for the UI widgets (buttons, text ...)
    public static Skin RAINBOW = new Skin(Gdx.files.internal("rainbow/skin/rainbow-ui.json"));
}
