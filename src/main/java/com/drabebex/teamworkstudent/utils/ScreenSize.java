/*
 * Reads the default display's size in pixels through WindowManager and returns a two-element
 * array, width at index 0 and height at index 1.
 */
package com.drabebex.teamworkstudent.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize
{
	public static int[] getScreenResolution(Context context)
	{
		WindowManager windowManager =(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display=windowManager.getDefaultDisplay();
		DisplayMetrics displayMetrics=new DisplayMetrics();
		display.getMetrics(displayMetrics);
		return new int[] { displayMetrics.widthPixels, displayMetrics.heightPixels };
	}
}
