// Stand-in for OpenCV's Android loader interface (org.opencv.android is not served for the JVM).
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
