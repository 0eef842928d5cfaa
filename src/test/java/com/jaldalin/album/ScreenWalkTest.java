package com.jaldalin.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.app.old.activity.MainActivity;
import com.bramerel.app.old.activity.ShowScrollVideoActivity;
import com.bramerel.app.old.activity.UploadAndMakeActivity;
import com.bramerel.app.old.fragment.AlbumIDPhotoFragment;
import com.bramerel.app.old.fragment.AlbumShowFragment;
import com.bramerel.app.old.fragment.ProfileTabFragment;
import com.galbedex.module.me.view.login.TiciqiLoginActivity;
import com.galbedex.module.me.view.system.PinganSettingActivity;
import com.galbedex.photo.AppInitService;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.views.activity.PermissionReadActivity;
import com.galbedex.photo.views.activity.SplashNoAdActivity;
import com.jaldalin.app.wrather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app walked by touch on a phone of 360 x 740 dp, with native graphics: from the launcher
 * through the first-run screen to the main screen, each of its tabs, a screen that each tab opens
 * and the exit dialog. Every step is a touch at the centre of a control; on each screen reached, every control
 * shown (a view with a click listener, outside lists and pagers) has a size, lies in the window and
 * is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends StandInTests {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Test
    public void fromTheStart_eachControlOnTheWayIsShownAndTakesATouch() throws Exception {
        onWifi(app);
        for (Intent service : shadowOf(app).getAllStartedServices()) {
            if (AppInitService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(AppInitService.class, service).create().startCommand(0, 1);
            }
        }
        Robolectric.buildActivity(SplashNoAdActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Activity firstRun = opened(PermissionReadActivity.class);
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        touch(firstRun, firstRun.findViewById(R.id.button_1));
        MainActivity main = (MainActivity) opened(MainActivity.class);

        // home: a template's "make" opens the make screen
        await(() -> main.findViewById(R.id.tvMake) != null);
        touch(main, main.findViewById(R.id.tvMake));
        opened(UploadAndMakeActivity.class);

        touch(main, main.findViewById(R.id.main_view_rg1));
        assertTrue(main.getCurrentFragment() instanceof AlbumShowFragment);
        AlbumShowFragment show = (AlbumShowFragment) main.getCurrentFragment();
        await(() -> show.getAdapter().getData().size() == 3);
        settle();
        // a work in the list opens its player
        touch(main, show.getMBinding().rv.findViewHolderForAdapterPosition(0).itemView);
        opened(ShowScrollVideoActivity.class);

        touch(main, main.findViewById(R.id.main_view_rg5));
        assertTrue(main.getCurrentFragment() instanceof AlbumIDPhotoFragment);
        checkControls(main.getWindow().getDecorView());

        // me: the name opens the sign-in screen, the gear the settings
        touch(main, main.findViewById(R.id.main_view_rg2));
        assertTrue(main.getCurrentFragment() instanceof ProfileTabFragment);
        touch(main, main.findViewById(R.id.tvUserName));
        opened(TiciqiLoginActivity.class);
        touch(main, main.findViewById(R.id.ivSetting));
        opened(PinganSettingActivity.class);

        // back on the home tab: the exit dialog
        touch(main, main.findViewById(R.id.main_view_rg0));
        await(() -> main.getPreExitAd() != null);
        main.onBackPressed();
        settle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        checkControls(exit.getWindow().getDecorView());

        // later tests in this JVM find no screen running and start from a fresh install
        exit.dismiss();
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        UserDataManager.getInstance().getUserSetting(app).setReadPrivacy(false);
    }

    /** The screen the last touch opened, started and checked. */
    private Activity opened(Class<? extends Activity> expected) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(expected, next[0]).setup();
        screens.add(controller);
        Activity screen = controller.get();
        settle();
        checkControls(screen.getWindow().getDecorView());
        return screen;
    }

    /** Checks the control, then touches the screen at its centre. */
    private void touch(Activity screen, View control) {
        assertNotNull(control);
        View window = screen.getWindow().getDecorView();
        checkControls(window);
        shownAndReached(window, control);
        Rect at = onScreen(control);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            screen.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Every control shown outside lists and pagers has a size, lies in the window and takes a touch. */
    private static void checkControls(View window) {
        check(window, window);
    }

    private static void check(View window, View view) {
        if (view.getVisibility() != View.VISIBLE || scrolls(view)) {
            return;
        }
        if (view.hasOnClickListeners()) {
            shownAndReached(window, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(window, group.getChildAt(i));
            }
        }
    }

    private static void shownAndReached(View window, View control) {
        String name = name(control);
        Rect at = onScreen(control);
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " at " + at + " is off the screen",
                new Rect(0, 0, window.getWidth(), window.getHeight()).contains(at));
        View reached = reached(window, at.centerX(), at.centerY());
        assertNotNull("a touch on " + name + " reaches nothing", reached);
        for (View v = reached; v != control; v = (View) v.getParent()) {
            assertTrue("a touch on " + name + " reaches " + name(reached), v.getParent() instanceof View);
        }
    }

    private static boolean scrolls(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof HorizontalScrollView || view instanceof ViewPager;
    }

    /** The clickable view a touch at (x, y) of the window goes to: the last one drawn there, deepest first. */
    private static View reached(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && onScreen(child).contains(x, y)) {
                    View reached = reached(child, x, y);
                    if (reached != null) {
                        return reached;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
