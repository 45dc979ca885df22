/*
 * Profile edit screen: it fills a text field with the cached user's name and, on save, sends the
 * edited name through ApiServise.user. A non-null reply shows a confirmation alert and goes back,
 * as the left button does. The layout is built once and kept in visible_view, so later calls to
 * onCreateView reuse the same view, listeners and filled-in text.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FEditProfileBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.utils.ApiData;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.DataCache;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_EditProfile extends FragmentBaseDefault {

  FEditProfileBinding binding;
  F_EditProfile fragment;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A cached view is returned as is, so the name is read from DataCache only on the first build,
    // not each time the screen reappears.
    if (visible_view != null) return visible_view;

    binding = FEditProfileBinding.inflate(inflater, container, false);
    LinearLayout root = binding.getRoot();
    FontsText.setFontToAllChilds(binding.fontroot, tf);

    fragment = this;

    binding.btnLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MainActivity.main.onBackPressed();
      }
    });

    binding.editName.setText(DataCache.user.getUserItem().getName());


    binding.textSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ApiServise.user("&name=" + ApiData.encodeString(binding.editName.getText().toString()), new ApiServise.OnDataLoaded() {
          @Override
          public void onDataLoad(Object object) {
            if (object == null) return;
            Settings.showAlertMessage("Profil bilgilerin güncellendi.");
            MainActivity.main.onBackPressed();
          }
        });
      }
    });

    visible_view = root;
    return root;
  }


}
