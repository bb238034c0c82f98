package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Outlined helpers shared by the app's screens: logging, a short toast and a colour.
 */
public abstract class c_2 {
    public static void H(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static int x(int color) {
        return color;
    }

    public static void y(String message) {
        Log.d("MyLogs", message);
    }

    public static void z(String message) {
        Log.e("MyLogs", message);
    }
}
