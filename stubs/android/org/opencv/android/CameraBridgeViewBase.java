// Stand-in for OpenCV's Android camera view. The camera is a device: here a background thread
// reads the image file named by the system property "camera.image" (re-read for each frame) and
// hands it as an RGBA frame to the listener, about ten times a second, while the view is enabled;
// the view shows the frame the listener gives back.
package org.opencv.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public abstract class CameraBridgeViewBase extends View {

    public interface CvCameraViewFrame {
        Mat rgba();

        Mat gray();
    }

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    private CvCameraViewListener2 listener;
    private Thread worker;
    private volatile boolean running;
    private volatile Bitmap shown;

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        this.listener = listener;
    }

    public synchronized void enableView() {
        if (running || listener == null)
            return;
        running = true;
        worker = new Thread(this::feedFrames, "camera");
        worker.setDaemon(true);
        worker.start();
    }

    public synchronized void disableView() {
        running = false;
        if (worker != null && worker != Thread.currentThread()) {
            try {
                worker.join(2000);
            } catch (InterruptedException ignored) {
            }
        }
        worker = null;
    }

    /** Reads the frame file as RGBA; an empty Mat when there is none. */
    static Mat readFrame() {
        Mat rgba = new Mat();
        String path = System.getProperty("camera.image");
        if (path == null)
            return rgba;
        Mat bgr = Imgcodecs.imread(path);
        if (!bgr.empty())
            Imgproc.cvtColor(bgr, rgba, Imgproc.COLOR_BGR2RGBA);
        return rgba;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = shown;
        if (bitmap == null)
            return;
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        int w = (int) (bitmap.getWidth() * scale), h = (int) (bitmap.getHeight() * scale);
        int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + w, top + h), null);
    }

    private void feedFrames() {
        boolean started = false;
        while (running) {
            final Mat frame = readFrame();
            if (!frame.empty()) {
                if (!started) {
                    listener.onCameraViewStarted(frame.cols(), frame.rows());
                    started = true;
                }
                Mat out = listener.onCameraFrame(new CvCameraViewFrame() {
                    public Mat rgba() {
                        return frame;
                    }

                    public Mat gray() {
                        Mat gray = new Mat();
                        Imgproc.cvtColor(frame, gray, Imgproc.COLOR_RGBA2GRAY);
                        return gray;
                    }
                });
                if (out != null && !out.empty() && out.channels() == 4) {
                    Bitmap bitmap = Bitmap.createBitmap(out.cols(), out.rows(), Bitmap.Config.ARGB_8888);
                    Utils.matToBitmap(out, bitmap);
                    shown = bitmap;
                    postInvalidate();
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        if (started)
            listener.onCameraViewStopped();
    }
}
