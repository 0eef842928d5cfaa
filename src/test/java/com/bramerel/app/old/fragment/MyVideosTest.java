/*
 * Robolectric tests reach the profile tab's order pages through MainActivity and check what those
 * pages list from the test backend inherited from StandInTests. Each test seeds orders with the
 * order helper, opens the finished page with finishedPage, and then waits with await on the
 * adapter, view holders or child fragments as the asynchronous loads land. The user with UID 7001
 * is signed in before every test. After each test the backend's orders are cleared and the user is
 * logged out, so seeded orders never reach the next test. Download checks read external storage's
 * DCIM/Camera directory.
 */
package com.bramerel.app.old.fragment;

import static com.jaldalin.album.StandInTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.app.old.activity.MainActivity;
import com.bramerel.app.old.activity.MyPhotoActivity;
import com.bramerel.app.old.activity.UploadAndMakeTest;
import com.galbedex.down.dialog.DownloadFailedDialog;
import com.galbedex.down.dialog.ShareDialog;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.photo.lib.db.entity.OrderBean;
import com.jaldalin.app.wrather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.jaldalin.album.StandInTests;

import javax.imageio.ImageIO;


/**
 * My videos on the profile tab: its "Finished" page lists the signed-in user's finished orders
 * from the backend stand-in and asks for the next page; downloading one writes the video under
 * DCIM/Camera and opens the share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest extends StandInTests {
    /**
     * Every order meant to appear uses this uid; UID + 1 seeds an order that belongs to someone
     * else.
     */
    private static final long UID = 7001;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        StandInTests.signIn(UID);
    }

    @After
    public void signOut() {
        // Orders are cleared before logout so the next test's page loads start from an empty list.
        backend.state.orders.clear();
        UserDataManager.getInstance().logout(null);
    }

    @Test
    public void finishedPage_listsTheUsersTwoOrders_thenAsksForTheNextPage() throws Exception {
        // Of the four orders, only 9001 and 9002 are both finished and owned by UID: 9003 has
        // status 0 and 9004 another uid, so exactly two rows must show.
        order("9001", UID, 2, null);
        order("9002", UID, 2, null);
        order("9003", UID, 0, null);
        order("9004", UID + 1, 2, null);

        AlbumMyVideoFragment page = finishedPage();
        // The item adapter comes wrapped in a holder; its value is read once and reused by every
        // wait below.
        BaseRVAdapter<OrderBean> adapter = page.getItemAdapter().getValue();
        await(() -> adapter.getData().size() == 2);
        assertEquals(Arrays.asList("9001", "9002"), Arrays.asList(adapter.getData().get(0).getVoid(), adapter.getData().get(1).getVoid()));
        // scrolled to its end, the list asks for the next page; it is past the end, and the
        // footer says so
        page.getMBinding().rv.scrollBy(0, 2000);
        // Waits for the footer state the adapter reports once no further page exists.
        await(() -> adapter.getLoadingStatus() == BaseRVAdapter.STATUS_NO_MORE);
        // The page counter stands at 2: the first load was page 1 and the scroll asked for one
        // more, which added no rows.
        assertEquals(2, page.getMViewModel().getCurrentPage());
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void download_writesTheVideoToTheGallery_andOpensTheShareDialog() throws Exception {
        // Known bytes are served as files/video9001.mp4, so the saved file can be compared byte
        // for byte.
        byte[] video = "a finished video".getBytes(StandardCharsets.UTF_8);
        backend.state.files.put("video9001.mp4", video);
        // The full url is the backend's base url plus files/ and the file key.
        order("9001", UID, 2, backend.url() + "files/video9001.mp4");

        AlbumMyVideoFragment page = finishedPage();
        RecyclerView rv = page.getMBinding().rv;
        // Waits for both the single row and its view holder, since the click needs a laid-out row.
        await(() -> page.getItemAdapter().getValue().getData().size() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDownLoad).performClick();

        // The share dialog is added to the page's child fragment manager under the tag
        // DialogDownShare.
        await(() -> page.getChildFragmentManager().findFragmentByTag("DialogDownShare") != null);
        DialogFragment share = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("DialogDownShare");
        assertTrue(share instanceof ShareDialog);
        // getLocalUri is used as a plain file path here.
        File saved = new File(((ShareDialog) share).getLocalUri());
        // The saved file must sit directly inside DCIM/Camera under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".mp4"));
        assertTrue(Arrays.equals(video, Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void downloadTheStandInCannotServe_showsTheFailedDialog_andLeavesNoFile() throws Exception {
        // gone.mp4 is never put into backend.state.files, so the download request cannot be
        // served.
        order("9001", UID, 2, backend.url() + "files/gone.mp4");

        AlbumMyVideoFragment page = finishedPage();
        RecyclerView rv = page.getMBinding().rv;
        await(() -> page.getItemAdapter().getValue().getData().size() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Counts the files before the tap; camera.list() is null when the directory does not
        // exist, and that counts as zero.
        int before = camera.list() == null ? 0 : camera.list().length;
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDownLoad).performClick();

        // The failure appears as a DownloadFailedDialog under the tag DialogFailed.
        await(() -> page.getChildFragmentManager().findFragmentByTag("DialogFailed") instanceof DownloadFailedDialog);
        // The same count after the failure means no partial file was left behind.
        assertEquals(before, camera.list() == null ? 0 : camera.list().length);
        // The share dialog must not open when the download fails.
        assertEquals(null, page.getChildFragmentManager().findFragmentByTag("DialogDownShare"));
    }

    @Test
    public void orderMadeFromATemplate_reachesTheUnpaidPageAtOnce() throws Exception {
        AlbumMyVideoFragment finished = finishedPage();
        // The finished page's parent is the profile tab fragment that hosts the view pager.
        ProfileTabFragment profile = (ProfileTabFragment) finished.getParentFragment();
        // Jumps to pager index 2 without animation; the pager's pages are then found by tag, f
        // plus the position.
        profile.getMBinding().viewPager.setCurrentItem(2, false);
        await(() -> profile.getChildFragmentManager().findFragmentByTag("f2") != null);
        AlbumMyVideoFragment unpaid = (AlbumMyVideoFragment) profile.getChildFragmentManager().findFragmentByTag("f2");
        // With no orders yet, the unpaid page shows its empty group first.
        await(() -> unpaid.getMBinding().gpEmpty.getVisibility() == View.VISIBLE);

        // make a video of template 101 from a picked photo: the stand-in creates an unpaid order
        File photo = new File(app.getCacheDir(), "photo.jpg");
        // Writes an 8 by 8 RGB JPEG to the app cache as the picked photo.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The make flow is driven by UploadAndMakeTest.confirm, after which the backend holds the
        // new order.
        UploadAndMakeTest.confirm(photo);

        await(() -> unpaid.getItemAdapter().getValue().getData().size() == 1);
        // The listed row must be the order the backend created, compared by its void id.
        assertEquals(backend.state.orders.get(0).get("void"), unpaid.getItemAdapter().getValue().getData().get(0).getVoid());
        // The empty group hides once a row exists.
        assertEquals(View.GONE, unpaid.getMBinding().gpEmpty.getVisibility());
    }

    @Test
    public void failedPage_loadsWhenItsFooterIsTapped() throws Exception {
        order("9001", UID, 2, null);
        // an order the stand-in cannot read fails the whole page
        backend.state.orders.add(new HashMap<String, Object>() {
            @Override
            public Object get(Object key) {
                throw new IllegalStateException("unreadable");
            }
        });
        AlbumMyVideoFragment page = finishedPage();
        BaseRVAdapter<OrderBean> adapter = page.getItemAdapter().getValue();
        // The adapter reports STATUS_FAILED after the failed load.
        await(() -> adapter.getLoadingStatus() == BaseRVAdapter.STATUS_FAILED);
        // Removing index 1 drops the unreadable map and leaves 9001, so a retry can succeed.
        backend.state.orders.remove(1);

        RecyclerView rv = page.getMBinding().rv;
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // With no rows loaded, position 0 holds the footer; tapping it retries the load, which now
        // returns 9001.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> adapter.getData().size() == 1);
    }

    @Test
    public void recreatedBySystem_listsTheOrdersOfItsType() throws Exception {
        order("9001", UID, 2, null);
        order("9003", UID, 0, null);
        // With type "2", only 9001 is expected, not 9003 with status 0.
        ActivityController<MyPhotoActivity> screen = Robolectric.buildActivity(MyPhotoActivity.class,
                new Intent(app, MyPhotoActivity.class).putExtra("type", "2")).setup();
        // recreate destroys and rebuilds the activity as a configuration change would, so the
        // restored fragment must still know its type.
        screen.recreate();

        // The page is looked up again in flContainer, because recreate replaced the earlier
        // instance.
        AlbumMyVideoFragment page = (AlbumMyVideoFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.flContainer);
        BaseRVAdapter<OrderBean> adapter = page.getItemAdapter().getValue();
        await(() -> adapter.getData().size() == 1);
        assertEquals("9001", adapter.getData().get(0).getVoid());
    }

    /** The main screen's profile tab, and on it the page of finished orders. */
    private AlbumMyVideoFragment finishedPage() throws Exception {
        // setup() takes MainActivity through create to resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tabs take taps a second after the screen is up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // main_view_rg2 is the view tapped to switch to the profile tab.
        main.findViewById(R.id.main_view_rg2).performClick();
        ProfileTabFragment profile = (ProfileTabFragment) main.getCurrentFragment();
        // Waits until the profile fragment is attached and its pager has added page f0, the
        // finished page.
        await(() -> profile.isAdded() && profile.getChildFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = profile.getChildFragmentManager().findFragmentByTag("f0");
        return (AlbumMyVideoFragment) page;
    }

    /** An order on the stand-in as its addorder makes them (OrderBean's fields). */
    private static void order(String id, long uid, int status, String videoUrl) {
        // A LinkedHashMap keeps the keys in the order they are put.
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("void", id);
        o.put("title", "Smile again");
        o.put("imgurl", "files/cover101.png");
        o.put("videourl", videoUrl);
        o.put("createtime", "1780000000");
        // In these tests, status 2 puts an order on the finished page and 0 keeps it off.
        o.put("status", status);
        o.put("vid", 101);
        o.put("scale", 1);
        o.put("price", "9.9");
        o.put("templatename", "Smile again");
        o.put("paytime", "");
        o.put("uid", String.valueOf(uid));
        o.put("isshare", 0);
        backend.state.orders.add(o);
    }

}
