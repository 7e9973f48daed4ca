/*
 * Checks that tapping EXIT finishes the activity and asks the JVM to exit with status 0, while the
 * test process keeps running. A temporary security manager records the exit code and throws
 * instead of exiting. It is removed in a finally block, and then the main looper is idled so that
 * queued finishing work runs.
 */
package com.fenvonix.kidsbrickcrushergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: EXIT finishes the activity and ends the process with status 0. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    @SuppressWarnings("removal")
    public void exitFinishesAndEndsProcess() {
        Phone phone = new Phone();
        // Starts at -1, so if exit is never called the status check fails.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                // Records the code and throws, so System.exit comes back to the test as an
                // exception instead of stopping the JVM.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            phone.tap("EXIT");
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            System.setSecurityManager(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, status[0]);
        assertTrue(phone.activity.isFinishing());
    }
}
