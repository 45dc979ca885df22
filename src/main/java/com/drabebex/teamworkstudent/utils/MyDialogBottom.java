/*
 * Shows a dialog pinned to the bottom of the screen, with an optional title and message, a
 * vertical list of coloured tappable rows and a cancel text. The constructor only stores its
 * inputs. onCreate builds the views from them, and onStart moves the window to the bottom. Tapping
 * a row passes its adapter position to the OnActionButtonListener and then closes the dialog. The
 * cancel text closes the dialog without calling the listener.
 */
package com.drabebex.teamworkstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.ModelDialogBottom;

import java.util.List;

public class MyDialogBottom extends Dialog
{

    /**
     * Row data, handed unchanged to the adapter in onCreate, so the list must not be null and its
     * order fixes the positions reported to the listener.
     */
    List<ModelDialogBottom>list;

    public MyDialogBottom(@NonNull Context context, int themeResId, List<ModelDialogBottom>list,String title ,String message,String cancel,OnActionButtonListener listener)
    {
        super(context, themeResId);
        this.list=list;
        this.title=title;
        this.message=message;
        this.cancel=cancel;
        this.listener=listener;

    }

    String title;
    String message;
    RecyclerView r_list;
    String cancel;
    OnActionButtonListener listener;

    /**
     * Runs each time the dialog is shown, after onCreate has set the content, so the window exists
     * here. Only gravity is changed, so the theme's other window attributes are kept.
     */
    @Override
    protected void onStart() {
        super.onStart();
        WindowManager.LayoutParams wmlp = this.getWindow().getAttributes();
        wmlp.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(wmlp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_dialog_bottom);

        Typeface typeface=Typeface.createFromAsset(getContext().getAssets(), "fonts/Ubuntu-Regular.ttf");
        FontsText.setFontToAllChilds(findViewById(R.id.fontroot), typeface);

        TextView text_dialog_title=findViewById(R.id.text_dialog_title);
        text_dialog_title.setText(title);
        TextView text_dialog=findViewById(R.id.text_dialog);
        text_dialog.setText(message);

        // The title and message are compared with equals, so only an exact empty string hides a
        // view, and a null title or message throws here.
        if(title.equals(""))
        {
            text_dialog_title.setVisibility(View.GONE);
        }

        if(message.equals(""))
        {
            text_dialog.setVisibility(View.GONE);
        }

        View view_top=findViewById(R.id.view_top);
        // The divider above the list is hidden only when both texts are empty; for example, title
        // "" with message "Pick one" keeps it visible.
        if(title.equals("") && message.equals(""))
        {
            view_top.setVisibility(View.GONE);
        }

        TextView text_cancel=findViewById(R.id.text_cancel);
        text_cancel.setText(cancel);

        // Cancel only dismisses, so the caller's listener never hears about it.
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        r_list=findViewById(R.id.r_list);
        r_list.setHasFixedSize(true);
        r_list.setLayoutManager(new LinearLayoutManager(getContext()));
        AdapterDialog adapter=new AdapterDialog(list);
        r_list.setAdapter(adapter);

    }

    public interface OnActionButtonListener
    {
        void onClickList(int position);
    }

    class AdapterDialog extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        List<ModelDialogBottom>list;

        public AdapterDialog(List<ModelDialogBottom>list)
        {
            this.list=list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The row view is inflated from the static Settings.activity, not from the dialog
            // context, so that field must be set before rows are shown. attachToRoot is false
            // because RecyclerView attaches the row itself.
            View view= LayoutInflater.from(Settings.activity).inflate(R.layout.f_dialog_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder=(ViewHolder)holder;
            ModelDialogBottom model=list.get(position);

            viewHolder.text_btn.setText(model.getText());
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, so each model must carry a valid colour.
            viewHolder.text_btn.setTextColor(Color.parseColor(model.getColor()));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The listener runs before dismiss, with the position captured when this row
                    // was bound.
                    listener.onClickList(position);
                    dismiss();
                }
            });

            // Only the last row hides its separator, and INVISIBLE keeps its space so every row
            // has the same height. The else branch is needed because holders are recycled: a
            // holder last bound at position 2 of 3 and reused for position 0 would otherwise keep
            // a hidden line.
            if(position==list.size()-1)
            {
                viewHolder.line.setVisibility(View.INVISIBLE);
            }
            else
            {
                viewHolder.line.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder
        {

            TextView text_btn;
            View line;

            public ViewHolder(@NonNull View itemView)
            {
                super(itemView);
                text_btn=itemView.findViewById(R.id.text_btn);
                line=itemView.findViewById(R.id.v1);
            }
        }

    }

}
