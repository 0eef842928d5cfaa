package com.jaldalin.album;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a user would, inside Robolectric: first the backend stand-in
 * (standin.backend.BackendServer) with the app's backend setting album.backend pointed at it, then
 * the Application from the manifest, then the MAIN/LAUNCHER activity; prints its view tree, lets the
 * launcher pass (up to 5 s) and, when it opens the next screen, prints that one too; writes a PNG of
 * the last screen's window. Its name does not end in Test, so `mvn test` skips it.
 * Run: mvn -q test-compile exec:exec@run-app  (PNG: -Dapp.screenshot=FILE; taps: -Dapp.taps=button_1,...)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) throws Exception {
        standin.backend.BackendServer backend = standin.backend.BackendServer.start(0);
        System.setProperty("album.backend", backend.url());
        System.out.println("backend:     " + backend.url());
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device is on Wi-Fi, and the system runs the init service the app's start asked for
        StandInTests.onWifi(app);
        for (Intent service : shadowOf(app).getAllStartedServices()) {
            if (com.galbedex.photo.AppInitService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(com.galbedex.photo.AppInitService.class, service).create().startCommand(0, 1);
            }
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        System.out.println("application: " + app.getClass().getName());
        show(activity);

        // The launcher passes on to the next screen after its own delay.
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> nextClass =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(nextClass, next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            activity = controller.get();
            show(activity);
        }
        // -Dapp.taps=id1,id2: taps those views in turn, each on the screen the last tap opened; the
        // system's permission dialogs are answered "allow"
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String id : System.getProperty("app.taps", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            System.out.println("tap:         #" + id);
            activity.findViewById(activity.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
            next = null;
            for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                activity = controller.get();
            }
            // the screen's own delays and its first answers from the backend (3 s)
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            show(activity);
        }
        View decor = activity.getWindow().getDecorView();

        String path = System.getProperty("app.screenshot", "target/screenshots/app.png");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(path);
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot:  " + png.getAbsolutePath());
        controller.pause().stop().destroy();
    }

    private static void show(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        System.out.println("activity:    " + activity.getClass().getName() + "  title=\"" + activity.getTitle() + "\"");
        System.out.println("window:      " + decor.getWidth() + "x" + decor.getHeight() + " px");
        dump(decor, "");
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
