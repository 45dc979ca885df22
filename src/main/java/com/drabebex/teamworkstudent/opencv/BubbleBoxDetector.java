/*
 * Checks a camera frame for an answer sheet. find_counters works on a copy: it detects a QR code,
 * finds the largest outer edge contour, sets flags in a BoxContour and draws both outlines.
 * detect_box turns those flags into one status message. The checks run in order: QR and box must
 * both exist, the QR must sit inside the box, the box must fill enough of the frame, and every
 * quadrant of the box must be bright enough, and only then is isFount set.
 */
package com.drabebex.teamworkstudent.opencv;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.QRCodeDetector;

public class BubbleBoxDetector {


    /**
     * The caller's Mat is never drawn on: realImage keeps an untouched clone and image holds the
     * annotated one. For example, a QR inside a large box with one dim quadrant stops at the light
     * message with isFount false.
     */
    public BoxResult detect_box(Mat mat) {
        BoxResult boxResult = new BoxResult();
        boxResult.realImage = mat.clone();
        BoxContour boxContour = find_counters(mat.clone());
        boxResult.image = boxContour.image;
        if (boxContour.qr && boxContour.box) {
            if (!boxContour.qrInside) {
                boxResult.message = "Cevap kağıdı dikdörtgensel çerçevesini gösterin";
            } else {
                if (!boxContour.sizeRatio) {
                    boxResult.message = "Cevap kağıdına yakınlaşın ya da uzaklaşın";
                } else {
                    if (!boxContour.light) {
                        boxResult.message = "Yetersiz ya da dengesiz ışık";
                    } else {
                        boxResult.message = "Tarama kontrol ediliyor...";
                        boxResult.isFount = true;
                    }
                }
            }
        } else {
            boxResult.message = "Cevap kağıdını buluyorum";
        }
        return boxResult;
    }

    /**
     * Ad geçen konturların en büyüğünü bulmaya izin verir
     * parametre olarak tüm bulduğumuz konturlara geçerek.
     */
    int getMaxAreaContourId(List<MatOfPoint> contours) {
        // Returns -1 for an empty list or when every area is zero, since only a strictly larger
        // area replaces the best; ties keep the earlier index.
        double maxArea = 0;
        int maxAreaContourId = -1;
        for (int j = 0; j < contours.size(); j++) {
            double contourArea = Imgproc.contourArea(contours.get(j));
            if (contourArea > maxArea) {
                maxArea = contourArea;
                maxAreaContourId = j;
            }
        }
        return maxAreaContourId;
    }

    /***
     * Işığın yoğunluğunu kontrol edin
     */
    double detect_light(Mat inputMat) {
        // Mean of the third HSV channel (value), which runs from 0 to 255 for 8-bit input.
        Mat hsv = new Mat();
        Imgproc.cvtColor(inputMat, hsv, Imgproc.COLOR_RGB2HSV);
        Scalar average = Core.mean(hsv);
        return average.val[2];
    }

    /***
     * Resmin parçaları ışığını kontrol edin
     */
    boolean compile_light(Mat image) {
        // Integer halves split the image into four equal quadrants and drop the last row or column
        // when a size is odd: 201x101 gives 100x50 regions at (0,0), (100,0), (0,50) and (100,50).
        int w = image.cols();
        int h = image.rows();
        int wh = h / 2;
        int ww = w / 2;
        Rect region_left_top = new Rect(0, 0, ww, wh);
        Rect region_right_top = new Rect(ww, 0, ww, wh);
        Rect region_left_bottom = new Rect(0, wh, ww, wh);
        Rect region_right_bottom = new Rect(ww, wh, ww, wh);

        Mat region1 = new Mat(image, region_left_top);
        Mat region2 = new Mat(image, region_right_top);
        Mat region3 = new Mat(image, region_left_bottom);
        Mat region4 = new Mat(image, region_right_bottom);

        double region1Light = detect_light(region1);
        double region2Light = detect_light(region2);
        double region3Light = detect_light(region3);
        double region4Light = detect_light(region4);
        // All four quadrant means must be strictly above 123; a single quadrant at exactly 123
        // makes the result false.
        double threshold = 123;
        if (region1Light > threshold) {
            if (region2Light > threshold) {
                if (region3Light > threshold) {
                    if (region4Light > threshold) {
                        return true;

                    }
                }
            }
        }
        return false;
    }

    /***
     * Kaptın en büyük kontürünü bulun
     * qr kodun belirlenen içinde olup olmadığını kontrol edin
     */
    private BoxContour find_counters(Mat image) {
        Mat qrCode = new Mat();
        QRCodeDetector qRCodeDetector = new QRCodeDetector();
        qRCodeDetector.detect(image, qrCode);

        BoxContour boxContour = new BoxContour();
        boxContour.qr = false;
        boxContour.qrInside = false;
        boxContour.light = false;
        boxContour.sizeRatio = false;
        // Later steps treat a zero-area bounding rect of the detected QR points as no QR.
        Rect rectQrCode = Imgproc.boundingRect(qrCode);

        Mat gray = new Mat();
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_BGR2GRAY);
        Imgproc.GaussianBlur(gray, gray, new Size(5, 5), 0);
        Imgproc.Canny(gray, gray, 75, 200);

        List<MatOfPoint> contours = new ArrayList<>();
        Mat hierarchy = new Mat(gray.width(), gray.height(), CvType.CV_8UC1);
        // RETR_EXTERNAL keeps only the outermost contours of the Canny edge map, so outlines
        // nested inside the largest one are never candidates.
        Imgproc.findContours(gray, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_NONE);
        int maxAreaContourId = getMaxAreaContourId(contours);

        if (maxAreaContourId > -1) {
            boxContour.box = true;
            // The size check uses integer percents of this bounding rect, and either width or
            // height may pass it: in an 800-wide frame a 600-wide rect gives 75 and fails, while
            // 610 gives 76 and passes.
            Rect rect = Imgproc.boundingRect(contours.get(maxAreaContourId));
            // image size ratio
            if (rect.width * 100 / image.cols() > 75 || rect.height * 100 / image.rows() > 75) {
                boxContour.sizeRatio = true;
                // Light is measured here, before any outline is drawn, because this submatrix
                // shares image's pixels and the drawings would change its brightness.
                Mat box = new Mat(image, rect);
                boxContour.light = compile_light(box);
            }

            if (rectQrCode.area() > 0) {
                // Containment is strict on all four sides, so a QR touching the box edge counts as
                // outside.
                if (rect.x < rectQrCode.x
                        && rectQrCode.x + rectQrCode.width < rect.x + rect.width) {
                    if (rect.y < rectQrCode.y
                            && rectQrCode.y + rectQrCode.height < rect.y + rect.height) {
                        //qrcode font a dikdortgen içinde
                        boxContour.qrInside = true;
                    }
                }
            }
            // draw biggest contours on image
            Imgproc.drawContours(image, contours, maxAreaContourId, new Scalar(255, 0, 0), 5);
        }

        // Set apart from the contour branch, so qr can be true with no box; detect_box then still
        // gives the searching message.
        if (rectQrCode.area() > 0) {
            boxContour.qr = true;
            Point pt1 = new Point(rectQrCode.x, rectQrCode.y);
            Point pt2 = new Point(rectQrCode.x + rectQrCode.width, rectQrCode.y + rectQrCode.height);
            // draw rectangle on Qr
            Imgproc.rectangle(image, pt1, pt2, new Scalar(0, 0, 255), 5);
        }
        boxContour.image = image;
        return boxContour;
    }

}
