/*
 * Shows one row per answered exam question: the question number, the correct answer and the
 * student's answer. The background of the student's answer tells a correct, wrong or blank answer
 * apart, and a play icon can open a solution video. Rows come from the list passed to the
 * constructor or to setList, and views are inflated from Settings.activity. A tap on the icon
 * passes the video URL and provider to VideoActivity through its static fields and then starts
 * that activity.
 */
package com.drabebex.teamworkstudent.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.base.VideoActivity;
import com.drabebex.teamworkstudent.databinding.FExamResultItemBinding;
import com.drabebex.teamworkstudent.model.exam.AnswerFragment;
import com.drabebex.teamworkstudent.utils.Settings;

import java.util.List;

public class A_F_ExamResult extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<AnswerFragment> data;

    public A_F_ExamResult(List<AnswerFragment> data) {
        this.data = data;
    }

    /**
     * Only swaps the reference. The RecyclerView shows the new list once the caller notifies the
     * adapter.
     */
    public void setList(List<AnswerFragment> data){
        this.data = data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        FExamResultItemBinding binding;
        ViewHolder(FExamResultItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FExamResultItemBinding binding = FExamResultItemBinding.inflate(LayoutInflater.from(Settings.activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
        FExamResultItemBinding binding  = ((ViewHolder) holder).binding;
        final AnswerFragment row = data.get(position);

        binding.textOptionCount.setText(String.valueOf(row.getQuestion()));
        binding.textCorrectValue.setText(row.getCorrect_value());
        binding.textSelectedValue.setText(row.getSelected_value());

        // A correct flag of 1 takes priority. Otherwise a selected value of "X" (in any case)
        // marks an unanswered question, drawn with its own oval and an empty label, and any other
        // value is a wrong answer.
        if(row.getCorrect() == 1){
            binding.textSelectedValue.setBackgroundResource(R.drawable.back_oval_resulttrue);
        }else{
            if(row.getSelected_value().equalsIgnoreCase("X")){
                binding.textSelectedValue.setBackgroundResource(R.drawable.back_oval_resultx);
                binding.textSelectedValue.setText("");

            }else{
                binding.textSelectedValue.setBackgroundResource(R.drawable.back_oval_resultfalse);

            }
        }

        // getSolution() must not be null for any row, because both the icon choice and the click
        // handler dereference it.
        if(row.getSolution().getVideo_url() != null){
            binding.imageAnswer .setImageResource(R.drawable.play_64_have);
        }else{
            binding.imageAnswer.setImageResource(R.drawable.play_64);
        }

        binding.imageAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(row.getSolution().getVideo_url() != null){

                    // The URL and provider go through VideoActivity's static fields, not Intent
                    // extras, so they are set before startActivity. When the provider is null,
                    // videoProvider keeps whatever value it already held.
                    VideoActivity.url = row.getSolution().getVideo_url();
                    if(row.getSolution().getVideo_provider() != null) {
                        VideoActivity.videoProvider = "Hazırlayan: " + row.getSolution().getVideo_provider();
                    }

                    Intent intent = new Intent(MainActivity.main,VideoActivity.class);
                    Settings.activity.startActivity(intent);

                }
            }
        });




    }

    public int getItemCount() {
        // A null list counts as zero rows.
        return data==null?0:data.size();
    }
}
