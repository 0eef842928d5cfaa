/*
 * Chooses a display color pair for an almanac auspiciousness label. The pair's first value is the
 * background color and its second is the text color. The pair is picked by the first color
 * character found in the label, and an empty or unmatched label gets a black background with white
 * text.
 */
package com.galbedex.photo.base.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.galbedex.photo.base.R;

public class AlmanacUtil {
    //根据吉凶判断显示的颜色
    public static Pair<Integer, Integer> getAlmanacColor(Context context, String jiXiong) {
        Pair<Integer, Integer> colors;
        // A null or empty label gets the same black-background, white-text pair as the unmatched
        // default, so callers never receive null.
        if (TextUtils.isEmpty(jiXiong)) {
            colors = new Pair<>(Color.BLACK, Color.WHITE);
        } else {
            // Checks run top to bottom and the first hit wins, so a label containing both 紫 and 黑
            // gets the purple pair.
            if (jiXiong.contains("紫")) {//紫色 背景 #AA114F  字体白色
                colors = new Pair<>(ContextCompat.getColor(context, R.color.color_aa114f), Color.WHITE);
            } else if (jiXiong.contains("黄")) { //黄色背景,字体白色
                colors = new Pair<>(ContextCompat.getColor(context, R.color.color_edbc4f), Color.WHITE);
            } else if (jiXiong.contains("赤")) { //红色背景,字体白色
                colors = new Pair<>(ContextCompat.getColor(context, R.color.text_red), Color.WHITE);
            } else if (jiXiong.contains("黑")) { //背景黑色,字体白色
                colors = new Pair<>(Color.BLACK, Color.WHITE);
            } else if (jiXiong.contains("白")) { //背景白色,字体黑色
                colors = new Pair<>(Color.WHITE, Color.BLACK);
            } else if (jiXiong.contains("绿") ||
                    jiXiong.contains("綠")) { //绿色背景 #0FC853
                colors = new Pair<>(ContextCompat.getColor(context, R.color.text_0fc853), Color.WHITE);
            } else if (jiXiong.contains("碧")) { //背景 #008C73  字体白色
                colors = new Pair<>(ContextCompat.getColor(context, R.color.text_008c73), Color.WHITE);
            } else {    //默认背景黑色,字体白色
                colors = new Pair<>(Color.BLACK, Color.WHITE);
            }
        }
        return colors;
    }
    
}
