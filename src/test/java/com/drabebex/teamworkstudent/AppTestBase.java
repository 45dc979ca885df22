package com.drabebex.teamworkstudent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.utils.DataCache;
import com.drabebex.teamworkstudent.utils.EnumClass;
import com.drabebex.teamworkstudent.utils.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.ApiStubServer;

/**
 * Starts the stand-in API server on a free port for each test, with fresh data, and points the
 * app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiStubServer server;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new ApiStubServer(Paths.get("stubs/server/data.json"));
        server.start(0);
        Settings.api_url = "http://127.0.0.1:" + server.port() + "/api/";
        Settings.Authorization = "";
        Settings.uuid = "";
        DataCache.user = null;
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "test-device-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the UI thread until the condition holds, while background calls finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Stores a token as a signed-in app would have it. */
    protected static void storeToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(EnumClass.TOKEN.name(), token).commit();
    }

    /** Signs in on the server as the seeded student and gives the token. */
    protected String signIn() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(Settings.api_url + "login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("email=ayse@example.com&password=ayse1234".getBytes());
        String json = new String(c.getInputStream().readAllBytes());
        return json.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }
}
