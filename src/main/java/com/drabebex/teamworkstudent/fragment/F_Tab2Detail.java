/*
 * Shows the details of one assignment held in the public data field. That field must be set before
 * the view is built, because onCreateView reads it immediately. The screen loads the book cover
 * into imageAccount with Glide and fills the book name. It also fills four lines, each made of a
 * bold black label in HTML followed by the item's value. The same item is then bound to an
 * A_F_Tab2Detail adapter in a one-column list. The back button calls
 * MainActivity.main.onBackPressed.
 */
package com.drabebex.teamworkstudent.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.drabebex.teamworkstudent.adapter.A_F_Tab2Detail;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FHomeworkDetailBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.assignment.AssignmentItem;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_Tab2Detail extends FragmentBaseDefault {

    public AssignmentItem data;
    FHomeworkDetailBinding binding;
    A_F_Tab2Detail adapter;
    F_Tab2Detail f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }

        binding = FHomeworkDetailBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        f = this;

        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.main.onBackPressed();
            }
        });

        // Glide.with(Settings.activity) ties the load to that activity's lifecycle. asBitmap
        // decodes the cover as a Bitmap before it is set on imageAccount.
        Glide.with(Settings.activity).load(data.getBook().getCover()).asBitmap().into(binding.imageAccount);
        binding.textBookname.setText(data.getBook().getName());

        // Html.fromHtml turns the font and b tags into styled spans, and SPANNABLE keeps the text
        // stored as a Spannable. The item's value is appended after the label markup, so it is
        // parsed as HTML as well.
        binding.textClassroomName.setText(Html.fromHtml("<font color='#000000'><b>Sınıf: </b></font>" + data.getClassroom().getName()), TextView.BufferType.SPANNABLE);
        // textPage shows the item's created_at value under its label.
        binding.textPage.setText(Html.fromHtml("<font color='#000000'><b>Başlangıç Tarihi: </b></font>" + data.getCreated_at()), TextView.BufferType.SPANNABLE);
        binding.textDueDate.setText(Html.fromHtml("<font color='#000000'><b>Bitiş Tarihi: </b></font>" + data.getDue_to()), TextView.BufferType.SPANNABLE);
        // The br tag puts the description on its own line below its label.
        binding.textDesc.setText(Html.fromHtml("<font color='#000000'><b>Ödev Açıklaması: </b></font> <br>" + data.getDescription()), TextView.BufferType.SPANNABLE);

        binding.rList.setHasFixedSize(true);
        binding.rList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        getData();

        visible_view = v;

        return visible_view;
    }

    /**
     * No request is made here; the item is already in data, so this only binds it through
     * setupAdapter.
     */
    private void getData() {
        setupAdapter();
    }

    private void setupAdapter() {
        // Binding the whole AssignmentItem gives the adapter everything it lists. On the first
        // call the adapter is created and attached to rList.
        if (adapter != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new A_F_Tab2Detail(data);
            binding.rList.setAdapter(adapter);
        }
    }
}
