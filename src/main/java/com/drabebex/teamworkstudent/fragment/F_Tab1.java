/*
 * Shows the student's classrooms, or a login panel when MainActivity.main.isLogin is false; on
 * that panel both btnRight and textGoLogin call MainActivity.main.login. For a logged-in user,
 * initCliks sets up a one-column list, an add-by-code dialog on btnRight and pull-to-refresh, then
 * asks ApiServise.studentClassrooms for the list. The plain load and the add request both hand
 * their result to setClassrooms. setClassrooms stores the result in data, and setupAdapter then
 * creates or updates the A_F_Tab1 adapter and switches between the list and the empty classroom
 * view. The view is cached in visible_view, so the login check runs only when the view is first
 * built.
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
import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.adapter.A_F_Tab1;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FTab1Binding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.classroom.ClassRoom;
import com.drabebex.teamworkstudent.utils.ApiData;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.FormClass;
import com.drabebex.teamworkstudent.utils.MyDialogCenter;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_Tab1 extends FragmentBaseDefault {

    FTab1Binding binding;
    ClassRoom data;
    F_Tab1 f;
    A_F_Tab1 adapter;
    /**
     * Holds the class code typed in the add dialog. It is a field because the dialog's text
     * listener and its add button are separate callbacks that must share the value.
     */
    String code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }

        binding = FTab1Binding.inflate(inflater, container, false);
        View v = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        f = this;

        // btnRight gets one listener or the other: the login call below, or the add-classroom
        // dialog set in initCliks.
        if (MainActivity.main.isLogin) {
            binding.vLogin.setVisibility(View.GONE);
            initCliks();
        } else {
            binding.vLogin.setVisibility(View.VISIBLE);
            binding.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.main.login();
                }
            });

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
        // A StaggeredGridLayoutManager with one span and VERTICAL orientation lays the items out
        // as a single vertical list.
        binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyDialogCenter dialog = new MyDialogCenter(Settings.activity, R.style.MyDialogCenter, "", getString(R.string.dialog_add_classroom_title), getString(R.string.dialog_add_classroom_message));
                dialog.show();
                // code starts empty with each dialog and follows every text change.
                code = "";
                dialog.addFormEdit("", getResources().getResourceName(R.color.color_dialog_edit_text), getString(R.string.dialog_class_code), new FormClass.OnEditTextListener() {
                    @Override
                    public void changedText(String text) {
                        code = text;
                    }
                });
                dialog.addButtonText(getString(R.string.dialog_add), new MyDialogCenter.OnActionButtonListener() {
                    @Override
                    public void onClick() {
                        // addClassRoom receives whatever code held when Add was clicked, and the
                        // dialog is dismissed only afterwards. If nothing was typed, the empty
                        // string set before the field was added is sent.
                        addClassRoom(code);
                        dialog.dismiss();
                    }
                });
                dialog.addButtonText(getString(R.string.cancel), new MyDialogCenter.OnActionButtonListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });
            }
        });

        pullRefresh();
        // The first load happens when the view is first built. Later loads come from
        // pull-to-refresh or from adding a classroom.
        getData();
    }

    private void getData() {
        ApiServise.studentClassrooms(new ApiServise.OnDataLoaded() {
            @Override
            public void onDataLoad(Object success_data) {
                setClassrooms(success_data);
            }
        });
    }

    /**
     * Uses the studentClassrooms overload that takes params. For example, typing X sends "&code="
     * + ApiData.encodeString(X). The response is handled exactly like a plain load, so the list
     * afterwards is whatever this call returns.
     */
    private void addClassRoom(String code) {
        String params = "&code=" + ApiData.encodeString(code);
        ApiServise.studentClassrooms(params, new ApiServise.OnDataLoaded() {
            @Override
            public void onDataLoad(Object success_data) {
                setClassrooms(success_data);
            }
        });
    }

    private void setClassrooms(Object classrooms) {
        // The cast means both studentClassrooms callbacks must deliver a ClassRoom; setupAdapter
        // then reads its item list.
        data = (ClassRoom) classrooms;
        setupAdapter();
    }

    private void setupAdapter() {
        // The adapter is created and bound to rList only once. Later results replace its list, and
        // notifyDataSetChanged redraws every row.
        if (adapter != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new A_F_Tab1(data);
            binding.rList.setAdapter(adapter);
        }

        // An empty list makes the refresh layout INVISIBLE, which keeps its space in the layout,
        // and shows vClassroom. A non-empty list shows the refresh layout and sets vClassroom to
        // GONE.
        if (data.getItems().isEmpty()) {
            binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
            binding.vClassroom.setVisibility(View.VISIBLE);
        } else {
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.vClassroom.setVisibility(View.GONE);
        }
    }

    private void pullRefresh() {

        binding.swipeRefreshLayout.setRefreshStyle(3);
        // Color.parseColor reads the hex string as an RGB color for the refresh indicator.
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0087b4"));

        // SmartisanDrawable replaces the layout's default refresh drawable; it is given the
        // activity and the layout it draws in.
        binding.swipeRefreshLayout.setRefreshDrawable(new SmartisanDrawable(getActivity(), binding.swipeRefreshLayout));
        binding.swipeRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh work is posted with a 16 ms delay to a Handler created here. That
                // Handler runs on the looper of the thread that called onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            // Setting data to null and passing it to the adapter empties the
                            // visible list before the new request. This is skipped when no adapter
                            // exists yet.
                            data = null;
                            adapter.setList(data);
                            adapter.notifyDataSetChanged();
                        }

                        getData();
                        // The spinner is stopped right after getData starts the request, not when
                        // the response arrives.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                }, 16);
            }
        });
    }

}
