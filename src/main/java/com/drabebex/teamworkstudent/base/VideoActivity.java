/*
 * Hosts a single F_Video and hands it the URL and optional provider that callers put in the static
 * fields before starting this activity.
 */
package com.drabebex.teamworkstudent.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.databinding.ActivityVideoBinding;
import com.drabebex.teamworkstudent.fragment.F_Video;

public class VideoActivity extends AppCompatActivity {

    ActivityVideoBinding binding;

    public static String url;
    public static String videoProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        F_Video f_video = new F_Video();
        f_video.url = VideoActivity.url;
        // A null provider leaves whatever value F_Video already holds, while url is passed on even
        // when null.
        if (VideoActivity.videoProvider != null)
            f_video.videoProvider = VideoActivity.videoProvider;

        getSupportFragmentManager().beginTransaction().replace(R.id.container_base, f_video).commit();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
