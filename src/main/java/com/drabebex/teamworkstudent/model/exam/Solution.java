package com.drabebex.teamworkstudent.model.exam;

/**
 * The solution of one question. video_url is null when the question has no video.
 */
public class Solution {

    String video_url;
    String video_provider;

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_provider() {
        return video_provider;
    }
}
