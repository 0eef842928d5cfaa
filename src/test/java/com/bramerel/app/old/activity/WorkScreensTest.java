/*
 * Robolectric tests drive the works screens against the test backend inherited from StandInTests.
 * Each test routes through ActivityRouter, takes the intent the app started from the shadow
 * application, builds that activity with setup(), and waits with await until the asynchronous
 * loads settle. Orders are seeded straight into backend.state by the order helper. Assertions read
 * both the screen and backend.state to see what the app sent. Tests that need a user call signIn
 * first, and signOut after each test logs out any user left behind.
 */
package com.bramerel.app.old.activity;

import static com.jaldalin.album.StandInTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.jaldalin.app.wrather.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jaldalin.album.StandInTests;


/**
 * The works screens besides the player: the works grid (works only, a tap opens the player at
 * that work); one work opened by its id plays and its like follows the backend stand-in; sharing
 * a finished order's video to the works show (as the download share dialog opens it, with the
 * order id) adds it there, and an order whose video is not made yet cannot be shared.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkScreensTest extends StandInTests {
    /**
     * The Robolectric application, whose shadow records each intent the router starts; tests take
     * them back with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        // The grid test never signs in, so the user system can be null and logout is skipped in
        // that case.
        if (UserDataManager.getInstance().getUserSystem() != null) UserDataManager.getInstance().logout(null);
    }

    @Test
    public void sharingAFinishedOrder_putsItsVideoFirstOnTheWorksShow() throws Exception {
        // The same uid goes to signIn and to the seeded order, tying the order to the signed-in
        // user.
        signIn(7101);
        // A non-null video url makes the order helper seed status 2, the finished case.
        String id = order(7101, "files/made.mp4");
        ZuoPingShowShareActivity screen = openShare(id);
        TextView share = screen.findViewById(R.id.tvShare);
        // The test treats the share button turning enabled as the sign that the order has loaded;
        // the title check below depends on that load.
        await(share::isEnabled);
        // The expected title is the title field the order helper seeds.
        assertEquals("Smile again", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        ((EditText) screen.findViewById(R.id.etMiaosu)).setText("For grandma");
        share.performClick();
        // The screen finishing marks the end of the share; only then is the backend's works list
        // read.
        await(screen::isFinishing);
        // Index 0 is where the newly shared work is expected, as the test name says.
        Map<String, Object> work = backend.state.list("works").get(0);
        // The saved work keeps the order id under the same void key the route used, plus the
        // order's video url and the typed description.
        assertEquals(id, work.get("void"));
        assertEquals("files/made.mp4", work.get("video"));
        assertEquals("For grandma", work.get("content"));
    }

    @Test
    public void anOrderNotMadeYet_cannotBeShared() throws Exception {
        signIn(7102);
        // A null video url seeds status 1, an order whose video is not made yet.
        ZuoPingShowShareActivity screen = openShare(order(7102, null));
        // The refusal is a custom toast carrying this text in the R.id.id_tv_loadingmsg view;
        // await polls until ShadowToast reports it.
        await(() -> ShadowToast.showedCustomToast("视频还未制作完成，暂不能分享", R.id.id_tv_loadingmsg));
        // The share button is still disabled after the refusal.
        assertFalse(screen.findViewById(R.id.tvShare).isEnabled());
    }

    @Test
    public void worksGrid_listsTheWorksWithoutTheAdSlot_andATapOpensThePlayerThere() throws Exception {
        // No sign-in here: the grid opens without a user.
        ActivityRouter.startActivity(app, RouterUrl.get().ACTIVITY_SCROLL_VIDEO);
        // Building from the recorded intent passes the route's extras on to the activity.
        ScrollVideoActivity grid = Robolectric.buildActivity(ScrollVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Two items are expected, the works the backend serves with no ad slot among them.
        await(() -> grid.getItemAdapter().getData().size() == 2);
        // Position 1 holds the work with pssid 502, the same id the single-work test opens.
        assertEquals(502, (int) grid.getItemAdapter().getData().get(1).getPssid());

        // The RecyclerView is found by walking the decor view, not by id; findRecycler returns the
        // first one depth-first.
        RecyclerView rv = findRecycler(grid.getWindow().getDecorView());
        // View holders exist only after a layout pass, so the test waits for position 1 before
        // clicking it.
        await(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowScrollVideoActivity.class.getName(), open.getComponent().getClassName());
        // The position extra is the tapped adapter position as a String, "1".
        assertEquals("1", open.getStringExtra("position"));
    }

    @Test
    public void oneWork_byItsId_showsAndPlays_andLikeFollowsTheBackend() throws Exception {
        // Collects each ShadowMediaPlayer created while the screen runs; the newest one is the one
        // checked.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source reports a 10 000 ms duration and no preparation delay, so prepare
        // finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        signIn(7103);
        // The work id travels in the route's pssid query parameter.
        ActivityRouter.startActivity(app, RouterUrl.get().ACTIVITY_ZUOPING + "?pssid=502");
        ZuopingzhanshiActivity screen = Robolectric.buildActivity(ZuopingzhanshiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView zan = screen.findViewById(R.id.tvZan);
        // A like count of 5 is the backend's figure for work 502; seeing it means the work has
        // loaded.
        await(() -> "5".contentEquals(zan.getText()));
        assertEquals("Our family", ((TextView) screen.findViewById(R.id.tvTop)).getText().toString());

        // the display hands the video view a surface; the work's video plays
        TextureView texture = (TextureView) ((ViewGroup) screen.findViewById(R.id.videoContainer)).getChildAt(0);
        // Robolectric does not hand a TextureView a surface on its own, so the test calls the
        // listener directly with a 720 by 1280 surface to let playback begin.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 720, 1280);
        // Checks the newest player, since more than one may be created; STARTED means start() ran
        // after prepare.
        await(() -> !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED);

        // Moves the main looper's clock on by 600 ms, so main-thread work posted with a delay up
        // to then runs before the like tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        zan.performClick();
        // The count goes from 5 to 6 once the backend answers, and the button is then selected.
        await(() -> "6".contentEquals(zan.getText()));
        assertTrue(zan.isSelected());
        // The backend keys a like as uid:pssid, here 7103 and 502.
        assertTrue(backend.state.likes.contains("7103:502"));
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first
     * match among its children in child order, or null if there is none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The route as the download share dialog opens it: the works-show share with the order id. */
    private ZuoPingShowShareActivity openShare(String orderId) {
        // The order id goes in the void query parameter, the same key the order map and the saved
        // work use.
        ActivityRouter.startActivity(app, RouterUrl.get().ACTIVITY_ZUOPINGSHOW_SHARE + "?void=" + orderId);
        Intent open = shadowOf(app).getNextStartedActivity();
        // Fails at once if the route resolves to some other activity.
        assertEquals(ZuoPingShowShareActivity.class.getName(), open.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so its loading has begun
        // before the caller waits.
        return Robolectric.buildActivity(ZuoPingShowShareActivity.class, open).setup().get();
    }

    /** An order of template 101 for the user on the stand-in, finished when it has a video. */
    private static String order(long uid, String videourl) {
        Map<String, Object> order = new LinkedHashMap<>();
        // Ids come from the backend's shared counter, so each call gets a new id.
        String id = String.valueOf(backend.state.ids.incrementAndGet());
        order.put("void", id);
        order.put("title", "Smile again");
        order.put("imgurl", "files/photo.jpg");
        order.put("videourl", videourl);
        order.put("createtime", "0");
        // Status depends only on whether a video url was given: 2 with one, 1 without.
        order.put("status", videourl == null ? 1 : 2);
        order.put("vid", 101);
        // uid is stored as a string, while vid, status and isshare are numbers.
        order.put("uid", String.valueOf(uid));
        order.put("isshare", 0);
        backend.state.orders.add(order);
        return id;
    }

}
