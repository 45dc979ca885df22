// Stand-in for the app's camera view (OpenCV's JavaCameraView with a torch switch): the frames
// come from CameraBridgeViewBase's image file, and the flash is a state that can be read back.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;

public class JavaCameraView extends CameraBridgeViewBase {

    private boolean flashOn;

    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openFlash() {
        flashOn = true;
    }

    public void closeFlash() {
        flashOn = false;
    }

    public boolean isFlashOn() {
        return flashOn;
    }
}
