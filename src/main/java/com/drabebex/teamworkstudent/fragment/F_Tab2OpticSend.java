/*
 * Shows the answers held in the public PostExam data in an A_F_PostExam list. data must be set
 * before the view is built, because onCreateView reads it immediately. The screen uses a fixed
 * title bar text with the option image hidden. The right button opens a confirmation dialog, and
 * confirming hands the same data, with isManuel set to true, to a new F_ExamResult that replaces
 * the contents of container_base. The left button closes the keyboard and removes this fragment.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.adapter.A_F_PostExam;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.databinding.FOpticSendBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.postExam.PostExam;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.MyDialogCenter;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_Tab2OpticSend extends FragmentBaseDefault {

    public PostExam data;
    FOpticSendBinding binding;
    A_F_PostExam adapter;
    F_Tab2OpticSend f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }

        binding = FOpticSendBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        f = this;

        binding.textBar.setText("Elle Giriş");
        binding.imageOption.setVisibility(View.GONE);

        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeThisPage();
            }
        });

        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null assignment id on the exam selects the first message, and any other value
                // selects the second. This runs on every click, so it uses the exam as it is at
                // click time.
                String message = data.getItem().getExam().getAssignment_id() == null ?
                        "Cevaplarını cevap anahtarı ile karşılaştırmayı onaylıyor musun?" :
                        "Cevaplarını göndermeyi onaylıyor musun? Bu işlem geri alınamaz.";

                final MyDialogCenter dialog = new MyDialogCenter(Settings.activity, R.style.MyDialogCenter, "?", "", message);
                dialog.show();
                dialog.addButtonText("Onayla", new MyDialogCenter.OnActionButtonListener() {
                    @Override
                    public void onClick() {
                        // examResult gets the same PostExam reference this fragment holds.
                        // isManuel is set to true before the fragment is shown.
                        final F_ExamResult examResult = new F_ExamResult();
                        examResult.data = data;
                        examResult.isManuel = true;

                        // replace swaps whatever is in container_base for examResult. The
                        // transaction is committed before the dialog closes.
                        Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().replace(R.id.container_base, examResult).commit();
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
        // One span with VERTICAL orientation gives a single-column list.
        binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        getData();

        visible_view = v;

        return visible_view;
    }

    /**
     * No request is made here; the answers are already in data, so this only binds them.
     */
    private void getData() {
        setupAdapter();
    }

    private void setupAdapter() {
        // The adapter is created once and bound to rList. A later call would only replace its list
        // and redraw it.
        if (adapter != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new A_F_PostExam(data);
            binding.rList.setAdapter(adapter);
        }
    }

    /**
     * Closes the soft keyboard, then removes f through Settings.fragmentActivity's support
     * fragment manager. commit only schedules the removal.
     */
    private void removeThisPage() {
        KeyBoardClose.close();

        FragmentTransaction transaction = Settings.fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.remove(f);
        transaction.commit();
    }
}
