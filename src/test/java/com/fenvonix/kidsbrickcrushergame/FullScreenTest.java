/*
 * Checks that gaining window focus sets the immersive-sticky, hide-navigation and fullscreen flags
 * on the decor view.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: focus on the window hides the system bars, immersive sticky. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    @Test
    public void focusHidesSystemBars() {
        Phone phone = new Phone();
        View decor = phone.activity.getWindow().getDecorView();
        // Clears every flag first, so the later check only sees what the focus change set.
        decor.setSystemUiVisibility(0);
        phone.controller.windowFocusChanged(true);
        int hidden = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Masking with the three flags ignores any other flags that are also set.
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
    }
}
