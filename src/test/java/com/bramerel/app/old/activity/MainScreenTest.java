package com.bramerel.app.old.activity;

import static com.jaldalin.album.StandInTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.app.old.fragment.AlbumIDPhotoFragment;
import com.bramerel.app.old.fragment.AlbumMainFragment;
import com.bramerel.app.old.fragment.AlbumHomeFragment;
import com.bramerel.app.old.fragment.AlbumShowFragment;
import com.bramerel.app.old.fragment.ProfileTabFragment;
import com.bramerel.module.adcommon.PlaceholderAd;
import com.galbedex.photo.AppInitService;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.photo.lib.db.entity.OldPhotoVideo;
import com.galbedex.photo.views.activity.SplashNoAdActivity;
import com.jaldalin.app.wrather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.jaldalin.album.StandInTests;


/**
 * The main screen reached from the launcher on a second start (privacy already read), with the
 * backend stand-in up before SmApp starts: the home tab's categories and templates, the other
 * tabs, "make", and back to the default tab and then the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StandInTests {

    @Test
    public void secondStart_reachesMainScreen_tabsShowTheirContent_backLeadsToTheExitDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the system runs the init service that SmApp's start asked for (ad slots, push, statistics)
        Intent init = shadowOf(app).getAllStartedServices().stream()
                .filter(i -> AppInitService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        Robolectric.buildService(AppInitService.class, init).create().startCommand(0, 1);
        UserDataManager.getInstance().getUserSetting(app).setReadPrivacy(true);
        onWifi(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashNoAdActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // home: the stand-in's categories as tabs, the first category's templates in its page
        AlbumHomeFragment home = (AlbumHomeFragment) main.getCurrentFragment();
        // the pager's first page (FragmentStateAdapter tags it "f0")
        await(() -> home.getChildFragmentManager().findFragmentByTag("f0") != null);
        AlbumMainFragment page = (AlbumMainFragment) home.getChildFragmentManager().findFragmentByTag("f0");
        await(() -> page.getAdapter().getData().size() == 2);
        assertEquals("Smile again", page.getAdapter().getData().get(0).getTitle());

        // "make" on the first template opens the make screen with its vid
        RecyclerView rv = page.getMBinding().rv;
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMake).performClick();
        Intent make = shadowOf(app).getNextStartedActivity();
        assertEquals(UploadAndMakeActivity.class.getName(), make.getComponent().getClassName());
        OldPhotoVideo first = page.getAdapter().getData().get(0);
        assertEquals(String.valueOf(first.getVid()), make.getStringExtra("vid"));

        // the works show: the two works and the ad slot after them, and no more
        main.findViewById(R.id.main_view_rg1).performClick();
        AlbumShowFragment show = (AlbumShowFragment) main.getCurrentFragment();
        await(() -> show.getAdapter().getData().size() == 3);
        assertEquals(2, show.getAdapter().getData().get(2).getShowtype());
        // the next page is past the end: the list's footer says there is no more
        show.loadMore();
        await(() -> show.getAdapter().getLoadingStatus() == BaseRVAdapter.STATUS_NO_MORE);

        // profile: signed out, with the bind entry
        main.findViewById(R.id.main_view_rg2).performClick();
        ProfileTabFragment profile = (ProfileTabFragment) main.getCurrentFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, profile.getMBinding().tvBind.getVisibility());

        // tools: the ID-photo sizes
        main.findViewById(R.id.main_view_rg5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tools = main.getCurrentFragment();
        assertTrue(tools instanceof AlbumIDPhotoFragment);
        assertFalse(((AlbumIDPhotoFragment) tools).getAdapter().getValue().getData().isEmpty());

        // back: first to the default tab, then the exit dialog with the placeholder ad
        main.onBackPressed();
        assertEquals(0, main.getCurrentIndex());
        await(() -> main.getPreExitAd() != null);
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getWindow().getDecorView().findViewWithTag(PlaceholderAd.CLOSE_TAG));
        dialog.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        // later tests in this JVM must not find this screen as the running one
        controller.pause().stop().destroy();
        UserDataManager.getInstance().getUserSetting(app).setReadPrivacy(false);
    }

}
