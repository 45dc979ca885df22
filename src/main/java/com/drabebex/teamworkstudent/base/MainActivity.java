/*
 * Single host activity. It publishes itself through static fields that adapters and helpers use,
 * picks the login screen or the tabbed interface from a stored token, and routes tab clicks and
 * back presses. Tabs live in R.id.container under a TabBarController that holds one fragment stack
 * per tab, while login, OpenCV and other full-screen screens replace R.id.container_base above
 * them. init must run before any tab click, because tabclicks and onBackPressed both use
 * barController.
 */
package com.drabebex.teamworkstudent.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.databinding.ActivityMainBinding;
import com.drabebex.teamworkstudent.fragment.F_OpenCV;
import com.drabebex.teamworkstudent.fragment.F_Tab1;
import com.drabebex.teamworkstudent.fragment.F_Tab2;
import com.drabebex.teamworkstudent.fragment.F_Tab3;
import com.drabebex.teamworkstudent.fragment.F_Tab4;
import com.drabebex.teamworkstudent.fragment.F_Tab5;
import com.drabebex.teamworkstudent.fragmentlogin.F_Login;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.DataCache;
import com.drabebex.teamworkstudent.utils.EnumClass;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.Settings;
import com.drabebex.teamworkstudent.utils.SharedPreferenceClass;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    public boolean isLogin = false;
    /**
     * Static handle used from other classes; A_F_Tab4, for example, reaches barController through
     * it.
     */
    public static MainActivity main;
    public TabBarController barController;
    /**
     * Index of the last tab shown. Starting at 1 means the first selection of tab 0 from init does
     * not count as a repeat tap.
     */
    public int sayfa = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        main = this;
        Settings.activity = this;
        Settings.fragmentActivity = this;

        // Device info is gathered only when no uuid is held yet, while registerDivece runs on
        // every create.
        if (Settings.uuid == null || Settings.uuid.equals(""))
            Settings.cihazBilgileri(this);
        Settings.registerDivece();

        // An empty stored token means there is no session, so the login screen is shown; otherwise
        // the tabs are built directly.
        String token = SharedPreferenceClass.getValue(EnumClass.TOKEN.name(), "");
        if (token.equals(""))
            login();
        else {
            isLogin = true;
            init();
        }

    }

    public void login() {
        isLogin = false;
        logoutAll();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_base, new F_Login()).commit();
    }

    /**
     * Clears authorization both in memory and in shared preferences, along with the stored token
     * and the cached user, so a restart also lands on login.
     */
    private void logoutAll() {
        Settings.Authorization = "";
        SharedPreferenceClass.saveValue("Authorization","");
        SharedPreferenceClass.saveValue(EnumClass.TOKEN.name(), "");
        DataCache.user = null;
    }


    public void init() {
        // Authorization is set before the user request below so that request can use it.
        Settings.setAuthorization();

        Fragment[] fragments = new Fragment[]{new F_Tab1(), new F_Tab2(), new F_Tab3(), new F_Tab4(), new F_Tab5()};
        barController = new TabBarController(this, R.id.container, fragments);
        // Selecting the first tab shows its root fragment and moves sayfa from 1 to 0.
        binding.tabLayoutmain.tab1.performClick();

        // The user is fetched here only when the session came from a stored token at startup.
        if (isLogin)
            ApiServise.user(null);
    }

    /**
     * Marks only the tapped tab as selected and maps it to its stack index. tab3 never reaches
     * changeTab here: it opens F_OpenCV over everything and leaves selection and sayfa unchanged.
     * Tapping the active tab again, such as tab4 twice, finds sayfa already 3 and trims that tab
     * back to its root before showing it.
     */
    public void tabclicks(View view) {
        int tab = 0;
        switch (view.getId()) {
            case R.id.tab1:
                binding.tabLayoutmain.tab1.setSelected(true);
                binding.tabLayoutmain.tab2.setSelected(false);
                binding.tabLayoutmain.tab3.setSelected(false);
                binding.tabLayoutmain.tab4.setSelected(false);
                binding.tabLayoutmain.tab5.setSelected(false);
                tab = 0;
                break;
            case R.id.tab2:
                binding.tabLayoutmain.tab1.setSelected(false);
                binding.tabLayoutmain.tab2.setSelected(true);
                binding.tabLayoutmain.tab3.setSelected(false);
                binding.tabLayoutmain.tab4.setSelected(false);
                binding.tabLayoutmain.tab5.setSelected(false);
                tab = 1;
                break;
            case R.id.tab3:

                getSupportFragmentManager().beginTransaction().replace(R.id.container_base, new F_OpenCV()).commit();

                return;
            case R.id.tab4:
                binding.tabLayoutmain.tab1.setSelected(false);
                binding.tabLayoutmain.tab2.setSelected(false);
                binding.tabLayoutmain.tab3.setSelected(false);
                binding.tabLayoutmain.tab4.setSelected(true);
                binding.tabLayoutmain.tab5.setSelected(false);
                tab = 3;
                break;
            case R.id.tab5:
                binding.tabLayoutmain.tab1.setSelected(false);
                binding.tabLayoutmain.tab2.setSelected(false);
                binding.tabLayoutmain.tab3.setSelected(false);
                binding.tabLayoutmain.tab4.setSelected(false);
                binding.tabLayoutmain.tab5.setSelected(true);
                tab = 4;
                break;
        }

        if (sayfa == tab)
            barController.clearTabToFirst();
        sayfa = tab;

        barController.changeTab(tab);
    }

    public void openTab2() {
        binding.tabLayoutmain.tab2.performClick();
    }

    /**
     * Both progress methods post to the UI thread, so they can be called from any thread.
     */
    public void showProgress() {
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.rProgressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    public void closeProgress() {
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.rProgressBar.setVisibility(View.INVISIBLE);
            }
        });
    }


    public void openCvFragment() {
        binding.tabLayoutmain.tab3.performClick();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-publishing the static references on resume keeps them pointing at this instance
        // whenever it returns to the foreground.
        main = this;
        Settings.activity = this;
        Settings.fragmentActivity = this;

        Settings.device_islem("onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Settings.device_islem("onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 123 is passed on to F_OpenCV; other codes get just the default
        // handling.
        if (requestCode == 123) {
            F_OpenCV.f.permissionResuld();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the progress bar is visible.
        if (binding.rProgressBar.getVisibility() == View.VISIBLE) {
        } else {
            KeyBoardClose.close();
            try {
                // The cast throws if the top of container_base is not F_Login, and the catch lets
                // the later checks run.
                F_Login login = (F_Login) getSupportFragmentManager().findFragmentById(R.id.container_base);
                if (login != null && login.isVisible()) {
                    super.onBackPressed();
                }
            } catch (Exception e) {
            }

            try {
                // A visible fragment in container_base takes the press by popping its fragment
                // manager's back stack before the tab stacks are consulted.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_base);
                if (fragment != null && fragment.isVisible()) {
                    fragment.getFragmentManager().popBackStack();
                    return;
                }
            } catch (Exception e) {
            }
            try {
                // A visible fragment in container_base_notBack absorbs the back press entirely.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_base_notBack);
                if (fragment != null && fragment.isVisible()) {
                    return;
                }
            } catch (Exception e) {
            }


            if (barController != null) {
                // pop within the active tab's stack; if it is at its root, fall back to the default behaviour
                if (barController.popBackFragment()) {
                } else
                    super.onBackPressed();

            } else
                super.onBackPressed();

        }
    }


}
