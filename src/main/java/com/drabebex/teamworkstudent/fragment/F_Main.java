/*
 * Shows data in a single-column RecyclerView through A_F_Main. No request is made here: getData
 * only hands the current data to setupAdapter, which builds the adapter the first time and
 * afterwards swaps in the list and notifies it. The view is built once and cached in visible_view.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drabebex.teamworkstudent.adapter.A_F_Main;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.databinding.FMainBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.ModelTaslak;

public class F_Main extends FragmentBaseDefault {


  FMainBinding binding;

  A_F_Main adapter;

  F_Main fragment;
  ModelTaslak data;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (visible_view != null) return visible_view;

    binding = FMainBinding.inflate(inflater, container, false);
    LinearLayout root = binding.getRoot();
    FontsText.setFontToAllChilds(binding.fontroot, tf);


    fragment = this;


    binding.rList.setHasFixedSize(true);
    binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    getData();
    visible_view = root;
    return root;
  }

  private void getData() {

    setupAdapter();
  }

  private void setupAdapter() {

    // A later call reuses the adapter and passes the whole model to setList rather than creating a
    // second adapter.
    if (adapter != null) {
      adapter.setList(data);
      adapter.notifyDataSetChanged();
    } else {
      adapter = new A_F_Main(data);
      binding.rList.setAdapter(adapter);
    }
  }


}
