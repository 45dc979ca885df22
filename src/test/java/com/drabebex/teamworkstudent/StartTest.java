/*
 * Checks the first launch with and without a stored token. Without one, the device registers with
 * the server and the login page fills container_base. With one, the user is fetched into
 * DataCache, the first tab is shown and container_base stays empty. Both tests poll server or
 * cache state with waitFor.
 */
package com.drabebex.teamworkstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.fragment.F_Tab1;
import com.drabebex.teamworkstudent.fragmentlogin.F_Login;
import com.drabebex.teamworkstudent.utils.DataCache;

import org.junit.Test;

import java.util.Map;

public class StartTest extends AppTestBase {

    @Test
    public void withoutTokenRegistersDeviceAndShowsLogin() {
        MainActivity main = start();
        // Registration reaches the server asynchronously, so it is polled. The one stored device
        // must carry the fields asserted below.
        waitFor("device registration", () -> !server.devices().isEmpty());
        Map<String, String> device = server.devices().values().iterator().next();
        assertEquals("android", device.get("device"));
        assertEquals("1.0.1", device.get("version"));
        assertEquals("35", device.get("level"));
        assertEquals("test-device-1", device.get("uuid"));

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_base) instanceof F_Login);
        assertFalse(main.isLogin);
    }

    @Test
    public void withTokenShowsFirstTabAndFetchesUser() throws Exception {
        storeToken(signIn());
        MainActivity main = start();
        waitFor("user", () -> DataCache.user != null);
        assertEquals("Ayşe Yılmaz", DataCache.user.getUserItem().getName());

        assertTrue(main.isLogin);
        assertTrue(main.findViewById(R.id.tab1).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof F_Tab1);
        assertEquals(null, main.getSupportFragmentManager().findFragmentById(R.id.container_base));
        // The progress bar is expected to end up INVISIBLE, not GONE.
        waitFor("the progress bar to close", () -> main.findViewById(R.id.r_progressBar).getVisibility() == View.INVISIBLE);
    }
}
