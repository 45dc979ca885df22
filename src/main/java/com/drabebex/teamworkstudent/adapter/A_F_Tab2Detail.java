/*
 * Lists the exams of one AssignmentItem, each labelled by whether it was submitted, and a tap on
 * an unsubmitted exam builds a blank answer sheet and opens F_Tab2OpticSend with it. getItemCount
 * and onBindViewHolder both read data.getExams() by position, so they agree only while the same
 * list is held. Rows are inflated through Settings.activity, so that static reference must be set
 * before the list is shown.
 */
package com.drabebex.teamworkstudent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.databinding.FHomeworkDetailItemBinding;
import com.drabebex.teamworkstudent.fragment.F_Tab2OpticSend;
import com.drabebex.teamworkstudent.model.assignment.AssignmentItem;
import com.drabebex.teamworkstudent.model.exam.AnswerFragment;
import com.drabebex.teamworkstudent.model.postExam.Exam;
import com.drabebex.teamworkstudent.model.postExam.PostExam;
import com.drabebex.teamworkstudent.model.postExam.PostExamItem;
import com.drabebex.teamworkstudent.utils.Settings;

import java.util.ArrayList;
import java.util.List;

public class A_F_Tab2Detail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    AssignmentItem data;

    public A_F_Tab2Detail(AssignmentItem data) {
        this.data = data;
    }

    /**
     * Only swaps the reference; rows already on screen change only after the owner notifies the
     * adapter.
     */
    public void setList(AssignmentItem data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FHomeworkDetailItemBinding binding = FHomeworkDetailItemBinding.inflate(LayoutInflater.from(Settings.activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FHomeworkDetailItemBinding binding = ((ViewHolder) holder).binding;

        final Exam row = data.getExams().get(position);

        // isSubmitted picks the completed or not-completed suffix appended to the exam name.
        if (row.isSubmitted())
            binding.textName.setText(row.getName() + " (Tamamlandı)");
        else
            binding.textName.setText(row.getName() + " (Tamamlanmadı)");

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A submitted exam only shows a toast, so nothing is opened or sent again.
                if (row.isSubmitted()) {
                    Settings.showToastMessage("Bu testi zaten tamamladın.");
                } else {
                    PostExam exam = new PostExam();
                    PostExamItem postExamItem = new PostExamItem();
                    List<AnswerFragment> answerFragments = new ArrayList<>();

                    postExamItem.setId(row.getId());
                    postExamItem.setExam(row);

                    // Builds one AnswerFragment per question, numbered from 1. For example, 3
                    // questions give entries 1, 2 and 3, each seeded with "X", and zero questions
                    // give an empty list.
                    for (int i = 0; i < row.getNumber_of_questions(); i++) {
                        AnswerFragment answerFragment = new AnswerFragment();
                        answerFragment.setQuestion(i + 1);
                        answerFragment.setSelected_value("X");
                        answerFragments.add(answerFragment);
                    }
                    postExamItem.setAnswer_fragments(answerFragments);
                    exam.setItem(postExamItem);

                    // The form replaces container_base rather than the tab container, so
                    // TabBarController does not track it.
                    F_Tab2OpticSend fragment = new F_Tab2OpticSend();
                    fragment.data = exam;
                    Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().replace(R.id.container_base, fragment).commit();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows, which keeps onBindViewHolder from ever dereferencing it.
        return data == null ? 0 : data.getExams().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        FHomeworkDetailItemBinding binding;

        public ViewHolder(@NonNull FHomeworkDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
