/*
 * Result screen for an answer sheet: on creation it sends the answers held in data to the server,
 * then shows the score and a one-column list of the answer fragments the server returns. isManuel
 * picks the request: true posts to studentExamsManual with exam_id, false posts to
 * studentExamsSubmit with answer_id, and both take the same item id. The right button closes the
 * page and, in manual mode, also resets the tab bar to its first tab and refreshes F_Tab2.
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
import com.drabebex.teamworkstudent.model.postExam.PostExam;
import com.drabebex.teamworkstudent.utils.ApiData;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_ExamResult extends FragmentBaseDefault {

  /**
   * Must be set, along with data, before the fragment is shown, since getData reads both during
   * onCreateView.
   */
  public boolean isManuel = false;
  FExamResultBinding binding;

  A_F_ExamResult adapter;

  F_ExamResult fragment;
  public PostExam data;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (visible_view != null) return visible_view;

    binding = FExamResultBinding.inflate(inflater, container, false);
    LinearLayout root = binding.getRoot();
    FontsText.setFontToAllChilds(binding.fontroot, tf);


    fragment = this;

    binding.btnRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        removeThisPage();
        if (isManuel) {
          MainActivity.main.barController.clearTabToFirst();
          F_Tab2.f.refreshData();
        }
      }
    });


    binding.rList.setHasFixedSize(true);
    binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    getData();
    visible_view = root;
    return root;
  }

  private void getData() {
    if (isManuel) {
      // Fragments are numbered from 1, so an item with id 7 and two answers selected as A and C
      // yields a body of the form &exam_id=<encoded 7>&fragments[1]=A&fragments[2]=C, with only
      // the id passed through ApiData.encodeString.
      String body = "&exam_id=" + ApiData.encodeString(String.valueOf(data.getItem().getId()));
      for (int i = 0; i < data.getItem().getAnswer_fragments().size(); i++) {
        body += "&fragments[" + (i + 1) + "]=" + data.getItem().getAnswer_fragments().get(i).getSelected_value();
      }


      ApiServise.studentExamsManual(body, new ApiServise.OnDataLoaded() {
        @Override
        public void onDataLoad(Object object) {
          // The response replaces data, so the score and the list show the server's result rather
          // than the local selections. No answer leaves the page as it is.
          if (object == null) return;
          data = (PostExam) object;
          setupAdapter();
        }
      });
    }else {
      String body = "&answer_id=" + ApiData.encodeString(String.valueOf(data.getItem().getId()));
      for (int i = 0; i < data.getItem().getAnswer_fragments().size(); i++) {
        body += "&fragments[" + (i + 1) + "]=" + data.getItem().getAnswer_fragments().get(i).getSelected_value();
      }


      ApiServise.studentExamsSubmit(body, new ApiServise.OnDataLoaded() {
        @Override
        public void onDataLoad(Object object) {
          if (object == null) return;
          data = (PostExam) object;
          setupAdapter();
        }
      });

    }
  }

  private void setupAdapter() {
    // The score follows a percent sign, so a score of 85 reads Test Skorun %85.
    binding.textSkor.setText("Test Skorun %" + data.getItem().getScore());

    // The adapter is made on the first reply and later reused with a new list, so the RecyclerView
    // keeps a single adapter.
    if (adapter != null) {
      adapter.setList(data.getItem().getAnswer_fragments());
      adapter.notifyDataSetChanged();
    } else {
      adapter = new A_F_ExamResult(data.getItem().getAnswer_fragments());
      binding.rList.setAdapter(adapter);
    }
  }


  private void removeThisPage() {
    KeyBoardClose.close();
    // Removes the fragment held in fragment, which onCreateView set to this instance.
    Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
  }

}
