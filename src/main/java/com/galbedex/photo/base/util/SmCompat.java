package com.galbedex.photo.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fhs.datapicker.util.CityPickUtil;
import com.fhs.datapicker.view.CalendarTransform;
import com.fhs.datapicker.view.CityPickerDialogBuilder;
import com.fhs.datapicker.view.DataPickerDialog;
import com.fhs.datapicker.view.DateTimePickerDialog;
import com.fhs.rvlib.SmMultiAdaptersEmpty;
import com.galbedex.photo.apis.calendar.OldCalendarUtil;
import com.galbedex.photo.base.R;
import com.galbedex.photo.base.model.net.ISmDialog;
import com.galbedex.photo.base.model.net.SmDialogQueueManager;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.views.widget.dialog.PermissionCheckDialog;
import com.galbedex.photo.location.LocationListener;
import com.galbedex.photo.location.LocationProvider2;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.db.entity.SmLocationJson;
import com.galbedex.photo.lib.net.error.ExceptionHandler;
import com.galbedex.photo.lib.net.loader.ImageLoader;
import com.galbedex.photo.lib.net.retrofit.SmUrlConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 存放一些需要根据渠道添加的处理
 */

public class SmCompat {
    /**
     * The months with 31 days. checkTime leaves days in these months as they are and caps every
     * other month except February at 30.
     */
    private static int[] LARGE_SOLAR_MONTH = new int[]{1, 3, 5, 7, 8, 10, 12};

    /**
     * The package checks run in a fixed order and the first match wins. A package matching neither
     * marker gets the last string.
     */
    public static CharSequence getCopyright(@NonNull Context context) {
        if (isShouji(context)) {
            return context.getString(R.string.copyright_sh);
        }
        if (isWallPaper(context)) {
            return context.getString(R.string.copyright_mrkj);
        }
        return context.getString(R.string.copyright_yyhd);
    }

    /**
     * This is a substring test on the package name, so any package name containing the marker
     * matches, not only an exact one. A null context answers false.
     */
    public static boolean isTiciqi(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageName().contains("com.jaldalin.ticiqi");
    }

    /**
     * Returns true regardless of input, so every caller that branches on it takes the true path.
     */
    public static boolean isJustCsj() {
        return true;
    }

    /**
     * The context is not consulted, and every caller receives the same fixed id.
     */
    public static String getAdAppId(Context context) {
        return "1001";
    }

    /**
     * The first matching rule picks the URL. The first rule combines a channel check with a
     * package check and applies only when both hold. Package checks follow in order, and the
     * general URL is the fallback. Unlike getUserPrivacy, this method does not consult isShouji.
     */
    public static String getUserAgreement(Context context) {
        if (isVivo(context) && isAlbum(context)) {
            return SmUrlConfiguration.URL_YINGYOU_USER_AGREEMENT_VIVO;
        }
        if (isTiciqi(context)) {
            return SmUrlConfiguration.URL_YINGYOU_USER_AGREEMENT_TICIQI;

        }
        if (isWallPaper(context)) {
            return SmUrlConfiguration.URL_YINGYOU_USER_AGREEMENT_WALLPAPER;
        }
        return SmUrlConfiguration.URL_YINGYOU_USER_AGREEMENT;
    }

    /**
     * Uses the same first-match chain as getUserAgreement, but with an isShouji rule ahead of the
     * others. That package therefore gets its own privacy URL even when it also carries the
     * channel marker tested next.
     */
    public static String getUserPrivacy(Context context) {
        if (isShouji(context)) {
            return SmUrlConfiguration.URL_WEATHER_PRIVACY;
        }
        if (isVivo(context) && isAlbum(context)) {
            return SmUrlConfiguration.URL_YINGYOU_PRIVACY_VIVO;
        }
        if (isTiciqi(context)) {
            return SmUrlConfiguration.URL_YINGYOU_PRIVACY_TICIQI;
        }
        if (isWallPaper(context)) {
            return SmUrlConfiguration.URL_YINGYOU_PRIVACY_WALLPAPER;
        }
        return SmUrlConfiguration.URL_YINGYOU_PRIVACY;
    }

    public static boolean isAlbum(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageName().contains("com.jaldalin.album");
    }

    /**
     * Maps a permission string to the icon, title and explanation shown in PermissionCheckDialog.
     * Only the six listed permissions produce an item. Any other string returns null, which
     * PermissionDialogJob treats as a reason to show no dialog. Both storage entries share one
     * icon, and so do camera and phone state.
     */
    private static PermissionItem getPermission(Context context, String permission) {
        PermissionItem permissionItem = null;
        switch (permission) {
            //写外存储
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionItem = new PermissionItem();
                permissionItem.icon = R.drawable.icon_permission_chucun;
                permissionItem.title = context.getString(R.string.permission_name_storage);
                permissionItem.content = context.getString(R.string.permission_name_storage_info);
                permissionItem.permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            //读取存储
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                permissionItem = new PermissionItem();
                permissionItem.icon = R.drawable.icon_permission_chucun;
                permissionItem.title = context.getString(R.string.permission_name_storage_read);
                permissionItem.content = context.getString(R.string.permission_name_storage_read_info);
                permissionItem.permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            //读取位置
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionItem = new PermissionItem();
                permissionItem.icon = R.drawable.icon_permission_weizhi;
                permissionItem.title = context.getString(R.string.permission_name_location);
                permissionItem.content = context.getString(R.string.permission_name_location_info);
                permissionItem.permission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            //日历权限
            case Manifest.permission.READ_CALENDAR:
                permissionItem = new PermissionItem();
                permissionItem.icon = R.drawable.icon_permission_rili;
                permissionItem.title = context.getString(R.string.permission_name_calendar);
                permissionItem.content = context.getString(R.string.permission_name_calendar_info);
                permissionItem.permission = Manifest.permission.READ_CALENDAR;
                break;
            //相机
            case Manifest.permission.CAMERA:
                permissionItem = new PermissionItem();
                permissionItem.icon = R.drawable.icon_permission_shebei;
                permissionItem.title = context.getString(R.string.permission_name_camera);
                permissionItem.content = context.getString(R.string.permission_name_camera_info);
                permissionItem.permission = Manifest.permission.CAMERA;
                break;
            //读取手机状态及身份
            case Manifest.permission.READ_PHONE_STATE:
                permissionItem = new PermissionItem();
                permissionItem.icon = R.drawable.icon_permission_shebei;
                permissionItem.title = context.getString(R.string.permission_name_divece);
                permissionItem.content = context.getString(R.string.permission_name_divece_info);
                permissionItem.permission = Manifest.permission.READ_PHONE_STATE;
                break;
            default:
                break;
        }
        return permissionItem;
    }

    /**
     * Substring test on the package name. A null context answers false.
     */
    public static boolean isShouji(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageName().contains("com.growth.weafun");
    }

    /**
     * The channel checks pass the context straight to SmHttpClient.getChannel with no null guard
     * of their own, then test the channel string for a substring.
     */
    public static boolean isHuawei(@Nullable Context context) {
        return SmHttpClient.getChannel(context).contains("huawei");
    }

    /**
     * Same substring test on the channel as isHuawei, with a different marker.
     */
    public static boolean isGP(@Nullable Context context) {
        return SmHttpClient.getChannel(context).contains("google");
    }

    public static boolean isWallPaper(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageName().contains("com.jaldalin.wallpaper");
    }

    /**
     * One queued permission explanation dialog. Every job created by a single
     * showCustomPermissionCheckDialog call holds the same needGrantedPermissions list. Each
     * confirmed dialog appends to that shared list, and the last job later reports it.
     */
    private static class PermissionDialogJob extends SmDialogQueueManager.DialogJob {
        private String permission;
        private List<String> needGrantedPermissions;
        private boolean isLastPermission;
        private PermissionUtil.OnCustomPermissionDialogListener onCustomPermissionDialogListener;

        public PermissionDialogJob(String permission, List<String> needGrantedPermissions, boolean isLastPermission
                , PermissionUtil.OnCustomPermissionDialogListener onCustomPermissionDialogListener) {
            this.permission = permission;
            this.needGrantedPermissions = needGrantedPermissions;
            this.isLastPermission = isLastPermission;
            this.onCustomPermissionDialogListener = onCustomPermissionDialogListener;
        }

        /**
         * Called by the queue with the activity to show on. Returns the dialog, or null when
         * nothing is shown, either because the activity is not running or because the permission
         * has no PermissionItem. In both null cases only the last job notifies the listener:
         * onCancel for an activity that is not running, and needPermissions with the collected
         * list for an unknown permission.
         */
        @Nullable
        @Override
        public ISmDialog onShow(Activity activity) {
            ISmDialog iSmDialog = null;
            if (!AppUtil.isActivityNotRun(activity)) {
                PermissionItem item = getPermission(activity, permission);
                if (item == null) {
                    // An unrecognized permission is left out of the list. When it is the last one,
                    // the list gathered by the earlier jobs is reported here, because no later job
                    // will report it.
                    if (isLastPermission) {
                        onCustomPermissionDialogListener.needPermissions(needGrantedPermissions.toArray(new String[needGrantedPermissions.size()]));
                    }
                    return null;
                }
                PermissionCheckDialog permissionCheckDialog = new PermissionCheckDialog(activity);
                iSmDialog = permissionCheckDialog;
                permissionCheckDialog.setPermissionIcon(item.icon);
                permissionCheckDialog.setTitle(item.title);
                permissionCheckDialog.setContent(item.content);
                permissionCheckDialog.setOnSubmitListener(new PermissionCheckDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit() {
                        // Confirming records the permission. For every job except the last, that
                        // is all it does, and the request waits for the last job.
                        needGrantedPermissions.add(permission);
                        if (isLastPermission) {
                            onCustomPermissionDialogListener.needPermissions(needGrantedPermissions.toArray(new String[needGrantedPermissions.size()]));
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling any of the dialogs, not only the last, reports onCancel right
                        // away.
                        onCustomPermissionDialogListener.onCancel();
                    }
                });
            } else if (isLastPermission) {
                onCustomPermissionDialogListener.onCancel();
            }

            return iSmDialog;
        }
    }

    /**
     * Plain holder filled by getPermission. The fields are package-private, and
     * PermissionDialogJob reads them directly.
     */
    public static class PermissionItem {
        @DrawableRes
        int icon;
        String title;
        String content;
        String permission;
    }

    /**
     * Builds a new Solar on every call, so a caller can change the returned object without
     * affecting later calls. The value is fixed at 1984-04-18, hour 12.
     */
    public static CalendarTransform.Solar getDefaultBirthDay() {
        CalendarTransform.Solar solar = new CalendarTransform.Solar();
        solar.solarYear = 1984;
        solar.solarMonth = 4;
        solar.solarDay = 18;
        solar.hour = 12;
        return solar;
    }

    /**
     * Applies the first resource on API 21 and above and the second on older releases.
     */
    public static void setBackground(View v, @DrawableRes int bgId21, @DrawableRes int bgIdOther) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.setBackgroundResource(bgId21);
        } else {
            v.setBackgroundResource(bgIdOther);
        }
    }

    /**
     * Passes 0 as the fallback resource id. ContextCompat.getColor throws for id 0, so when the
     * attribute cannot be resolved, the catch in the three-argument version makes the result 0.
     */
    @ColorInt
    public static int getThemeColor(Context context, @AttrRes int checkId) {
        return getThemeColor(context, checkId, 0);
    }

    /**
     * On API 21 and above, resolves a theme attribute to a color. A literal color in the attribute
     * is returned as is, and a color resource reference is loaded through ContextCompat. If the
     * attribute is missing or resolves to neither, or the API is older, the defaultColor resource
     * is loaded instead, and any failure there returns 0.
     */
    @ColorInt
    public static int getThemeColor(Context context, @AttrRes int themeId, @ColorRes int defaultColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, resourceId is 0 when the attribute holds a literal color
            // rather than a reference, and that literal color is returned directly.
            boolean exist = context.getTheme().resolveAttribute(themeId, typedValue, true);
            if (exist) {
                // Literal colors are recognized by the TypedValue color-int type range, which
                // covers the ARGB8, RGB8, ARGB4 and RGB4 forms.
                if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    return typedValue.data;
                }
                // Reached for values that are not literal colors, such as a reference to a color
                // state list file. A non-zero resourceId is then loaded as a color.
                int checkResId = typedValue.resourceId;
                if (checkResId != 0) {
                    return ContextCompat.getColor(context, checkResId);

                }
            }
        }
        // Also reached on releases before API 21, where the theme is not consulted at all.
        try {
            return ContextCompat.getColor(context, defaultColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Logs the channel, then matches either of two substrings. A null context returns false before
     * getChannel is called.
     */
    public static boolean isUnicomApp(Context context) {
        if (context == null) {
            return false;
        }
        SmLogger.d("test", "" + SmHttpClient.getChannel(context));
        return SmHttpClient.getChannel(context).contains("unicom") || SmHttpClient.getChannel(context).contains("unipay");
    }

    /**
     * No null guard here; the context goes straight to getChannel.
     */
    public static boolean isVivo(@Nullable Context context) {
        return SmHttpClient.getChannel(context).contains("vivo");
    }

    /**
     * Builds the agreement line from a string resource formatted with the literal link targets
     * "user" and "privacy" and parsed as HTML. Each URLSpan with one of those targets is swapped
     * for a PrivacyClickSpan of the matching type. Spans with any other URL are dropped.
     */
    public static void setPrivacyText(TextView textView) {
        Context context = textView.getContext();
        String string = context.getString(R.string.phone_login_agreement, "user", context.getString(R.string.user_tip),
                "privacy", context.getString(R.string.user_privacy_tip));
        Spanned spanned;
        // The fromHtml overload that takes flags exists from API 24. Older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(string);
        }
        URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        // Copying into a builder keeps the parsed spans, so their offsets can be read from the
        // builder before the spans are cleared.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spanned);

        List<PrivacyClickSpan> privacyClickSpans = new ArrayList<>();
        for (URLSpan urlSpan : urlSpans) {
            PrivacyClickSpan privacyClickSpan = null;
            if ("user".equals(urlSpan.getURL())) {
                privacyClickSpan = new PrivacyClickSpan(context, PrivacyClickSpan.TYPE_USER_AGREEMENT);
            } else if ("privacy".equals(urlSpan.getURL())) {
                privacyClickSpan = new PrivacyClickSpan(context, PrivacyClickSpan.TYPE_PRIVACY);
            }
            if (privacyClickSpan != null) {
                // The offsets must be captured here. After the clearSpans call below, the URLSpan
                // is gone and getSpanStart would return -1.
                int start = stringBuilder.getSpanStart(urlSpan);
                int end = stringBuilder.getSpanEnd(urlSpan);
                privacyClickSpan.start = start;
                privacyClickSpan.end = end;
                // A span the builder does not hold reports -1. Such spans are skipped rather than
                // set at an invalid offset.
                if (start != -1 && end != -1) {
                    privacyClickSpans.add(privacyClickSpan);
                }
            }
        }
        // Removes every span, including any styling from the HTML, so only the privacy spans
        // collected above remain.
        stringBuilder.clearSpans();
        for (PrivacyClickSpan privacyClickSpan : privacyClickSpans) {
            // SPAN_INCLUSIVE_INCLUSIVE extends the span over text inserted at either edge.
            stringBuilder.setSpan(privacyClickSpan, privacyClickSpan.start, privacyClickSpan.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        textView.setText(stringBuilder);
        // Without LinkMovementMethod, touches on the text are not routed to clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A null list asks the listener for zero permissions at once. An empty list queues nothing and
     * calls neither listener method. Otherwise one job per entry is queued in list order, and the
     * check i == size - 1 marks the job that reports. Example with [CAMERA, READ_CALENDAR]:
     * confirming both dialogs ends with needPermissions([CAMERA, READ_CALENDAR]) from the second
     * job.
     */
    public static void showCustomPermissionCheckDialog(@Nullable List<String> unGrantedPermissions, final PermissionUtil.OnCustomPermissionDialogListener onCustomPermissionDialogListener) {
        if (unGrantedPermissions == null) {
            onCustomPermissionDialogListener.needPermissions(new String[0]);
            return;
        }
        // Shared by every job created in this call. It starts empty and grows only through
        // onSubmit.
        final List<String> needGrantedPermissions = new ArrayList<>();
        for (int i = 0; i < unGrantedPermissions.size(); i++) {
            String permission = unGrantedPermissions.get(i);
            // Only the job for the final index reports needPermissions. If that final dialog is
            // cancelled, needPermissions is not called from here.
            PermissionDialogJob permissionDialogJob = new PermissionDialogJob(permission, needGrantedPermissions, i == unGrantedPermissions.size() - 1, onCustomPermissionDialogListener);
            SmDialogQueueManager.getInstance().put(permissionDialogJob);
        }
    }

    /**
     * Returns a configured builder rather than a dialog. Colors come from theme attributes, with
     * text_99 and text_33 as fallbacks. When the picker reports its content layout created, the
     * cancel, search, keyboard search, submit and location actions are bound to views looked up by
     * id in that layout.
     */
    public static DataPickerDialog.Builder getCityPickerBuilder(Context context) {
        return new CityPickerDialogBuilder(context)
                .setTitle(context.getString(R.string.msg_need_addr))
                .setContentLayout(R.layout.dialog_city_select)
                .setShowDivider(false)
                .setUnselectedColor(getThemeColor(context, R.attr.smTipColor, R.color.text_99))
                .setSelectedColor(getThemeColor(context, R.attr.smTitleColor, R.color.text_33))
                .setItemHeightPadding(ScreenUtils.dp2px(context, 5))
                .setSelectedBgColor(ContextCompat.getColor(context, R.color.color_fbc90c9))
                .setDilaogAnimStyle(R.style.Animation_Popwindow_anim_transparency)
                .setGravity(Gravity.CENTER)
                .setOnContentLayoutCreatedListener(new DataPickerDialog.OnContentLayoutCreatedListener() {
                    @Override
                    public void onCreated(final DataPickerDialog dialog) {
                        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Held final so that the keyboard action and the search button read the
                        // same field.
                        final EditText et = dialog.findViewById(R.id.city_et);
                        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Spaces are removed before the
                                // search, and empty input returns false so the keyboard handles
                                // the action itself.
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    String s = et.getText().toString().replace(" ", "");
                                    if (TextUtils.isEmpty(s)) {
                                        return false;
                                    }
                                    // The lookup gets the text without spaces, so " ab c" is
                                    // searched as "abc". The returned positions are passed
                                    // unchanged to dialog.scroll.
                                    int[] positions = CityPickUtil.getSearchCityPositions(v.getContext(), s);
                                    dialog.scroll(positions);
                                    return true;
                                }
                                return false;
                            }
                        });
                        dialog.findViewById(R.id.search_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same space removal as the keyboard path. Empty input does
                                // nothing here, because a click listener has no return value to
                                // hand the action back.
                                String s = et.getText().toString().replace(" ", "");
                                if (TextUtils.isEmpty(s)) {
                                    return;
                                }
                                int[] positions = CityPickUtil.getSearchCityPositions(v.getContext(), s);
                                dialog.scroll(positions);
                            }
                        });
                        dialog.findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.submit();
                            }
                        });
                        dialog.findViewById(R.id.locantion_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts the location flow, which may show permission dialogs
                                // first and, on success, scrolls this dialog.
                                getCurrentLocation(dialog);
                            }
                        });
                    }
                });
    }

    /**
     * Runs the permission check against the activity that ActivityManagerUtil reports as current,
     * not against the dialog's context. Custom explanation dialogs are handed to
     * showCustomPermissionCheckDialog, and onShowCustomDialog answers true after handing them off.
     */
    private static void getCurrentLocation(final DataPickerDialog dialog) {
        PermissionUtil.checkAndRequestPermissions(ActivityManagerUtil.getScreenManager().currentActivity(), new PermissionUtil.SimpleOnPermissionRequestCallback() {
            @Override
            public boolean onShowCustomDialog(List<String> unGranted
                    , PermissionUtil.OnCustomPermissionDialogListener onCustomPermissionDialogListener) {
                SmCompat.showCustomPermissionCheckDialog(unGranted, onCustomPermissionDialogListener);
                return true;
            }

            @Override
            public void onSuccess() {
                // Without a location provider instance, nothing happens: no toast and no scroll.
                if (LocationProvider2.getInstance() == null) {
                    return;
                }
                LocationProvider2.getInstance().findMyLocation(new LocationListener() {
                    @Override
                    public void onFind(SmLocationJson locationJson) {
                        // An empty city shows a failure toast and skips the search and scroll.
                        String city = locationJson.getCity();
                        if (TextUtils.isEmpty(city)) {
                            SmToast.showToast(dialog.getContext()
                                    , dialog.getContext().getString(R.string.sm_error_location_failed));
                            return;
                        }
                        // The located city is searched the same way as typed text, except that
                        // spaces are not removed.
                        int[] positions = CityPickUtil.getSearchCityPositions(dialog.getContext(), city);
                        dialog.scroll(positions);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // ExceptionHandler turns the failure into a message that is shown as a
                        // toast. No scroll is made.
                        SmToast.showToast(dialog.getContext()
                                , ExceptionHandler.catchTheError(dialog.getContext(), throwable));
                    }
                });
            }
        });
    }

    /**
     * Builds a date-time picker whose years run from 1901 to 2049, with three visible rows,
     * opening on defaultTime. When the layout is created, the radio group switches the dialog
     * between DATA_TYPE.YANGLI, for the button held as solarButton, and DATA_TYPE.YINLI. The
     * checked button's text is set to 25 and the other's to 18.
     */
    public static DateTimePickerDialog.Builder getTimePickerBuilder(Context context, CalendarTransform.Solar defaultTime) {
        DateTimePickerDialog.Builder builder = new DateTimePickerDialog.Builder(context);
        builder.setContentLayout(R.layout.dialog_sm_date_time_picker).setShowSelectedDivider(false)
                .setStarTime(1901).setEndTime(2049).setShowItemCount(3)
                .setItemHeightPadding(ScreenUtils.dp2px(context, 10))
                .setSelectedItemBgColor(ContextCompat.getColor(context, R.color.color_fbc90c9))
                .setSelectedTime(defaultTime)
                .setOnContentLayoutCreatedListener(new DateTimePickerDialog.OnContentLayoutCreatedListener() {
                    @Override
                    public void onCreated(final DateTimePickerDialog dialog) {
                        RadioGroup radioGroup = dialog.findViewById(R.id.time_radio_group);
                        final RadioButton solarButton = dialog.findViewById(R.id.time_yang_btn);
                        final RadioButton lunarButton = dialog.findViewById(R.id.time_yin_btn);
                        // Registered before the check call below, so the initial selection also
                        // applies the text sizes and the data type. RadioGroup fires this listener
                        // only when the checked id actually changes.
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == R.id.time_yang_btn) {
                                    solarButton.setTextSize(25f);
                                    lunarButton.setTextSize(18f);
                                    dialog.show(DateTimePickerDialog.DATA_TYPE.YANGLI);

                                } else {
                                    lunarButton.setTextSize(25f);
                                    solarButton.setTextSize(18f);
                                    dialog.show(DateTimePickerDialog.DATA_TYPE.YINLI);
                                }
                            }
                        });
                        // The initial mode and the visibility of each button come from the
                        // dialog's build params, so the builder's settings decide them.
                        boolean showSolar = dialog.getBuildParams().isShowSolar();
                        radioGroup.check(showSolar ? R.id.time_yang_btn : R.id.time_yin_btn);
                        solarButton.setVisibility(dialog.getBuildParams().isShowSolarButton() ? View.VISIBLE : View.GONE);
                        lunarButton.setVisibility(dialog.getBuildParams().isShowLunarButton() ? View.VISIBLE : View.GONE);
                        dialog.getBuildParams().setGravity(Gravity.BOTTOM);
                        dialog.findViewById(R.id.time_confirm_txt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.onSubmitClick();
                            }
                        });
                    }
                });
        return builder;
    }

    /**
     * Variant picker with the same 1901 to 2049 range, plus a text line, selected_tv, showing the
     * current choice in the calendar not on the wheels. In YANGLI mode the line shows the lunar
     * form, and in YINLI mode the solar form. Its cancel button jumps to today, submits and
     * dismisses.
     */
    public static DateTimePickerDialog.Builder getTimePickerBuilder2(Context context, CalendarTransform.Solar defaultTime) {
        final DateTimePickerDialog.Builder builder = new DateTimePickerDialog.Builder(context);
        builder.setContentLayout(R.layout.dialog_sm_date_time_picker_2)
                .setShowSelectedDivider(false).setShowItemCount(3)
                .setStarTime(1901).setEndTime(2049)
                .setSelectedItemBgColor(Color.WHITE)
                .setSelectedTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setItemTextSize(20)
                .setSelectedTextSize(22)
                .setSelectedTime(defaultTime)
                .setDialogAnimStyle(R.style.Animation_Popwindow_anim_transparency)
                .setOnContentLayoutCreatedListener(new DateTimePickerDialog.OnContentLayoutCreatedListener() {
                    // State held by this listener object. lastSolar is the latest choice in solar
                    // form, or null before the first one. calendar is reused by setTimeTv to find
                    // the weekday, so each call overwrites its date fields.
                    CalendarTransform.Solar lastSolar;
                    Calendar calendar = Calendar.getInstance();

                    @Override
                    public void onCreated(final DateTimePickerDialog dialog) {
                        final TextView selectTv = dialog.findViewById(R.id.selected_tv);
                        RadioGroup radioGroup = dialog.findViewById(R.id.time_radio_group);
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                DateTimePickerDialog.DATA_TYPE dataType;
                                if (checkedId == R.id.time_yang_btn) {
                                    dataType = DateTimePickerDialog.DATA_TYPE.YANGLI;
                                } else {
                                    dataType = DateTimePickerDialog.DATA_TYPE.YINLI;
                                }
                                // Switches the wheels first, then refreshes the line in the
                                // opposite calendar from lastSolar. While lastSolar is null, the
                                // line is not written.
                                dialog.show(dataType);
                                if (dataType == DateTimePickerDialog.DATA_TYPE.YANGLI) {
                                    CalendarTransform.Lunar lunar;
                                    if (lastSolar != null) {
                                        // Converts lastSolar to lunar. A null result leaves the
                                        // line unchanged.
                                        lunar = CalendarTransform.solarToLunar(lastSolar);
                                    } else {
                                        lunar = null;
                                    }
                                    if (lunar != null) {
                                        setTimeTv(selectTv, null, lunar, calendar);
                                    }
                                } else {
                                    if (lastSolar != null) {
                                        setTimeTv(selectTv, lastSolar, null, calendar);
                                    }
                                }
                            }
                        });

                        // If this check changes the selection while lastSolar is still null, the
                        // listener only switches the wheels. The line is written just after, from
                        // defaultTime.
                        boolean showSolar = dialog.getBuildParams().isShowSolar();
                        radioGroup.check(showSolar ? R.id.time_yang_btn : R.id.time_yin_btn);

                        // Seeds lastSolar with defaultTime and writes the line in its lunar form.
                        CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(lastSolar = defaultTime);
                        setTimeTv(selectTv, null, lunar, calendar);
                        dialog.findViewById(R.id.time_confirm_txt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.onSubmitClick();
                            }
                        });
                        dialog.findViewById(R.id.time_confirm_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Loads the current time into the shared calendar. MONTH is
                                // zero-based, hence the +1 below, which setTimeTv undoes; for
                                // example, a January date gives MONTH 0 and solarMonth 1.
                                // lastSolar is left as it was.
                                calendar.setTimeInMillis(System.currentTimeMillis());
                                CalendarTransform.Solar solar = new CalendarTransform.Solar();
                                solar.solarYear = calendar.get(Calendar.YEAR);
                                solar.solarMonth = calendar.get(Calendar.MONTH) + 1;
                                solar.solarDay = calendar.get(Calendar.DAY_OF_MONTH);
                                dialog.setSelectedTime(solar);
                                dialog.onSubmitClick();
                                dialog.dismiss();
                                CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(solar);
                                setTimeTv(selectTv, null, lunar, calendar);
                            }
                        });
                        dialog.getBuildParams().setGravity(Gravity.CENTER);
                        dialog.getBuildParams().setOnDateChangedListener(new DateTimePickerDialog.OnDateChangedListener() {
                            @Override
                            public void onDate(CalendarTransform.Solar selectSolar, CalendarTransform.Lunar selectLunar, String text) {
                                // Called on each wheel change. A null selectSolar is handled by
                                // converting selectLunar to solar, storing it in lastSolar and
                                // showing the solar text. Otherwise the solar choice is stored and
                                // shown in its lunar form.
                                TextView selectTv = dialog.findViewById(R.id.selected_tv);
                                lastSolar = null;
                                if (selectSolar == null) {
                                    lastSolar = CalendarTransform.lunarToSolar(selectLunar);
                                    setTimeTv(selectTv, lastSolar, null, calendar);
                                } else {
                                    lastSolar = selectSolar;
                                    CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(selectSolar);
                                    setTimeTv(selectTv, null, lunar, calendar);
                                }

                            }
                        });
                    }
                });
        return builder;
    }

    /**
     * Writes one line of text. A non-null lunar gives the 农历 form, with month and day names from
     * CalendarTransform; otherwise the 公历 form with numeric month and day. A null solar is first
     * derived from lunar, because the weekday always comes from the solar date loaded into the
     * shared calendar. Example: solar 1984-4-18 with a null lunar gives "公历1984年4月18日 周三".
     */
    private static void setTimeTv(TextView v, CalendarTransform.Solar solar, CalendarTransform.Lunar lunar, Calendar calendar) {
        if (solar == null) {
            solar = CalendarTransform.lunarToSolar(lunar);
        }
        calendar.set(Calendar.YEAR, solar.solarYear);
        calendar.set(Calendar.MONTH, solar.solarMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, solar.solarDay);
        StringBuilder sb = new StringBuilder();
        if (lunar != null) {
            sb.append("农历").append(lunar.lunarYear).append("年");
            sb.append(CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth,
                    lunar.isleap)).append(CalendarTransform.getLunarDayByNumber(lunar.lunarDay));
        } else {
            sb.append("公历").append(solar.solarYear).append("年");
            sb.append(solar.solarMonth).append("月").append(solar.solarDay).append("日");
        }
        sb.append(" ").append(getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
        v.setText(sb.toString());
    }

    /**
     * Public mutable statics shared across the app. The parseColor values are computed once at
     * class initialization. The four fields without an initializer (SkyBackGroundColor,
     * oldTodayColor, selectOtherBgColor, selectTodayBgColor) stay 0 until some code assigns them.
     */
    public static int SkyBackGroundColor;


    public static int ScheduleTextColor = Color.parseColor("#3f3f3f");
    public static int ScheduleBackGroundColor = Color.parseColor("#FFEF99");
    public static int SchedulePointColor = Color.parseColor("#d81e06");

    public static int FoSecondedTextColor = Color.parseColor("#5CA574");
    public static int YiBackgroundColor = Color.parseColor("#FFF8E9");
    public static int HolidaySecondedTextColor = Color.parseColor("#D03F3F");
    public static int JieQiSecondedTextColor = Color.parseColor("#D03F3F");
    public static int FoTextColor = Color.parseColor("#5CA574");
    public static int oldTodayColor;
    public static int FoBackGroundColor = Color.parseColor("#fff6cc");
    public static int FoPointColor = Color.parseColor("#fff6cc");
    public static int selectOtherBgColor;
    public static int SkyTextColor = Color.parseColor("#747474");
    public static int SkyPointColor = Color.parseColor("#999999");

    public static int selectTodayBgColor;
    public static int weekendColor = Color.parseColor("#DE5E59");
    public static int lunarColor = Color.parseColor("#333333");

    /**
     * Clamps solarDay in place to the month's length. It never raises a day and does not check the
     * month's range. Example: April 31 becomes 30. February 30 becomes 29 when isLeapYear reports
     * the year as leap, otherwise 28. Months listed in LARGE_SOLAR_MONTH are returned untouched.
     */
    public static void checkTime(CalendarTransform.Solar solar) {
        final int month = solar.solarMonth;

        if (month != 2) {
            boolean find = false;
            for (int m : LARGE_SOLAR_MONTH) {
                if (m == month) {
                    find = true;
                    break;
                }
            }
            if (!find && solar.solarDay > 30) {
                solar.solarDay = 30;
            }
            return;
        }
        // The leap test runs twice, once for the comparison and once for the new value, and both
        // runs give the same cap.
        if (solar.solarDay > (OldCalendarUtil.Companion.isLeapYear(solar.solarYear) ? 29 : 28)) {
            solar.solarDay = OldCalendarUtil.Companion.isLeapYear(solar.solarYear) ? 29 : 28;
        }

    }


    /**
     * Returns a new listener on each call, each with its own isPause flag. Loading for contextWrap
     * resumes only on a move to idle after a pause. Every other state change pauses it.
     */
    public static RecyclerView.OnScrollListener getImageLoadScrollListener(final SmContextWrap contextWrap) {
        return new RecyclerView.OnScrollListener() {

            boolean isPause = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isPause) {
                    ImageLoader.getInstance().resume(contextWrap);
                    isPause = false;
                } else {
                    ImageLoader.getInstance().pause(contextWrap);
                    isPause = true;
                }
            }
        };
    }


    /**
     * Maps java.util.Calendar numbering, where SUNDAY is 1 and SATURDAY is 7, to Chinese weekday
     * labels. Any other value gives an empty string. setTimeTv passes DAY_OF_WEEK here.
     */
    public static String getWeek(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            default:
                return "";
        }
    }

    /**
     * Same Calendar numbering as getWeek, with English names. Input outside 1 to 7 gives an empty
     * string.
     */
    public static String getWeekEn(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "Sunday";
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
            default:
                return "";
        }
    }

    /**
     * Uses ISO numbering instead, where 1 is Monday and 7 is Sunday, matching java.time DayOfWeek
     * values. The same number can therefore mean a different day than in getWeek: 1 is Monday here
     * but Sunday there.
     */
    public static String getWeekByLocalDate(int i) {
        switch (i) {
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            case 7:
                return "周日";
            default:
                return "";
        }
    }

    /**
     * Builds the empty and footer adapter with four message slots set by index. Slot 0 gets
     * rv_footer_loading with no drawable, 1 gets rv_footer_no_more, 2 gets rv_footer_again with
     * ic_loading_500, and 3 gets rv_footer_no_data. Slots 1 and 3 share ic_loading_no_empty.
     * Tapping retry runs the supplied Runnable on the main thread.
     */
    @Nullable
    public static SmMultiAdaptersEmpty getSmRvComboEmptyAdapter(Context context, final Runnable function) {

        SmMultiAdaptersEmpty empty = new SmMultiAdaptersEmpty(context);
        empty.setMessages(context.getString(R.string.rv_footer_loading), null, 0);
        empty.setMessages(context.getString(R.string.rv_footer_no_more)
                , ContextCompat.getDrawable(context, R.drawable.ic_loading_no_empty), 1);
        empty.setMessages(context.getString(R.string.rv_footer_again)
                , ContextCompat.getDrawable(context, R.drawable.ic_loading_500), 2);

        empty.setMessages(context.getString(R.string.rv_footer_no_data)
                , ContextCompat.getDrawable(context, R.drawable.ic_loading_no_empty), 3);
        empty.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                function.run();
            }
        });
        return empty;
    }
}
