package com.fenvonix.kidsbrickcrushergame;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Hosts the game in a libGDX Android activity, using the default backend configuration.
 */
public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize (new ShooterGame(), config);
	}





	// Functions and sequences for Hiding virtual button at the bottom

	private void hideVirtualButtons(){
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						// Set the content to appear under the system bars so that the
						// content doesn't resize when the system bars hide and show.
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						// Hide nav bar
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						// Hide status bar
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}



	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Immersive flags are cleared when the window loses focus, so they are set again each time
		// focus returns; the sticky immersive flag exists only from KitKat on.
		if(hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) hideVirtualButtons();
	}
}
