/*
 * Lists the student's classrooms, one row per ClassRoomItem. Each row shows the instructor's
 * avatar as a circle, the instructor's name, and either the classroom name or a fixed pending
 * notice, depending on the item's approval flag. Data comes from the constructor or setList, and
 * images load through Glide bound to Settings.activity.
 */
package com.drabebex.teamworkstudent.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.drabebex.teamworkstudent.databinding.FTab1ItemBinding;
import com.drabebex.teamworkstudent.model.classroom.ClassRoom;
import com.drabebex.teamworkstudent.model.classroom.ClassRoomItem;
import com.drabebex.teamworkstudent.utils.Settings;

public class A_F_Tab1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ClassRoom data;

    public A_F_Tab1(ClassRoom data) {
        this.data = data;

    }

    /**
     * Swaps the reference only; callers must notify the adapter for the list to redraw.
     */
    public void setList(ClassRoom data){

        this.data = data;

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        FTab1ItemBinding binding;
        ViewHolder(FTab1ItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FTab1ItemBinding binding = FTab1ItemBinding.inflate(LayoutInflater.from(Settings.activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final FTab1ItemBinding binding  = ((ViewHolder) holder).binding;
        ClassRoomItem row = data.getItems().get(position);

        // Glide decodes the avatar as a Bitmap. The overridden setResource wraps it in a
        // RoundedBitmapDrawable with setCircular(true), so the image is clipped to a circle
        // instead of shown as delivered. The getter chain requires the instructor and its user to
        // be non-null.
        Glide.with(Settings.activity).load(row.getInstructor().getUser().getAvatar_url()).asBitmap().into(new BitmapImageViewTarget(binding.imageAccount) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(Settings.activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                binding.imageAccount.setImageDrawable(circularBitmapDrawable);
            }
        });


        binding.textName.setText(row.getInstructor().getUser().getName());

        // An approved value of 0 shows a fixed notice in place of the classroom name; any other
        // value shows the name.
        if(row.getPivot().getApproved() == 0){
            binding.textApproved.setText("Öğretmen onayı bekliyor");

        }else{
            binding.textApproved.setText(row.getName());

        }

    }

    public int getItemCount() {
        // A null ClassRoom counts as zero rows; otherwise the count is the size of its items list.
        return data==null?0:data.getItems().size();
    }
}
