/*
 * Adapter over a ModelTaslak, whose getItems() list sets the row count; each row inflates an
 * FMainItemBinding using Settings.activity.
 */
package com.drabebex.teamworkstudent.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.databinding.FMainItemBinding;
import com.drabebex.teamworkstudent.model.ModelTaslak;
import com.drabebex.teamworkstudent.utils.Settings;

public class A_F_Main extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ModelTaslak data;

    public A_F_Main(ModelTaslak data) {
        this.data = data;
    }

    /**
     * Replaces the model without notifying the RecyclerView, so the caller must trigger the
     * redraw.
     */
    public void setList(ModelTaslak data){
        this.data = data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        FMainItemBinding binding;
        ViewHolder(FMainItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FMainItemBinding binding = FMainItemBinding.inflate(LayoutInflater.from(Settings.activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FMainItemBinding binding  = ((ViewHolder) holder).binding;
        data.getItems().get(position);


    }

    public int getItemCount() {
        // A null model gives zero rows. A non-null model must return a non-null items list, or
        // size() throws.
        return data==null?0:data.getItems().size();
    }
}
