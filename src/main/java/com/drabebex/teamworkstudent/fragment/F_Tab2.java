/*
 * Shows the student's assignments in two tabs, or a login panel when MainActivity.main.isLogin is
 * false. The btnLast tab loads current assignments from ApiServise.studentAssignments, and the
 * btnBefore tab loads past ones from studentAssignmentsPast. Each tab click marks its own button
 * selected, clears the other one and loads its list. Both responses go through setHomeworks to
 * setupAdapter, which creates or refreshes the A_F_Tab2 adapter and toggles the empty view
 * vHomework. refreshData reloads whichever button is selected, so the two buttons' selected state
 * is what the refresh path depends on.
 */
package com.drabebex.teamworkstudent.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baoyz.widget.PullRefreshLayout;
import com.baoyz.widget.SmartisanDrawable;
import com.drabebex.teamworkstudent.adapter.A_F_Tab2;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FTab2Binding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.assignment.Assignment;
import com.drabebex.teamworkstudent.utils.ApiServise;

public class F_Tab2 extends FragmentBaseDefault {

    FTab2Binding binding;
    Assignment data;
    /**
     * Public and static, so code outside this fragment can reach it without holding a reference.
     * It points to the last instance whose view was built.
     */
    public static F_Tab2 f;
    A_F_Tab2 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }

        binding = FTab2Binding.inflate(inflater, container, false);
        View v = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        f = this;

        if (MainActivity.main.isLogin) {
            binding.vLogin.setVisibility(View.GONE);
            initCliks();
        } else {
            binding.vLogin.setVisibility(View.VISIBLE);
            binding.textGoLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.main.login();
                }
            });
        }

        visible_view = v;

        return visible_view;
    }

    private void initCliks() {

        binding.rList.setHasFixedSize(true);
        // One span with VERTICAL orientation gives a single-column list.
        binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        binding.btnLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.btnLast.setSelected(true);
                binding.btnBefore.setSelected(false);

                getDataLast();
            }
        });

        binding.btnBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.btnLast.setSelected(false);
                binding.btnBefore.setSelected(true);

                getDataBefore();
            }
        });

        // performClick runs btnLast's listener, so the tab starts with btnLast selected and loads
        // the current list first. pullRefresh is wired after that first request is made.
        binding.btnLast.performClick();
        pullRefresh();
    }

    private void getDataLast() {

        ApiServise.studentAssignments(new ApiServise.OnDataLoaded() {
            @Override
            public void onDataLoad(Object success_data) {

                setHomeworks(success_data);
            }
        });
    }

    private void getDataBefore() {

        ApiServise.studentAssignmentsPast(new ApiServise.OnDataLoaded() {
            @Override
            public void onDataLoad(Object success_data) {

                setHomeworks(success_data);
            }
        });
    }

    private void setHomeworks(Object data) {
        // The cast means both assignment services must deliver an Assignment.
        this.data = (Assignment) data;

        // setupAdapter repeats this same check and sets vHomework again, so the final visibility
        // is decided there.
        if (this.data.getItems().isEmpty()) {
            binding.vHomework.setVisibility(View.VISIBLE);
        } else {
            binding.vHomework.setVisibility(View.GONE);
        }

        setupAdapter();

    }

    private void setupAdapter() {
        // The adapter is created and bound to rList only on the first result. Later results
        // replace its list and redraw all rows.
        if (adapter != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new A_F_Tab2(data);
            binding.rList.setAdapter(adapter);
        }

        // An empty list makes the refresh layout INVISIBLE and shows vHomework. A non-empty list
        // does the reverse, with vHomework set to GONE.
        if (data.getItems().isEmpty()) {
            binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
            binding.vHomework.setVisibility(View.VISIBLE);
        } else {
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.vHomework.setVisibility(View.GONE);
        }
    }

    private void pullRefresh() {

        binding.swipeRefreshLayout.setRefreshStyle(3);
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0087b4"));

        // SmartisanDrawable replaces the layout's default refresh drawable and is given the layout
        // it draws in.
        binding.swipeRefreshLayout.setRefreshDrawable(new SmartisanDrawable(getActivity(), binding.swipeRefreshLayout));
        binding.swipeRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Delegates to refreshData, so pull-to-refresh and outside callers take the same
                // reload path.
                refreshData();
            }
        });
    }

    /**
     * Posts the reload with a 16 ms delay to a Handler on the calling thread's looper. It empties
     * the adapter if one exists, requests the selected tab's list, and stops the spinner without
     * waiting for the response.
     */
    public void refreshData(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    data = null;
                    adapter.setList(data);
                    adapter.notifyDataSetChanged();
                }

                // reload whichever list is currently selected
                if(binding.btnLast.isSelected())
                    getDataLast();
                else
                    getDataBefore();

                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }, 16);
    }

}
