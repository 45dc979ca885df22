/*
 * Serves as the shared base for the Robolectric app tests: it resets static app state before each
 * test. It gives helpers to start MainActivity, find the fragment in the base or tab container,
 * type, click, read alerts and dialog rows, and wait. The main looper runs queued work only when
 * the helpers idle it, while ApiServise calls run on real background threads. So anything that
 * depends on a server answer goes through waitFor, which alternates idling the looper with real
 * sleeps.
 */
package com.drabebex.teamworkstudent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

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
    /**
     * Set by start, and shown and the tab helper read it.
     */
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new ApiStubServer(Paths.get("stubs/server/data.json"));
        server.start(0);
        // ApiServise appends paths such as "login" directly, so the base must end in "/api/".
        Settings.api_url = "http://127.0.0.1:" + server.port() + "/api/";
        // Static Settings and DataCache values outlive a test, so they are reset here. An empty
        // Authorization sends no header, and a null user makes every wait on DataCache.user wait
        // for this test's own load.
        Settings.Authorization = "";
        Settings.uuid = "";
        DataCache.user = null;
        // Gives the emulated device a fixed Android id.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "test-device-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the UI thread until the condition holds, while background calls finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The 15 s limit is measured on the wall clock, not on the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Advances the looper by 20 ms, so posted results and delayed UI work can run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean())
                return;
            try {
                // The real sleep lets the background request threads progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Checks once more after the limit, so a condition met at the last moment still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Stores a token as a signed-in app would have it. */
    protected static void storeToken(String token) {
        // commit writes synchronously, so the token is already stored when start creates the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(EnumClass.TOKEN.name(), token).commit();
    }

    /** Signs in on the server as the seeded student and gives the token. */
    protected String signIn() throws Exception {
        return signIn("ayse@example.com", "ayse1234");
    }

    protected String signIn(String email, String password) throws Exception {
        // Talks to the server directly, without going through the app.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(Settings.api_url + "login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("email=" + email + "&password=" + password).getBytes());
        String json = new String(c.getInputStream().readAllBytes());
        // Keeps the value of the last "token" string in the one-line JSON, and a body without one
        // comes back unchanged.
        return json.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    /** The fragment shown in a container; one that only the back stack holds doesn't count. */
    protected Fragment shown(int container) {
        Fragment f = controller.get().getSupportFragmentManager().findFragmentById(container);
        return f != null && f.isAdded() ? f : null;
    }

    /**
     * The base container holds login-flow pages such as F_Login, F_CreateAccount and F_SMS, and is
     * null while the tabs show.
     */
    protected Fragment base() {
        return shown(R.id.container_base);
    }

    /**
     * The tab container holds the page of the selected tab.
     */
    protected Fragment tab() {
        return shown(R.id.container);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(Fragment fragment, int id) {
        // Throws if the fragment has no view yet, since getView then gives null.
        return (T) fragment.getView().findViewById(id);
    }

    protected static void type(Fragment fragment, int id, String text) {
        ((TextView) view(fragment, id)).setText(text);
    }

    protected static void click(Fragment fragment, int id) {
        view(fragment, id).performClick();
        // Idling runs the work the click posted, but a server answer still needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an alert and gives its message, then closes it. */
    protected static String alert() {
        waitFor("an alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // The dialog is dismissed so that the next alert call waits for a new dialog instead of
        // reading this one again.
        dialog.dismiss();
        return message;
    }

    /** The rows that MyDialogCenter's add methods put under its main_root. */
    protected static ViewGroup dialogRows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Takes the latest dialog of any kind and fails unless it is showing.
        return dialog.findViewById(R.id.main_root);
    }

    /** Taps the dialog's button row with this text. */
    protected static void dialogButton(String text) {
        ViewGroup rows = dialogRows();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // A button row is a ViewGroup whose first child is its label, and the click goes to
            // the row itself.
            if (row.getChildAt(0) instanceof TextView && text.equals(((TextView) row.getChildAt(0)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog button " + text);
    }

    /** The list's rows, once the adapter has as many and they are laid out. */
    protected static androidx.recyclerview.widget.RecyclerView rows(Fragment fragment, int count) {
        androidx.recyclerview.widget.RecyclerView list = view(fragment, R.id.r_list);
        // Waits until both the adapter's count and the number of laid-out children match, so the
        // rows can be read at once.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        return list;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** How many times the server has been asked this call, e.g. "GET student/classrooms". */
    protected long calls(String call) {
        // Counts only exact matches of a log line.
        return server.log().stream().filter(call::equals).count();
    }

    /** Pulls the list's pull-to-refresh container down by 300 px. */
    protected static void pull(Fragment fragment) {
        View layout = view(fragment, R.id.swipeRefreshLayout);
        long t = android.os.SystemClock.uptimeMillis();
        // Sends a down event at y=10, ten moves from y=40 to y=310 in 30 px steps, and then an up
        // at y=310, all with one timestamp.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 310; y += 30)
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, 310, 0));
    }

    protected MainActivity startSignedIn() throws Exception {
        // Signs in on the server and stores the token, then starts the app and waits for its user
        // load.
        storeToken(signIn());
        MainActivity main = start();
        waitFor("user", () -> DataCache.user != null);
        return main;
    }

    protected void tab(int id) {
        // Clicks a tab button in the activity and idles the looper so the switch takes effect.
        controller.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected MainActivity start() {
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }
}
