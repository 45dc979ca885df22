/*
 * Robolectric tests for helper code that sits outside the screens: the push-message service,
 * device re-registration on resume, the bottom choice dialog, the form row builder, and the toast,
 * alert, URL, Base64 image and status-bar helpers in Settings. Most tests call start() first so
 * that an activity is running. Checks on posted work either idle the main looper or poll with
 * waitFor against the calls the test server recorded. Two private helpers build inputs: push sends
 * a fake message and returns the notification posted with id 0, and bottomDialog shows a two-row
 * dialog and returns the latest dialog shown.
 */
package com.drabebex.teamworkstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.model.ModelDialogBottom;
import com.drabebex.teamworkstudent.push.MyFirebaseMessagingService;
import com.drabebex.teamworkstudent.utils.EnumClass;
import com.drabebex.teamworkstudent.utils.FontUtil;
import com.drabebex.teamworkstudent.utils.FormClass;
import com.drabebex.teamworkstudent.utils.Settings;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics mode makes Bitmap compress and decode work on real pixels, which the PNG round
 * trip in settingsToastAlertUrlImageAndStatusBar relies on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest extends AppTestBase {

    /**
     * The title key is left out of the bundle when title is null, so that case differs from an
     * empty title. Every call reads the notification with id 0, so a later push is expected to
     * replace the earlier one rather than add a second.
     */
    private static Notification push(MyFirebaseMessagingService service, String title) {
        Bundle data = new Bundle();
        if (title != null)
            data.putString("title", title);
        data.putString("message", "Yeni ödevin var.");
        data.putString("route", "assignments");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(0);
    }

    @Test
    public void pushMessagePostsNotificationThatOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Notification n = push(service, "Ödev");
        assertEquals("Ödev", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Yeni ödevin var.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must open MainActivity. The message's route is expected in
        // default preferences under the key "route", read here with "" as the fallback.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("assignments", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("route", ""));

        // The two fallbacks: a missing title and an empty title must both show the app_name string
        // as the notification title.
        String app = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        assertEquals(app, push(service, null).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app, push(service, "").extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void newPushTokenIsStoredAndRegistered() {
        start();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token must be written to default preferences under the PUSH_TOKEN enum name at once.
        // The server copy for test-device-1 is polled instead, because it is only there after the
        // request completes.
        service.onNewToken("push-token-7");
        assertEquals("push-token-7", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(EnumClass.PUSH_TOKEN.name(), ""));
        waitFor("the token on the server", () -> "push-token-7".equals(server.devices().get("test-device-1").get("push_token")));
    }

    @Test
    public void resumeRegistersAgainOnlyTenSecondsAfterPause() throws Exception {
        // son_islem_suresi is a private static long on Settings. A static keeps its value between
        // tests in the same JVM, so it is set to 0 through reflection before start().
        java.lang.reflect.Field last = Settings.class.getDeclaredField("son_islem_suresi");
        last.setAccessible(true);
        last.setLong(null, 0);
        start();
        // After start, exactly two POST phone calls are expected, and the stored timezone must not
        // be empty.
        waitFor("registration", () -> calls("POST phone") == 2);
        assertTrue(!server.devices().get("test-device-1").get("timezone").isEmpty());
        // A pause followed at once by a resume, with one second of looper time run, must leave the
        // count at 2.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("a resume within 10 s of a pause", 2, calls("POST phone"));

        controller.pause();
        // The field is written between pause() and resume(), so the value resume reads is the one
        // set here: 10001 ms before now, just over the 10 s limit. The resume is therefore
        // expected to post a third registration.
        last.setLong(null, System.currentTimeMillis() - 10001);
        controller.resume();
        waitFor("registration after 10 s", () -> calls("POST phone") == 3);
    }

    /**
     * Each row is a label and a hex colour. reported::add is the tap callback, so every reported
     * row index is appended to reported. Idling the looper lets the dialog finish showing before
     * the latest dialog is fetched.
     */
    private static Dialog bottomDialog(String title, String message, List<Integer> reported) {
        List<ModelDialogBottom> rows = Arrays.asList(new ModelDialogBottom("Sil", "#c62828"), new ModelDialogBottom("Paylaş", "#0087b4"));
        Settings.showBottomDialog(rows, title, message, reported::add);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bottomDialogReportsTheTappedRow() {
        start();
        List<Integer> reported = new ArrayList<>();
        // With a non-empty title and an empty message, the title view must be VISIBLE and the
        // message view GONE.
        Dialog dialog = bottomDialog("Seçenekler", "", reported);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.text_dialog_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.text_dialog).getVisibility());
        RecyclerView list = dialog.findViewById(R.id.r_list);
        // Rows are only bound during the RecyclerView's layout pass, so the child count is polled
        // rather than read once.
        waitFor("rows", () -> list.getChildCount() == 2);
        TextView second = list.getChildAt(1).findViewById(R.id.text_btn);
        assertEquals("Paylaş", second.getText().toString());
        // Each row takes its text and its parsed hex colour from its ModelDialogBottom. The last
        // row's v1 view is expected to be INVISIBLE.
        assertEquals(Color.parseColor("#0087b4"), second.getCurrentTextColor());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.v1).getVisibility());
        // Tapping the second row must report the zero-based index 1 and close the dialog.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), reported);
        assertTrue(!dialog.isShowing());

        // The same reported list is reused. An empty title must hide view_top, and the cancel
        // button must close the dialog without adding to reported, so the list stays [1].
        Dialog plain = bottomDialog("", "", reported);
        assertEquals(View.GONE, plain.findViewById(R.id.view_top).getVisibility());
        assertEquals("Vazgeç", ((TextView) plain.findViewById(R.id.text_cancel)).getText().toString());
        plain.findViewById(R.id.text_cancel).performClick();
        assertTrue(!plain.isShowing());
        assertEquals(Arrays.asList(1), reported);
    }

    @Test
    public void formRowsInOrderWithEditsAndDebouncedTaps() throws Exception {
        MainActivity main = start();
        LinearLayout root = new LinearLayout(main);
        // FormClass appends one child to root for each add call, in call order. The six calls
        // below therefore give children 0 to 5, and the fixed getChildAt paths reach into each
        // row's nested layout.
        FormClass form = new FormClass(main, root);
        List<String> events = new ArrayList<>();
        form.addHeader("Hesap");
        form.addTextInfo("Puan", "#000000", true, "85", "#2e9e4f");
        form.addFormEdit("Ad", "#000000", "Ayşe", "#000000", "Adın", val -> events.add("edit " + val));
        form.addFormActionButton("Kaydet", "#ffffff", "#d46b34", () -> events.add("action"));
        form.addFormButtonSelect("Sınıf", "#000000", "9-A", "#000000", true, () -> events.add("select"));
        form.addButtonKosul("Bildirimler", true, new FormClass.OnSwichChangeListener() {
            public void isChecked(boolean checked) {
                events.add("checked " + checked);
            }

            public void onClick() {
                events.add("switch row");
            }
        });
        assertEquals(6, root.getChildCount());
        assertEquals("Hesap", ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getText().toString());
        TextView info = (TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(1);
        assertEquals("85", info.getText().toString());
        // The value "85" must use FontUtil's bold typeface. The comparison is by identity, so the
        // same Typeface instance has to be shared.
        assertSame(FontUtil.getInstance().getTfbold(), info.getTypeface());

        EditText edit = (EditText) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(1);
        // A single setText must fire the edit listener once, with the full new value "Ayşe Y".
        edit.setText("Ayşe Y");
        // Each of the last three rows is tapped twice, yet the expected list holds one event per
        // row. For each pair, one tap must be dropped: the back-to-back taps on the action row,
        // and one of the two taps 1001 ms apart on the select and switch rows. isChecked never
        // appears, so tapping the switch row reports only onClick.
        root.getChildAt(3).performClick();
        root.getChildAt(3).performClick();
        ((ViewGroup) root.getChildAt(4)).getChildAt(0).performClick();
        Thread.sleep(1001);
        ((ViewGroup) root.getChildAt(4)).getChildAt(0).performClick();
        View switchRow = root.getChildAt(5);
        switchRow.performClick();
        Thread.sleep(1001);
        switchRow.performClick();
        assertEquals(Arrays.asList("edit Ayşe Y", "action", "select", "switch row"), events);
    }

    @Test
    public void settingsToastAlertUrlImageAndStatusBar() {
        MainActivity main = start();
        Settings.showToastMessage("Kaydedildi");
        assertEquals("Kaydedildi", ShadowToast.getTextOfLatestToast());
        // The toast view comes from ShadowTextToast, which puts the text in android.R.id.message.
        // Its text colour is expected to be #e4621f.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(Color.parseColor("#e4621f"), toastText.getCurrentTextColor());

        Settings.showAlertMessage("Merhaba");
        assertEquals("Merhaba", alert());

        // goUrl must start an ACTION_VIEW intent whose data is the given URL unchanged.
        Settings.goUrl("https://example.com/odev");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/odev", view.getDataString());

        // A 3×2 ARGB bitmap is compressed to PNG and Base64-encoded, and must decode back with
        // width 3. A blank string, null and a Base64 value that is not an image must each give
        // null rather than throw.
        Bitmap png = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        png.compress(Bitmap.CompressFormat.PNG, 100, out);
        Bitmap decoded = Settings.base64ToImage(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        assertNotNull(decoded);
        assertEquals(3, decoded.getWidth());
        assertNull(Settings.base64ToImage("   "));
        assertNull(Settings.base64ToImage(null));
        assertNull(Settings.base64ToImage("bm90IGFuIGltYWdl"));

        // Both status-bar calls are expected to post their change, so the looper is idled before
        // the window colour is compared with the colour resource.
        Settings.bartranssiyah();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getResources().getColor(R.color.color_statusbar_web), main.getWindow().getStatusBarColor());
        Settings.bardefault();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getResources().getColor(R.color.colorPrimaryDark), main.getWindow().getStatusBarColor());
    }
}
