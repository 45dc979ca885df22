/*
 * Static permission checks. One reads the result array from a permission request; the other two
 * ask the activity whether the given permissions are already granted.
 */
package com.drabebex.teamworkstudent.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public abstract class PermissionUtil
{
    /**
     * Returns true only when every entry is PERMISSION_GRANTED, so an empty array gives true.
     */
    public static boolean verifyPermissions(int[] grantResults)
    {
        for (int result : grantResults)
        {
            if (result != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first permission that is not granted; an empty array gives true.
     */
    public static boolean hasSelfPermission(AppCompatActivity context, String[] permissions)
    {
     for (String permission : permissions)
     {
         if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
         {
             return false;
         }
     }
     return true;
    }
    
    
    /**
     * Returns true without any check below Android 6 (M), unless the build codename is "MNC". The
     * real runtime check runs on M and later.
     */
    public static boolean hasSelfPermission(AppCompatActivity context, String permission) 
    {

      if(!isMNC() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
        return true;
      }

      // A build below M whose codename is "MNC" reaches the else branch and returns false.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      {
        int has = context.checkSelfPermission(permission);
          if (has != PackageManager.PERMISSION_GRANTED)
          {
              return false;
          }
      }
      else{
          return false;
      }

        return true;

    }

    /**
     * True only when the codename is exactly "MNC".
     */
    public static boolean isMNC()
    {
        return "MNC".equals(Build.VERSION.CODENAME);
    }

}
