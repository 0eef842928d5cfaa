package com.galbedex.photo.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bramerel.app.old.activity.MainActivity;
import com.galbedex.photo.SmApp;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.model.entity.SystemSettingPojo;
import com.jaldalin.app.wrather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on a fresh install: SmApp, then the launcher (the splash), which after its delay
 * opens the first-run privacy and permission screen rather than the main screen; its button asks
 * for the permissions, keeps the terms as read and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void freshInstall_splashLeadsToTheFirstRunScreen_whoseButtonGoesOnToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SmApp);
        assertFalse(UserDataManager.getInstance().getUserSetting(app).isReadPrivacy());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashNoAdActivity.class.getName(), launch.getComponent().getClassName());

        SplashNoAdActivity splash = Robolectric.buildActivity(SplashNoAdActivity.class, launch).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(PermissionReadActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the permissions asked for are granted; the button keeps the terms as read and goes on
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        PermissionReadActivity firstRun = Robolectric.buildActivity(PermissionReadActivity.class, next).setup().get();
        firstRun.findViewById(R.id.button_1).performClick();
        Intent main = null;
        for (long end = System.currentTimeMillis() + 5000; main == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            main = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserDataManager.getInstance().getUserSetting(app).isReadPrivacy());

        // saving the lock-screen setting keeps what another setter has saved since loading
        SystemSettingPojo setting = new SystemSettingPojo(app);
        setting.setReadPrivacy(false);
        setting.setShowLockActivity(true);
        assertFalse(new SystemSettingPojo(app).isReadPrivacy());
        UserDataManager.getInstance().getUserSetting(app).setReadPrivacy(false);
    }
}
