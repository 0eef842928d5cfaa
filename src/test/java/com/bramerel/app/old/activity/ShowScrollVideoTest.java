package com.bramerel.app.old.activity;

import static com.jaldalin.album.StandInTests.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bramerel.app.old.dialog.ShareDialog;
import com.bramerel.app.old.fragment.AlbumShowFragment;
import com.bramerel.module.adcommon.AdCommonModule;
import com.bramerel.module.adcommon.PlaceholderAd;
import com.chenenyu.router.Router;
import com.galbedex.photo.AdParamsProvider;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.common.ISmMediaPlayer;
import com.galbedex.photo.lib.db.entity.ShowJson;
import com.jaldalin.app.wrather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.jaldalin.album.StandInTests;


/**
 * The works show's vertical player, opened from the works-show tab: the tapped work plays and a
 * tap pauses it; like (signed in) toggles on the backend stand-in and the count follows, signed
 * out it opens the login route; "make the same" opens the make screen with the work's vid; share
 * saves the work's video to the gallery; the ad page shows the placeholder ad.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScrollVideoTest extends StandInTests {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows in creation order. JUnit builds a new test instance per test, so this list starts
     * empty in each one.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // what the device's decoder does: every source prepares and plays for ten seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Fires for every MediaPlayer the app creates, so the test can reach the shadow behind the
        // player that is currently playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void signOut() {
        // Only the like test signs in, so logout runs only when a user is present.
        if (UserDataManager.getInstance().getUserSystem() != null) UserDataManager.getInstance().logout(null);
    }

    @Test
    public void tappedWork_playsInThePlayer_andATapPausesIt() throws Exception {
        // Opened from position 1, the player's first page is work 502. The like test, opened from
        // position 0, acts on 501, so the player's list starts at the tapped work.
        ShowScrollVideoActivity screen = openFromWorksShow(1);
        ShowJson first = screen.adapter.getData().get(0);
        assertEquals(502, (int) first.getPssid());

        View page = page(screen, 0);
        // Playback is awaited only after this surface is handed over.
        showSurface(page);
        ISmMediaPlayer player = screen.adapter.getCurrentPlayer();
        await(() -> player.getPlayerState() == ISmMediaPlayer.PlayerState.STARTED);
        assertEquals(first.getVideourl(), player.getUrl());
        // the first frame on screen hides the cover
        lastPlayer().invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Rendering start fired on the newest player hides the cover.
        assertEquals(View.GONE, page.findViewById(R.id.videoCover).getVisibility());

        // A tap on the video pauses it and shows `ivPlay`; a second tap resumes it.
        page.findViewById(R.id.videoContainer).performClick();
        assertEquals(ISmMediaPlayer.PlayerState.PAUSED, player.getPlayerState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivPlay).getVisibility());
        page.findViewById(R.id.videoContainer).performClick();
        assertEquals(ISmMediaPlayer.PlayerState.STARTED, player.getPlayerState());

        // the page's controls sit apart from each other
        int[] controls = {R.id.ivHead, R.id.tvZan, R.id.tvShare, R.id.tvName, R.id.tvTitle, R.id.tvDo, R.id.ivUp, R.id.tvScrollTip};
        // Checks each pair once (`b` starts at `a + 1`), which is 28 pairs for 8 controls.
        // `Rect.intersect` is false when two rects do not overlap; it alters only the fresh rect
        // it is called on.
        for (int a = 0; a < controls.length; a++) {
            for (int b = a + 1; b < controls.length; b++) {
                assertFalse(bounds(page.findViewById(controls[a])).intersect(bounds(page.findViewById(controls[b]))));
            }
        }

        // paging on: the next work takes the player, the last one's is released
        ((ViewPager2) screen.findViewById(R.id.vp2)).setCurrentItem(1, false);
        // Waits until both a new player exists and page 1 is bound, because `showSurface` needs
        // the bound page.
        await(() -> screen.adapter.getCurrentPlayer() != player && findPage(screen, 1) != null);
        showSurface(findPage(screen, 1));
        await(() -> screen.adapter.getCurrentPlayer().getPlayerState() == ISmMediaPlayer.PlayerState.STARTED);
        assertEquals(screen.adapter.getData().get(1).getVideourl(), screen.adapter.getCurrentPlayer().getUrl());
        // Moving to page 1 must release the previous page's player, not just pause it.
        assertEquals(ISmMediaPlayer.PlayerState.RELEASED, player.getPlayerState());
    }

    /** The view under root that shows text. */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so text shared by two views fails the test instead of
        // picking one at random.
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static Rect bounds(View view) {
        // Built from layout positions, which are relative to each view's parent.
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void like_signedIn_togglesOnTheBackend_andTheCountFollows() throws Exception {
        signIn(7001);
        ShowScrollVideoActivity screen = openFromWorksShow(0);
        TextView zan = page(screen, 0).findViewById(R.id.tvZan);
        assertEquals("3", zan.getText().toString());
        // Waits 600 ms so the first tap is not swallowed by the double-tap guard. The same wait
        // comes before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        zan.performClick();
        await(() -> "4".contentEquals(zan.getText()));
        assertTrue(backend.state.likes.contains("7001:501"));
        assertTrue(zan.isSelected());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        zan.performClick();
        await(() -> "3".contentEquals(zan.getText()));
        assertFalse(backend.state.likes.contains("7001:501"));
        assertFalse(zan.isSelected());
    }

    @Test
    public void like_signedOut_opensTheLoginRoute() throws Exception {
        // the login screens register this route once they are in; until then it leads to a
        // placeholder activity, so the test sees where the tap goes
        Router.handleRouteTable(routes -> routes.putIfAbsent(RouterUrl.get().ACTIVITY_LOGIN_MAIN, android.app.Activity.class));
        ShowScrollVideoActivity screen = openFromWorksShow(0);
        int likes = backend.state.likes.size();
        // past the double-tap guard (its last tap may be another test's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        page(screen, 0).findViewById(R.id.tvZan).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        // Compares against the component the router resolves for the login route, whatever it is
        // registered to.
        assertEquals(Router.build(RouterUrl.get().ACTIVITY_LOGIN_MAIN).getIntent(app).getComponent(), next.getComponent());
        assertEquals("1", next.getStringExtra("is_back"));
        assertEquals(likes, backend.state.likes.size());
    }

    @Test
    public void makeTheSame_opensTheMakeScreenWithTheWorksVid() throws Exception {
        ShowScrollVideoActivity screen = openFromWorksShow(1);
        page(screen, 0).findViewById(R.id.tvDo).performClick();
        Intent make = shadowOf(app).getNextStartedActivity();
        assertEquals(UploadAndMakeActivity.class.getName(), make.getComponent().getClassName());
        // Opened from position 1, whose work has vid 201.
        assertEquals("201", make.getStringExtra("vid"));
    }

    @Test
    public void share_savesTheWorksVideoToTheGallery() throws Exception {
        byte[] video = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        backend.state.files.put("video101.mp4", video);
        ShowScrollVideoActivity screen = openFromWorksShow(0);
        page(screen, 0).findViewById(R.id.tvShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog dialog = screen.getDialogShowShare();
        assertTrue(dialog.isAdded());

        // The dialog's save-and-share entry, found by its label.
        withText(dialog.getView(), "保存视频并分享").performClick();
        // The dialog closes once the save has finished, so the file is checked only after that.
        await(() -> !dialog.isAdded());
        // Robolectric's external storage starts empty in each test, so exactly one .mp4 in
        // DCIM/Camera means this share saved it.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void adPage_showsThePlaceholderAd() throws Exception {
        // the ad slots' settings, as the app's start service loads them
        AdCommonModule.getInstance().registerIAdParamsListener(new AdParamsProvider());
        // The ad page can only be filled once this slot's ids are loaded.
        await(() -> AdCommonModule.getApi().getAdIds("express_scroll_video_1_78") != null);
        ShowScrollVideoActivity screen = openFromWorksShow(0);
        // Item 2 is the ad slot (showtype 2) that follows the two works.
        assertEquals(2, screen.adapter.getData().get(2).getShowtype());
        ((ViewPager2) screen.findViewById(R.id.vp2)).setCurrentItem(2, false);
        await(() -> {
            View page = findPage(screen, 2);
            return page != null && ((ViewGroup) page.findViewById(R.id.container)).findViewWithTag(PlaceholderAd.CLOSE_TAG) != null;
        });
    }

    /** Main screen, works-show tab, tap on the work at position; the player opened by that tap. */
    private ShowScrollVideoActivity openFromWorksShow(int position) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's work posted within the first 1.1 s run before the tab is
        // switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.findViewById(R.id.main_view_rg1).performClick();
        AlbumShowFragment show = (AlbumShowFragment) main.getCurrentFragment();
        // At least two works plus the ad slot.
        await(() -> show.getAdapter().getData().size() >= 3);
        RecyclerView rv = show.getMBinding().rv;
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowScrollVideoActivity.class.getName(), open.getComponent().getClassName());
        // Built from the intent the tap started, so the player gets the same extras the app
        // passed.
        ShowScrollVideoActivity screen = Robolectric.buildActivity(ShowScrollVideoActivity.class, open).setup().get();
        await(() -> findPage(screen, 0) != null);
        return screen;
    }

    private static View page(ShowScrollVideoActivity screen, int position) {
        return findPage(screen, position);
    }

    private static View findPage(ShowScrollVideoActivity screen, int position) {
        // Child 0 of ViewPager2 is its internal RecyclerView. A page that is not bound yet gives
        // `null`, which is what callers poll for.
        RecyclerView pages = (RecyclerView) ((ViewPager2) screen.findViewById(R.id.vp2)).getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** What the display does once the page's video view is on screen: hands it a surface. */
    private static void showSurface(View page) {
        FrameLayout container = page.findViewById(R.id.videoContainer);
        // The TextureView is the container's first child. Calling its listener directly passes a
        // 720×1280 surface to the player.
        TextureView texture = (TextureView) container.getChildAt(0);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 720, 1280);
    }

    private ShadowMediaPlayer lastPlayer() {
        // Throws if no player has been created yet.
        return players.get(players.size() - 1);
    }

}
