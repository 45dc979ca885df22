/*
 * Login page offering email and password sign-in, password reset, sign-up and visitor entry. A
 * successful sign-in stores the token, sets authorization, flags MainActivity.main as logged in,
 * rebuilds it with init and removes this page; visitor entry rebuilds without the flag. The
 * forgot-password dialog writes each edit into the email field, and forgetPass sends that value
 * when the user taps send. Sign-up replaces this page in container_base with a back-stack entry,
 * which F_CreateAccount pops when it finishes.
 */
package com.drabebex.teamworkstudent.fragmentlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FLoginBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.login.Login;
import com.drabebex.teamworkstudent.model.message.Success;
import com.drabebex.teamworkstudent.utils.ApiData;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.EnumClass;
import com.drabebex.teamworkstudent.utils.FormClass;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.MyDialogCenter;
import com.drabebex.teamworkstudent.utils.Settings;
import com.drabebex.teamworkstudent.utils.SharedPreferenceClass;

public class F_Login extends FragmentBaseDefault {
    FLoginBinding binding;
    F_Login fragment;
    /**
     * Holds the latest text typed in the forgot-password dialog; it is null until the user types.
     */
    String email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }
        binding = FLoginBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        fragment = this;

        binding.textLogin.setOnClickListener(view -> {
            // The body is "&email=...&password=...", with each value passed through
            // ApiData.encodeString, in the same format as the sign-up form.
            ApiServise.login("&email=" + ApiData.encodeString(binding.editEmail.getText().toString()) + "&password=" + ApiData.encodeString(binding.editPass.getText().toString()), new ApiServise.OnDataLoaded() {
                @Override
                public void onDataLoad(Object value) {
                    Login l = (Login) value;
                    SharedPreferenceClass.saveValue(EnumClass.TOKEN.name(), l.getLoginItem().getToken());
                    Settings.setAuthorization();
                    MainActivity.main.isLogin = true;
                    MainActivity.main.init();
                    removeThisPage();
                }
            });
        });
        // Opens a dialog with an email field and send and cancel buttons.
        binding.textForgetPass.setOnClickListener(view -> {
            MyDialogCenter d = new MyDialogCenter(Settings.activity, R.style.MyDialogCenter, "!",
                    getString(R.string.dialog_forget_pass), "");
            d.show();
            // The edit-text color is passed as a resource name string from getResourceName, not as
            // a resource id.
            d.addFormEdit("", getResources().getResourceName(R.color.color_dialog_edit_text),
                    getString(R.string.dialog_e_mail), new FormClass.OnEditTextListener() {
                        @Override
                        public void changedText(String value) {
                            // Runs on each text change, so email holds the last typed value when
                            // send is tapped.
                            email = value;
                        }
                    });
            d.addButtonText(getString(R.string.dialog_send), () -> {
                // forgetPass only starts the request; the dialog closes without waiting for the
                // reply.
                forgetPass();
                d.dismiss();
            });
            d.addButtonText(getString(R.string.cancel), () -> {
                d.dismiss();
            });
        });

        binding.textCreateAccount.setOnClickListener(view -> {
            Fragment f = new F_CreateAccount();
            // Because of addToBackStack this page can be restored, and F_CreateAccount pops that
            // entry after a successful sign-up.
            Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().replace(R.id.container_base, f).addToBackStack("").commit();
        });

        binding.textVisitor.setOnClickListener(view -> {
            // Visitor entry rebuilds the main screens without setting isLogin or storing a token,
            // so tabs that check the flag show their login prompts.
            MainActivity.main.init();
            removeThisPage();
        });

        visible_view = rootView;
        return rootView;
    }

    private void forgetPass() {
        ApiServise.forgot_password("&email=" + ApiData.encodeString(email), new ApiServise.OnDataLoaded() {
            @Override
            public void onDataLoad(Object value) {
                // The reply is cast to Success, and its nested message is shown as an alert.
                Success m = (Success) value;
                Settings.showAlertMessage(m.getSuccessObject().getSuccessItem().getMessage());
            }
        });
    }

    /**
     * Closes the keyboard and removes this fragment with a plain transaction; unlike
     * F_CreateAccount's version, it pops nothing from the back stack.
     */
    public void removeThisPage() {
        KeyBoardClose.close();
        Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
