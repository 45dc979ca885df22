/*
 * Shows the answers of one finished exam with its score, using the ExamItem placed in the public
 * data field before the fragment is shown. onCreateView builds the view once, wires the back
 * button to the activity's back handling, prints the score and passes the item's answer fragments
 * to the list adapter through getData and setupAdapter.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drabebex.teamworkstudent.adapter.A_F_ExamResult;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FExamResultBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.exam.ExamItem;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_Tab4ExamResult extends FragmentBaseDefault {
    /**
     * Must be set by the caller before onCreateView runs, because the score text and the adapter
     * read from it there.
     */
    public ExamItem data;
    FExamResultBinding binding;
    A_F_ExamResult adapter;
    F_Tab4ExamResult fragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view from the first build; the score and the list are filled in only on that
        // build.
        if (visible_view != null) {
            return visible_view;
        }
        binding = FExamResultBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        fragment = this;


        // Only the left back button shows in the title bar; the right one is INVISIBLE, so it
        // keeps its space.
        binding.btnRight.setVisibility(View.INVISIBLE);
        binding.btnLeft.setVisibility(View.VISIBLE);
        binding.btnLeft.setOnClickListener(v -> {
            MainActivity.main.onBackPressed();
        });

        binding.rList.setHasFixedSize(true);
        binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The score follows a literal percent sign, e.g. a score of 85 gives "Test Skorun %85".
        binding.textSkor.setText("Test Skorun %" + data.getScore());
        getData();


        visible_view = root;
        return root;
    }


    private void getData() {
        setupAdapter();
    }

    private void setupAdapter() {
        // The first call creates the adapter and attaches it; a later call would swap in the list
        // and redraw.
        if (adapter != null) {
            adapter.setList(data.getAnswer_fragments());
            adapter.notifyDataSetChanged();
        } else {
            adapter = new A_F_ExamResult(data.getAnswer_fragments());
            binding.rList.setAdapter(adapter);
        }
    }

    /**
     * Closes the keyboard, then removes this fragment through the shared activity's fragment
     * manager.
     */
    private void removeThisPage() {
        KeyBoardClose.close();
        Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
