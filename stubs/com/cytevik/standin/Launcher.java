// The app's start command (README): runs com.cytevik.standin.LaunchScreen (test classes) under
// Robolectric, the app's host here, through JUnit. It starts the backend stand-in and MapsStandIn,
// points the app's base URL (the saved configuration that AuthConfig applies) and maps URL at them,
// with --sign-in signs the stand-in's guest in, starts SplashActivity, lets the main looper run
// through the screens the app opens, prints the visible texts of the screen it lands on and saves it
// as a PNG (Robolectric's native graphics; --screenshot=<file>, default target/launch-screen.png).
// The app's own log output goes to target/launch-log.txt. Needs the test class path.
package com.cytevik.standin;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws ClassNotFoundException, FileNotFoundException {
        System.setProperty("robolectric.graphicsMode", "NATIVE");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        for (String arg : args) {
            if (arg.equals("--sign-in")) {
                System.setProperty("launch.signIn", "true");
            } else if (arg.startsWith("--screenshot=")) {
                System.setProperty("launch.screenshot", arg.substring("--screenshot=".length()));
            }
        }
        PrintStream err = System.err;
        System.setErr(new PrintStream(new FileOutputStream("target/launch-log.txt"), true));
        Result result = new JUnitCore().run(Class.forName("com.cytevik.standin.LaunchScreen"));
        for (Failure failure : result.getFailures()) {
            err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
