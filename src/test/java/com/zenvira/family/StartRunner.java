package com.zenvira.family;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: `mvn -q test -Dtest=StartRunner [-Dscreenshot=target/start.png]` starts the backend
 * replacement and the app from its launcher, and prints the screen that shows. The default test
 * run leaves this class out (pom, surefire excludes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        Device device = Device.launch();
        System.out.println("=== screen: " + device.screen());
        String shot = System.getProperty("screenshot");
        if (shot != null && !shot.isEmpty()) {
            device.screenshot(new File(shot));
            System.out.println("=== screenshot: " + new File(shot).getAbsolutePath());
        }
    }
}
