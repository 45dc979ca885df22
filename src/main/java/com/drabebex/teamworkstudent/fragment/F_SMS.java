/*
 * Shows an SMS code screen and acts on its three controls. The right button sends the typed code
 * to ApiServise.smsvalidate. When that call loads, the screen shows the response's message, marks
 * MainActivity.main as logged in, re-runs its init and removes this fragment. The left button logs
 * out through ApiServise and then calls MainActivity.main.login. The resend text calls
 * ApiServise.smsResend with a callback that does nothing. The view is built once and cached in
 * visible_view, so later onCreateView calls return the same view with its listeners already
 * attached.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.drabebex.teamworkstudent.adapter.A_F_Main;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FSmsBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.ModelTaslak;
import com.drabebex.teamworkstudent.model.message.Success;
import com.drabebex.teamworkstudent.utils.ApiData;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_SMS extends FragmentBaseDefault {

    FSmsBinding binding;
    ModelTaslak data;
    F_SMS f;
    A_F_Main adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }

        binding = FSmsBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        // Applies tf to every child under fontroot; this happens only on the first build, because
        // cached views skip it.
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        // f holds this instance so that removeThisPage can name the fragment it removes.
        f = this;

        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiServise.logout(new ApiServise.OnDataLoaded() {
                    @Override
                    public void onDataLoad(Object success_data) {
                        MainActivity.main.login();
                    }
                });
            }
        });

        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The code parameter begins with & so it can be joined after other parameters, and
                // the typed text goes through ApiData.encodeString first. An empty field still
                // sends "&code=" with the encoded empty text.
                String params = "&code=" + ApiData.encodeString(binding.editSmscode.getText().toString());
                ApiServise.smsvalidate(params, new ApiServise.OnDataLoaded() {
                    @Override
                    public void onDataLoad(Object success_data) {

                        // The cast means smsvalidate's callback must deliver a Success object; the
                        // message shown comes from its nested success item.
                        Settings.showAlertMessage(((Success) success_data).getSuccessObject().getSuccessItem().getMessage());
                        // isLogin is set before init is called, so init runs with the flag already
                        // true. The page is removed only after that.
                        MainActivity.main.isLogin = true;
                        MainActivity.main.init();
                        removeThisPage();
                    }
                });
            }
        });

        binding.textSmsResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiServise.smsResend(new ApiServise.OnDataLoaded() {
                    @Override
                    public void onDataLoad(Object success_data) {

                    }
                });
            }
        });

        visible_view = v;

        return visible_view;
    }

    /**
     * Closes the soft keyboard, then removes f in a new transaction on Settings.fragmentActivity's
     * support fragment manager. Because commit only schedules the transaction, the removal happens
     * on a later pass of the main thread.
     */
    private void removeThisPage() {
        KeyBoardClose.close();

        FragmentTransaction transaction = Settings.fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.remove(f);
        transaction.commit();
    }
}
