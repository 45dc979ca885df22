/*
 * Holds app-wide static state and helpers: the current activity, device and auth values and the
 * API base address. The helpers read device info, send the device registration at a limited rate,
 * change the status bar colour, and show alerts, toasts and a bottom dialog. Most helpers use the
 * static activity, so it must be set before they are called. cihazBilgileri fills uuid, version,
 * level and timezone. setAuthorization builds the bearer header from the stored token, and
 * registerDivece sends the stored push token through ApiServise.phone.
 */
package com.drabebex.teamworkstudent.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.model.ModelDialogBottom;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class Settings
{
    public static String uuid=""; //cihaz login kodu
    public static String api_url="https://teamwork.drabebex.com/api/";
    /**
     * Also read by SharedPreferenceClass and the MyDialogBottom adapter, so those break while this
     * is null.
     */
    public static AppCompatActivity activity =null;
    public static FragmentActivity fragmentActivity=null;
    public static String device="android";
    public static String Authorization="";
    public static String version="1.0";
    public static String level="";
    public static String timezone="";
    public static String lat="";
    public static String lon="";
    public static String language="en";

    /**
     * uuid takes the ANDROID_ID value. If the package lookup fails, the exception is ignored and
     * version keeps its previous value, which starts as "1.0".
     */
    public static void cihazBilgileri(AppCompatActivity activity) {
        uuid =android.provider.Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        Log.d("Settings", "divece uuid: " + uuid);
        try {

            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = pInfo.versionName;
            Log.i("versiyon",version);

        } catch (PackageManager.NameNotFoundException ignored) {

        }

        level=String.valueOf(Build.VERSION.SDK_INT);
        // Short display name of the default time zone; false asks for the standard-time name,
        // never the daylight one.
        timezone= Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT);
    }

    public static void setAuthorization()
    {
        // The token is read with a "" default, so with no stored token the header is just "Bearer
        // ". This needs Settings.activity, because SharedPreferenceClass reads from it.
        Authorization="Bearer "+SharedPreferenceClass.getValue(EnumClass.TOKEN.name(),"");
    }

    /**
     * Time in ms of the last registration through device_register or the last onPause. It starts
     * at 0, so the first call always passes.
     */
    private static long son_islem_suresi =0;

    public static void device_register()
    {
        // The window is 10 seconds: last at 50000 and a call at 58000 gives 8000 < 10000, so the
        // call is skipped.
        if(Calendar.getInstance().getTimeInMillis()- son_islem_suresi<10000)
            return;

        son_islem_suresi =Calendar.getInstance().getTimeInMillis();
        registerDivece();

    }

    /**
     * "onResume" registers the device without updating the timestamp, and "onPause" only records
     * the time, so a resume within 10 s of a pause skips registration. Any other string does
     * nothing.
     */
    public static void device_islem(String islem)
    {
        if(Calendar.getInstance().getTimeInMillis()- son_islem_suresi<10000)
            return;

        if(islem.equals("onResume"))
        {
            // Registration runs on the activity's UI thread, and any exception it throws is
            // discarded.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        registerDivece();
                    }
                    catch (Exception e)
                    {

                    }
                }
            });

        }
        else if(islem.equals("onPause"))
        {
            son_islem_suresi =Calendar.getInstance().getTimeInMillis();
        }

    }

    public static void registerDivece()
    {

        String push_token=(SharedPreferenceClass.getValue(EnumClass.PUSH_TOKEN.name(),""));

        ApiServise.phone(push_token);

    }

    /**
     * Prints one Base64 hash per signing signature to standard output; failures are only logged.
     */
    public static void getKeyHash()
    {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT appends a trailing newline to the output.
                System.out.println("hashkey : " + new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Returns quietly when there is no activity. The version check is needed because
     * setStatusBarColor exists from API 21, and the flag is needed for the colour to be drawn.
     */
    public static void bartranssiyah()
    {
        if(activity==null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.color_statusbar_web));
                }
            }
        });

    }

    /**
     * Same steps as bartranssiyah, but applies colorPrimaryDark.
     */
    public static void bardefault()
    {
        if(activity==null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                }
            }
        });
    }

    /**
     * Cannot be cancelled, so only Ok closes it. Its empty handler is enough because a dialog
     * button dismisses the dialog by itself.
     */
    public static void showAlertMessage(String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    public static void showToastMessage(String message)
    {
        // The colour is applied to the toast's own message view, found by android.R.id.message.
        Toast toast= Toast.makeText(activity,message,Toast.LENGTH_SHORT);
        TextView text = toast.getView().findViewById(android.R.id.message);
        text.setTextColor(Color.parseColor("#e4621f"));
        toast.show();
    }

    public static void goUrl(String url)
    {
        // Opens any parsed URI with ACTION_VIEW; startActivity throws ActivityNotFoundException if
        // no app handles it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    /**
     * Opens MyDialogBottom with a fixed cancel label and forwards the tapped row position to
     * OnDataLoaded.
     */
    public static void showBottomDialog(List<ModelDialogBottom>list,String title,String message, final OnDataLoaded listener)
    {
        MyDialogBottom myDialogBottom=new MyDialogBottom(activity,R.style.MyDialogBottom,list,title,message,"Vazgeç", new MyDialogBottom.OnActionButtonListener() {
            @Override
            public void onClickList(int position)
            {
                listener.onDataLoad(position);
            }
        });
        myDialogBottom.show();
    }

    public interface OnDataLoaded
    {
        void onDataLoad(int position);
    }

    public static Bitmap base64ToImage(String base64)
    {

        // Only a non-null blank string returns early; for example, "  " gives null. A decode
        // exception is swallowed, so the method returns null, and BitmapFactory also returns null
        // for bytes it cannot decode.
        if(base64!=null && base64.trim().equals(""))
        {
            return null;
        }

        Bitmap map=null;
        try
        {
            byte[] imageAsBytes = Base64.decode(base64, Base64.DEFAULT);
            map= BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        }
        catch (Exception e)
        {

        }

        return map;

    }

}
