/*
 * Lists the student's assignments. Each row shows the book cover and name, the classroom, the
 * number of exams and a colored status line. Tapping a row builds an F_Tab2Detail for that
 * assignment, hands it the row and pushes it through MainActivity.main's barController.
 */
package com.drabebex.teamworkstudent.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FTab2ItemBinding;
import com.drabebex.teamworkstudent.fragment.F_Tab2Detail;
import com.drabebex.teamworkstudent.model.assignment.Assignment;
import com.drabebex.teamworkstudent.model.assignment.AssignmentItem;
import com.drabebex.teamworkstudent.utils.Settings;

public class A_F_Tab2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Assignment data;

    public A_F_Tab2(Assignment data) {
        this.data = data;

    }

    public void setList(Assignment data){

        this.data = data;

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        FTab2ItemBinding binding;
        ViewHolder(FTab2ItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FTab2ItemBinding binding = FTab2ItemBinding.inflate(LayoutInflater.from(Settings.activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final FTab2ItemBinding binding  = ((ViewHolder) holder).binding;
        // final so the click listener can pass this exact item to the detail fragment.
        final AssignmentItem row = data.getItems().get(position);

        Glide.with(Settings.activity).load(row.getBook().getCover()).asBitmap().into(binding.imageAccount);

        binding.textBookName.setText(row.getBook().getName());
        binding.textClassroomName.setText(row.getClassroom().getName());
        // Shows the number of exams in the assignment; for example, a list of 12 reads "Toplam 12
        // test".
        binding.textBookpage.setText("Toplam " + row.getExams().size() + " test");
        // The status color arrives without '#', so it is prefixed before parsing; for example,
        // "2e7d32" becomes "#2e7d32". Color.parseColor throws IllegalArgumentException on a value
        // that isn't a valid hex color.
        binding.textStatus.setTextColor(Color.parseColor("#" + row.getStatus_color()));
        binding.textStatus.setText(row.getStatus_text());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The item is assigned to the fragment's data field before addFragment is called,
                // so it is in place when the fragment is added.
                F_Tab2Detail fTab2Detail = new F_Tab2Detail();
                fTab2Detail.data = row;
                MainActivity.main.barController.addFragment(fTab2Detail);

            }
        });

    }

    public int getItemCount() {
        // A null Assignment counts as zero rows; otherwise there is one row per item.
        return data==null?0:data.getItems().size();
    }
}
