package com.renmevia.zzcq.rensavex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): not a test. Starts the stand-in server and the app under
 * Robolectric, waits for init, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppDriver driver = new AppDriver();
        try {
            driver.startApp();
            // This prints whichever came first, the game URL or an init failure dialog, after at
            // most 15 s.
            driver.waitFor(() -> AppDriver.loadedUrl((EwanGameActivity) driver.screens.get(0)) != null
                    || AppDriver.dialogText() != null, 15000);
            driver.follow();
            System.out.println("==== the app's screen ====");
            System.out.print(driver.describe());
        } catch (Throwable e) {
            System.out.println("==== the app stopped ====");
            e.printStackTrace(System.out);
        } finally {
            // Stopped in finally so the server's port is released even when the app throws.
            driver.server.stop();
        }
    }
}
