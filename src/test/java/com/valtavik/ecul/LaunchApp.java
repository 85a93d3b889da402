/*
 * Runs the app's launch path under Robolectric and prints what is in front after the splash. It
 * starts UnionServer and launches SplashScreen with a launcher intent. It then moves the main
 * looper three seconds ahead, builds the activity the splash started and prints the visible text
 * views in its window. The server is stopped in finally, so a failing launch does not leave it
 * running.
 */
package com.valtavik.ecul;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtavik.ecul.ui.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unionserver.UnionServer;

/**
 * The start example (README: mvn -q test -Dtest=LaunchApp). Robolectric is the app's host here:
 * this brings up the union's stand-in, launches SplashScreen as a phone's launcher would, lets the
 * splash pass and shows what is then in front.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        UnionServer server = UnionServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
            // idleFor runs everything posted to the paused main looper within that span; if
            // nothing has been started by then, next is null and classOf fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity front = Robolectric.buildActivity(classOf(next), next).setup().get();
            System.out.println("In front: " + front.getClass().getSimpleName());
            print(front.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button extend TextView, so input fields and buttons print too, with their
        // hint when one is set.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": text=\"" + text.getText()
                    + "\"" + (text.getHint() != null ? " hint=\"" + text.getHint() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
