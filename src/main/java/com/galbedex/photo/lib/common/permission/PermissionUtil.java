package com.galbedex.photo.lib.common.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.galbedex.photo.lib.common.util.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: checks, and requests that end in one callback. A request asks only for
 * the permissions not yet held; the callback may first show its own explanation dialog
 * (onShowCustomDialog), which answers through OnCustomPermissionDialogListener. onSuccess means
 * every asked permission is held in the end, onFailed anything else (refused, dialog cancelled,
 * activity gone).
 */
public class PermissionUtil {
    private static Context appContext;

    /** Keeps the application context for checks made without one. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Whether all permissions are granted; a null context falls back to the one from init. */
    public static boolean hasPermissions(Context context, String... permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    private static List<String> getDeniedPermissions(Context context, String... permissions) {
        if (context == null) context = appContext;
        List<String> denied = new ArrayList<>();
        if (permissions == null) return denied;
        for (String permission : permissions) {
            if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static void checkAndRequestPermissions(Activity activity, OnPermissionRequestCallback callback, String... permissions) {
        checkAndRequestPermissions(activity, true, callback, permissions);
    }

    /** onGranted runs when every permission is held in the end, onDenied otherwise; either may be null. */
    public static void checkAndRequestPermissions(Activity activity, final Runnable onGranted, final Runnable onDenied, String... permissions) {
        checkAndRequestPermissions(activity, new SimpleOnPermissionRequestCallback() {
            @Override
            public void onSuccess() {
                if (onGranted != null) onGranted.run();
            }

            @Override
            public void onFailed() {
                if (onDenied != null) onDenied.run();
            }
        }, permissions);
    }

    /**
     * With showCustomDialog false the system request comes at once, without asking the callback's
     * onShowCustomDialog first.
     */
    public static void checkAndRequestPermissions(final Activity activity, boolean showCustomDialog
            , final OnPermissionRequestCallback callback, final String... permissions) {
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            callback.onSuccess();
            return;
        }
        // Below Android 6 a permission missing at install time cannot be asked for.
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onFailed();
            return;
        }
        OnCustomPermissionDialogListener listener = new OnCustomPermissionDialogListener() {
            @Override
            public void needPermissions(String[] agreed) {
                if (agreed == null || agreed.length == 0 || activity.isFinishing()) {
                    callback.onFailed();
                } else {
                    RequestFragment.request(activity, agreed, permissions, callback);
                }
            }

            @Override
            public void onCancel() {
                callback.onFailed();
            }
        };
        if (showCustomDialog && callback.onShowCustomDialog(denied, listener)) {
            return;
        }
        listener.needPermissions(denied.toArray(new String[0]));
    }

    /** The short name of a permission for explanation dialogs, e.g. "Storage". */
    public static String getPermissionSingleName(Context context, String permission) {
        int[] res = texts(permission);
        return res == null ? permission.substring(permission.lastIndexOf('.') + 1) : context.getString(res[0]);
    }

    /** What the app uses a permission for, or "" for one it does not explain. */
    public static String getPermissionSingleInfo(Context context, String permission) {
        int[] res = texts(permission);
        return res == null ? "" : context.getString(res[1]);
    }

    private static int[] texts(String permission) {
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return new int[]{R.string.permission_name_storage, R.string.permission_name_storage_info};
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return new int[]{R.string.permission_name_storage_read, R.string.permission_name_storage_read_info};
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return new int[]{R.string.permission_name_location, R.string.permission_name_location_info};
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return new int[]{R.string.permission_name_calendar, R.string.permission_name_calendar_info};
            case Manifest.permission.CAMERA:
                return new int[]{R.string.permission_name_camera, R.string.permission_name_camera_info};
            case Manifest.permission.READ_PHONE_STATE:
                return new int[]{R.string.permission_name_divece, R.string.permission_name_divece_info};
            default:
                return null;
        }
    }

    public interface OnPermissionRequestCallback {
        void onSuccess();

        void onFailed();

        /**
         * Called with the permissions not yet held, before the system request. Return true to show
         * an own dialog that then calls listener.needPermissions (the permissions to request) or
         * listener.onCancel; false requests them all at once.
         */
        boolean onShowCustomDialog(List<String> deniedPermissions, OnCustomPermissionDialogListener listener);
    }

    /** A callback that does nothing on either outcome and shows no dialog of its own. */
    public static class SimpleOnPermissionRequestCallback implements OnPermissionRequestCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailed() {
        }

        @Override
        public boolean onShowCustomDialog(List<String> deniedPermissions, OnCustomPermissionDialogListener listener) {
            return false;
        }
    }

    /** The answer of a custom explanation dialog. */
    public interface OnCustomPermissionDialogListener {
        void needPermissions(String[] permissions);

        void onCancel();
    }

    /**
     * A fragment without a view that makes the system request for its activity and gets the
     * result, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        static final String TAG = "PermissionUtil.RequestFragment";
        private static final int REQUEST_CODE = 0x5e11;

        private String[] toRequest;
        private String[] asked;
        private OnPermissionRequestCallback callback;

        static void request(Activity activity, String[] toRequest, String[] asked, OnPermissionRequestCallback callback) {
            RequestFragment fragment = new RequestFragment();
            fragment.toRequest = toRequest;
            fragment.asked = asked;
            fragment.callback = callback;
            fragment.setRetainInstance(true);
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without a request to finish.
                remove();
                return;
            }
            requestPermissions(toRequest, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            OnPermissionRequestCallback cb = callback;
            callback = null;
            boolean granted = hasPermissions(getActivity(), asked);
            remove();
            if (granted) {
                cb.onSuccess();
            } else {
                cb.onFailed();
            }
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
