/*
 * Builds a centred dialog that cannot be cancelled, showing an oval badge text, a title and a
 * message, and lets callers add form fields and buttons to a vertical container at run time.
 * onCreate must run before any add method, because it looks up mainRoot and every add method
 * appends to it; with a plain Dialog that means calling show() or create() first. The success flag
 * switches the badge and button backgrounds to their success drawables. All added buttons share
 * one stop_click timestamp, so a tap on any button blocks taps on every button for one second.
 * Edit fields report each change through FormClass.OnEditTextListener.
 */
package com.drabebex.teamworkstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;

import java.util.Calendar;

public class MyDialogCenter extends Dialog
{

    /**
     * Badge text. A blank or whitespace-only value hides the badge; a null value throws at trim in
     * onCreate.
     */
    String oval;
    /**
     * Stays false when the first constructor is used. It is read in onCreate and again each time a
     * button is added.
     */
    boolean success=false;

    /**
     * Assigned only in onCreate, so any add call made before then works on null.
     */
    LinearLayout mainRoot;
    String title,message;

    public MyDialogCenter(@NonNull Context context, int themeResId,String oval,String title,String message)
    {
        super(context, themeResId);
        this.oval=oval;
        this.title=title;
        this.message=message;

    }

    public MyDialogCenter(@NonNull Context context, int themeResId,String oval,boolean success,String title,String message)
    {
        super(context, themeResId);
        this.oval=oval;
        this.title=title;
        this.message=message;
        this.success=success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_dialog_center);

        Typeface typeface=Typeface.createFromAsset(getContext().getAssets(), "fonts/Ubuntu-Regular.ttf");
        FontsText.setFontToAllChilds(findViewById(R.id.fontroot), typeface);

        // The back key and taps outside the dialog do not close it, so closing is left to code
        // such as a button listener calling dismiss.
        setCancelable(false);

        mainRoot=findViewById(R.id.main_root);


        TextView text_oval=findViewById(R.id.text_oval);
        text_oval.setText(oval);

        if(success)
        {
            text_oval.setBackgroundResource(R.drawable.back_oval_dialog_success);
        }

        // The badge text is trimmed, so "  " hides the badge, while the title and message must be
        // exactly "" to be hidden.
        if(oval.trim().equalsIgnoreCase(""))
        {
            text_oval.setVisibility(View.GONE);
        }

        TextView text_dialog_title=findViewById(R.id.text_dialog_title);
        text_dialog_title.setText(title);


        TextView text_dialog=findViewById(R.id.text_dialog);
        text_dialog.setText(message);

        if(title.equals(""))
        {
            text_dialog_title.setVisibility(View.GONE);
        }

        if(message.equals(""))
        {
            text_dialog.setVisibility(View.GONE);
        }

    }

    /**
     * Adds a text field inside its own vertical wrapper; the extra argument is never read.
     */
    public void addFormEdit(String value,String extra,String hint, FormClass.OnEditTextListener edit_listener)
    {

        LinearLayout linearLayout=new LinearLayout(getContext());
        LinearLayout.LayoutParams linearparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearparam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final EditText view=getEditText();
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 5dp top margin spaces this row from the one above. These params replace the
        // RelativeLayout params from getEditText, so the height becomes wrap_content and
        // form_height no longer applies.
        params.setMargins(0,getPixelValue(5),0,0);
        view.setLayoutParams(params);
        view.setText(value);
        view.setHint(hint);
        // This drawable replaces the white background colour set in getEditText.
        view.setBackgroundResource(R.drawable.login_edittext);
        linearLayout.addView(view);

        // The watcher is added after setText(value), so the initial value is not reported. Each
        // later edit sends the full current text, not only the changed part.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                edit_listener.changedText(view.getText().toString());
            }
        });

        // A tap on the wrapper outside the field focuses the field and asks for the soft keyboard.
        // SHOW_IMPLICIT marks this as an implicit request rather than one the user made directly.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });


        mainRoot.addView(linearLayout);

    }

    /**
     * Works like the other addFormEdit, but inputType replaces the whole default from getEditText;
     * for example, passing InputType.TYPE_CLASS_NUMBER also drops the no-suggestions flag.
     */
    public void addFormEdit(String value,String extra,String hint,int inputType, FormClass.OnEditTextListener edit_listener)
    {

        LinearLayout linearLayout=new LinearLayout(getContext());
        LinearLayout.LayoutParams linearparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearparam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final EditText view=getEditText();
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,getPixelValue(5),0,0);
        view.setLayoutParams(params);
        view.setText(value);
        view.setHint(hint);
        view.setInputType(inputType);
        view.setBackgroundResource(R.drawable.login_edittext);

        linearLayout.addView(view);

        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                edit_listener.changedText(view.getText().toString());
            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        mainRoot.addView(linearLayout);

    }

    public interface OnActionButtonListener
    {
        void onClick();
    }

    /**
     * Time in ms of the last accepted button tap, shared by every button on this dialog. It starts
     * at 0, so the first tap always passes.
     */
    long stop_click=0;

    public void addButtonText(String value, final OnActionButtonListener listener)
    {
        LinearLayout linearLayout=new LinearLayout(getContext());
        LinearLayout.LayoutParams linearparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearparam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With stop_click at 10000, a tap at 10600 gives 600 < 1000 and is ignored without
                // moving the timestamp; a tap at 11000 gives 1000 and is accepted. Buttons never
                // dismiss the dialog themselves, so the listener must do that.
                if(Calendar.getInstance().getTimeInMillis()-stop_click<1000)
                    return;
                stop_click=Calendar.getInstance().getTimeInMillis();

                listener.onClick();
            }
        });

        TextView mTextView=new TextView(getContext());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,getPixelValue(5),0,0);
        mTextView.setLayoutParams(params);
        mTextView.setText(value);
        // setTextSize(float) takes sp units.
        mTextView.setTextSize(15);
        mTextView.setTextColor(Color.parseColor("#ffffff"));
        mTextView.setAllCaps(false);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setPadding(0,getPixelValue(10),0,getPixelValue(10));

        // The success flag alone picks the background; there is no colour option here.
        if(success)
            mTextView.setBackgroundResource(R.drawable.back_dialog_btn_success);
        else
            mTextView.setBackgroundResource(R.drawable.back_dialog_btn);

        linearLayout.addView(mTextView);

        mainRoot.addView(linearLayout);
    }

    /**
     * The red flag only counts when success is false: success wins first, then red, then the
     * default background.
     */
    public void addButtonText(String value,boolean red, final OnActionButtonListener listener)
    {
        LinearLayout linearLayout=new LinearLayout(getContext());
        LinearLayout.LayoutParams linearparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearparam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Calendar.getInstance().getTimeInMillis()-stop_click<1000)
                    return;
                stop_click=Calendar.getInstance().getTimeInMillis();

                listener.onClick();
            }
        });

        TextView mTextView=new TextView(getContext());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,getPixelValue(5),0,0);
        mTextView.setLayoutParams(params);
        mTextView.setText(value);
        mTextView.setTextSize(15);
        mTextView.setTextColor(Color.parseColor("#ffffff"));
        mTextView.setAllCaps(false);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setPadding(0,getPixelValue(10),0,getPixelValue(10));

        if(success)
            mTextView.setBackgroundResource(R.drawable.back_dialog_btn_success);
        else if(red)
            mTextView.setBackgroundResource(R.drawable.back_dialog_btn_red);
        else
            mTextView.setBackgroundResource(R.drawable.back_dialog_btn);

        linearLayout.addView(mTextView);

        mainRoot.addView(linearLayout);

    }

    /**
     * Converts dp to px as dips × density, truncated toward zero; for example, 5dp at density 2.75
     * gives 13.75, which becomes 13 px.
     */
    private int getPixelValue(int dips) {
        return (int)(dips * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Height and side paddings are in dp and text size is in sp. getEditText reads them on every
     * call, so changing them affects only fields created afterwards.
     */
    int form_height=25;
    int form_left=5;
    int form_right=5;
    int form_text_size=13;

    /**
     * Base field for all form rows. Each add method then replaces its layout params and
     * background.
     */
    private EditText getEditText()
    {
        EditText mEditText=new EditText(getContext());
        mEditText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getPixelValue(form_height)));
        mEditText.setPadding(getPixelValue(form_left), getPixelValue(7), getPixelValue(form_right), getPixelValue(7));
        mEditText.setTextSize(form_text_size);
        mEditText.setAllCaps(false);
        mEditText.setBackgroundColor(Color.parseColor("#ffffff"));
        mEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        mEditText.setTypeface(Typeface.DEFAULT);
        // The default input type joins the plain text class, the no-suggestions flag and the
        // email-address variation.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        return mEditText;
    }

    /**
     * Adds a field whose tap calls KeyBoardClose.close and sends "" to the listener, so the
     * listener hears of the tap rather than any typed text. No text watcher is attached, so typing
     * reports nothing.
     */
    public void addFormEditNoEdit(String value, final FormClass.OnEditTextListener edit_listener)
    {

        LinearLayout linearLayout=new LinearLayout(getContext());
        LinearLayout.LayoutParams linearparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearparam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final EditText view=getEditText();
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,getPixelValue(5),0,0);
        view.setLayoutParams(params);
        view.setText(value);
        view.setBackgroundResource(R.drawable.login_edittext);
        linearLayout.addView(view);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                KeyBoardClose.close();
                edit_listener.changedText("");
            }
        });

        mainRoot.addView(linearLayout);
    }


}
