/*
 * Lets the student fill in an optic answer sheet, where each row is one question with up to five
 * lettered option circles. Tapping a circle writes the choice straight into that question's
 * AnswerFragment inside the PostExam the adapter holds. Each view holder applies the exam's option
 * count once; onBindViewHolder draws the selected letter; each tap updates the model and calls
 * notifyItemChanged so the row is bound again. Because answers are stored in the same objects the
 * adapter reads, the PostExam passed in carries the student's answers once editing ends.
 */
package com.drabebex.teamworkstudent.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.databinding.FOpticSendItemBinding;
import com.drabebex.teamworkstudent.model.exam.AnswerFragment;
import com.drabebex.teamworkstudent.model.postExam.PostExam;
import com.drabebex.teamworkstudent.utils.Settings;

public class A_F_PostExam extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by binding and the click handlers; the handlers change its AnswerFragment entries in
     * place.
     */
    PostExam data;

    public A_F_PostExam(PostExam data) {
        this.data = data;
    }

    /**
     * Replaces the sheet without notifying. Existing view holders keep the option visibility
     * computed from the previous exam.
     */
    public void setList(PostExam data){
        this.data = data;
    }

    /**
     * The constructor reads the outer adapter's data, so data must be non-null before the
     * RecyclerView creates any holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        FOpticSendItemBinding binding;
        ViewHolder(FOpticSendItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;





            // An option count of 1 to 5 reveals circles A through that letter; for example, 3
            // shows A, B and C. The switch only sets VISIBLE, so circles beyond the count, and all
            // five for any other count, keep the visibility the layout gives them. This runs once
            // per holder rather than once per bound row.
            switch (data.getItem().getExam().getNumber_of_options()){
                case 1:
                    this.binding.textOptionA.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    this.binding.textOptionA.setVisibility(View.VISIBLE);
                    this.binding.textOptionB.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    this.binding.textOptionA.setVisibility(View.VISIBLE);
                    this.binding.textOptionB.setVisibility(View.VISIBLE);
                    this.binding.textOptionC.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    this.binding.textOptionA.setVisibility(View.VISIBLE);
                    this.binding.textOptionB.setVisibility(View.VISIBLE);
                    this.binding.textOptionC.setVisibility(View.VISIBLE);
                    this.binding.textOptionD.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    this.binding.textOptionA.setVisibility(View.VISIBLE);
                    this.binding.textOptionB.setVisibility(View.VISIBLE);
                    this.binding.textOptionC.setVisibility(View.VISIBLE);
                    this.binding.textOptionD.setVisibility(View.VISIBLE);
                    this.binding.textOptionE.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FOpticSendItemBinding binding = FOpticSendItemBinding.inflate(LayoutInflater.from(Settings.activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder always builds this ViewHolder.
        FOpticSendItemBinding binding  = ((ViewHolder) holder).binding;
        // row is final so the click listeners below can capture it and write the new choice into
        // this same object.
        final AnswerFragment row = data.getItem().getAnswer_fragments().get(position);

        // The label is the question number followed by a dot; for example, question 7 reads "7.".
        binding.textOptionCount.setText(row.getQuestion() + ".");


        // Each case paints exactly one circle with the selected background and white text, and
        // resets the other four to the plain background and unselected text color. All five are
        // reset because a recycled holder still shows the previous row's choice. The selected
        // value must not be null, since a switch on a null String throws NullPointerException.
        switch (row.getSelected_value()){
            case "A":
                binding.textOptionA.setBackgroundResource(R.drawable.back_oval_option_selected);
                binding.textOptionB.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionC.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionD.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionE.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionA.setTextColor(Color.parseColor("#ffffff"));
                binding.textOptionB.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionC.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionD.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionE.setTextColor(Color.parseColor("#d46b34"));
                break;
            case "B":
                binding.textOptionA.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionB.setBackgroundResource(R.drawable.back_oval_option_selected);
                binding.textOptionC.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionD.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionE.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionA.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionB.setTextColor(Color.parseColor("#ffffff"));
                binding.textOptionC.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionD.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionE.setTextColor(Color.parseColor("#d46b34"));
                break;
            case "C":
                binding.textOptionA.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionB.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionC.setBackgroundResource(R.drawable.back_oval_option_selected);
                binding.textOptionD.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionE.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionA.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionB.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionC.setTextColor(Color.parseColor("#ffffff"));
                binding.textOptionD.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionE.setTextColor(Color.parseColor("#d46b34"));
                break;
            case "D":
                binding.textOptionA.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionB.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionC.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionD.setBackgroundResource(R.drawable.back_oval_option_selected);
                binding.textOptionE.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionA.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionB.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionC.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionD.setTextColor(Color.parseColor("#ffffff"));
                binding.textOptionE.setTextColor(Color.parseColor("#d46b34"));
                break;
            case "E":
                binding.textOptionA.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionB.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionC.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionD.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionE.setBackgroundResource(R.drawable.back_oval_option_selected);
                binding.textOptionA.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionB.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionC.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionD.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionE.setTextColor(Color.parseColor("#ffffff"));
                break;
            // "X" stands for no answer, so all five circles are drawn unselected.
            case "X":
                binding.textOptionA.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionB.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionC.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionD.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionE.setBackgroundResource(R.drawable.back_oval_option);
                binding.textOptionA.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionB.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionC.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionD.setTextColor(Color.parseColor("#d46b34"));
                binding.textOptionE.setTextColor(Color.parseColor("#d46b34"));
                break;
        }


        // Tapping the letter already chosen clears it to "X", and tapping any other letter
        // replaces the choice. For example, with "B" chosen, tapping B stores "X" and tapping D
        // stores "D". The comparison ignores case.
        binding.textOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(row.getSelected_value().equalsIgnoreCase("A")){
                    row.setSelected_value("X");
                }else{
                    row.setSelected_value("A");
                }


                // Re-runs onBindViewHolder for this row so the switch above repaints the circles
                // from the updated value.
                notifyItemChanged(position);
            }
        });

        // Same toggle as option A, for letter B.
        binding.textOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(row.getSelected_value().equalsIgnoreCase("B")){
                    row.setSelected_value("X");
                }else{
                    row.setSelected_value("B");

                }
                notifyItemChanged(position);
            }
        });

        // Same toggle, for letter C.
        binding.textOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(row.getSelected_value().equalsIgnoreCase("C")){
                    row.setSelected_value("X");
                }else{

                    row.setSelected_value("C");
                }
                notifyItemChanged(position);
            }
        });

        // Same toggle, for letter D.
        binding.textOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(row.getSelected_value().equalsIgnoreCase("D")){
                    row.setSelected_value("X");
                }else{
                    row.setSelected_value("D");

                }

                notifyItemChanged(position);
            }
        });

        // Same toggle, for letter E.
        binding.textOptionE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(row.getSelected_value().equalsIgnoreCase("E")){
                    row.setSelected_value("X");
                }else{

                    row.setSelected_value("E");
                }
                notifyItemChanged(position);
            }
        });


    }

    public int getItemCount() {
        // A null sheet counts as zero rows. Otherwise there is one row per answer fragment, so
        // getItem() and its fragment list must be non-null.
        return data==null?0:data.getItem().getAnswer_fragments().size();
    }
}
