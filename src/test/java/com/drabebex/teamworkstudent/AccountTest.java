/*
 * Drives the account screens end to end against the test server: sign-in, a wrong password,
 * password reset, registration with SMS validation, sign-out from the SMS page, guest browsing and
 * profile editing. Each test starts MainActivity through AppTestBase, types into fields and clicks
 * views by id. It then checks the shown fragment, the stored token, DataCache.user, or the server
 * messages shown in alerts. Steps that depend on a server answer wait through waitFor or alert,
 * because ApiServise answers reach the UI thread only after a background request.
 */
package com.drabebex.teamworkstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.fragment.F_EditProfile;
import com.drabebex.teamworkstudent.fragment.F_SMS;
import com.drabebex.teamworkstudent.fragment.F_Tab1;
import com.drabebex.teamworkstudent.fragment.F_Tab2;
import com.drabebex.teamworkstudent.fragment.F_Tab4;
import com.drabebex.teamworkstudent.fragment.F_Tab5;
import com.drabebex.teamworkstudent.fragmentlogin.F_CreateAccount;
import com.drabebex.teamworkstudent.fragmentlogin.F_Login;
import com.drabebex.teamworkstudent.utils.DataCache;
import com.drabebex.teamworkstudent.utils.EnumClass;
import com.drabebex.teamworkstudent.utils.SharedPreferenceClass;

import org.junit.Test;

import java.util.List;

public class AccountTest extends AppTestBase {

    /**
     * Fills the login page and taps its button, but the answer arrives later, so callers must wait
     * for it.
     */
    private void signInAs(String email, String password) {
        type(base(), R.id.edit_email, email);
        type(base(), R.id.edit_pass, password);
        click(base(), R.id.text_login);
    }

    @Test
    public void signInStoresTokenAndOpensTabs() {
        MainActivity main = start();
        signInAs("ayse@example.com", "ayse1234");
        // Signed in means MainActivity.isLogin is set and the login page is gone from the base
        // container.
        waitFor("tabs", () -> main.isLogin && base() == null);
        // DataCache.user is filled by a separate call after sign-in, so it gets its own wait.
        waitFor("user", () -> DataCache.user != null);
        assertFalse(SharedPreferenceClass.getValue(EnumClass.TOKEN.name(), "").isEmpty());
        assertTrue(tab() instanceof F_Tab1);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndKeepsLoginPage() {
        start();
        signInAs("ayse@example.com", "wrong");
        assertEquals("E-posta ya da şifre hatalı.", alert());
        assertTrue(base() instanceof F_Login);
        // A refused sign-in must leave no stored token.
        assertEquals("", SharedPreferenceClass.getValue(EnumClass.TOKEN.name(), ""));
    }

    /**
     * Opens the reset dialog, types the email into the first field of its first row unless email
     * is null, and taps the send row.
     */
    private void forgotPassword(String email) {
        click(base(), R.id.text_forget_pass);
        if (email != null)
            ((EditText) ((android.view.ViewGroup) dialogRows().getChildAt(0)).getChildAt(0)).setText(email);
        dialogButton("Gönder");
    }

    @Test
    public void forgotPasswordShowsServerMessages() {
        start();
        // With no email typed, the server gives the same answer as for an unknown address.
        forgotPassword(null);
        assertEquals("Bu e-posta adresi ile kayıtlı bir hesap yok.", alert());
        forgotPassword("nobody@example.com");
        assertEquals("Bu e-posta adresi ile kayıtlı bir hesap yok.", alert());
        forgotPassword("ayse@example.com");
        assertEquals("Şifre sıfırlama bağlantısı ayse@example.com adresine gönderildi.", alert());
    }

    /**
     * Takes the last six characters of the newest server log line that starts with "SMS to ",
     * which assumes the code ends that line.
     */
    private String lastSmsCode() {
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--)
            if (log.get(i).startsWith("SMS to "))
                return log.get(i).substring(log.get(i).length() - 6);
        throw new AssertionError("no SMS in the server's log");
    }

    /**
     * Fills every registration field. Only the confirmation varies, so a mismatch can be tried
     * first.
     */
    private void fillAccount(String confirmation) {
        type(base(), R.id.edit_name, "Ali Veli");
        type(base(), R.id.edit_email, "ali@example.com");
        type(base(), R.id.edit_password, "gizli123");
        type(base(), R.id.edit_password_confirmation, confirmation);
        type(base(), R.id.edit_school_number, "42");
        type(base(), R.id.edit_parent_name, "Veli Veli");
        type(base(), R.id.edit_parent_phone, "05551112233");
        click(base(), R.id.text_sign_up);
    }

    @Test
    public void createAccountThenValidateSmsCode() {
        MainActivity main = start();
        click(base(), R.id.text_create_account);
        assertTrue(base() instanceof F_CreateAccount);
        fillAccount("baska123");
        // The mismatch is refused and the page stays open, so the same fields can be filled again.
        assertEquals("Şifre tekrarı şifre ile aynı değil.", alert());

        fillAccount("gizli123");
        // A new account is not SMS-validated yet, so the app opens F_SMS while already counting as
        // signed in.
        waitFor("the SMS page", () -> base() instanceof F_SMS);
        assertTrue(main.isLogin);
        String first = lastSmsCode();

        click(base(), R.id.text_sms_resend);
        // Waits for two log lines starting with "SMS": the code sent at registration and the
        // resent one.
        waitFor("a new code", () -> server.log().stream().filter(l -> l.startsWith("SMS")).count() == 2);
        String code = lastSmsCode();
        assertNotEquals(first, code);

        // Builds a code that is certainly wrong: "111111" if the real one is "000000", and
        // "000000" otherwise.
        type(base(), R.id.edit_smscode, code.equals("000000") ? "111111" : "000000");
        click(base(), R.id.btn_right);
        assertEquals("SMS kodu hatalı.", alert());

        type(base(), R.id.edit_smscode, code);
        click(base(), R.id.btn_right);
        assertEquals("Telefon numaran doğrulandı.", alert());
        // After validation the tabs replace the SMS page, and the new user's profile is loaded.
        waitFor("tabs", () -> base() == null && tab() instanceof F_Tab1);
        waitFor("user", () -> DataCache.user != null && "Ali Veli".equals(DataCache.user.getUserItem().getName()));
        // The looper is idled after back is pressed, so the fragment change takes effect before
        // the check.
        main.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("back leaves the signed-in app, not to the login page", null, base());
    }

    @Test
    public void smsPageSignsOut() {
        MainActivity main = start();
        click(base(), R.id.text_create_account);
        fillAccount("gizli123");
        waitFor("the SMS page", () -> base() instanceof F_SMS);
        // The SMS page's left button signs out, which clears the token and resets isLogin.
        click(base(), R.id.btn_left);
        waitFor("the login page", () -> base() instanceof F_Login);
        assertFalse(main.isLogin);
        assertEquals("", SharedPreferenceClass.getValue(EnumClass.TOKEN.name(), ""));
    }

    @Test
    public void guestSeesSignInPromptsThatLeadToLogin() {
        MainActivity main = start();
        click(base(), R.id.text_visitor);
        assertEquals(null, base());
        // Tab buttons and the page classes they show, matched by index.
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab4, R.id.tab5};
        Class<?>[] pages = {F_Tab1.class, F_Tab2.class, F_Tab4.class, F_Tab5.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(pages[i].isInstance(tab()));
            // Each page shows its sign-in prompt to a guest.
            assertEquals(View.VISIBLE, view(tab(), R.id.vLogin).getVisibility());
        }
        // Leaving tab5 and returning to it checks that the prompt is shown again.
        tab(R.id.tab1);
        tab(R.id.tab5);
        assertEquals(View.VISIBLE, view(tab(), R.id.vLogin).getVisibility());
        click(tab(), R.id.text_goLogin);
        assertTrue(base() instanceof F_Login);
    }

    @Test
    public void profileShowsEditsAndSignsOut() throws Exception {
        // Signs in directly on the server and stores the token, so the app starts signed in
        // without the login page.
        String token = signIn();
        storeToken(token);
        MainActivity main = start();
        waitFor("user", () -> DataCache.user != null);
        main.findViewById(R.id.tab5).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Ayşe Yılmaz", ((android.widget.TextView) view(tab(), R.id.text_name)).getText().toString());
        assertEquals("ayse@example.com", ((android.widget.TextView) view(tab(), R.id.text_email)).getText().toString());
        android.widget.ImageView avatar = view(tab(), R.id.image_avatar);
        // The avatar counts as loaded once the ImageView holds a TransitionDrawable whose second
        // layer is Glide's SquaringDrawable.
        waitFor("the avatar", () -> avatar.getDrawable() instanceof android.graphics.drawable.TransitionDrawable
                && ((android.graphics.drawable.TransitionDrawable) avatar.getDrawable()).getDrawable(1)
                instanceof com.bumptech.glide.request.target.SquaringDrawable);

        click(tab(), R.id.text_edit);
        assertTrue(tab() instanceof F_EditProfile);
        type(tab(), R.id.edit_name, "Ayşe Yıldız");
        click(tab(), R.id.text_save);
        // The save reaches the server before the profile page returns with the new name.
        assertEquals("Profil bilgilerin güncellendi.", alert());
        waitFor("the profile", () -> tab() instanceof F_Tab5);
        assertEquals("Ayşe Yıldız", ((android.widget.TextView) view(tab(), R.id.text_name)).getText().toString());

        // Sign-out first asks for confirmation in a dialog.
        click(tab(), R.id.text_logout);
        dialogButton("Çıkış");
        waitFor("the login page", () -> base() instanceof F_Login);
        assertEquals("", SharedPreferenceClass.getValue(EnumClass.TOKEN.name(), ""));
        // A request with the old token now gets 401, which shows that sign-out reached the server
        // and did not only clear the local token.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(com.drabebex.teamworkstudent.utils.Settings.api_url + "student/user").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, c.getResponseCode());
    }
}
