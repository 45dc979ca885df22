/*
 * Profile tab: for a signed-in user it shows the avatar, name and email with edit and logout
 * actions, and for anyone else a login prompt. Whether DataCache.user is set decides which panel
 * shows on the first build, and the built view is cached in visible_view. initView copies the name
 * and email from the cached user; it runs on the first build and again each time the cached view
 * is reused.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.adapter.A_F_Main;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FTab5Binding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.ModelTaslak;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.DataCache;
import com.drabebex.teamworkstudent.utils.MyDialogCenter;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_Tab5 extends FragmentBaseDefault {
    ModelTaslak data;
    FTab5Binding binding;
    A_F_Main adapter;
    F_Tab5 fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other tabs, a reused view still refreshes the name and email of a signed-in
        // user, so profile edits show without rebuilding the view.
        if (visible_view != null) {
            if (DataCache.user != null) initView();
            return visible_view;
        }
        binding = FTab5Binding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        fragment = this;

        // This check runs only on the first build; later calls keep the panels chosen here.
        if (DataCache.user != null) {
            binding.vAccount.setVisibility(View.VISIBLE);
            binding.vLogin.setVisibility(View.INVISIBLE);

            // Glide loads the avatar URL into the image and shows the bundled team_art_work
            // drawable until the image arrives.
            Glide.with(Settings.activity)
                    .load(DataCache.user.getUserItem().getAvatar_url())
                    .placeholder(R.drawable.team_art_work)
                    .into(binding.imageAvatar);

            binding.textEdit.setOnClickListener(view -> {
                // The edit-profile page opens on top through the activity's bar controller.
                F_EditProfile f = new F_EditProfile();
                MainActivity.main.barController.addFragment(f);
            });
            binding.textLogout.setOnClickListener(view -> {
                // Confirmation dialog with empty title fields, whose message asks whether the user
                // really wants to log out.
                MyDialogCenter d = new MyDialogCenter(Settings.activity, R.style.MyDialogCenter, "",
                        "", "Hesabından çıkış yapmak istediğine emin misin?");
                d.show();
                d.addButtonText("Çıkış", () -> {
                    // The logout request starts and the dialog closes at once;
                    // MainActivity.main.login() runs only when the request's callback fires.
                    ApiServise.logout(new ApiServise.OnDataLoaded() {
                        @Override
                        public void onDataLoad(Object value) {
                            MainActivity.main.login();
                        }
                    });
                    d.dismiss();
                });
                // Cancel only closes the dialog and leaves the session as it is.
                d.addButtonText(getString(R.string.cancel), () -> {
                    d.dismiss();
                });
            });

            initView();

        } else {
            binding.vAccount.setVisibility(View.INVISIBLE);
            binding.vLogin.setVisibility(View.VISIBLE);
            // Visitor path: tapping the prompt starts the login flow.
            binding.textGoLogin.setOnClickListener(view -> {
                MainActivity.main.login();
            });
        }

        visible_view = rootView;
        return rootView;
    }

    /**
     * Precondition: DataCache.user must be non-null; both callers check this before calling.
     */
    private void initView() {
        binding.textName.setText(DataCache.user.getUserItem().getName());
        binding.textEmail.setText(DataCache.user.getUserItem().getEmail());
    }
}
