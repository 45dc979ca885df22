/*
 * Camera screen that reads a scanned optical answer sheet. Once camera permission is granted and
 * OpenCV is loaded, each camera frame goes through BubbleBoxDetector. When it reports a box, the
 * frame becomes a bitmap, its QR code is decoded, and the code is sent with the frame as a Base64
 * JPEG to ApiServise.studentExams. A non-null reply opens F_OpticSend with the returned PostExam
 * and removes this screen. isFound and isWaiting, shared by the camera thread and the request
 * callback, stop further frames from being processed while one is analysed or a reply is pending.
 */
package com.drabebex.teamworkstudent.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.base.FragmentBaseDefault;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.databinding.FOpencvBinding;
import com.drabebex.teamworkstudent.fontsUtils.FontsText;
import com.drabebex.teamworkstudent.model.postExam.PostExam;
import com.drabebex.teamworkstudent.opencv.BoxResult;
import com.drabebex.teamworkstudent.opencv.BubbleBoxDetector;
import com.drabebex.teamworkstudent.utils.ApiData;
import com.drabebex.teamworkstudent.utils.ApiServise;
import com.drabebex.teamworkstudent.utils.KeyBoardClose;
import com.drabebex.teamworkstudent.utils.MyDialogCenter;
import com.drabebex.teamworkstudent.utils.Settings;

import java.io.ByteArrayOutputStream;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class F_OpenCV extends FragmentBaseDefault implements CameraBridgeViewBase.CvCameraViewListener2 {

  /**
   * Set to the instance in onCreateView; permissionResuld uses it to remove the page when
   * permission is refused.
   */
  public static F_OpenCV f;
  FOpencvBinding binding;
  static final String TAG = F_OpenCV.class.getSimpleName();
  private BubbleBoxDetector mDetector;
  private Mat source;
  /**
   * True means the flash is off, so the next tap on textFlash turns it on; onDestroy turns the
   * flash off when this is false.
   */
  boolean flashMode = true;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (visible_view != null) return visible_view;

    binding = FOpencvBinding.inflate(inflater, container, false);
    LinearLayout root = binding.getRoot();
    FontsText.setFontToAllChilds(binding.fontroot, tf);

    f = this;
    binding.btnLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        removeThisPage();
      }
    });

    // The manual-entry link is shown only for a logged-in user; INVISIBLE keeps its space in the
    // layout.
    if (MainActivity.main.isLogin) {
      binding.textManuel.setVisibility(View.VISIBLE);
    } else {
      binding.textManuel.setVisibility(View.INVISIBLE);
    }


    // If there is no permission, request it
    if (isCameraPermissionDenied()) {
      // The request is asynchronous, so iniViews below returns early while permission is still
      // denied, and setup happens later through permissionResuld.
      ActivityCompat.requestPermissions(getActivity(),
          new String[]{Manifest.permission.CAMERA},
          123);
    }


    iniViews();

    visible_view = root;
    return root;
  }

  private void iniViews() {

    // Without permission nothing is created: mDetector stays null and the camera is not opened.
    if (isCameraPermissionDenied()) {
      return;
    }
    mDetector = new BubbleBoxDetector();
    binding.textView.setText("Optik okuma başlatılıyor...");
    binding.textManuel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        final MyDialogCenter dialog = new MyDialogCenter(getActivity(), R.style.MyDialogCenter, "", "Elle Giriş", getString(R.string.manuel_message));
        dialog.show();
        dialog.addButtonText("Tamam", new MyDialogCenter.OnActionButtonListener() {
          @Override
          public void onClick() {
            dialog.dismiss();
            MainActivity.main.openTab2();

            removeThisPage();
          }
        });
        dialog.addButtonText(getString(R.string.cancel), new MyDialogCenter.OnActionButtonListener() {
          @Override
          public void onClick() {
            dialog.dismiss();
          }
        });
      }
    });
    binding.textFlash.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (flashMode) {
          binding.camera.openFlash();
          flashMode = false;
        } else {
          binding.camera.closeFlash();
          flashMode = true;
        }
      }
    });

    openCamera();
  }

  private boolean isCameraPermissionDenied() {
    return ContextCompat.checkSelfPermission(getActivity(),
        Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED;
  }

  private BaseLoaderCallback openCVLoaderCallback = new BaseLoaderCallback(Settings.activity) {
    @Override
    public void onManagerConnected(int status) {
      // SUCCESS starts the camera preview and makes it visible; any other status is left to the
      // base class.
      switch (status) {
        case LoaderCallbackInterface.SUCCESS:
          Log.i(TAG, "OpenCV loaded successfully");
          binding.camera.enableView();

          binding.camera.setVisibility(View.VISIBLE);
          break;
        default:
          super.onManagerConnected(status);
      }
    }
  };

  private void openCamera() {
    binding.camera.setCvCameraViewListener(this);
    // initDebug succeeds when the OpenCV library is packaged with the app, and the callback is
    // then called directly with SUCCESS; otherwise OpenCV is loaded asynchronously and the
    // callback fires later.
    if (!OpenCVLoader.initDebug()) {
      Log.d(TAG, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
      OpenCVLoader.initAsync("3.3.0", getActivity(), openCVLoaderCallback);
    } else {
      Log.d(TAG, "OpenCV library found inside package. Using it!");
      openCVLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
    }
  }

  /**
   * On refusal the page held in f is removed; on grant the setup skipped in onCreateView runs now,
   * creating the detector and opening the camera.
   */
  public void permissionResuld() {
    if (isCameraPermissionDenied()) {
      f.removeThisPage();
    } else {
      iniViews();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // The camera is stopped and restarted with pause and resume only when permission is held,
    // since it is never started without it.
    if ((binding.camera != null) && !isCameraPermissionDenied()) {
      binding.camera.disableView();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!isCameraPermissionDenied()) {
      binding.camera.enableView();
    }
  }

  @Override
  public void onDestroy() {
    if (!isCameraPermissionDenied()) {
      if (binding.camera != null)
        binding.camera.disableView();
      if (!flashMode) binding.camera.closeFlash();
    }
    super.onDestroy();
  }

  public void onCameraViewStarted(int width, int height) {
    // Allocates a four-channel 8-bit buffer of the preview size; onCameraViewStopped releases it.
    source = new Mat(height, width, CvType.CV_8UC4);
  }

  public void onCameraViewStopped() {
    source.release();
  }

  volatile boolean isFound = false;
  boolean isWaiting = false;

  /**
   * Runs on the camera thread. After a hit, or while a frame is being processed, frames pass
   * through untouched, so only one upload runs at a time. isFound is cleared only when the QR code
   * can't be read or the server returns null.
   */
  public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
    if (isFound || isWaiting) {
      return inputFrame.rgba();
    }
    isWaiting = true;
    // Detection, and on a hit the QR decode and JPEG encoding in found, run synchronously on the
    // camera thread; only the upload is asynchronous.
    final BoxResult detectorResult = mDetector.detect_box(inputFrame.rgba());
    if (detectorResult.isFount) {
      found(inputFrame);
    }
    // TextView updates must run on the UI thread, so the detector's message is posted there.
    Settings.activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        binding.textView.setText(detectorResult.message);
      }
    });
    isWaiting = false;
    // The detector's image, not the raw frame, is what the preview shows.
    return detectorResult.image;
  }

  private void found(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
    // Set before the upload starts so frames arriving meanwhile are skipped; it stays true on
    // success, since this page is then removed.
    isFound = true;
    Mat shot = inputFrame.rgba();
    // ARGB_8888 matches the four-channel RGBA Mat, with width taken from cols and height from
    // rows.
    Bitmap bitmap = Bitmap.createBitmap(shot.cols(), shot.rows(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(shot, bitmap);

    String body = null;
    // If QR decoding throws, body stays null, nothing is sent and scanning goes on.
    try {
      String qrcodeString = readQRCode(bitmap);
      body = "&code=" + ApiData.encodeString(qrcodeString)
          + "&image=" + ApiData.encodeString(getStringImage(bitmap));
    } catch (FormatException formatException) {
      formatException.printStackTrace();
    } catch (ChecksumException checksumException) {
      checksumException.printStackTrace();
    } catch (NotFoundException notFoundException) {
      notFoundException.printStackTrace();
    }
    if (body == null) {
      isFound = false;
      return;
    }

    ApiServise.studentExams(body, new ApiServise.OnDataLoaded() {
      @Override
      public void onDataLoad(Object object) {
        // A reply opens F_OpticSend in container_base with the returned exam and closes the
        // scanner; a null reply clears isFound so scanning resumes on the next frame.
        if (object != null) {
          System.out.println("pushluyorum");
          F_OpticSend f = new F_OpticSend();
          f.data = (PostExam) object;
          Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().replace(R.id.container_base, f).commit();
          removeThisPage();
        } else {
          System.out.println("başarısız");
          isFound = false;
        }
      }
    });


  }


  /**
   * Copies the bitmap's ARGB pixels row by row into one int array, binarizes their luminance with
   * HybridBinarizer and decodes with ZXing's QRCodeReader, which throws NotFoundException when no
   * code is located and FormatException or ChecksumException when one can't be decoded.
   */
  public static String readQRCode(Bitmap bitmap) throws FormatException, ChecksumException, NotFoundException {
    int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
    // copy pixel data from the Bitmap into the 'intArray' array
    bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

    LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

    QRCodeReader reader = new QRCodeReader();
    Result result = reader.decode(binaryBitmap);

    return result.getText();
  }

  public String getStringImage(Bitmap bmp) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // Quality 100 keeps the most JPEG detail; Base64.DEFAULT output includes line breaks, and the
    // caller then passes the string through ApiData.encodeString.
    bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
    byte[] imageBytes = byteArrayOutputStream.toByteArray();
    return Base64.encodeToString(imageBytes, Base64.DEFAULT);
  }

  /**
   * Removes this instance, not the static f.
   */
  public void removeThisPage() {
    KeyBoardClose.close();
    Settings.fragmentActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();
  }
}
