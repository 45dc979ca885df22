/*
 * Review screen for a scanned sheet: it shows the processed image from data through Glide and the
 * detected answers through A_F_PostExam in one column. The left button calls
 * MainActivity.main.openCvFragment and closes this page. The right button asks for confirmation
 * and, on Onayla, replaces the container with F_ExamResult carrying the same data, which sends the
 * answers when it is created. data must be set before the fragment is shown.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.adapter.A_F_PostExam;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FOpticSendBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.postExam.PostExam;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.MyDialogCenter;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_OpticSend extends FragmentBaseDefault {


  FOpticSendBinding binding;

  A_F_PostExam adapter;

  F_OpticSend fragment;
  /**
   * Filled by F_OpenCV from the studentExams reply.
   */
  public PostExam data;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (visible_view != null) return visible_view;

    binding = FOpticSendBinding.inflate(inflater, container, false);
    LinearLayout root = binding.getRoot();
    FontsText.setFontToAllChilds(binding.fontroot, tf);


    fragment = this;

    binding.btnLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MainActivity.main.openCvFragment();
        removeThisPage();
      }
    });

    binding.btnRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String text = "Cevaplarını göndermeyi onaylıyor musun? Bu işlem geri alınamaz.";
        // A null assignment id selects the wording for comparing against the answer key instead of
        // the cannot-be-undone submit wording; both lead to the same F_ExamResult.
        if (data.getItem().getExam().getAssignment_id() == null) {
          text = "Cevaplarını cevap anahtarı ile karşılaştırmayı onaylıyor musun?";
        }
        final MyDialogCenter dialog = new MyDialogCenter(Settings.activity, R.style.MyDialogCenter, "?", "", text);
        dialog.show();
        dialog.addButtonText("Onayla", new MyDialogCenter.OnActionButtonListener() {
          @Override
          public void onClick() {
            // isManuel is left false, so F_ExamResult submits through studentExamsSubmit with the
            // item id as answer_id.
            F_ExamResult f = new F_ExamResult();
            f.data = data;
            Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().replace(R.id.container_base, f).commit();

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
    // Image loading is asynchronous and tied to Settings.activity, not to this fragment's
    // lifecycle.
    Glide.with(Settings.activity).load(data.getItem().getProcessed_path()).asBitmap().into(binding.imageOption);

    // The adapter gets the whole PostExam rather than a list; it is made once and reused
    // afterwards.
    if (adapter != null) {
      adapter.setList(data);
      adapter.notifyDataSetChanged();
    } else {
      adapter = new A_F_PostExam(data);
      binding.rList.setAdapter(adapter);
    }
  }

  /**
   * Removes the instance stored in fragment after closing the keyboard.
   */
  private void removeThisPage() {
    KeyBoardClose.close();
    Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
  }

}
