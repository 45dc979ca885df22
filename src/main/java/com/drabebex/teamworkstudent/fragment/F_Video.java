/*
 * Plays one video from the url field in a VideoView with standard media controls and shows the
 * provider name below it. The caller sets url and videoProvider before the view is created;
 * playback starts once the player reports it is prepared, and then loops.
 */
package com.drabebex.teamworkstudent.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.databinding.FVideoBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.utils.Settings;

public class F_Video extends FragmentBaseDefault {
    FVideoBinding binding;
    F_Video fragment;
    private MediaController mediaController;
    public String url;
    /**
     * Defaults to empty, so the provider label stays blank when no provider is given.
     */
    public String videoProvider = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (visible_view != null) {
            return visible_view;
        }
        binding = FVideoBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();
        FontsText.setFontToAllChilds(binding.fontroot, tf);
        fragment = this;

        // The controller is created once and anchored to the video view, so its play, pause and
        // seek controls appear over it.
        if (mediaController == null) {
            mediaController = new MediaController(Settings.activity);
            mediaController.setAnchorView(binding.video);
            binding.video.setMediaController(mediaController);
        }
        // The source is read from url only on the first build; a reused view keeps the video it
        // was first given.
        Uri uri = Uri.parse(url);
        binding.video.setVideoURI(uri);
        binding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is set on the prepared player, so the video restarts at its end, and
                // playback begins as soon as preparation finishes.
                mediaPlayer.setLooping(true);
                binding.video.start();
            }
        });

        binding.textProvider.setText(videoProvider);

        visible_view = root;
        return root;
    }
}
