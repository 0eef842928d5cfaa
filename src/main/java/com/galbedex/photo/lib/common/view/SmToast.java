/*
 * Shows short custom toasts centred on screen, each built by inflating one of two layouts and
 * placing it into a new Toast. The icon variants fill in a message and, when given a nonzero
 * drawable, an image. The title variants hide the image and show a second, smaller text line.
 * Every entry point returns silently when the context is null, and the convenience overloads pass
 * 0 or LENGTH_SHORT into the fuller ones.
 */
package com.galbedex.photo.lib.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.galbedex.photo.lib.common.util.R;

public class SmToast {
    /**
     * Delegates to showToastRight, so both names render the same left layout; the null check here
     * repeats the one in showToastRight.
     */
    public static void showToast(Context context, String msg,@DrawableRes int iconRes) {
        if (context == null) {
            return;
        }
        showToastRight(context, msg, iconRes);
    }

    public static void showToastRight(Context context, String msg,@DrawableRes int iconRes) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sm_toast_layout_left, null);
        TextView text = view.findViewById(R.id.id_tv_loadingmsg);
        ImageView imageview = view.findViewById(R.id.loadingImageView);
        text.setText(msg);
        // An iconRes of 0 means no icon was supplied, so the image keeps whatever the layout
        // defines.
        if (iconRes != 0) {
            imageview.setImageResource(iconRes);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(Context context, String msg) {
         showToast( context,  msg,0);
    }

    public static void showToast(Context context, CharSequence title, CharSequence msg) {
        showToast( context,  title, msg,Toast.LENGTH_SHORT);
    }
    /**
     * duration is passed straight to Toast.setDuration; the three-argument overload supplies
     * Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, CharSequence title, CharSequence msg,int duration) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sm_toast_layout, null);
        TextView text = view.findViewById(R.id.id_tv_loadingmsg);
        ImageView imageview = view.findViewById(R.id.loadingImageView);
        // Hiding the image and showing the smaller text makes the layout read as a title above a
        // message.
        imageview.setVisibility(View.GONE);
        TextView smallText = view.findViewById(R.id.loading_toast_tv);
        smallText.setVisibility(View.VISIBLE);
        smallText.setText(msg);
        text.setText(title);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public static void showToastRight(Context context, String msg) {
        showToastRight( context,  msg,0);
    }
}
