/*
 * Replaces emoticon codes in text with inline drawable images. A static initializer reads the
 * face_info XML resource once, when the class loads, and fills two maps between each face's name
 * and its drawable field name. dealExpression runs a regex over a SpannableString, resolves each
 * match to an R.drawable field by reflection and covers it with a VerticalImageSpan sized from the
 * screen height. getExpressionString does this on the calling thread, while both
 * analyticEmoticonToTextView methods do it in RxAsyncHandler's background step and hand the result
 * to a callback or a TextView.
 */
package com.galbedex.photo.base.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.SmApplication;
import com.galbedex.photo.base.config.BaseConfig;
import com.galbedex.photo.base.views.widget.VerticalImageSpan;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExpressionUtil {
    
    /**
     * Maps a face name attribute to its drawable field name; dealExpression looks matched text up
     * here before falling back to using the text itself as the field name.
     */
    public static Map<String, String> FACE_MAP_NAME_FIELD = new ArrayMap<>();
    /**
     * Reverse of the map above, filled in the same loop; when two faces share a field, the one
     * read last wins.
     */
    public static Map<String, String> FACE_MAP_FIELD_NAME = new ArrayMap<>();
    
    public static class ExpressionBean implements Serializable {
        public String key;
        public int    value;
    }
    
    /**
     * Builds the span for one drawable resource. The drawable gets square bounds from
     * adjustImageSize, because an ImageSpan draws its drawable at those bounds, and is then
     * wrapped in a VerticalImageSpan.
     */
    @NonNull
    public static ImageSpan getImageSpanForTextView(Context context, int resId) {
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = context.getDrawable(resId);
        } else {
            drawable = context.getResources().getDrawable(resId);
        }
        int imageSize = adjustImageSize(context);
        drawable.setBounds(0, 0, imageSize, imageSize);
        return new VerticalImageSpan(drawable);
    }
    
    static {
        // Runs once, on first use of the class, so SmApplication's base context must already be
        // available. A parse error is only printed, which leaves the maps with whatever faces were
        // read before it.
        XmlResourceParser xmlParser = SmApplication.getBaseContext()
                                                   .getResources()
                                                   .getXml(R.xml.face_info);
        try {
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    if ((xmlParser.getName()).equals("face")) {
                        int attrCount = xmlParser.getAttributeCount();
                        
                        String name  = null;
                        String field = null;
                        for (int i = 0; i < attrCount; i++) {
                            String attr = xmlParser.getAttributeName(i);
                            if (!TextUtils.isEmpty(attr) && TextUtils.equals(attr, "name")) {
                                name = xmlParser.getAttributeValue(i);
                            } else {
                                if (!TextUtils.isEmpty(attr)
                                    && TextUtils.equals(attr, "field")) {
                                    field = xmlParser.getAttributeValue(i);
                                }
                            }
                        }
                        // A face missing either attribute is dropped, and a repeated name
                        // overwrites the earlier entry.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(field)) {
                            FACE_MAP_NAME_FIELD.put(name, field);
                            FACE_MAP_FIELD_NAME.put(field, name);
                        }
                        
                    }
                }
                eventType = xmlParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xmlParser.close();
        }
        
    }
    
    /**
     * 表情转换
     *
     * @param context
     * @param str
     * @param regex
     * @return
     */
    public static SpannableString getExpressionString(Context context, String str, String regex) {
        if (TextUtils.isEmpty(str)) {
            return new SpannableString("");
        }
        
        SpannableString spannableString = new SpannableString(str);
        
        //正则表达式比配字符串里是否含有表情
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        // Any failure, including reflection errors, is logged, and the string is returned with the
        // spans that were set before the failure.
        try {
            dealExpression(context, spannableString, pattern, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        
        return spannableString;
    }
    
    public static SpannableString getExpressionString(Context context, String str) {
        return getExpressionString(context, str, BaseConfig.ZHENGZE_EXPRESSION_ALL);
    }
    
    /**
     * Maps screen height in pixels to an emoticon edge length. Up to 480 gives 40, 481 to 854
     * gives 50, 855 to 1280 gives 55, and anything taller, such as 1920, gives 65.
     */
    private static int adjustImageSize(Context context) {
        WindowManager wm         = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int           screenHeight = wm.getDefaultDisplay().getHeight();
        if (screenHeight <= 480) {
            return 40;
        } else if (screenHeight > 480 && screenHeight <= 854) {
            return 50;
        } else if (screenHeight > 854 && screenHeight <= 1280) {
            return 55;
        }
        return 65;
        
    }
    
    /**
     * Each call rescans from the start of the string, skips matches before start, spans the first
     * match it can resolve and then recurses from that match's end. Example: codes of length 6 at
     * offsets 2 and 10 in a 20-character string give a span from 2 to 8. The next call, with start
     * 8, skips the first match and spans 10 to 16, and a call with start 16 finds nothing more.
     */
    public static void dealExpression(Context context, SpannableString spannableString, Pattern pattern, int start) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        if (context == null) {
            return;
        }
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String key   = matcher.group();
            // Matches before start were already handled, either spanned or skipped, by an outer
            // call.
            if (matcher.start() < start) {
                continue;
            }
            // A key with no mapping is used as the drawable field name itself. If no such field
            // exists, the match is skipped and the search carries on to the next match.
            String field     = FACE_MAP_NAME_FIELD.get(key);
            if (TextUtils.isEmpty(field)) {
                field = key;
            }
            Field  f;
            try {
                f = R.drawable.class.getDeclaredField(field);
            } catch (NoSuchFieldException e) {
                continue;
            }
            // Reads the static int value of the R.drawable field; a value of 0 is treated as
            // having no drawable.
            int    resId     = Integer.parseInt(f.get(null).toString());
            
            if (resId == 0) {
                continue;
            }
            
            ImageSpan imageSpan = getImageSpanForTextView(context, resId);
            int       end       = matcher.start() + key.length();
            spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < spannableString.length()) {
                //如果整个字符串还未验证完，则继续。。
                dealExpression(context, spannableString, pattern, end);
            }
            // The recursive call has already handled every later match, so this loop stops;
            // continuing would put a second span over those matches.
            break;
        }
    }
    
    public interface EmoticonToTextViewCallback {
        void onResult(SpannableString spannableString);
    }
    
    
    /**
     * The result goes to callback in onNext; with a null callback the result is dropped.
     */
    public static void analyticEmoticonToTextView(final SmContextWrap contextWrap,
                                                  final String str,
                                                  final EmoticonToTextViewCallback callback) {
        new RxAsyncHandler<SpannableString>(contextWrap) {
            @Override
            public SpannableString doSomethingBackground() {
                if (TextUtils.isEmpty(str)) {
                    return new SpannableString("");
                }
                
                SpannableString spannableString = new SpannableString(str);
                
                //正则表达式比配字符串里是否含有表情
                Pattern pattern = Pattern.compile(BaseConfig.ZHENGZE_EXPRESSION_ALL, Pattern.CASE_INSENSITIVE);
                try {
                    // If contextWrap has no context, dealExpression returns at once and the plain
                    // text is delivered.
                    dealExpression(contextWrap.getContext(), spannableString, pattern, 0);
                } catch (Exception e) {
                    Log.e("dealExpression", e.getMessage());
                }
                
                return spannableString;
            }
            
            @Override
            public void onNext(SpannableString spannableString) {
                if (callback != null) {
                    callback.onResult(spannableString);
                }
            }
            
        }.execute();
    }
    
    public static void analyticEmoticonToTextView(final SmContextWrap contextWrap,
                                                  final TextView tv, final String str) {
        // The plain text shows at once, and the tag records which string this request is for, so
        // the later result can be checked against it.
        tv.setTag(str);
        tv.setText(str);
        new RxAsyncHandler<SpannableString>(contextWrap) {
            @Override
            public SpannableString doSomethingBackground() {
                if (TextUtils.isEmpty(str)) {
                    return new SpannableString("");
                }
                
                SpannableString spannableString = new SpannableString(str);
                
                //正则表达式比配字符串里是否含有表情
                Pattern pattern = Pattern.compile(BaseConfig.ZHENGZE_EXPRESSION_ALL, Pattern.CASE_INSENSITIVE);
                try {
                    dealExpression(contextWrap.getContext(), spannableString, pattern, 0);
                } catch (Exception e) {
                    Log.e("dealExpression", e.getMessage());
                }
                
                return spannableString;
            }
            
            @Override
            public void onNext(SpannableString spannableString) {
                Object obj = tv.getTag();
                // If the view was tagged with a different string in the meantime, as when it is
                // reused for another item, this stale result is dropped.
                if (obj instanceof String && TextUtils.equals((String) obj, str)) {
                    // Line spacing changes only when the spanned text lands: 3 extra pixels plus a
                    // 1.5 multiplier per line.
                    tv.setLineSpacing(3f, 1.5f);
                    tv.setText(spannableString);
                }
            }
            
        }.execute();
    }
}
