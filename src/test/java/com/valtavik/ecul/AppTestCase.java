package com.valtavik.ecul;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.ui.LoginActivity;
import com.valtavik.ecul.ui.MainActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unionserver.UnionServer;

/** Starts the union's stand-in for each test and gives the database a fresh start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected UnionServer server;
    private HttpServer other;

    @Before
    public void startServer() throws Exception {
        // AppDatabase keeps its instance in a static field; clearing it makes each test open a new
        // one instead of reusing the previous test's.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        server = UnionServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        if (other != null) {
            other.stop(0);
        }
    }

    /** From now on the app's calls get this reply: what a server may send and the stand-in never does. */
    protected void replyToEveryCall(String json) throws IOException {
        if (other != null) {
            other.stop(0);
        }
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server on
        // this machine.
        other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so replies with
            // non-ASCII text are not cut short.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        other.start();
        System.setProperty("unionserver.port", String.valueOf(other.getAddress().getPort()));
    }

    /** Runs the main looper until the condition holds: Volley and AsyncTask work on real threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Fails after 15 seconds (15000 ms). Each round runs the main looper's pending callbacks,
        // where replies are delivered, then sleeps 10 ms so worker threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns right after the click, without waiting for the reply.
     */
    protected static LoginActivity submitLogin(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUsername)).setText(username);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Logs in through the login screen and opens the dashboard it starts. */
    protected static MainActivity login(String username, String password) {
        LoginActivity login = submitLogin(username, password);
        // isFinishing becomes true only after an "OK" login, so a failed login ends in the 15 s
        // timeout.
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The started activity that the app asked for last, brought up as the system would. */
    protected static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
