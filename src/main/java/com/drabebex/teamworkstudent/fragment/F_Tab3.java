/*
 * Inflates the FMainBinding layout once, applies tf to all its child views through FontsText, and
 * caches the root in visible_view. No listeners or data are attached, so the data and adapter
 * fields are never set here.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabebex.teamworkstudent.adapter.A_F_Main;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.databinding.FMainBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.ModelTaslak;

public class F_Tab3 extends FragmentBaseDefault {

    FMainBinding binding;
    ModelTaslak data;
    F_Tab3 f;
    A_F_Main adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view means that inflating and applying the font happen only on the
        // first call.
        if (visible_view != null) {
            return visible_view;
        }

        binding = FMainBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        f = this;

        visible_view = v;

        return visible_view;
    }
}
