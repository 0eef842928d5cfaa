/*
 * Runs PermissionUtil.checkAndRequestPermissions for the camera permission down its paths. When
 * the permission is missing, the callback's own dialog is offered first and then a headless
 * RequestFragment asks the system. When it is already held, success is reported at once. When the
 * own dialog is cancelled, failure is reported and no fragment is added. Each callback method
 * appends a word to outcomes, so the order of calls is checked as a list. The test answers a
 * pending request itself: it grants the permission on the application shadow, then calls the
 * fragment's onRequestPermissionsResult.
 */
package com.galbedex.photo.lib.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The branches of a permission request: held, asked and granted, own dialog cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    /**
     * Each test instance gets its own resumed activity and an empty outcomes list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> outcomes = new ArrayList<>();

    /**
     * ownDialogCancels sets both what onShowCustomDialog returns and whether it cancels the
     * listener. With true, the listener is cancelled at once and the test expects failed with no
     * fragment. With false, the request goes on to the fragment.
     */
    private PermissionUtil.OnPermissionRequestCallback recorder(final boolean ownDialogCancels) {
        return new PermissionUtil.SimpleOnPermissionRequestCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onFailed() {
                outcomes.add("failed");
            }

            @Override
            public boolean onShowCustomDialog(List<String> denied, PermissionUtil.OnCustomPermissionDialogListener listener) {
                outcomes.add("dialog " + denied);
                if (ownDialogCancels) listener.onCancel();
                return ownDialogCancels;
            }
        };
    }

    /**
     * The fragment is added by a transaction that runs on the main looper, so the looper is idled
     * before the lookup; null means no request is pending.
     */
    private PermissionUtil.RequestFragment pendingRequest() {
        shadowOf(Looper.getMainLooper()).idle();
        return (PermissionUtil.RequestFragment) activity.getFragmentManager()
                .findFragmentByTag(PermissionUtil.RequestFragment.TAG);
    }

    @Test
    public void missingPermission_isRequested_thenSucceedsOnceGranted_andAtOnceAfterwards() {
        PermissionUtil.checkAndRequestPermissions(activity, recorder(false), CAMERA);
        PermissionUtil.RequestFragment request = pendingRequest();
        assertNotNull(request);
        // The own dialog is offered first, with the list of permissions still denied.
        assertEquals(Arrays.asList("dialog [" + CAMERA + "]"), outcomes);

        // Granting on the application shadow makes the permission held for the later checks in
        // this test.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        request.onRequestPermissionsResult(0x5e11, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("success", outcomes.get(1));
        // Once answered, the request fragment is gone.
        assertNull(pendingRequest());

        outcomes.clear();
        PermissionUtil.checkAndRequestPermissions(activity, recorder(false), CAMERA);
        // With the permission held, success comes at once, with no dialog and no fragment.
        assertEquals(Arrays.asList("success"), outcomes);
        assertTrue(PermissionUtil.hasPermissions(activity, CAMERA));
    }

    @Test
    public void activityRecreatedWhileAsking_stillReportsTheAnswer() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // With false as the second argument, the own dialog is never offered: outcomes ends
        // holding only success.
        PermissionUtil.checkAndRequestPermissions(controller.get(), false, recorder(false), CAMERA);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one. The request fragment must be
        // restored under the same tag, and the callback from before recreation must still receive
        // the answer.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionUtil.RequestFragment request = (PermissionUtil.RequestFragment) controller.get()
                .getFragmentManager().findFragmentByTag(PermissionUtil.RequestFragment.TAG);
        assertNotNull(request);

        shadowOf(controller.get().getApplication()).grantPermissions(CAMERA);
        request.onRequestPermissionsResult(0x5e11, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("success"), outcomes);
    }

    @Test
    public void ownDialogCancelled_failsWithoutSystemRequest() {
        PermissionUtil.checkAndRequestPermissions(activity, recorder(true), CAMERA);
        // The cancel is reported as failed right after the dialog, and no system request is made.
        assertEquals(Arrays.asList("dialog [" + CAMERA + "]", "failed"), outcomes);
        assertNull(pendingRequest());
    }
}
