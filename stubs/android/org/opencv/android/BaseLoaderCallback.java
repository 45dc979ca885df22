// Stand-in for OpenCV's Android loader callback: statuses other than SUCCESS are only logged,
// as there is no OpenCV Manager to install here.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {

    protected Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS)
            Log.e("OpenCVLoader", "OpenCV could not be loaded, status " + status);
    }
}
