/*
 * Tests the answer-sheet scanner, first BubbleBoxDetector on drawn pages and then the camera page
 * end to end. sheet draws a BGR page with OpenCV and a ZXing QR code, and detect runs the detector
 * on it. cameraImage writes a page to a temporary PNG and names it in the camera.image system
 * property, and the camera page is then expected to act on that picture. The @After hook clears
 * the property so it does not carry into later tests. answerPermission answers the camera
 * permission request that opening the scan tab makes.
 */
package com.drabebex.teamworkstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.fragment.F_ExamResult;
import com.drabebex.teamworkstudent.fragment.F_OpenCV;
import com.drabebex.teamworkstudent.fragment.F_OpticSend;
import com.drabebex.teamworkstudent.fragment.F_Tab2;
import com.drabebex.teamworkstudent.opencv.BoxResult;
import com.drabebex.teamworkstudent.opencv.BubbleBoxDetector;
import com.drabebex.teamworkstudent.utils.PermissionUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.opencv.android.JavaCameraView;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Answer sheets are drawn here: a white page, the sheet's frame, and the exam's QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends AppTestBase {

    /**
     * Page size in pixels. A 200-pixel QR code fits only when qx ≤ W − 200 and qy ≤ H − 200, for
     * example qx ≤ 600.
     */
    private static final int W = 800, H = 1000;

    /**
     * A page with a frame (x, y, w, h) and a QR code of the text at (qx, qy); dark fills the
     * frame's lower right quarter with grey.
     */
    private static Mat sheet(Rect frame, String qr, int qx, int qy, boolean dark) throws Exception {
        // initDebug loads OpenCV's native library before the first Mat is created. The page has H
        // rows, W columns and three white channels.
        OpenCVLoader.initDebug();
        Mat page = new Mat(H, W, CvType.CV_8UC3, new Scalar(255, 255, 255));
        if (frame != null) {
            // The grey fill is drawn before the 8-pixel black border, so the border stays whole
            // over the grey corner. With FULL, the fill runs from (400, 500) to (760, 960).
            if (dark)
                Imgproc.rectangle(page, new Point(frame.x + frame.width / 2, frame.y + frame.height / 2),
                        new Point(frame.x + frame.width, frame.y + frame.height), new Scalar(50, 50, 50), -1);
            Imgproc.rectangle(page, frame.tl(), frame.br(), new Scalar(0, 0, 0), 8);
        }
        if (qr != null) {
            // Each QR module becomes three equal bytes, 0 for a set bit and 255 otherwise, laid
            // out row by row; BitMatrix.get takes x and then y. The 200×200 submat shares the
            // page's memory, so put writes the code into the page itself.
            BitMatrix m = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 200, 200);
            byte[] px = new byte[200 * 200 * 3];
            for (int y = 0; y < 200; y++)
                for (int x = 0; x < 200; x++)
                    for (int c = 0; c < 3; c++)
                        px[(y * 200 + x) * 3 + c] = (byte) (m.get(x, y) ? 0 : 255);
            page.submat(new Rect(qx, qy, 200, 200)).put(0, 0, px);
        }
        return page;
    }

    /**
     * (40, 40, 720, 920): a frame that leaves a 40-pixel white margin on every side of the
     * 800×1000 page.
     */
    private static final Rect FULL = new Rect(40, 40, W - 80, H - 80);

    private static String detect(Mat bgr) {
        // Pages are drawn as BGR but the detector is given RGBA, so the colour conversion comes
        // first. The "found: " prefix marks a result whose isFount is set.
        Mat rgba = new Mat();
        Imgproc.cvtColor(bgr, rgba, Imgproc.COLOR_BGR2RGBA);
        BoxResult result = new BubbleBoxDetector().detect_box(rgba);
        return (result.isFount ? "found: " : "") + result.message;
    }

    /**
     * Each case differs by one feature, so the messages follow the detector's order of checks. The
     * cases are: no frame; a frame but no QR; a frame with the QR to its left (QR x 20–220, frame
     * x 260–760); a 400×450 frame with the QR inside it; a full frame with a dark corner; and
     * finally a good sheet.
     */
    @Test
    public void detectorChecksEachRuleInOrder() throws Exception {
        assertEquals("Cevap kağıdını buluyorum", detect(sheet(null, null, 0, 0, false)));
        assertEquals("Cevap kağıdını buluyorum", detect(sheet(FULL, null, 0, 0, false)));
        assertEquals("Cevap kağıdı dikdörtgensel çerçevesini gösterin",
                detect(sheet(new Rect(260, 40, 500, 920), "EXAM-1", 20, 400, false)));
        assertEquals("Cevap kağıdına yakınlaşın ya da uzaklaşın",
                detect(sheet(new Rect(200, 250, 400, 450), "EXAM-1", 250, 300, false)));
        assertEquals("Yetersiz ya da dengesiz ışık", detect(sheet(FULL, "EXAM-1", 100, 100, true)));
        assertEquals("found: Tarama kontrol ediliyor...", detect(sheet(FULL, "EXAM-1", 100, 100, false)));
    }

    private File cameraImage(Mat page) throws Exception {
        File file = File.createTempFile("sheet", ".png");
        // deleteOnExit removes the file when the JVM exits. The property stays set until
        // noCameraImage runs.
        file.deleteOnExit();
        Imgcodecs.imwrite(file.getPath(), page);
        System.setProperty("camera.image", file.getPath());
        return file;
    }

    @After
    public void noCameraImage() {
        System.clearProperty("camera.image");
    }

    private void answerPermission(MainActivity main, boolean grant) {
        // The last request must be for CAMERA. The permission is granted in the shadow application
        // only when grant is true. The result is then delivered with request code 123, and the
        // looper is idled so that the page reacts before the caller asserts.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        if (grant)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedPermissionRemovesThePage() throws Exception {
        MainActivity main = startSignedIn();
        tab(R.id.tab3);
        assertTrue(base() instanceof F_OpenCV);
        answerPermission(main, false);
        assertNull(base());
        assertFalse(PermissionUtil.hasSelfPermission(main, Manifest.permission.CAMERA));
    }

    @Test
    public void scannedSheetIsUploadedCorrectedAndGraded() throws Exception {
        // EXAM-99 is a sheet the server does not know. A second upload after the first shows that
        // scanning has resumed on the same page.
        cameraImage(sheet(FULL, "EXAM-99", 100, 100, false));
        MainActivity main = startSignedIn();
        tab(R.id.tab3);
        answerPermission(main, true);
        F_OpenCV page = (F_OpenCV) base();

        waitFor("an upload", () -> calls("POST student/exams") >= 1);
        waitFor("scanning on", () -> calls("POST student/exams") >= 2);
        assertTrue("a sheet the server doesn't know: scanning resumes", base() == page);
        waitFor("the detector's message", () -> text(page.getView(), R.id.textView).equals("Tarama kontrol ediliyor..."));

        // The temporary file is replaced with an EXAM-1 sheet. The server log must record a stored
        // .jpg for exam 1, and the preview page must show it.
        cameraImage(sheet(FULL, "EXAM-1", 100, 100, false));
        waitFor("the preview", () -> base() instanceof F_OpticSend);
        assertTrue(server.log().stream().anyMatch(l -> l.matches("sheet sheets/\\d+\\.jpg for exam 1 .*")));
        ImageView image = view(base(), R.id.image_option);
        waitFor("the stored sheet", () -> image.getDrawable() != null);

        // There are 10 questions with option E visible. Options A to E are picked for the first
        // five questions, and "%50.0" means half of the 10 count as correct. Only one submit call
        // may be made.
        RecyclerView answers = rows(base(), 10);
        assertEquals(View.VISIBLE, answers.getChildAt(0).findViewById(R.id.text_optionE).getVisibility());
        int[] options = {R.id.text_optionA, R.id.text_optionB, R.id.text_optionC, R.id.text_optionD, R.id.text_optionE};
        for (int q = 0; q < 5; q++) {
            answers.getChildAt(q).findViewById(options[q]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        click(base(), R.id.btn_right);
        dialogButton("Onayla");
        assertTrue(base() instanceof F_ExamResult);
        waitFor("the score", () -> text(base().getView(), R.id.text_skor).equals("Test Skorun %50.0"));
        assertEquals(1, calls("POST student/exams/submit"));
    }

    @Test
    public void flashAndManualEntry() throws Exception {
        MainActivity main = startSignedIn();
        tab(R.id.tab3);
        answerPermission(main, true);
        JavaCameraView camera = view(base(), R.id.camera);
        assertEquals(View.VISIBLE, camera.getVisibility());
        // The flash toggles with each tap. Manual entry, after its "Tamam" dialog, must close the
        // scan page and switch to tab 2, leaving it selected.
        click(base(), R.id.text_flash);
        assertTrue(camera.isFlashOn());
        click(base(), R.id.text_flash);
        assertFalse(camera.isFlashOn());

        assertEquals(View.VISIBLE, view(base(), R.id.text_manuel).getVisibility());
        click(base(), R.id.text_manuel);
        dialogButton("Tamam");
        assertNull(base());
        assertTrue(tab() instanceof F_Tab2);
        assertTrue(main.findViewById(R.id.tab2).isSelected());
    }
}
