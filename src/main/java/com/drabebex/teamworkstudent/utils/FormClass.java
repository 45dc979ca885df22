/*
 * Builds form screens in code by appending rows, one per add call, to the caller's root container,
 * so rows appear in the order the methods are called. Most rows are a white, full-width vertical
 * LinearLayout from getLinearLayout. Inside it a RelativeLayout from getRelativeLayout holds a
 * left-aligned label from getTextDesc and a right-aligned value, input, switch or rating view.
 * Every size is a dp constant converted to pixels by getPixelValue using the activity's screen
 * density. User actions reach callers through the nested listener interfaces. Several click
 * handlers share the stop_click timestamp, so an accepted tap on any of those rows blocks taps on
 * all of them for 1000 ms.
 */
package com.drabebex.teamworkstudent.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.drabebex.teamworkstudent.R;

import java.util.Calendar;

public class FormClass {
    /**
     * Set to the listener passed to the most recent addFormButtonSelect call, replacing any
     * earlier one; the field shares its name with the nested interface type.
     */
    public OnActionButtonListener OnActionButtonListener;
    AppCompatActivity activity;
    LinearLayout root;
    /**
     * Row height in dp for labels, values, inputs and switches; 45 dp on a density-2.0 screen
     * becomes 90 px through getPixelValue.
     */
    int formHeight=45;
    /**
     * Left inset in dp, used as the left margin or padding of most views and as the left offset of
     * the addLineCrup divider.
     */
    int formLeft=15;
    int formRight=15;
    /**
     * Top and bottom margins in dp around header text, so each header band is at least about 32 dp
     * tall even without text.
     */
    int formHeaderTop=30;
    int formHeaderBottom=2;
    int formHeaderSize=17;
    int formTextSize=14;
    /**
     * Divider thickness in dp for addLine and addLineCrup.
     */
    int formLineHeight=1;
    String checked="false";
    /**
     * Time in milliseconds of the last accepted debounced click, shared by every row built by
     * addFormButtonSelect, addFormActionButton, addButtonKosul and addButtonKosulVip. It starts at
     * 0, so the first tap always passes because the current time is far more than 1000 ms past 0.
     */
    long stop_click=0;

    /**
     * The activity supplies the context for every created view and the display metrics for dp
     * conversion; root receives every row, so it should be a vertical container with room to stack
     * them.
     */
    public FormClass(AppCompatActivity activity, LinearLayout root) {
        this.activity = activity;
        this.root = root;
    }
    /**
     * Adds a header band with a light grey background and black text. An empty string sets the
     * text size to 0, so the band shrinks to roughly its 30 dp top and 2 dp bottom margins and
     * acts as a grey spacer.
     */
    public  void addHeader(String text){
        LinearLayout l=getLinearLayout();
        l.setBackgroundColor(Color.parseColor("#eee9e9"));
        TextView d=new TextView(activity);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(getPixelValue(formLeft),getPixelValue(formHeaderTop),getPixelValue(formRight),getPixelValue(formHeaderBottom));
        d.setLayoutParams(p);
        if(text.equals("")){
            d.setTextSize(0);
        }else {
            d.setTextSize(formHeaderSize);
        }

        d.setTextColor(Color.parseColor("#000000"));
        d.setText(text);
        l.addView(d);
        root.addView(l);
    }
    /**
     * Same as the one-argument header, except that the band color comes from the caller and must
     * be a string Color.parseColor accepts, such as "#RRGGBB".
     */
    public  void addHeader(String text,String color){
        LinearLayout l=getLinearLayout();
        l.setBackgroundColor(Color.parseColor(color));
        TextView d=new TextView(activity);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(getPixelValue(formLeft),getPixelValue(formHeaderTop),getPixelValue(formRight),getPixelValue(formHeaderBottom));
        d.setLayoutParams(p);
        if(text.equals("")){
            d.setTextSize(0);
        }else {
            d.setTextSize(formHeaderSize);
        }

        d.setTextColor(Color.parseColor("#000000"));
        d.setText(text);
        l.addView(d);
        root.addView(l);
    }
    /**
     * Wraps a 1 dp grey view in its own row so the divider spans the full width of root.
     */
    public void addLine(){

        LinearLayout l=getLinearLayout();

        View view=new View(activity);

        view.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,getPixelValue(formLineHeight)));
        view.setBackgroundColor(Color.parseColor("#b9b9b9"));

        l.addView(view);
        root.addView(l);
    }
    /**
     * Adds a divider straight to root without a wrapping row. It is indented on the left only by
     * formLeft, and its color carries a 0x44 alpha byte in AARRGGBB form, so it draws
     * semi-transparent over whatever lies behind it.
     */
    public void addLineCrup(){


        View view=new View(activity);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,getPixelValue(formLineHeight));
        params.setMargins(getPixelValue(formLeft),0,0,0);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor("#449c9c9c"));
        root.addView(view);
    }
    /**
     * Adds a small caption row: 12 sp grey text with a 5 dp top margin and no bottom margin. A
     * null color falls back to the same light grey used by addHeader.
     */
    public void addText(String text,String color){
        LinearLayout l=getLinearLayout();

        if(color==null){
            color="#eee9e9";
        }
        l.setBackgroundColor(Color.parseColor(color));

        TextView d=new TextView(activity);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(getPixelValue(formLeft),getPixelValue(5),getPixelValue(formRight),0);
        d.setLayoutParams(p);
        d.setTextSize(12);

        d.setTextColor(Color.parseColor("#8f8f92"));

        d.setText(text);

        l.addView(d);
        root.addView(l);
    }

    /**
     * Callback with no arguments, fired when a clickable row or button is tapped.
     */
    public interface OnActionButtonListener { public void onClick();}
    /**
     * Key/value row whose whole outer row is clickable. Taps are not debounced and go straight to
     * the listener, so a null listener throws only when the row is tapped.
     */
    public void addText(String keyName,String keyColor,String val,String valColor,OnActionButtonListener onActionButtonListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();



        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        TextView bt=new TextView(activity);
        // The value view wraps its width and is pinned to the right edge at full row height, so
        // the label on the left and the value on the right share one line.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        bt.setText(val);

        bt.setTextSize(formTextSize);

        bt.setTextColor(Color.parseColor(valColor));
        bt.setAllCaps(false);
        bt.setBackgroundColor(Color.parseColor("#ffffff"));
        bt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        bt.setTypeface(Typeface.DEFAULT);

        layout.addView(bt);
        l.addView(layout);
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onActionButtonListener.onClick();
            }
        });
        root.addView(l);
    }

    /**
     * Same as the clickable key/value row, but isArrow adds the arrow drawable to the right of the
     * value text.
     */
    public void addText(String keyName,String keyColor,String val,String valColor,boolean isArrow, OnActionButtonListener onActionButtonListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();

        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        TextView bt=new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);

        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        bt.setText(val);

        bt.setTextSize(formTextSize);

        bt.setTextColor(Color.parseColor(valColor));
        bt.setAllCaps(false);
        bt.setBackgroundColor(Color.parseColor("#ffffff"));
        bt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        bt.setTypeface(Typeface.DEFAULT);
        if (isArrow){
            bt.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.arrow,0);
        }

        layout.addView(bt);
        l.addView(layout);
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onActionButtonListener.onClick();
            }
        });
        root.addView(l);
    }
    /**
     * Read-only key/value row with no click handling; both colors are parsed with
     * Color.parseColor, so each must be a valid color string.
     */
    public void addText(String keyName,String keyColor,String val,String valColor){
        LinearLayout l=getLinearLayout();


        RelativeLayout layout=getRelativeLayout();

        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        TextView bt=new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        bt.setText(val);

        bt.setTextSize(formTextSize);

        bt.setTextColor(Color.parseColor(valColor));
        bt.setAllCaps(false);
        bt.setBackgroundColor(Color.parseColor("#ffffff"));
        bt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        bt.setTypeface(Typeface.DEFAULT);

        layout.addView(bt);
        l.addView(layout);

        root.addView(l);
    }
    /**
     * Compact 30 dp info row. The label uses the bold or regular FontUtil typeface depending on
     * bold, while the value always uses the bold one.
     */
    public void addTextInfo(String keyName,String keyColor,boolean bold,String val,String valColor){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();

        TextView tv=getTextDescIfo(bold);
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        TextView bt=new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(30));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        bt.setText(val);

        bt.setTextSize(formTextSize);

        bt.setTextColor(Color.parseColor(valColor));
        bt.setAllCaps(false);
        bt.setBackgroundColor(Color.parseColor("#ffffff"));
        bt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        bt.setTypeface(FontUtil.getInstance().getTfbold());

        layout.addView(bt);
        l.addView(layout);

        root.addView(l);
    }


    /**
     * Label with a right-aligned image instead of text. A null bitmap leaves the ImageView empty,
     * but its padding still reserves space on the right.
     */
    public void addText(String keyName,String keyColor,Bitmap  val){
        LinearLayout l=getLinearLayout();


        RelativeLayout layout=getRelativeLayout();

        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        ImageView bt=new ImageView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        if(val!=null){
            bt.setImageBitmap(val);
        }



        layout.addView(bt);
        l.addView(layout);

        root.addView(l);
    }

    /**
     * Adds a coupon row straight to root without a wrapping LinearLayout, with 5 dp of vertical
     * padding; a tap anywhere on it calls the listener without debouncing.
     */
    public void addCoupon(String desc,String val,final OnActionButtonListener onActionButtonListener){


        RelativeLayout layout=new RelativeLayout(activity);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundColor(Color.parseColor("#ffffff"));
        layout.setPadding(0,getPixelValue(5),0,getPixelValue(5));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onActionButtonListener.onClick();
            }
        });


        TextView tv=new TextView(activity);
        RelativeLayout.LayoutParams tvl=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvl.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        // Keeping the description left of the value view makes long description text wrap instead
        // of running under the value. RelativeLayout resolves this id among its own children, so
        // several coupon rows can each reuse the same id.
        tvl.addRule(RelativeLayout.LEFT_OF,R.id.text_view_coupon_left);

        tv.setLayoutParams(tvl);

        // The description is parsed as HTML. API 24 and later take the legacy-mode flag, and older
        // versions use the single-argument form, which those versions still provide.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(desc));
        }


        tv.setTextSize(11);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        layout.addView(tv);

        TextView tvc=new TextView(activity);
        // This id is what the LEFT_OF rule above points at; without it the rule finds no anchor
        // and the description takes the full width.
        tvc.setId(R.id.text_view_coupon_left);
        RelativeLayout.LayoutParams tvcl=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvcl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        tvc.setLayoutParams(tvcl);
        tvc.setText(val);
        tvc.setTextSize(11);
        tvc.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        layout.addView(tvc);


        root.addView(layout);
    }

    /**
     * Editable key/value row. The initial text is set before the TextWatcher is attached, so the
     * listener fires only for later edits and always receives the full current text, not just the
     * change.
     */
    public void addFormEdit(String keyName,String keyColor,String val,String valColor,String hint,final OnEditTextListener onEditTextListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();

        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        final EditText bt=getEditText();
        bt.setText(val);
        bt.setTextColor(Color.parseColor(valColor));
        bt.setHint(hint);

        layout.addView(bt);
        bt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onEditTextListener.changedText(bt.getText().toString());
            }
        });
        l.addView(layout);
        // A tap anywhere on the row focuses the field and asks the input method to show the
        // keyboard, so the user doesn't have to hit the small EditText exactly.
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bt.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(bt, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        root.addView(l);
    }
    /**
     * Receives the complete field text after each change.
     */
    public interface OnEditTextListener { public void changedText(String val);}

    /**
     * Receives the rating as a whole-number string.
     */
    public interface OnActionRatingListener { public void onClick(String val);}

    /**
     * Label with a small, interactive rating bar on the right. The bar is styled by wrapping the
     * activity in R.style.RatingBar before the view is created.
     */
    public void addFormRatingBar(String keyName,String keyColor, final OnActionRatingListener onActionRatingListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();

        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        Context c = new ContextThemeWrapper(activity, R.style.RatingBar);

        RatingBar ratingBar = new RatingBar(c, null, android.R.attr.ratingBarStyleSmall);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        params.setMargins(0,0,getPixelValue(10),0);
        ratingBar.setLayoutParams(params);
        ratingBar.setIsIndicator(false);
        ratingBar.setMax(5);

        // With a step size of 1 the rating moves in whole stars. The callback casts the float to
        // int, so a rating of 3.0 reaches the listener as "3".
        ratingBar.setStepSize(1);
        layout.addView(ratingBar);

        // The listener ignores fromUser, so any rating change reports through the callback, not
        // only changes made by touch.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                onActionRatingListener.onClick(String.valueOf((int) rating));
            }
        });

        l.addView(layout);
        root.addView(l);
    }

    /**
     * Same as the other addFormEdit, except that inType replaces the default input type set by
     * getEditText, so it should be a combination of InputType class and flag constants.
     */
    public void addFormEdit(String keyName,String keyColor,String val,String valColor,String hint,int inType,final OnEditTextListener onEditTextListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();

        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        final EditText bt=getEditText();
        bt.setText(val);
        bt.setTextColor(Color.parseColor(valColor));
        bt.setHint(hint);
        bt.setInputType(inType);

        layout.addView(bt);
        bt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onEditTextListener.changedText(bt.getText().toString());
            }
        });
        l.addView(layout);
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bt.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(bt, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        root.addView(l);
    }


    /**
     * Multi-line input. The label and the field are stacked vertically in the row instead of side
     * by side, and the field shows 3 lines and grows to at most 5.
     */
    public void addFormEditMulti(String keyName,String keyColor,String val,String valColor,String hint,final OnEditTextListener onEditTextListener){
        LinearLayout l=getLinearLayout();


        TextView tv=getTextDesc();
        tv.setTextColor(Color.parseColor(keyColor));
        tv.setText(keyName);
        l.addView(tv);

        final EditText bt=new EditText(activity);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(5),0);
        bt.setText(val);
        bt.setTextSize(formTextSize);
        bt.setTextColor(Color.parseColor(valColor));
        bt.setBackgroundColor(Color.parseColor("#ffffff"));
        bt.setGravity(Gravity.TOP|Gravity.LEFT);
        bt.setHint(hint);
        bt.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        bt.setMaxLines(5);
        bt.setLines(3);
        // The 300-character filter applies to later typing and pasting. It is installed after
        // setText, so an initial value longer than 300 characters stays whole, and setFilters
        // replaces any filters the EditText already had.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(300);
        bt.setFilters(fArray);

        bt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onEditTextListener.changedText(bt.getText().toString());
            }
        });
        l.addView(bt);
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bt.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(bt, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        root.addView(l);
    }
    /**
     * Selection row whose click handler sits on the inner RelativeLayout rather than the outer
     * row, which is debounced through the shared stop_click.
     */
    public void addFormButtonSelect(String keyName,String keyColor,String val,String valColor,boolean isArrow,final OnActionButtonListener onActionButtonListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();
        OnActionButtonListener=onActionButtonListener;

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only accepted taps update stop_click, so the window is measured from the last
                // accepted tap. For example, with stop_click at 10000 a tap at 10600 (600 ms
                // later) is dropped, and a tap at 11200 runs the listener and sets stop_click to
                // 11200.
                if (Calendar.getInstance().getTimeInMillis() - stop_click < 1000) {

                    return;
                }else{
                    stop_click = Calendar.getInstance().getTimeInMillis();
                    onActionButtonListener.onClick();


                }

            }
        });

        TextView tv=getTextDesc();
        tv.setText(keyName);
        tv.setTextColor(Color.parseColor(keyColor));

        layout.addView(tv);

        TextView bt=new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        bt.setText(val);

        bt.setTextSize(formTextSize);

        bt.setTextColor(Color.parseColor(valColor));
        bt.setAllCaps(false);
        bt.setBackgroundColor(Color.parseColor("#ffffff"));
        if (isArrow){
            bt.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.arrow,0);
        }
        bt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        bt.setTypeface(Typeface.DEFAULT);

        layout.addView(bt);
        l.addView(layout);

        root.addView(l);
    }
    /**
     * Full-width action button: the row carries the caller's background color and holds one
     * centered text view of formHeight.
     */
    public void addFormActionButton(String text,String textColor,String backgroundColor,final OnActionButtonListener onActionButtonListener){
        LinearLayout l=getLinearLayout();
        l.setBackgroundColor(Color.parseColor(backgroundColor));
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mis-clicking prevention, using threshold of 1000 ms
                if (Calendar.getInstance().getTimeInMillis() - stop_click < 1000) {

                    return;
                }else{
                    stop_click = Calendar.getInstance().getTimeInMillis();
                    onActionButtonListener.onClick();

                }
            }
        });

        TextView bt=new TextView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getPixelValue(formHeight));
        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        bt.setText(text);

        bt.setTextSize(formTextSize);

        bt.setTextColor(Color.parseColor(textColor));
        bt.setAllCaps(false);

        bt.setGravity(Gravity.CENTER);
        bt.setTypeface(Typeface.DEFAULT);


        l.addView(bt);
        root.addView(l);
    }
    /**
     * Switch rows report toggles through isChecked and taps on the row itself through onClick.
     */
    public interface OnSwichChangeListener {

        public void isChecked(boolean checked);
        public void onClick();

    }
    /**
     * Switch row. The initial state is applied before the change listener is attached, so setting
     * value does not fire isChecked. Toggling goes to isChecked without debouncing, while the
     * row's own tap handler is debounced through the shared stop_click.
     */
    public void addButtonKosul(String kosulText, final boolean value, final OnSwichChangeListener onSwichChangeListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();



        TextView tv=getTextDesc();
        tv.setText(kosulText);
        layout.addView(tv);

        SwitchCompat bt=new SwitchCompat(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        // Empty on and off labels keep the switch from showing any text on the thumb or track.
        bt.setTextOn("");
        bt.setTextOff("");



        layout.addView(bt);
        if (value){
            bt.setChecked(true);
        }else{
            bt.setChecked(false);
        }

        bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onSwichChangeListener.isChecked(b);
            }
        });

        l.addView(layout);
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Calendar.getInstance().getTimeInMillis() - stop_click < 1000) {
                    return;
                }else{
                    stop_click = Calendar.getInstance().getTimeInMillis();
                    onSwichChangeListener.onClick();
                }
            }
        });

        root.addView(l);
    }


    /**
     * Same switch row as addButtonKosul, except that isPrice skips applying value, as the existing
     * comment notes.
     */
    public void addButtonKosulVip(String kosulText, final boolean value,final boolean isPrice, boolean free, final OnSwichChangeListener onSwichChangeListener){
        LinearLayout l=getLinearLayout();

        RelativeLayout layout=getRelativeLayout();



        TextView tv=getTextDesc();
        tv.setText(kosulText);
        layout.addView(tv);

        SwitchCompat bt=new SwitchCompat(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        bt.setTextOn("");
        bt.setTextOff("");



        layout.addView(bt);
        // A priced option leaves the switch in its default state
        if (!isPrice){
            if (value){
                bt.setChecked(true);
            }else{
                bt.setChecked(false);
            }
        }

        bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onSwichChangeListener.isChecked(b);
            }
        });

        l.addView(layout);
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Calendar.getInstance().getTimeInMillis() - stop_click < 1000) {
                    return;
                }else{
                    stop_click = Calendar.getInstance().getTimeInMillis();
                    onSwichChangeListener.onClick();
                }
            }
        });

        root.addView(l);
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating. For example, 15
     * dp at density 2.625 gives 39.375, which becomes 39 px, and 1 dp at density 0.75 truncates to
     * 0 px.
     */
    private int getPixelValue(int dp) {
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (dp * metrics.density);
    }

    /**
     * Returns a new row for each call: full width, height wrapping its content, white background
     * and vertical orientation. Callers may override the background afterwards, as the header and
     * caption methods do.
     */
    private LinearLayout getLinearLayout(){
        LinearLayout l=new LinearLayout(activity);
        l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        l.setBackgroundColor(Color.parseColor("#ffffff"));
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }
    /**
     * Returns a full-width white container in which label views pin left and value views pin right
     * through RelativeLayout rules.
     */
    private RelativeLayout getRelativeLayout(){
        RelativeLayout layout=new RelativeLayout(activity);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundColor(Color.parseColor("#ffffff"));
        return layout;
    }

    /**
     * Label view for rows: left-aligned, formHeight tall and vertically centered, so it lines up
     * with the right-hand value view of the same height.
     */
    private TextView getTextDesc(){
        TextView tv=new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        tv.setLayoutParams(params);


        tv.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        tv.setTextSize(formTextSize);
        tv.setAllCaps(false);
        tv.setBackgroundColor(Color.parseColor("#ffffff"));
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tv.setTypeface(Typeface.DEFAULT);

        return tv;
    }
    /**
     * 30 dp tall variant of the label used by addTextInfo, which takes its typeface from FontUtil
     * instead of the default.
     */
    private TextView getTextDescIfo(boolean bold){
        TextView tv=new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(30));
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        tv.setLayoutParams(params);


        tv.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);
        tv.setTextSize(formTextSize);
        tv.setAllCaps(false);
        tv.setBackgroundColor(Color.parseColor("#ffffff"));
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        if (bold){
            tv.setTypeface(FontUtil.getInstance().getTfbold());
        }else{
            tv.setTypeface(FontUtil.getInstance().getTf());
        }


        return tv;
    }

    /**
     * Right-aligned single-line input used by both addFormEdit methods. The default input type
     * combines plain text with the email-address variation and no suggestions, and the
     * seven-argument addFormEdit overwrites it with its inType argument.
     */
    private EditText getEditText(){
        EditText bt=new EditText(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,getPixelValue(formHeight));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        bt.setLayoutParams(params);
        bt.setPadding(getPixelValue(formLeft),0,getPixelValue(formRight),0);



        bt.setTextSize(formTextSize);


        bt.setAllCaps(false);
        bt.setBackgroundColor(Color.parseColor("#ffffff"));
        bt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        bt.setTypeface(Typeface.DEFAULT);
        bt.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        return bt;
    }

}
