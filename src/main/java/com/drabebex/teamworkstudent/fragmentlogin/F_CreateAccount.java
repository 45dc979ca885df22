/*
 * Sign-up form reached from the login page. On submit it joins the seven fields into a
 * form-encoded string and sends it with ApiServise.createAccount. When the reply arrives it stores
 * the returned token, applies it as authorization, marks the main activity logged in and rebuilds
 * it, then removes the login pages. The back button restarts the login flow through
 * MainActivity.main.login().
 */
package com.drabebex.teamworkstudent.fragmentlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FCreateAccountBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.login.Login;
import com.drabebex.teamworkstudent.utils.ApiData;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.EnumClass;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.Settings;
import com.drabebex.teamworkstudent.utils.SharedPreferenceClass;

public class F_CreateAccount extends FragmentBaseDefault {
    FCreateAccountBinding binding;
    F_CreateAccount fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }
        binding = FCreateAccountBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        fragment = this;
        // The bar title uses the bold typeface, on top of the regular font set on all children.
        binding.textBar.setTypeface(tfbold);

        binding.btnLeft.setOnClickListener(view -> {
            MainActivity.main.login();
        });
        binding.textSignUp.setOnClickListener(view -> {

            // Each value goes through ApiData.encodeString and is prefixed with "&key=", so the
            // body always starts with "&name=" and ends with the parent_phone pair.
            String values =
                    "&name=" + ApiData.encodeString(binding.editName.getText().toString()) +
                            "&email=" + ApiData.encodeString(binding.editEmail.getText().toString()) +
                            "&password=" + ApiData.encodeString(binding.editPassword.getText().toString()) +
                            "&password_confirmation=" + ApiData.encodeString(binding.editPasswordConfirmation.getText().toString()) +
                            "&roll_number=" + ApiData.encodeString(binding.editSchoolNumber.getText().toString()) +
                            "&parent_name=" + ApiData.encodeString(binding.editParentName.getText().toString()) +
                            "&parent_phone=" + ApiData.encodeString(binding.editParentPhone.getText().toString());
            ApiServise.createAccount(values, new ApiServise.OnDataLoaded() {
                @Override
                public void onDataLoad(Object value) {
                    // The callback value is cast to Login, and its token is saved in shared
                    // preferences under the TOKEN enum's name before Settings.setAuthorization
                    // runs.
                    Login l = (Login) value;
                    SharedPreferenceClass.saveValue(EnumClass.TOKEN.name(), l.getLoginItem().getToken());
                    Settings.setAuthorization();
                    // isLogin is set before init, so tabs rebuilt by init, such as the exam tab,
                    // see the signed-in state on their first build.
                    MainActivity.main.isLogin = true;
                    MainActivity.main.init();
                    removeThisPage();
                }
            });
        });


        visible_view = rootView;
        return rootView;
    }

    /**
     * Closes the keyboard, then pops the back-stack entry added when F_Login opened this page and
     * removes the login page that the pop brings back.
     */
    private void removeThisPage() {
        KeyBoardClose.close();
        FragmentManager fragmentManager = Settings.fragmentActivity.getSupportFragmentManager();
        // popBackStackImmediate runs the pop synchronously, so the findFragmentById call that
        // follows sees the container after the pop.
        fragmentManager.popBackStackImmediate();
        fragmentManager.beginTransaction().remove(fragmentManager.findFragmentById(R.id.container_base)).commit();
    }
}
