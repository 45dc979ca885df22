/*
 * Shows exam results from an ExamPayload: book cover and name, classroom, exam name, score and a
 * quiz-or-homework label. Tapping a row opens F_Tab4ExamResult for that item. The result screen is
 * pushed onto the active tab's stack through MainActivity.main.barController, so back returns to
 * this list. The inflater and Glide both rely on Settings.activity, which MainActivity sets.
 */
package com.drabebex.teamworkstudent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FTab4ItemBinding;
import com.drabebex.teamworkstudent.fragment.F_Tab4ExamResult;
import com.drabebex.teamworkstudent.model.exam.ExamItem;
import com.drabebex.teamworkstudent.model.exam.ExamPayload;
import com.drabebex.teamworkstudent.utils.Settings;

public class A_F_Tab4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ExamPayload data;

    public A_F_Tab4(ExamPayload data) {
        this.data = data;
    }

    public void setList(ExamPayload data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FTab4ItemBinding binding = FTab4ItemBinding.inflate(LayoutInflater.from(Settings.activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FTab4ItemBinding binding = ((ViewHolder) holder).binding;

        final ExamItem row = data.getItems().get(position);
        // Glide loads the cover asynchronously as a bitmap into the row image while the text
        // fields bind at once.
        Glide.with(Settings.activity).load(row.getExam().getBook().getCover()).asBitmap().into(binding.imageAccount);
        binding.textBookName.setText(row.getExam().getBook().getName());
        binding.textClassroomName.setText(row.getExam().getClassroom().getName());
        binding.textExamName.setText(row.getExam().getName());
        // A score of 85 is shown as "Skor: %85".
        binding.textStatus.setText("Skor: %" + row.getScore());
        // Only is_quiz equal to 1 gets the in-class label, and every other value is shown as
        // homework.
        if (row.getExam().getIs_quiz() == 1)
            binding.textQuiz.setText("Sınıf içi Uygulama");
        else
            binding.textQuiz.setText("Ödev");

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_Tab4ExamResult exmResult = new F_Tab4ExamResult();
                // The listener captures this position's final row, so the result screen receives
                // the item that was bound here.
                exmResult.data = row;
                MainActivity.main.barController.addFragment(exmResult);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.getItems().size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        FTab4ItemBinding binding;

        public ViewHolder(@NonNull FTab4ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
