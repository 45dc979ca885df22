/*
 * Base fragment that loads the regular and bold Ubuntu fonts from assets into public fields for
 * subclasses. Each time it resumes on API 21 or later, it paints the status bar with the default
 * colour.
 */
package com.drabebex.teamworkstudent.base;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drabebex.teamworkstudent.R;

public class FragmentBaseDefault extends Fragment {

    public View visible_view;
    public Typeface tf;
    public Typeface tfbold;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Ubuntu-Regular.ttf");
        tfbold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Ubuntu-Bold.ttf");


    }

    @Override
    public void onResume() {
        super.onResume();

        // setStatusBarColor only takes effect once the window draws system bar backgrounds, so the
        // flag is added before the colour is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_default));
        }
    }


}
