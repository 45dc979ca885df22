/*
 * Mutable result of one contour pass: the annotated image plus the flags detect_box reads to
 * choose its message.
 */
package com.drabebex.teamworkstudent.opencv;

import org.opencv.core.Mat;

public class BoxContour {

    public Mat image;
    public boolean qr;
    public boolean box;
    public boolean light;
    public boolean sizeRatio;
    public boolean qrInside;

    public BoxContour(){};

}
