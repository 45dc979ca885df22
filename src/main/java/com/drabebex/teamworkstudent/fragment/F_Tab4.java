/*
 * Shows the signed-in student's exam list in a pull-to-refresh list, or a login prompt for
 * visitors. onCreateView builds the view once and caches it in visible_view; for a logged-in user
 * initCliks sets up the list and the refresh gesture, then requests exams, and the callback passes
 * them to setExams and setupAdapter. The data field holds the latest ExamPayload and is shared by
 * the load callback, the adapter setup and the refresh handler, which clears it before loading
 * again.
 */
package com.drabebex.teamworkstudent.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baoyz.widget.PullRefreshLayout;
import com.baoyz.widget.SmartisanDrawable;
import com.drabebex.teamworkstudent.adapter.A_F_Tab4;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FTab4Binding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.exam.ExamPayload;
import com.drabebex.teamworkstudent.utils.ApiServise;

public class F_Tab4 extends FragmentBaseDefault {
    FTab4Binding binding;
    A_F_Tab4 adapter;
    F_Tab4 fragment;

    ExamPayload data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view built on an earlier call, so the binding, adapter and listeners are not
        // created twice; login state is therefore read only on the first build.
        if (visible_view != null) {
            return visible_view;
        }
        binding = FTab4Binding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        fragment = this;
        // Login state picks either the list or the login prompt; without a login no exam request
        // is made.
        if (MainActivity.main.isLogin) {
            binding.vLogin.setVisibility(View.GONE);
            initCliks();
        } else {
            binding.vLogin.setVisibility(View.VISIBLE);
            binding.textGoLogin.setOnClickListener(view -> {
                MainActivity.main.login();
            });
        }

        visible_view = root;
        return root;
    }

    private void initCliks() {
        binding.rList.setHasFixedSize(true);
        // A one-span vertical staggered grid lays the exams out as a single column.
        binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        pullRefresh();
        getData();
    }


    private void getData() {
        // The callback gets an untyped value, which setExams casts to ExamPayload.
        ApiServise.studentExams(new ApiServise.OnDataLoaded() {
            @Override
            public void onDataLoad(Object value) {
                setExams(value);
            }
        });
    }


    /**
     * Precondition: value must be an ExamPayload with a non-null item list; the empty-state view
     * vExam shows when that list has no items.
     */
    private void setExams(Object value) {
        data = (ExamPayload) value;
        if (data.getItems().isEmpty()) {
            binding.vExam.setVisibility(View.VISIBLE);
        } else {
            binding.vExam.setVisibility(View.GONE);
        }
        setupAdapter();
    }

    private void setupAdapter() {
        // The first load creates the adapter and attaches it; later loads, such as after a
        // refresh, reuse it and hand it the new payload.
        if (adapter != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new A_F_Tab4(data);
            binding.rList.setAdapter(adapter);
        }
        // With no items the refresh layout becomes INVISIBLE rather than GONE, so it keeps its
        // space while the empty-state view shows.
        if (data.getItems().isEmpty()) {
            binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
            binding.vExam.setVisibility(View.VISIBLE);
        } else {
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.vExam.setVisibility(View.GONE);
        }
    }


    private void pullRefresh() {
        // The refresh style, color and SmartisanDrawable set how the PullRefreshLayout library
        // draws its spinner.
        binding.swipeRefreshLayout.setRefreshStyle(3);
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0087b4"));
        binding.swipeRefreshLayout.setRefreshDrawable(new SmartisanDrawable(getActivity(), binding.swipeRefreshLayout));
        binding.swipeRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs from a Handler post 16 ms later rather than inside the listener
                // call itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the adapter empties the list before the new request returns;
                        // when no adapter exists yet, nothing is cleared.
                        if (adapter != null) {
                            data = null;
                            adapter.setList(data);
                            adapter.notifyDataSetChanged();
                        }
                        getData();
                        // The spinner stops right after the request starts, not when the new data
                        // arrives.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                }, 16);
            }
        });
    }


}
