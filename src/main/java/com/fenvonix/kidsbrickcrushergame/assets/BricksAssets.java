/*
 * Registers nine brick textures with a libGDX AssetManager and waits until they are loaded, so
 * each texture can then be fetched by its path constant.
 */
package com.fenvonix.kidsbrickcrushergame.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

public class BricksAssets {
    /**
     * Paths are relative to the asset root; the same string serves as the key for loading and for
     * later lookup.
     */
    public static final String PURPLE = "bricks/brick-purple.png";
    public static final String GOLD = "bricks/brick-gold.png";
    public static final String GREY = "bricks/brick-grey.png";
    public static final String BROWN = "bricks/brick-brown.png";
    public static final String RED = "bricks/brick-red.png";
    public static final String BLUE = "bricks/brick-blue.png";
    public static final String OCEAN = "bricks/brick-ocean.png";
    public static final String GREEN = "bricks/brick-green.png";
    public static final String BLACK = "bricks/brick-black.png";


    public static void loadBricksAssets(AssetManager assetManager) {
        assetManager.load(PURPLE, Texture.class);
        assetManager.load(GOLD, Texture.class);
        assetManager.load(GREY, Texture.class);
        assetManager.load(BROWN, Texture.class);
        assetManager.load(RED, Texture.class);
        assetManager.load(BLUE, Texture.class);
        assetManager.load(OCEAN, Texture.class);
        assetManager.load(GREEN, Texture.class);
        assetManager.load(BLACK, Texture.class);
        // Blocks the calling thread until every asset queued on this manager is loaded, including
        // any queued before this call, so the textures are ready when the method returns.
        assetManager.finishLoading();
    }
}
