/*
 * Returned by detect_box: the message, the annotated and untouched frames, and isFount, which
 * starts false.
 */
package com.drabebex.teamworkstudent.opencv;

import org.opencv.core.Mat;

public class BoxResult {

    public boolean isFount;
    public String message;
    public Mat image;
    public Mat realImage;

    public BoxResult(){
        isFount=false;
    }
}
